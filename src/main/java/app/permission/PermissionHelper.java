/*
 * Requests runtime permissions from the current top activity and routes the result back to a
 * per-request callback. When all are already granted, requestPermissions answers at once on the
 * main thread. Otherwise it stores the callback under a key built from the permission names and
 * asks the system, after a rationale dialog when one applies. The activity's permission result
 * must be forwarded to onPermissionResult, which removes the callback by the same key and calls it
 * after a short delay. Requests naming the same permissions in the same order share one slot, and
 * the newer callback replaces the older.
 */
package app.permission;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.AppContextHolder;
import app.activity.ActivityTracker;
import app.net.task.TaskExecutor;

import com.aldavex.magiccastle.R;

import java.util.HashMap;

public class PermissionHelper {
    /**
     * Maps buildKey output to the callback waiting for that result. Both methods access it only
     * while holding its own monitor.
     */
    public static HashMap<String, Callback> pendingCallbacks = new HashMap<>();

    public static boolean requestPermissions(final String[] permissions, String title, String message, final Callback callback) {
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        // Without a top activity nothing is requested and the callback is never called; false
        // reports this to the caller.
        if (topActivity == null) {
            return false;
        }
        final Application appContext = AppContextHolder.getInstance().application;

        boolean hasAllPermissions = true;
        boolean showRationale = false;
        // Holds each permission's current grant state, which is handed straight to the callback
        // when everything is already granted.
        final int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            String p = permissions[i];
            results[i] = ContextCompat.checkSelfPermission(appContext, p);
            if (results[i] == PackageManager.PERMISSION_DENIED) {
                hasAllPermissions = false;
                if (ActivityCompat.shouldShowRequestPermissionRationale(topActivity, p)) {
                    showRationale = true;
                }
            }
        }
        if (hasAllPermissions) {
            TaskExecutor.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onPermissionResult(permissions, results);
                }
            });
            return true;
        }
        // Stored before the request is made so the result can find it. A pending callback with the
        // same key is overwritten.
        synchronized (pendingCallbacks) {
            PermissionHelper.pendingCallbacks.put(buildKey(permissions), callback);
        }
        // explain first when the system suggests a rationale, then request
        if (showRationale && !TextUtils.isEmpty(message)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(topActivity);
            builder.setTitle(title);
            builder.setMessage(message);
            // The dialog cannot be cancelled, so the request is only made once the user presses
            // OK.
            builder.setCancelable(false);
            DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Request code 99 is shared by all requests, so results are matched to
                    // callbacks by key, not by code.
                    ActivityCompat.requestPermissions(topActivity, permissions, 99);
                }
            };
            builder.setPositiveButton(R.string.ok, clickListener);
            builder.show();
        } else {
            ActivityCompat.requestPermissions(topActivity, permissions, 99);
        }
        return true;
    }

    public static void onPermissionResult(String[] permissions, int[] results) {
        Callback callback;
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() == 0) {
                return;
            }
            callback = pendingCallbacks.remove(buildKey(permissions));
            if (callback == null) {
                return;
            }
            // The callback runs 300 ms later on the main thread, with the results exactly as the
            // system reported them.
            TaskExecutor.getInstance().postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onPermissionResult(permissions, results);
                }
            }, 300);
        }
    }

    // key made of the last dot-separated part of each permission name
    public static String buildKey(String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return "";
        }
        // Example: {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"} gives
        // "CAMERARECORD_AUDIO". Empty entries add nothing, and a different order gives a different
        // key.
        StringBuilder b = new StringBuilder();
        for (String p : permissions) {
            if (TextUtils.isEmpty(p)) {
                continue;
            }
            String[] names = p.split("\\.");
            if (names.length == 0) {
                continue;
            }
            b.append(names[names.length - 1]);
        }
        return b.toString();
    }

    /**
     * Receives the permissions and their grant results in matching order, each PERMISSION_GRANTED
     * or PERMISSION_DENIED.
     */
    public interface Callback {
        void onPermissionResult(String[] permissions, int[] results);
    }

}
