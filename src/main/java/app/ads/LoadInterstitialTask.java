/*
 * Runnable that starts a fresh interstitial load on the manager's ad object; the manager posts it
 * after an ad closes or fails to load.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

public class LoadInterstitialTask implements Runnable {

    public final InterstitialAdManager adManager;

    public LoadInterstitialTask(InterstitialAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void run() {
        adManager.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
