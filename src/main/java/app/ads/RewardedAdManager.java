/*
 * Loads and shows a rewarded video behind a cancelable progress dialog and reports through a
 * ChainedFuture<Boolean> whether the user earned the reward. show() resets the rewarded flag and
 * either plays a loaded video or waits for onRewardedVideoAdLoaded, which plays it only while the
 * dialog is up. onRewarded sets the flag, and onRewardedVideoAdClosed completes the future with
 * it; canceling the dialog cancels the future instead.
 */
package app.ads;

import android.content.DialogInterface;

import app.billing.AdAnalytics;
import app.net.task.ChainedFuture;
import app.net.task.TaskExecutor;
import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.widget.ProgressDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedAdManager implements DialogInterface.OnCancelListener, RewardedVideoAdListener {
  public static RewardedAdManager instance;

  public String adUnitId;
  public RewardedVideoAd rewardedVideoAd;
  public ProgressDialog progressDialog;

  public ChainedFuture<Boolean> pendingResult;
  public boolean rewarded;

  public RewardedAdManager(String adUnitId) {
    this.adUnitId = adUnitId;

    progressDialog = new ProgressDialog();
    progressDialog.setCancelable(true);
    progressDialog.setOnCancelListener(this);
  }

  public static RewardedAdManager getInstance() {
    if (instance == null) {
      synchronized (RewardedAdManager.class) {
        if (instance == null) {
          instance = new RewardedAdManager("REWARDED_AD_UNIT_ID");
        }
      }
    }
    return instance;
  }

  /**
   * Fetches the SDK's rewarded video object and re-attaches this listener before each load;
   * rewardedVideoAd stays null until this has run once.
   */
  public void loadRewardedVideo() {
    rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(AppApplication.instance);
    rewardedVideoAd.setRewardedVideoAdListener(this);
    rewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
  }

  public ChainedFuture<Boolean> show() {
    if (pendingResult != null && !pendingResult.done && progressDialog.isActive()) {
      return pendingResult;
    }

    pendingResult = new ChainedFuture<>();
    progressDialog.showWithDefaultTag();

    // Cleared before each show so a reward from an earlier video does not carry into this result.
    rewarded = false;
    // If no load was ever started there is nothing to show, so the future is canceled at once.
    if (rewardedVideoAd == null) {
      pendingResult.cancelTask();
      progressDialog.dismissIfAttached();
      return pendingResult;
    }

    if (rewardedVideoAd.isLoaded()) {
      rewardedVideoAd.show();
      AdAnalytics.logAdImpression("rewarded_video");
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
  public void onRewardedVideoAdLoaded() {
    if (progressDialog.isActive()) {
      rewardedVideoAd.show();
      AdAnalytics.logAdImpression("rewarded_video");
      progressDialog.dismissIfAttached();
    }
  }

  @Override
  public void onRewardedVideoAdOpened() {

  }

  @Override
  public void onRewardedVideoStarted() {

  }

  @Override
  public void onRewardedVideoAdClosed() {
    if (pendingResult != null) {
      // Completes with true only if onRewarded fired after the last show(); a video closed before
      // its reward gives false.
      pendingResult.setResult(rewarded);
      pendingResult = null;
    }
    TaskExecutor.getInstance().postToMainThread(new LoadRewardedTask(this));
  }

  @Override
  public void onRewarded(RewardItem reward) {
    rewarded = true;
  }

  @Override
  public void onRewardedVideoAdLeftApplication() {
    AdAnalytics.logAdClick("rewarded_video");

  }

  @Override
  public void onRewardedVideoAdFailedToLoad(int errorCode) {
    // A failed load schedules another load attempt on the main thread.
    TaskExecutor.getInstance().postToMainThread(new LoadRewardedTask(this));
  }

  @Override
  public void onRewardedVideoCompleted() {

  }
}
