/*
 * Handles the permission dialog's buttons. Index 1 opens this package's app details settings
 * screen from the current top activity. If exitOnClose is set, the app is asked to exit after any
 * button.
 */
package app.face2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.activity.ActivityTracker;

import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.widget.BaseDialog;

public final class SettingsDialogListener implements BaseDialog.OnButtonClickListener {
    public final Context context;
    public final boolean exitOnClose;

    public SettingsDialogListener(Context context, boolean exitOnClose) {
        this.context = context;
        this.exitOnClose = exitOnClose;
    }

    @Override
    public boolean onButtonClick(BaseDialog dialog, int index) {
        if (index == 1) {
            Intent intent = new Intent();
            // NEW_TASK lets the intent start from outside an existing task. Nothing is started if
            // there is no top activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            if (ActivityTracker.getInstance().getTopActivity() != null) {
                ActivityTracker.getInstance().getTopActivity().startActivity(intent);
            }
        }
        if (exitOnClose) {
            AppApplication.instance.exitApp(false);
        }
        return false;
    }

}
