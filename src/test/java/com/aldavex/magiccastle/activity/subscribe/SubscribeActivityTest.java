/*
 * Exercises SubscribeActivity's pages, its first dialog, restore and purchase flows. Billing has
 * nothing on sale unless a test adds a signed purchase. Each test resets the shared statics and
 * loads a rewarded video before it starts, then drops the billing singletons after it ends. until
 * polls the main looper while billing work runs on the pool. tap spaces user taps a second apart
 * so none is ignored. The unpaid paths end in the first dialog or, through the ad, in the features
 * page; a paid user is sent straight to the features page.
 */
package com.aldavex.magiccastle.activity.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import app.activity.ActivityTracker;
import app.ads.RewardedAdManager;
import app.billing.BillingManager;
import app.billing.BillingManager2;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    SubscribeActivity activity;

    @Before
    public void startApp() throws Exception {
        // the start task refreshes the purchase state on the pool
        until(() -> AppApplication.instance.isInitialized());
        // Statics survive between tests in one run; clearing them keeps an earlier test's last
        // click, tracker or ad manager from carrying over.
        BaseActivity.lastClickId = View.NO_ID;
        ActivityTracker.instance = null;
        RewardedAdManager.instance = null;
        // as the launcher does
        RewardedAdManager.getInstance().loadRewardedVideo();
    }

    @After
    public void forgetBilling() {
        // Dropping the billing singletons makes the next test build new managers, so a purchase
        // added in one test is not seen by another.
        BillingManager.instance = null;
        BillingManager2.instance = null;
    }

    void open() throws Exception {
        activity = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        // Waiting for restoreChecked lets the startup purchase check finish first, so its outcome
        // cannot land in the middle of a test's taps.
        until(() -> activity.restoreChecked);
    }

    /** Runs the main thread until the condition holds; billing also works on the pool. */
    static void until(Callable<Boolean> condition) throws Exception {
        // At most 100 rounds of 20 ms, about two seconds, with the looper idled each round so
        // main-thread posts made by pool work get to run.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs whatever the final pool step posted before the condition is checked
        // for good.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.call());
    }

    /** A user's tap: taps on one view must lie apart, and a tap's re-enabling post must run. */
    void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick is true only when a click listener ran, so tapping a view with no listener
        // fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int id) {
        tap(activity.findViewById(id));
    }

    void tapInDialog(int id) {
        tap(activity.firstDialog.getView().findViewById(id));
    }

    boolean dialogShows() {
        // Both must hold: the dialog fragment is added and the view behind it is visible.
        return activity.firstDialog.isAdded() && activity.rbv_subscribe_view.getVisibility() == View.VISIBLE;
    }

    void assertFeaturesOpened() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.aldavex.magiccastle.activity.features.FeaturesPageActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueWalksThePagesAndTheUnpaidPurchaseEndsInTheFirstDialog() throws Exception {
        open();
        // page runs from 1 to 4. After the second tap, for instance, the pager shows item 2 and
        // only helpLayouts[2] is visible. The close view appears only on page 4.
        for (int page = 1; page <= 4; page++) {
            tap(R.id.btn_request_perssion);
            assertEquals(page, activity.cycleView.viewPager.getCurrentItem());
            for (int i = 0; i < 5; i++) {
                assertEquals(i == page, activity.helpLayouts[i].getVisibility() == View.VISIBLE);
            }
            assertEquals(page == 4, activity.tv_close_subscribe_enter.getVisibility() == View.VISIBLE);
        }
        // On the last page the button turns into the subscribe action and the trial text shows.
        assertEquals(activity.getString(R.string.start_subscribe), activity.btn_request_perssion.getText().toString());
        assertEquals(View.VISIBLE, activity.tv__3_day_free_trial_then_89_99_wk_cancel_anytime.getVisibility());

        // nothing is on sale: the purchase fails and falls back to "later"
        tap(R.id.btn_request_perssion);
        until(this::dialogShows);
        // The failed purchase leaves the pager on its last page.
        assertEquals(4, activity.cycleView.viewPager.getCurrentItem());
    }

    @Test
    public void laterBackAndTheThirdCloseShowTheFirstDialog() throws Exception {
        open();
        tap(R.id.tv_later);
        until(this::dialogShows);
        tapInDialog(R.id.tv_close_subscribe_enter);
        // Closing inside the dialog removes it and hides the view behind it.
        until(() -> !activity.firstDialog.isAdded());
        assertEquals(View.GONE, activity.rbv_subscribe_view.getVisibility());

        // Back shows the first dialog again instead of leaving the screen.
        activity.onBackPressed();
        until(this::dialogShows);
        activity.firstDialog.dismiss();
        until(() -> !activity.firstDialog.isAdded());

        // Each tap lies a second after the last; the first two closes show nothing, and only the
        // third shows the dialog.
        tap(R.id.tv_close_subscribe_enter);
        tap(R.id.tv_close_subscribe_enter);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.firstDialog.isAdded());
        tap(R.id.tv_close_subscribe_enter);
        until(this::dialogShows);
    }

    @Test
    public void privacyOpensItsTextAndAnUnpaidRestoreShowsTheFirstDialog() throws Exception {
        open();
        tap(R.id.tv_privacy_policy_user_agreement);
        Intent text = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.aldavex.magiccastle.activity.settings.TextActivity", text.getComponent().getClassName());
        // These are the extras TextActivity reads: a string resource id for the title and an asset
        // name for the text.
        assertEquals(R.string.settings_title_privacy, text.getIntExtra("TITLE", 0));
        assertEquals("privacy.txt", text.getStringExtra("CONTENT"));

        // With no purchase to restore, restore also ends in the first dialog.
        tap(R.id.tv_restore);
        until(this::dialogShows);
    }

    @Test
    public void aPaidUserIsSentToTheFeaturesPage() throws Exception {
        // An RSA pair made for this test. The public half goes to the billing manager as base64,
        // and the private half signs the purchase JSON with SHA1withRSA, so the signature matches
        // the key the manager holds.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        // Clearing the instance first lets getInstance take this key instead of returning an
        // existing manager.
        BillingManager.instance = null;
        BillingManager.getInstance(AppApplication.instance,
                Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        String json = "{\"orderId\":\"order-0\",\"productId\":\"magiccastle.mymy\",\"purchaseToken\":\"t\"}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json.getBytes());
        // The subscription purchase is in the client before the activity exists, so the activity's
        // first check already finds it.
        BillingManager.instance.billingClient.addPurchase(BillingClient.SkuType.SUBS,
                new Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP)));

        // open is not used here; this path is awaited by its finishing instead of by
        // restoreChecked.
        activity = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        until(() -> activity.isFinishing());
        assertFeaturesOpened();
    }

    @Test
    public void tryInTheFirstDialogOpensTheFeaturesPageAfterTheAd() throws Exception {
        open();
        tap(R.id.tv_later);
        until(this::dialogShows);
        // Try goes through the rewarded ad loaded in startApp before the features page opens.
        tapInDialog(R.id.dialog_subscript_try);
        until(() -> activity.isFinishing());
        assertFeaturesOpened();
    }

    @Test
    public void payNowAndASecondRestoreFallBackToTheAd() throws Exception {
        open();
        tap(R.id.tv_later);
        until(this::dialogShows);
        // With nothing on sale, pay now fails, falls back to the ad and then opens the features
        // page.
        tapInDialog(R.id.ab_face_dream_shape_pay_now_bg);
        until(() -> activity.isFinishing());
        assertFeaturesOpened();

        // A new activity, with its own dialog, for the restore half of the test.
        open();
        tap(R.id.tv_later);
        until(this::dialogShows);
        tapInDialog(R.id.tv_restore);
        // The first restore in the dialog only marks restoreAttempted and starts nothing.
        until(() -> activity.firstDialog.restoreAttempted);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A second restore after a failed one falls back to the ad.
        tapInDialog(R.id.tv_restore);
        until(() -> activity.isFinishing());
        assertFeaturesOpened();
    }
}
