/*
 * Animates activity.mProgressBar and its percent label up toward a score over a countdown, then
 * settles both on the rounded score. Each tick sets the bar from the share of a fixed 2000 ms that
 * has passed. Once the bar reaches the score, the timer ends early through
 * activity.countDownTimer.
 */
package app.face;

import android.os.CountDownTimer;

import com.aldavex.magiccastle.activity.face.FaceResultActivity;

public class FaceResultTimer extends CountDownTimer {

    public final FaceResultActivity activity;
    public final Double score;

    public FaceResultTimer(FaceResultActivity activity, long millisInFuture, long countDownInterval, Double score) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.score = score;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.mProgressBar.getProgress() < score) {
            // The value is the elapsed share of 2000 ms times 100, so 500 ms left gives (1500 /
            // 2000) * 100 = 75. The 2000 matches the duration SkinAnalyzerCallback passes in.
            activity.mProgressBar.setProgress((int) (((2000 - millisUntilFinished) / (float)2000) * 100));
            activity.tv_progress_percents.setText((int) (((2000 - millisUntilFinished) / (float)2000) * 100) + "");
        } else {

            // Calling onFinish directly snaps the bar to the rounded score, and cancel then stops
            // further ticks. This goes through activity.countDownTimer, the field
            // SkinAnalyzerCallback sets to this timer.
            activity.countDownTimer.onFinish();
            activity.countDownTimer.cancel();
        }
    }

    @Override
    public void onFinish() {
        long round = Math.round(score);
        activity.mProgressBar.setProgress(Integer.valueOf(round +""));
        activity.tv_progress_percents.setText(round + "");
    }
}
