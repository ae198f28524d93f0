/*
 * Asks for camera and storage access through app.permission.PermissionHelper and reports the
 * outcome to a PermissionTarget. On denial it also shows a dialog whose second button leads to the
 * app's system settings page through SettingsDialogListener.
 */
package app.face2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.widget.AlertDialog;

public class PermissionHelper {
    /**
     * The result check reads the first two grant results by position, so the write-storage entry
     * at the end does not affect the outcome.
     */
    public static final String[] cameraPermissions = new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

    /**
     * The target hears whether the camera and read-storage permissions are granted.
     */
    public static void requestCameraPermission(PermissionTarget target) {
        final Context context = AppApplication.instance;
        app.permission.PermissionHelper.requestPermissions(cameraPermissions, context.getString(R.string.permission_001), context.getString(R.string.permission_002), new app.permission.PermissionHelper.Callback() {
                @Override
                public void onPermissionResult(String[] permissions, int[] grantResults) {
                    // A null target is allowed; on denial the dialog still appears.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        // success
                        if (target != null) {
                            target.onResult(true);
                        }
                    } else {
                        // failure
                        if (target != null) {
                            target.onResult(false);
                        }
                        // The dialog reuses the permission request's title and message strings.
                        showPermissionDialog(
                            context.getString(R.string.permission_001),
                            context.getString(R.string.permission_002)
                        );
                    }
                }
            }
        );
    }

    /**
     * Buttons are OK then Settings, so index 1 in SettingsDialogListener is Settings. exitOnClose
     * is false, so closing the dialog leaves the app running.
     */
    public static void showPermissionDialog(String title, String message) {
        AppApplication context = AppApplication.instance;
        AlertDialog dialog = new AlertDialog();
        dialog.setTitle(title)
            .setMessage(message)
            .setButtonTextResIds(new Integer[] { Integer.valueOf(R.string.ok), Integer.valueOf(R.string.setting) })
            .setOnButtonClickListener(new SettingsDialogListener(context, false))
            .showWithDefaultTag();
    }

    /**
     * Hears the answer to requestCameraPermission.
     */
    public interface PermissionTarget {
        void onResult(boolean granted);
    }
}
