package com.aldavex.magiccastle.activity;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.activity.ActivityTracker;
import app.ads.InterstitialAdManager;
import app.ads.RewardedAdManager;
import app.face2.FacePhotoBase;
import app.launch.LaunchInitRunnable;
import app.launch.LaunchProgressTimer;
import app.net.fallback.HostFallbackRequest;
import app.net.task.TaskExecutor;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.ad.AppBannerAd;
import com.aldavex.magiccastle.foundation.app.BaseActivity;

import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import support.util.StorageUtil;

/**
 * Splash screen: the progress bar runs for 4 s while the app starts, then the first screen opens
 * when the start event has come or the time is up, whichever is first.
 */
public class LaunchActivity extends BaseActivity {

    public ProgressBar mProgressBar;
    public TextView tv_progress_percents;
    public LaunchProgressTimer timer;
    public boolean completed;

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.face_dream_activity_launch);
        mProgressBar = findViewById(R.id.progressBar);
        tv_progress_percents = findViewById(R.id.tv_progress_percents);
        // Registered before the timer and the start work begin, so a start event they post finds
        // this subscriber.
        EventBus.getDefault().register(this);
        timer = new LaunchProgressTimer(this, 4000L, 40L);
        timer.start();
        TaskExecutor.getInstance().postToMainThread(new LaunchInitRunnable(this));
    }

    /**
     * Start-up settings that the later screens rely on.
     */
    public static void requestConfig(LaunchActivity activity) {
        // The first ads; the managers load the next ones themselves after each close or failure.
        AppBannerAd.adUnitId = "BANNER_AD_UNIT_ID";
        InterstitialAdManager.getInstance().loadInterstitial();
        RewardedAdManager.getInstance().loadRewardedVideo();
        // Mirror hosts per scheme come from assets/host_map.json.
        try (InputStream in = activity.getAssets().open("host_map.json")) {
            HostFallbackRequest.hostMap = new JSONObject(StorageUtil.readString(in, "UTF-8"));
        } catch (Exception e) {
            // A missing or malformed host_map.json leaves hostMap as it was, and the start goes
            // on.
            e.printStackTrace();
        }
    }

    @Subscribe
    public void initializationCompleted(FacePhotoBase startEvent) {
        // Only the first call opens the next screen; later ones, or any after finish(), are
        // dropped.
        if (completed || isFinishing()) {
            return;
        }
        completed = true;
        // Opens com.aldavex.magiccastle.activity.subscribe.SubscribeActivity without a result,
        // from this activity while it is still top.
        ActivityTracker.getInstance().launch(".activity.subscribe.Subscribe", null, -1);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters and cancels the timer so that neither reaches this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        timer.cancel();
        super.onDestroy();
    }
}
