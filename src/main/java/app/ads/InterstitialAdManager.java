/*
 * Shows an interstitial ad behind a cancelable progress dialog and reports the outcome through a
 * ChainedFuture. show() creates the future; a loaded ad is shown at once, otherwise onAdLoaded
 * shows it later, but only while the dialog is still up. Canceling the dialog cancels the future,
 * closing the ad completes it with null, and each close or failed load posts a reload to the main
 * thread.
 */
package app.ads;

import android.content.DialogInterface;

import app.billing.AdAnalytics;
import app.net.task.ChainedFuture;
import app.net.task.TaskExecutor;
import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.widget.ProgressDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager extends AdListener implements DialogInterface.OnCancelListener {
  public static InterstitialAdManager instance;

  public InterstitialAd interstitialAd;
  public ProgressDialog progressDialog;

  public ChainedFuture<Void> pendingResult;

  public InterstitialAdManager(String adUnitId) {
    interstitialAd = new InterstitialAd(AppApplication.instance);
    interstitialAd.setAdUnitId(adUnitId);
    interstitialAd.setAdListener(this);

    progressDialog = new ProgressDialog();
    progressDialog.setCancelable(true);
    progressDialog.setOnCancelListener(this);
  }

  /**
   * Lazily creates the one shared manager on the first call; later calls return the same object.
   */
  public static InterstitialAdManager getInstance() {
    if (instance == null) {
      synchronized (InterstitialAdManager.class) {
        if (instance == null) {
          instance = new InterstitialAdManager("INTERSTITIAL_AD_UNIT_ID");
        }
      }
    }
    return instance;
  }

  public void loadInterstitial() {
    interstitialAd.loadAd(new AdRequest.Builder().build());
  }

  public ChainedFuture<Void> show() {
    // A second call while an earlier request is unfinished and its dialog is still up returns that
    // same future instead of starting another.
    if (pendingResult != null && !pendingResult.done && progressDialog.isActive()) {
      return pendingResult;
    }

    pendingResult = new ChainedFuture<>();
    progressDialog.showWithDefaultTag();

    // interstitialAd is set in the constructor, so this branch is reached only if the field was
    // cleared later.
    if (interstitialAd == null) {
      pendingResult.cancelTask();
      progressDialog.dismissIfAttached();
      return pendingResult;
    }

    // When no ad is ready, the dialog stays up and the future waits for onAdLoaded; show() does
    // not request a load itself.
    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
      AdAnalytics.logAdImpression("interstitial");
      progressDialog.dismissIfAttached();
    }

    return pendingResult;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if (pendingResult != null && pendingResult.cancelTask()) {
      progressDialog.dismissIfAttached();
      pendingResult = null;
    }
  }

  @Override
  public void onAdLoaded() {
    // An inactive dialog means the caller canceled or no show() is waiting, so a freshly loaded ad
    // is kept for later.
    if (progressDialog.isActive()) {
      interstitialAd.show();
      AdAnalytics.logAdImpression("interstitial");
      progressDialog.dismissIfAttached();
    }
  }

  @Override
  public void onAdClicked() {
    AdAnalytics.logAdClick("interstitial");
  }

  @Override
  public void onAdClosed() {
    if (pendingResult != null) {
      pendingResult.setResult(null);
      pendingResult = null;
    }
    TaskExecutor.getInstance().postToMainThread(new LoadInterstitialTask(this));
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    TaskExecutor.getInstance().postToMainThread(new LoadInterstitialTask(this));
  }

}
