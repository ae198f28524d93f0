/*
 * Fills LaunchActivity's progress bar and percent label over a 4000 ms countdown. When it ends, it
 * sets both to 100% and calls activity.initializationCompleted(null).
 */
package app.launch;

import android.os.CountDownTimer;

import com.aldavex.magiccastle.activity.LaunchActivity;

public class LaunchProgressTimer extends CountDownTimer {
    public final LaunchActivity activity;

    public LaunchProgressTimer(LaunchActivity activity,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The value is the elapsed share of 4000 ms, so 3000 ms left gives 25. This formula
        // assumes the timer was created with a 4000 ms duration.
        activity.mProgressBar.setProgress((int) (((4000 - millisUntilFinished) / (float)4000) * 100));
        String progress = (int) (((4000 - millisUntilFinished) / (float)4000) * 100) + "%";
        activity.tv_progress_percents.setText(progress);
    }

    @Override
    public void onFinish() {
        activity.mProgressBar.setProgress(100);
        activity.tv_progress_percents.setText("100%");
        activity.initializationCompleted(null);
    }
}
