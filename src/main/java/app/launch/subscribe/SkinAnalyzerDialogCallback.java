/*
 * Closes the held SkinAnalyzerDialog when the ChainedFuture it listens to calls onComplete,
 * whatever result that future carries.
 */
package app.launch.subscribe;

import com.aldavex.magiccastle.activity.subscribe.SkinAnalyzerDialog;
import app.net.task.ChainedFuture;

public class SkinAnalyzerDialogCallback implements ChainedFuture.Listener<Void> {
    public final SkinAnalyzerDialog dialog;

    public SkinAnalyzerDialogCallback(SkinAnalyzerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(ChainedFuture<Void> future) {
        dialog.dismiss();
    }
}
