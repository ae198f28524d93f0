/*
 * Robolectric tests of the photo-taking screen that starts each face feature. ShadowCamera
 * supplies a back and a front camera, and the camera permission request is answered by hand. The
 * tests then check the preview on the front camera, switching cameras, the settings dialog after a
 * refusal, and turning one NV21 preview frame into the shown photo and the saved JPEG. A gallery
 * image picked through PictureSelectorActivity is shown, and confirm starts FaceScanningActivity
 * with the "IMG" path and the "Face_Dream" feature. setUp also clears the last click id and
 * re-enables ButterKnife's static debounce flag, because both carry over between tests.
 */
package com.aldavex.magiccastle.activity.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.aldavex.magiccastle.foundation.widget.AlertDialog;
import com.aldavex.magiccastle.foundation.widget.ProgressDialog;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

/**
 * Native graphics mode gives decoded and rotated bitmaps real pixel values, which the shutter test
 * checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakeFacePhotoActivityTest {

    @Before
    public void setUp() throws Exception {
        // a back camera (id 0) and a front one (id 1), as a phone reports them
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = 0;
        // Orientation is the sensor's rotation in degrees; the shutter test relies on the front
        // camera's 270.
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = 1;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        BaseActivity.lastClickId = View.NO_ID;
        // ButterKnife re-enables its click listeners by a post that an earlier test's end may drop
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The private static field is set through reflection, since ButterKnife has no public way
        // to reset it.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Opens the screen for the given feature and answers the permission request for the camera. */
    static TakeFacePhotoActivity openAndAnswer(int faceType, int cameraAnswer) {
        TakeFacePhotoActivity activity = Robolectric.buildActivity(TakeFacePhotoActivity.class,
                new Intent().putExtra("Face_Dream", faceType)).setup().get();
        // The request must list exactly the camera permissions from PermissionHelper, in the same
        // order.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(app.face2.PermissionHelper.cameraPermissions), Arrays.asList(request.requestedPermissions));
        // The first grant entry carries the answer under test, and the two after it are granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {cameraAnswer, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // 300 ms of clock time lets the work posted after the permission answer run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return activity;
    }

    /** Runs the main looper until the condition holds, while the camera thread and the pool work. */
    static void await(Callable<Boolean> condition) throws Exception {
        // At most 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, so
        // the camera thread can report back.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    @Test
    public void grantedStartsThePreviewAndSwitchFlipsTheCamera() throws Exception {
        // Feature 1 opens with the "Glamour Rating" header, and the preview starts on the front
        // camera, id 1.
        final TakeFacePhotoActivity activity = openAndAnswer(1, PackageManager.PERMISSION_GRANTED);
        assertEquals("Glamour Rating", ((TextView) activity.findViewById(R.id.tv_skin_analyzer)).getText().toString());
        // The test waits for cameraController.state to reach 2 before reading the camera.
        await(() -> activity.cameraController.state == 2);
        Camera front = activity.cameraController.camera;
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(front).isPreviewing());

        // Switch must open the back camera, id 0, start its preview and release the front one.
        activity.findViewById(R.id.btnSwitchCamera).performClick();
        await(() -> {
            Camera camera = activity.cameraController.camera;
            return camera != null && camera != front && shadowOf(camera).isPreviewing();
        });
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(front).isReleased());
    }

    @Test
    public void refusedShowsTheDialogWhoseSettingsButtonOpensTheAppsSettings() throws Exception {
        TakeFacePhotoActivity activity = openAndAnswer(0, PackageManager.PERMISSION_DENIED);
        // After a refusal, no camera thread is created.
        assertFalse(activity.permissionGranted);
        assertNull(activity.cameraController.cameraThread);

        AlertDialog dialog = null;
        // The AlertDialog is found among the fragment manager's fragments; if several match, the
        // last one is kept.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlertDialog) {
                dialog = (AlertDialog) fragment;
            }
        }
        assertNotNull(dialog);
        // The second button opens this app's details page in the system settings.
        dialog.buttons.get(1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
    }

    @Test
    public void shutterTurnsOneFrameIntoTheShownPhotoAndItsJpeg() throws Exception {
        final TakeFacePhotoActivity activity = openAndAnswer(0, PackageManager.PERMISSION_GRANTED);
        await(() -> activity.cameraController.state == 2);
        activity.findViewById(R.id.btnTakePhoto).performClick();
        // Pressing the shutter shows a ProgressDialog before any frame arrives.
        shadowOf(Looper.getMainLooper()).idle();
        boolean progressShown = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            progressShown |= fragment instanceof ProgressDialog;
        }
        assertTrue(progressShown);

        // an NV21 preview frame of one colour (Y 120, U 90, V 180: a warm red), 640x480 by default
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, 0, 640 * 480, (byte) 120);
        for (int i = 640 * 480; i < frame.length; i += 2) {
            frame[i] = (byte) 180;
            frame[i + 1] = (byte) 90;
        }
        // Delivers the frame as if the camera had produced it.
        shadowOf(activity.cameraController.camera).invokePreviewCallback(frame);
        final View photo = activity.findViewById(R.id.photo);
        await(() -> photo.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        // the front camera's sensor lies at 270 degrees, so the photo stands upright: 480x640
        Bitmap shown = ((BitmapDrawable) ((ImageView) photo).getDrawable()).getBitmap();
        Bitmap saved = BitmapFactory.decodeFile(activity.imagePath);
        for (Bitmap bitmap : new Bitmap[] {shown, saved}) {
            assertEquals(480, bitmap.getWidth());
            assertEquals(640, bitmap.getHeight());
            int pixel = bitmap.getPixel(100, 100);
            // Standard YUV to RGB conversion gives R = 120 + 1.402 × 52 ≈ 193, G = 120 − 0.344 ×
            // (−38) − 0.714 × 52 ≈ 96 and B = 120 + 1.772 × (−38) ≈ 53. The tolerance of 4 covers
            // rounding and JPEG loss.
            assertEquals(192, Color.red(pixel), 4);
            assertEquals(96, Color.green(pixel), 4);
            assertEquals(52, Color.blue(pixel), 4);
        }
        // Once the photo is shown, confirm replaces the shutter and the progress dialog is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnConfirm).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnTakePhoto).getVisibility());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof ProgressDialog);
        }

        // a second frame is not taken, and retake brings the camera buttons back
        assertNull(activity.cameraController.listener);
        // Cancel hides the photo and shows the shutter again.
        activity.findViewById(R.id.btnCancel).performClick();
        assertEquals(View.GONE, photo.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnTakePhoto).getVisibility());
    }

    @Test
    public void pickedGalleryImageIsShownAndConfirmOpensTheScanningScreen() throws Exception {
        // A PNG and a text file go into the public pictures folder; the picker must list only the
        // image.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File picture = new File(pictures, "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new File(pictures, "notes.txt").createNewFile();
        TakeFacePhotoActivity activity = openAndAnswer(4, PackageManager.PERMISSION_GRANTED);

        activity.findViewById(R.id.btnChooseImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // 188 is the request code the screen uses when it starts the picker.
        assertEquals(188, pick.requestCode);
        ActivityController<PictureSelectorActivity> picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup();
        // The picker's first content child is the ListView of found images.
        ListView list = (ListView) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        assertTrue(picker.get().isFinishing());
        // The picker is torn down before its result code and intent are handed to the photo
        // screen.
        picker.pause().stop().destroy();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());

        // The picked file's path becomes imagePath, and the shown bitmap keeps the file's 40-pixel
        // height.
        assertEquals(picture.getAbsolutePath(), activity.imagePath);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo).getVisibility());
        assertEquals(40, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.photo)).getDrawable()).getBitmap().getHeight());

        activity.findViewById(R.id.btnConfirm).performClick();
        Intent scanning = shadowOf(activity).getNextStartedActivity();
        // Confirm starts the scan with the picked path and feature 4.
        assertEquals("com.aldavex.magiccastle.activity.face.FaceScanningActivity", scanning.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), scanning.getStringExtra("IMG"));
        assertEquals(4, scanning.getIntExtra("Face_Dream", -1));

        activity.findViewById(R.id.tv_face_dream_take_face_photo_back_icon).performClick();
        assertTrue(activity.isFinishing());
        // Runs the work posted by the back click before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
