/*
 * Runnable the rewarded manager posts after a close or a failed load; running it fetches and
 * reloads the rewarded video.
 */
package app.ads;

public class LoadRewardedTask implements Runnable {
    public final RewardedAdManager adManager;

    public LoadRewardedTask(RewardedAdManager
                                    adManager) {
        this.adManager = adManager;
    }

    @Override
    public void run() {
        adManager.loadRewardedVideo();
    }
}
