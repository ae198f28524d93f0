/*
 * Wraps a call to LaunchActivity.requestConfig with the activity given at construction, so that
 * anything that runs a Runnable can start it.
 */
package app.launch;

import com.aldavex.magiccastle.activity.LaunchActivity;

public class LaunchInitRunnable implements Runnable {

    public final LaunchActivity activity;

    public LaunchInitRunnable(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LaunchActivity.requestConfig(activity);
    }
}
