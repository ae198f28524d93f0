/*
 * Checks the launch screen and the activity tracker under Robolectric. The first two tests drive
 * `LaunchActivity`'s progress timer and start event by advancing the main looper's clock. When the
 * start event comes first it opens the subscribe screen, and the later timer end opens nothing
 * more. When the timer ends first it reaches 100% and opens that screen itself. The third test
 * builds two `AppActivity` screens, opens screens through `ActivityTracker` routes from the top
 * one, and checks that `exitApp` finishes both.
 */
package com.aldavex.magiccastle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.activity.ActivityTracker;

import com.aldavex.magiccastle.app.AppActivity;
import com.aldavex.magiccastle.app.AppApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void startEventOpensTheSubscribeScreenOnce() throws Exception {
        // The manifest's launcher intent, so the screen starts with the intent a real launch would
        // give it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.aldavex.magiccastle");
        LaunchActivity activity = (LaunchActivity) Robolectric.buildActivity(
                LaunchActivity.class, launcher).setup().get();
        // the start task sleeps a second on the pool, then posts the start event to the main thread
        for (int i = 0; i < 40 && !AppApplication.instance.isInitialized(); i++) {
            // Up to 40 passes of 100 ms real sleep, about four seconds, each idling 10 ms of
            // looper time so the posted start event can run; the loop stops once the application
            // reports it is initialized.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Drains whatever is still queued for now before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Progress below 100 shows the screen opened before the timer ended.
        assertTrue(activity.mProgressBar.getProgress() < 100);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.aldavex.magiccastle.activity.subscribe.SubscribeActivity", next.getComponent().getClassName());
        // the timer's end finds the screen already opened
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five more looper seconds bring the bar to 100, yet no second start was recorded.
        assertEquals(100, activity.mProgressBar.getProgress());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void timerOpensTheFirstScreenWhenTheStartIsSlow() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // 50% at 2000 ms implies the timer reaches 100 at about 4000 ms, and the next 2100 ms
        // carry it past that end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("50%", activity.tv_progress_percents.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(activity.isFinishing());
        assertEquals("100%", activity.tv_progress_percents.getText().toString());
        assertEquals("com.aldavex.magiccastle.activity.subscribe.SubscribeActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void routesOpenTheirScreensAndExitClosesThemAll() {
        ActivityController<AppActivity> first = Robolectric.buildActivity(AppActivity.class).setup();
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class).setup();
        // The tracker's top is the most recently created screen, so routes start from `second`.
        assertEquals(second.get(), ActivityTracker.getInstance().getTopActivity());

        // A route starting with a dot names a class under the app package with `Activity`
        // appended: `.activity.face.FaceScanning` opens `activity.face.FaceScanningActivity`, and
        // the given intent's extras go along.
        ActivityTracker.getInstance().launch(".activity.face.FaceScanning", new Intent().putExtra("IMG", "a.jpg"), -1);
        Intent started = shadowOf(second.get()).getNextStartedActivity();
        assertEquals("com.aldavex.magiccastle.activity.face.FaceScanningActivity", started.getComponent().getClassName());
        assertEquals("a.jpg", started.getStringExtra("IMG"));
        // A null intent still opens the screen, and request code 7 reaches the started-for-result
        // record, whereas -1 above starts with no result expected.
        ActivityTracker.getInstance().launch(".activity.features.FeaturesPage", null, 7);
        assertEquals(7, shadowOf(second.get()).getNextStartedActivityForResult().requestCode);

        // `exitApp(false)` finishes every tracked screen, not only the top one.
        AppApplication.instance.exitApp(false);
        for (Activity activity : new Activity[] {first.get(), second.get()}) {
            assertTrue(activity.isFinishing());
        }
    }
}
