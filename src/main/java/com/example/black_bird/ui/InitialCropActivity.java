/*
 * Shows an image file in a square crop view, with a banner ad if the device is online. When the
 * user taps done, it crops the image and passes the resulting bitmap on to the next screen. The
 * image path and a target marker arrive as intent extras. Cropping runs asynchronously: the done
 * menu item starts it, and onCropImageComplete stores the bitmap in the static
 * Main3Activity.mImage. That method then uses the "gotoAct" preference to choose between
 * Main3Activity and PhotoActivity, and closes this screen.
 */
package com.example.black_bird.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.arwebtech.photoeffect.R;
import com.example.black_bird.Adds.AdmobAds;
import com.example.black_bird.Main3Activity;
import com.example.black_bird.model.StickerData;
import com.example.black_bird.util.Const;
import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;

public class InitialCropActivity extends AppCompatActivity implements CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {
    Toolbar toolbar;
    CropImageView cropImageView;
    String imagePath, gotoActivity;
    ImageView left, right;

    public static final String MY_PREFS_NAME = "MainActivity";
  public static int stickerValue =0 ;
    /**
     * Assigned in onCropImageComplete from the private "MainActivity" preferences file, so it is
     * null until a crop has finished.
     */
    public static  SharedPreferences sharedPreferences;
  public static ArrayList<StickerData> stickerArrayList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial_crop);
        bindToolbar();
        bindControls();
        final AdView admob_banner = findViewById(R.id.admb_banner);

        // When offline, the banner keeps whatever visibility the layout gives it and no ad is
        // requested.
        if (isOnline()){
            admob_banner.setVisibility(View.VISIBLE);
            AdmobAds.ShowBannerAd(this,admob_banner);

        }


    }
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active network, and the null check then makes the method
        // return false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    private void bindToolbar() {
        toolbar = findViewById(R.id.toolbarRotate);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
        // calls must follow it.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn_selector);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void bindControls() {
        cropImageView = findViewById(R.id.cropImageView);
        // Both listeners are registered before setImageUriAsync is called, so the load result and
        // the crop result reach this activity's callbacks.
        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnCropImageCompleteListener(this);
        cropImageView.setAspectRatio(1, 1);
        cropImageView.setGuidelines(CropImageView.Guidelines.ON_TOUCH);
        cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
        // The launching intent must carry extras, with Const.imgList holding a file system path
        // that is wrapped in a file Uri below.
        imagePath = getIntent().getExtras().getString(Const.imgList);
        gotoActivity = getIntent().getExtras().getString(Const.gotoActivity);
        cropImageView.setImageUriAsync(Uri.fromFile(new File(imagePath)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_done:
                // Returns at once, and the cropped result is handled in onCropImageComplete, which
                // also does the navigation.
                cropImageView.getCroppedImageAsync();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        // Returning false for any other item leaves it unhandled here.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly without passing any result back.
        finish();
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (result.getError() == null) {
            Intent intent = new Intent(getApplicationContext(), Main3Activity.class);
            // The bitmap is handed over through a static field instead of the intent. It is set
            // before startActivity, and it is set even when PhotoActivity is the target.
            Main3Activity.mImage = result.getBitmap();
          sharedPreferences = this.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
          // "gotoAct" defaults to 0, which opens Main3Activity. Only the value 1 selects PhotoActivity.
            if (sharedPreferences.getInt("gotoAct",0)==1) {
                intent = new Intent(getApplicationContext(), PhotoActivity.class);
                // Only the PhotoActivity route receives the Const.gotoActivity extra, with the
                // value "1".
                intent.putExtra(Const.gotoActivity, "1");
            }

              startActivity(intent);
            // Finishing keeps this crop screen off the back stack, and the slide animation is
            // applied right after this transition.
            finish();
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        } else {
            // On failure, the activity stays open so the user can adjust the crop and tap done
            // again.
            Toast.makeText(this, "Image crop failed.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // A failed image load shows a dialog that cannot be cancelled, and its only button closes
        // the activity.
        if (error != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.sdcard_error));
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }
}
