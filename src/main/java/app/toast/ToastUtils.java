/*
 * Shows a custom toast over the top activity, keeping at most one on screen through a lazily
 * created shared instance. Calls from other threads are re-posted to the UI thread. A previous
 * toast is cancelled before a new one is shown. A delayed task drops the stored reference two
 * seconds after showing.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;

import app.AppContextHolder;
import app.activity.ActivityTracker;
import app.net.task.TaskExecutor;

public class ToastUtils {
    public static ToastUtils instance;

    public Toast toast;
    /**
     * Only clears the reference, so a later call skips cancelling an expired toast; it hides
     * nothing itself.
     */
    public Runnable hideToastTask = new Runnable() {
        @Override
        public void run() {
            toast = null;
        }
    };

    public static void showToast(final String message, final int gravity, final int xOffset, final int yOffset) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        // Activities extending BaseActivity that are not resumed get no toast; other activity
        // types are not checked.
        if ((activity instanceof BaseActivity) && !((BaseActivity) activity).getResumed()) {
            return;
        }
        // The re-posted call runs every check again on the UI thread, where the top activity may
        // have changed.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(message, gravity, xOffset, yOffset);
                }
            });
            return;
        }
        if (instance == null) {
            instance = new ToastUtils();
        }
        ToastUtils p = instance;
        if (p.toast != null) {
            p.toast.cancel();
            p.toast = null;
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.face_dream_widget_toast_tips, null);
        TextView textView = contentView.findViewById(R.id.toast_tips);
        Toast toast = new Toast(activity);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(contentView);
        toast.show();
        p.toast = toast;
        // Cancelling the pending task first means only the newest toast's timer can clear the
        // field.
        TaskExecutor.getInstance().cancelPosted(p.hideToastTask);
        TaskExecutor.getInstance().postToMainThreadDelayed(p.hideToastTask, 2000);

        textView.setText(message);
    }

    public static void showToastAtBottom(final String message) {
        WindowManager windowManager = (WindowManager) AppContextHolder.getInstance().application.getSystemService(Context.WINDOW_SERVICE);
        // Example: on a 2000-pixel-tall display, the toast sits 800 pixels above the bottom edge.
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        ToastUtils.showToast(message, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (screenHeight * 0.4f));
    }

}
