/*
 * Keeps its own back stack of activity controllers, which every helper reads through `top()`.
 * `run` sets up the cameras and launches the manifest's launcher activity, then for each step acts
 * on the top screen, lets `settle` advance time, and calls `show`. `settle` is where the stack
 * changes: it pushes any activity the top one started and pops those that are finishing, passing a
 * result down and resuming the one below. `show` gathers the top window and any showing dialog
 * windows, prints their text and draws them into one PNG.
 */
package com.aldavex.magiccastle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldavex.magiccastle.activity.face.TakeFacePhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Runs the app as Android does: the Application and the launcher activity from the manifest, the
 * main looper in real time, every activity the app starts created in turn. Steps (-Dsteps, comma
 * separated): a view id name taps that view (dialogs first), "back" presses back, "grant" or "deny"
 * answers a permission request, "wait:N" runs N more seconds. Prints the screen after the start and after each step, and saves it as a PNG in
 * target/screens. Not a test: mvn test -Dtest=RunApp (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    /**
     * Ordered bottom to top, so the last entry is the screen in front; every pushed controller has
     * been through setup, and a popped one is destroyed.
     */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Counts saved screenshots, giving each PNG a two-digit prefix in order: 00, 01, 02 and so on.
     */
    int shot;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // animation frames follow the looper's clock, as on a device
        ShadowChoreographer.setPaused(true);
        // the phone's cameras: back (id 0) and front (id 1), their sensors turned as on most phones
        Camera.CameraInfo back = new Camera.CameraInfo();
        // `back.facing` keeps its default value, which is the back-facing constant.
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Request code -1 is a plain start with no result expected.
        start(new ShadowActivity.IntentForResult(launcher, -1));
        show("launch");
        // The first settle lasts the `wait` property in seconds, 5 when unset, so 5000 ms.
        settle(Long.getLong("wait", 5) * 1000);
        show("start");
        // An unset `steps` property splits into one empty string, which the empty check below
        // skips.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("back")) {
                top().onBackPressed();
            } else if (step.equals("grant") || step.equals("deny")) {
                answerPermissions(step.equals("grant"));
            } else if (!step.startsWith("wait:")) {
                View view = find(step);
                if (view == null) {
                    throw new AssertionError("no view " + step + " on " + top().getClass().getSimpleName());
                }
                view.performClick();
            }
            // `wait:3` settles for 3000 ms; every other step settles for 1000 ms.
            settle(step.startsWith("wait:") ? Long.parseLong(step.substring(5)) * 1000 : 1000);
            show(step);
        }
    }

    Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for the given time in real time, starting and ending activities. */
    void settle(long millis) throws Exception {
        // Each pass moves looper time 50 ms and also sleeps 50 ms of wall time, so background
        // threads advance alongside; 1000 ms is 20 passes.
        for (long ms = 0; ms < millis; ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            handPreviewFrame();
            Thread.sleep(50);
            ShadowActivity.IntentForResult next;
            // Drains every start the top screen recorded; each started activity becomes the new
            // top and is checked in turn, so a chain of starts within one pass is followed.
            while (!stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                start(next);
            }
            // Walks from top to bottom so removing an entry does not shift the indices still to
            // visit.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing()) {
                    stack.remove(i).pause().stop().destroy();
                    // Only when the removed screen was the top (`i` now equals the new size) and a
                    // screen lies below does that screen get the result and resume; a finishing
                    // screen deeper down is just destroyed.
                    if (i > 0 && i == stack.size()) {
                        ActivityController<? extends Activity> below = stack.get(i - 1);
                        ShadowActivity finished = shadowOf(activity);
                        // A screen that finished with code 0 and no result intent hands nothing
                        // down.
                        if (finished.getResultIntent() != null || finished.getResultCode() != 0) {
                            shadowOf(below.get()).receiveResult(activity.getIntent(),
                                    finished.getResultCode(), finished.getResultIntent());
                        }
                        below.start().resume();
                    }
                }
            }
        }
    }

    /** Answers the top screen's last permission request as the user does in the system's dialog. */
    void answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        // Every requested permission gets the same answer.
        int[] answers = new int[request.requestedPermissions.length];
        Arrays.fill(answers, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Only a grant changes the app's permission state, so later permission checks pass; a
        // denial is only reported to the callback.
        if (grant) {
            shadowOf(top().getApplication()).grantPermissions(request.requestedPermissions);
        }
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
    }

    /** Hands the previewing camera a frame, as the device does many times a second: a grey ramp. */
    void handPreviewFrame() {
        // Only a face photo screen is fed, through its camera controller's camera; any other top
        // screen gets no frame.
        Camera camera = !stack.isEmpty() && top() instanceof TakeFacePhotoActivity
                ? ((TakeFacePhotoActivity) top()).cameraController.camera : null;
        if (camera != null && shadowOf(camera).isPreviewing()) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // `width × height × 3 / 2` bytes, all starting at 128; for example, 640 × 480 gives
            // 460800 bytes.
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            Arrays.fill(frame, (byte) 128);
            // The first `width × height` bytes brighten row by row: row r gets `r × 255 / height`,
            // so row 0 is 0, and with 480 rows the last row is 479 × 255 / 480 = 254.
            for (int i = 0; i < size.width * size.height; i++) {
                frame[i] = (byte) (i / size.width * 255 / size.height);
            }
            shadowOf(camera).invokePreviewCallback(frame);
        }
    }

    void start(ShadowActivity.IntentForResult next) throws Exception {
        // An intent with no component names no class to build, so it is logged and nothing is
        // pushed.
        if (next.intent.getComponent() == null) {
            System.out.println("opened outside the app: " + next.intent);
            return;
        }
        Class<? extends Activity> type =
                Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            // The current top is paused and stopped before the new screen is set up, and it stays
            // on the stack for when the new one finishes.
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(type, next.intent).setup());
        System.out.println("started " + type.getName() + " " + next.intent.getExtras());
    }

    /**
     * The activity's decor view comes first, then the decor view of each `DialogFragment` whose
     * dialog is showing, so index 0 is always the activity.
     */
    List<View> windows() {
        List<View> windows = new ArrayList<>();
        windows.add(top().getWindow().getDecorView());
        if (top() instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    windows.add(dialog.getWindow().getDecorView());
                }
            }
        }
        return windows;
    }

    View find(String idName) {
        // Resolves the step text as an id name in the top screen's package; a name with no such id
        // yields 0.
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        List<View> windows = windows();
        // Searches from the last window back, so a dialog's view wins over a view with the same id
        // on the screen beneath.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    void show(String step) throws Exception {
        StringBuilder text = new StringBuilder();
        List<View> windows = windows();
        for (View window : windows) {
            texts(window, text);
        }
        System.out.println("[" + step + "] screen: " + top().getClass().getSimpleName()
                + (windows.size() > 1 ? " with " + (windows.size() - 1) + " dialog(s)" : "") + "\n  text: " + text);
        View decor = windows.get(0);
        if (decor.getWidth() == 0) {
            // shown before its first frame: lay it out at the display's size
            int width = top().getResources().getDisplayMetrics().widthPixels;
            int height = top().getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        // Kept at least 1 × 1 because a bitmap cannot be created with a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            canvas.save();
            // Each window is centred on the decor: a 600-wide dialog on a 1080-wide screen shifts
            // (1080 − 600) / 2 = 240 px right, and the decor itself shifts by 0.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // For example, the fourth shot taken on `LaunchActivity` is saved as
        // `03-LaunchActivity.png`.
        File file = new File("target/screens", String.format("%02d-%s.png", shot++, top().getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + file);
    }

    /**
     * Depth first in child order, appending each visible TextView's non-empty text in quotes; a
     * view that is not visible hides its whole subtree.
     */
    static void texts(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append('"').append(((TextView) view).getText()).append("\" ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
