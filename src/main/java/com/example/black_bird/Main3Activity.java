/*
 * Shows the bitmap in the static mImage full-screen in a plain ImageView, so mImage must already
 * hold the image when this activity is created.
 */
package com.example.black_bird;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/** The screen after the crop: it shows mImage. */
public class Main3Activity extends AppCompatActivity {
    /**
     * Static hand-off between screens, set by whoever starts this activity and read only in
     * onCreate.
     */
    public static Bitmap mImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(mImage);
        setContentView(imageView);
    }
}
