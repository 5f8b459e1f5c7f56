/*
 * Prints, rather than asserts, what the crop screen and the font list do: crop() opens the photo
 * named by the "photo" system property, presses Done and reports the photo and crop sizes, and
 * fonts() loads every listed font.
 */
package com.example.black_bird.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.example.black_bird.Main3Activity;
import com.example.black_bird.stickerview.FontProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Examples {
    @Test
    public void crop() {
        InitialCropActivity activity = InitialCropActivityTest.open(System.getProperty("photo"));
        Drawable photo = activity.cropImageView.getDrawable();
        System.out.println("Crop screen: photo " + photo.getIntrinsicWidth() + "x" + photo.getIntrinsicHeight());
        Intent next = InitialCropActivityTest.done(activity);
        // mImage holds the crop that Done handed to the next screen, so its size follows the
        // chosen photo.
        System.out.println("Done opened " + next.getComponent().getShortClassName() + " with a "
                + Main3Activity.mImage.getWidth() + "x" + Main3Activity.mImage.getHeight() + " crop");
    }

    @Test
    public void fonts() {
        FontProvider fontProvider = new FontProvider(RuntimeEnvironment.getApplication().getResources());
        for (String name : fontProvider.getFontNames()) {
            // The result is discarded, and only a thrown exception would stop the loop.
            fontProvider.getTypeface(name);
            System.out.println(name + ": loaded");
        }
    }
}
