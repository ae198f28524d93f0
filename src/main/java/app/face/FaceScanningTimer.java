/*
 * Fills FaceScanningActivity's progress bar and percent label from 0 to 100% over a 5000 ms
 * countdown, then decides what follows the scan. At the end, if BillingManager2 reports no
 * purchases and activity.faceType is not -1, it shows a SkinAnalyzerDialog whose restore listener
 * calls activity.checkRestore. Otherwise it calls activity.openResult. Exceptions in both
 * callbacks are caught and printed, so they never leave the timer.
 */
package app.face;

import android.os.CountDownTimer;

import app.billing.BillingManager2;
import com.aldavex.magiccastle.activity.face.FaceScanningActivity;
import com.aldavex.magiccastle.activity.subscribe.SkinAnalyzerDialog;

public class FaceScanningTimer extends CountDownTimer {

    public final FaceScanningActivity activity;

    public FaceScanningTimer(FaceScanningActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // The percent is the elapsed share of 5000 ms, so 1250 ms left gives 75. This formula
            // assumes the timer was built with a 5000 ms duration.
            activity.mProgressBar.setProgress((int) (((5000 - millisUntilFinished) / (float)5000) * 100));
            String progress = (int) (((5000 - millisUntilFinished) / (float)5000) * 100) + "%";
            activity.tv_progress_percents.setText(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {

        try {
            // The last tick can arrive before the whole time has passed, so the bar and label are
            // set to 100 here.
            activity.mProgressBar.setProgress(100);
            activity.tv_progress_percents.setText("100%");

            // The dialog is shown only when there are no purchases and faceType is not -1. A
            // faceType of -1 or any purchase goes straight to the result.
            if (!BillingManager2.getInstance().hasPurchases() && activity.faceType != -1) {
                activity. analyzerDialog = new SkinAnalyzerDialog(activity, activity.faceType);
                activity. analyzerDialog.showWithDefaultTag();
                activity.     analyzerDialog.setRestoreListener(new SkinAnalyzerDialog.RestoreListener() {
                    @Override
                    public void onRestore() {
                        activity.checkRestore();
                    }
                });
            } else {
                activity.  openResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
