/*
 * Drives InitialCropActivity under Robolectric with a 30x20 photo: open() passes its path as the
 * imgList extra and done() clicks the Done menu item, each draining the main looper because the
 * cropper posts its results. The tests cover loading, routing the square crop by the gotoAct
 * preference, the missing-file dialog, the up button and the connectivity-gated banner.
 */
package com.example.black_bird.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.arwebtech.photoeffect.R;
import com.example.black_bird.Main3Activity;
import com.example.black_bird.util.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InitialCropActivityTest {
    /**
     * A plain file path from the test classpath, not a content Uri.
     */
    static final String PHOTO = InitialCropActivityTest.class.getResource("/photo.png").getPath(); // 30x20

    static InitialCropActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitialCropActivity.class)
                .putExtra(Const.imgList, path);
        // setup() runs create, start, resume and visible, so the options menu exists before done()
        // clicks it.
        InitialCropActivity activity = Robolectric.buildActivity(InitialCropActivity.class, intent).setup().get();
        // Runs the posted onSetImageUriComplete, so the load result reaches the activity before
        // the test reads it.
        idleMainLooper();
        return activity;
    }

    static Intent done(InitialCropActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.menu_done);
        // Lets the posted crop result arrive, so the next activity has been started before it is
        // read.
        idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensOnThePhoto() {
        InitialCropActivity activity = open(PHOTO);
        assertEquals(30, activity.cropImageView.getDrawable().getIntrinsicWidth());
        assertEquals("Done", shadowOf(activity).getOptionsMenu().findItem(R.id.menu_done).getTitle());
    }

    @Test
    public void doneHandsTheSquareCropToTheNextScreen() {
        InitialCropActivity activity = open(PHOTO);
        Intent next = done(activity);
        assertEquals(Main3Activity.class.getName(), next.getComponent().getClassName());
        // The square crop of the 30x20 photo keeps the shorter side, which gives 20x20.
        assertEquals(20, Main3Activity.mImage.getWidth());
        assertEquals(20, Main3Activity.mImage.getHeight());
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.anim_slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        // commit() writes at once, so the second run already sees gotoAct 1 and routes to
        // PhotoActivity.
        activity.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit().putInt("gotoAct", 1).commit();
        next = done(open(PHOTO));
        assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(Const.gotoActivity));
    }

    @Test
    public void aMissingPhotoShowsTheErrorAndOkCloses() {
        InitialCropActivity activity = open("/no/such/photo.jpg");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.sdcard_error), shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());

        // With nothing loaded, Done still gets an answer, a toast, because the crop reports an
        // error.
        done(activity);
        assertEquals("Image crop failed.", ShadowToast.getTextOfLatestToast());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upButtonCloses() {
        InitialCropActivity activity = open(PHOTO);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlyOnline() {
        InitialCropActivity activity = open(PHOTO);
        assertTrue(activity.findViewById(R.id.admb_banner).isShown());
        // From here on there is no active network, so only the activity opened next hides its
        // banner.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(open(PHOTO).findViewById(R.id.admb_banner).isShown());
    }
}
