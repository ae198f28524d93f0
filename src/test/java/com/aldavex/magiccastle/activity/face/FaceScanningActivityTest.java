/*
 * Robolectric tests of the scanning screen that runs between taking a photo and the result. Each
 * test builds FaceScanningActivity with the "IMG" path of a blank 30x40 PNG and a "Face_Dream"
 * feature, then moves the main looper clock. The progress shows 50% at 2.5 s and 100% at 5 s.
 * Without a purchase the scan ends in a SkinAnalyzerDialog paywall whose restore, try and close
 * buttons lead to an interstitial or the subscribe page. With a signed purchase the result screen
 * opens instead. Static state is reset around each test: the interstitial manager, the
 * AppEventsLogger event list (counted to detect interstitials), the last click id, both billing
 * singletons and the paused Choreographer.
 */
package com.aldavex.magiccastle.activity.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.billing.BillingManager;
import app.billing.BillingManager2;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.subscribe.SkinAnalyzerDialog;
import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.facebook.appevents.AppEventsLogger;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class FaceScanningActivityTest {

    /**
     * Absolute path of the PNG written in startApp, sent as the "IMG" extra and expected back on
     * the result intent.
     */
    String photo;

    @Before
    public void startApp() throws Exception {
        // the start task refreshes the purchase state, and the launcher loads the interstitial
        for (int i = 0; i < 50 && !AppApplication.instance.isInitialized(); i++) {
            Thread.sleep(100);
            idle();
        }
        // A new manager is loaded in each test, so the interstitial counts below start from a
        // loaded ad.
        InterstitialAdManager.instance = null;
        InterstitialAdManager.getInstance().loadInterstitial();
        // frames come only as the clock moves, so the scan line's endless animation cannot move it
        ShadowChoreographer.setPaused(true);
        AppEventsLogger.loggedEvents.clear();
        // Reset to NO_ID so no click id from an earlier test carries over into this one.
        BaseActivity.lastClickId = View.NO_ID;
        File file = new File(AppApplication.instance.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The image is 40 pixels high, which the scan screen's photo view is checked against.
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo = file.getAbsolutePath();
    }

    @After
    public void forgetBillingAndFrames() {
        // Nulling both singletons makes the next getInstance build fresh ones, with no purchase
        // carried over from this test.
        BillingManager.instance = null;
        BillingManager2.instance = null;
        // the frame still waiting for the clock is let go, or the next test gets no frames
        ShadowChoreographer.setPaused(false);
        idle();
    }

    /** Runs the main looper a few frames on, which the views' layout passes wait for. */
    static void idle() {
        // Fifty milliseconds of clock time covers a few frames at the usual 16 ms frame interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Opens the screen as the photo screen's confirm does and lets the scan run for the given time. */
    ActivityController<FaceScanningActivity> scan(int faceType, long millis) {
        // The extras use the same keys the photo screen's confirm button sends.
        ActivityController<FaceScanningActivity> screen = Robolectric.buildActivity(FaceScanningActivity.class,
                new Intent().putExtra("IMG", photo).putExtra("Face_Dream", faceType)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return screen;
    }

    /** A whole scan, which ends in the paywall while no purchase is on record. */
    ActivityController<FaceScanningActivity> paywall(int faceType) {
        // 5000 ms is the whole scan: 2500 ms reads 50% and 5000 ms reads 100%.
        ActivityController<FaceScanningActivity> screen = scan(faceType, 5000);
        idle();
        return screen;
    }

    /** Runs the main looper until the condition holds, while billing works on the pool. */
    static void await(Callable<Boolean> condition) throws Exception {
        // At most 100 rounds, each moving the clock 50 ms and sleeping 20 ms so billing work on
        // other threads can finish.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    static void tap(SkinAnalyzerDialog paywall, int id) {
        // The view is looked up in the dialog's own window, and the looper is idled afterwards so
        // work posted by the click runs.
        paywall.getDialog().findViewById(id).performClick();
        idle();
    }

    static Intent started() {
        // Takes the next recorded intent off the application's list, or null once none is left,
        // which the tests use to check that nothing opened.
        return shadowOf(AppApplication.instance).getNextStartedActivity();
    }

    static void assertOpened(String screen, Intent intent) {
        // The screen is named relative to the activity package, for example
        // "subscribe.SubscribeActivity".
        assertEquals("com.aldavex.magiccastle.activity." + screen, intent.getComponent().getClassName());
    }

    static int interstitials() {
        int shown = 0;
        for (AppEventsLogger.Event event : AppEventsLogger.loggedEvents) {
            // Only "AdImpression" events whose "ad_type" parameter is "interstitial" count. The
            // list is cleared in startApp, so counts add up within one test.
            if (event.name.equals("AdImpression") && "interstitial".equals(event.parameters.getString("ad_type"))) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void unpaidScanRunsToTheEndIntoThePaywallAndBackGoesToSubscribe() {
        // Feature 2 is the emotion analyzer. At 2500 ms the bar reads 50 and no paywall exists
        // yet.
        FaceScanningActivity screen = scan(2, 2500).get();
        assertEquals("Emotion Analyzer", screen.tv_skin_analyzer.getText().toString());
        assertNotNull(screen.findViewById(R.id.scan_line).getAnimation());
        assertEquals(40, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.photo)).getDrawable()).getBitmap().getHeight());
        assertEquals(50, screen.mProgressBar.getProgress());
        assertEquals("50%", screen.tv_progress_percents.getText().toString());
        assertNull(screen.analyzerDialog);

        // A further 2500 ms brings the clock to the 5000 ms that ends the scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        idle();
        assertEquals("100%", screen.tv_progress_percents.getText().toString());
        View paywall = screen.analyzerDialog.getDialog().findViewById(R.id.face_dream_base_dialog_root);
        // the help page of the scanned feature, and the price in the plans
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.face_dream_dialog_subscript_help_third).getVisibility());
        assertEquals(View.GONE, paywall.findViewById(R.id.face_dream_dialog_subscript_help_first).getVisibility());
        TextView week = paywall.findViewById(R.id.tv__1_week_89_99_week);
        TextView trial = paywall.findViewById(R.id.tv__3_days_free);
        assertEquals("1 week: $199.99 / week", week.getText().toString());

        // Tapping the week plan gives its text one colour and the trial text another, and tapping
        // the trial swaps them.
        tap(screen.analyzerDialog, R.id.cl_week_pay);
        assertEquals(0xfffd74a6, week.getCurrentTextColor());
        assertEquals(0xffffdae8, trial.getCurrentTextColor());
        tap(screen.analyzerDialog, R.id.cl_three_days_free);
        assertEquals(0xffffdae8, week.getCurrentTextColor());
        assertEquals(0xfffd74a6, trial.getCurrentTextColor());

        // Back on the open paywall sends the user to the subscribe page and closes the scan.
        screen.onBackPressed();
        assertOpened("subscribe.SubscribeActivity", started());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backBeforeThePaywallLeavesAndTheIconPutsThePhotoScreenBackToCapture() {
        // At 1000 ms the scan is still running, so back only finishes the screen and starts
        // nothing.
        FaceScanningActivity screen = scan(0, 1000).get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(started());

        TakeFacePhotoActivity photoScreen = Robolectric.buildActivity(TakeFacePhotoActivity.class).setup().get();
        // The photo screen's shutter is hidden first, so the check below shows that the scan's
        // back icon made it visible again.
        photoScreen.findViewById(R.id.btnTakePhoto).setVisibility(View.GONE);
        screen = scan(0, 1000).get();
        screen.findViewById(R.id.tv_face_dream_take_face_photo_back_icon).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(View.VISIBLE, photoScreen.findViewById(R.id.btnTakePhoto).getVisibility());
    }

    @Test
    public void unpaidRestoreFindsNothingTryEndsInTheInterstitialAndCloseOpensSubscribe() throws Exception {
        // the first restore keeps the paywall; the second shows the interstitial, whose end closes it
        final SkinAnalyzerDialog restore = paywall(0).get().analyzerDialog;
        tap(restore, R.id.tv_restore);
        // Waits until the billing query for the first restore has finished.
        await(() -> restore.restoreChecked);
        assertTrue(restore.getDialog().isShowing());
        assertEquals(0, interstitials());
        tap(restore, R.id.tv_restore);
        await(() -> !restore.isAdded());
        assertEquals(1, interstitials());

        // the purchase fails unpaid and the interstitial follows
        SkinAnalyzerDialog paywall = paywall(0).get().analyzerDialog;
        // Try dismisses the paywall at once. The failed purchase then shows the second
        // interstitial of this test, and no screen is opened.
        tap(paywall, R.id.dialog_subscript_try);
        assertFalse(paywall.isAdded());
        await(() -> interstitials() == 2);
        assertNull(started());

        paywall = paywall(0).get().analyzerDialog;
        // Close dismisses the paywall and goes to the subscribe page.
        tap(paywall, R.id.tv_close_subscribe_enter);
        assertFalse(paywall.isAdded());
        assertOpened("subscribe.SubscribeActivity", started());
    }

    @Test
    public void aPurchaseOnTheAccountOpensTheResult() throws Exception {
        // a test key, and a subscription bought on this account that the app has not loaded yet
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key is enough for signing in a test. Its public half, Base64 without line
        // breaks, is the key BillingManager is built with.
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        // Nulled first so getInstance builds a manager with this key instead of returning one made
        // during startup.
        BillingManager.instance = null;
        BillingManager.getInstance(AppApplication.instance, Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        String json = "{\"orderId\":\"order-0\",\"productId\":\"magiccastle.mymy\",\"purchaseToken\":\"token-0\"}";
        // The purchase JSON is signed with SHA1withRSA and added to the billing client as a
        // subscription, with the Base64 signature beside it.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json.getBytes());
        BillingManager.instance.billingClient.addPurchase(BillingClient.SkuType.SUBS,
                new Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP)));

        // a paywall the user leaves open, and one where restore finds the purchase
        ActivityController<FaceScanningActivity> left = paywall(3);
        // The feature 3 paywall is paused while a second scan, feature 0, restores the purchase.
        left.pause();
        final FaceScanningActivity restored = paywall(0).get();
        tap(restored.analyzerDialog, R.id.tv_restore);
        await(restored::isFinishing);
        Intent result = started();
        assertOpened("face.FaceResultActivity", result);
        assertEquals(photo, result.getStringExtra("IMG"));
        // The result intent carries the same photo path and the scanned feature 0.
        assertEquals(0, result.getIntExtra("Face_Dream", -1));

        // coming back with the purchase opens the result
        left.resume();
        // On resume the paused screen now sees the purchase, finishes, and opens the result for
        // its own feature 3.
        assertTrue(left.get().isFinishing());
        assertEquals(3, started().getIntExtra("Face_Dream", -1));

        // and the next scan goes straight to it
        FaceScanningActivity paid = paywall(1).get();
        // With the purchase already loaded, the feature 1 scan shows no paywall and opens the
        // result directly.
        assertNull(paid.analyzerDialog);
        assertEquals(1, started().getIntExtra("Face_Dream", -1));
        assertTrue(paid.isFinishing());
    }
}
