/*
 * Robolectric tests that start the launcher activity and check the interstitial and rewarded ad
 * managers, the banner and the watch-ad dialog, mostly through the events recorded in
 * AppEventsLogger.loggedEvents. Each test begins from a fresh launch with both ad-manager
 * singletons cleared and the event log emptied, so the counts seen are only those the test causes.
 * Posted callbacks run only when idle() drains the main looper, so each show or click is followed
 * by idle() before anything is checked.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.net.task.ChainedFuture;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.LaunchActivity;
import com.aldavex.magiccastle.ad.AppBannerAd;
import com.aldavex.magiccastle.ad.WatchAdDialog;
import com.aldavex.magiccastle.foundation.widget.BaseDialog;
import com.facebook.appevents.AppEventsLogger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    ActivityController<LaunchActivity> controller;
    LaunchActivity launch;

    /** Starts the launcher, whose start-up settings begin loading the ads. */
    @Before
    public void launch() {
        // Clearing both singletons makes the launch build new managers, so an ad shown or a show
        // cancelled in an earlier test cannot carry over.
        InterstitialAdManager.instance = null;
        RewardedAdManager.instance = null;
        controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        launch = controller.get();
        idle();
        // Cleared after the launch has idled, so events logged while starting up do not count
        // toward the one-event checks below.
        AppEventsLogger.loggedEvents.clear();
    }

    /** Takes the launcher off the event bus, so later tests' start events find only their own. */
    @After
    public void close() {
        controller.destroy();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Showing an ad logs its impression; a click is logged only when the ad is clicked. */
    static void assertOnlyImpressionLogged() {
        assertEquals(1, AppEventsLogger.loggedEvents.size());
        assertEquals("AdImpression", AppEventsLogger.loggedEvents.get(0).name);
    }

    static String lastAdType() {
        // Reads ad_type from the newest event, at index size() - 1; the log must hold at least one
        // event.
        return AppEventsLogger.loggedEvents.get(AppEventsLogger.loggedEvents.size() - 1).parameters.getString("ad_type");
    }

    @Test
    public void interstitialLoadedAtLaunchCompletesWhenClosedAndReloads() {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        // The interstitial loaded at launch is expected to be shown at once, with no wait behind
        // the progress dialog.
        ChainedFuture<Void> shown = manager.show();
        idle();
        assertTrue(shown.done && !shown.cancelled);
        assertEquals("interstitial", lastAdType());
        assertOnlyImpressionLogged();
        assertFalse(manager.progressDialog.isActive());
        // Loaded again after closing, so the next show does not have to wait.
        assertTrue(manager.interstitialAd.isLoaded());
    }

    @Test
    public void rewardedVideoLoadedAtLaunchCompletesWithTheReward() {
        ChainedFuture<Boolean> shown = RewardedAdManager.getInstance().show();
        idle();
        assertEquals(Boolean.TRUE, shown.result);
        assertEquals("rewarded_video", lastAdType());
        assertOnlyImpressionLogged();
    }

    @Test
    public void showBeforeTheLoadWaitsBehindTheDialogUnlessCancelled() {
        // A manager for a unit that nothing has loaded yet, so show() has to wait.
        InterstitialAdManager manager = new InterstitialAdManager("unit");
        ChainedFuture<Void> cancelled = manager.show();
        idle();
        manager.progressDialog.getDialog().cancel();
        idle();
        assertTrue(cancelled.cancelled);
        // A load after the cancel must not show the ad: the log stays empty, with no impression.
        manager.loadInterstitial();
        assertTrue(AppEventsLogger.loggedEvents.isEmpty());

        manager = new InterstitialAdManager("unit");
        ChainedFuture<Void> waiting = manager.show();
        idle();
        // Without a cancel, the future stays open until the load arrives and then completes
        // normally.
        assertFalse(waiting.done);
        manager.loadInterstitial();
        idle();
        assertTrue(waiting.done && !waiting.cancelled);
    }

    @Test
    public void bannerLoadsItsAdWithTheUnitSetAtLaunch() {
        AppBannerAd banner = new AppBannerAd(launch);
        assertTrue(banner.adView.loaded);
        assertEquals("banner", lastAdType());
    }

    @Test
    public void watchAdDialogShowsAndReportsItsPlayButton() {
        // -2 is a starting value that is not the expected index, so an unchanged value shows the
        // listener never ran.
        final int[] which = {-2};
        WatchAdDialog dialog = new WatchAdDialog();
        dialog.setOnButtonClickListener(new BaseDialog.OnButtonClickListener() {
            @Override
            public boolean onButtonClick(BaseDialog d, int button) {
                which[0] = button;
                return true;
            }
        });
        assertTrue(dialog.showWithDefaultTag());
        idle();
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.btn_Play_watch_ads).performClick();
        // The Play button reports button index 1.
        assertEquals(1, which[0]);
    }
}
