/*
 * Drives BaseDialog and AlertDialog inside a real BaseActivity under Robolectric. Each test shows
 * a dialog, idles the main looper so fragment transactions and click work run, then checks views,
 * the button indexes reported to a listener, and whether the fragment is still added. The shared
 * recorder appends every reported index to taps and returns keepOpen, which a test flips to choose
 * whether a click leaves the dialog shown. Before each test, the static fast-click timestamp is
 * reset so earlier taps cannot suppress new ones.
 */
package com.aldavex.magiccastle.foundation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.face2.PermissionHelper;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    BaseActivity activity;
    /**
     * JUnit builds a new instance per test, so this list starts empty in each test and records
     * indexes in delivery order.
     */
    final List<Integer> taps = new ArrayList<>();
    /**
     * The listener's return value: true keeps the dialog shown after the click, false lets it
     * close.
     */
    boolean keepOpen;

    final BaseDialog.OnButtonClickListener recorder = new BaseDialog.OnButtonClickListener() {
        @Override
        public boolean onButtonClick(BaseDialog dialog, int which) {
            taps.add(which);
            return keepOpen;
        }
    };

    @Before
    public void startScreen() {
        // lastClickTime is static and outlives a test. Setting it a full fast-click window before
        // time zero means the first tap of a test is not treated as a too-quick repeat.
        BaseActivity.lastClickTime = -BaseActivity.FAST_CLICK_MILLIS;
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * The show must report success, and idling commits the fragment so getDialog() and its views
     * exist before the root is looked up.
     */
    static View show(BaseDialog dialog) {
        assertTrue(dialog.showWithDefaultTag());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getDialog().findViewById(R.id.face_dream_base_dialog_root);
    }

    /**
     * Idling after the click runs any dismissal or activity start the click posted, so assertions
     * see the result.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permissionDialogAsksAndItsSecondButtonOpensSettings() {
        PermissionHelper.showPermissionDialog("Camera", "Allow the camera?");
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above commits the show, so the dialog can be found through the activity's
        // fragment manager with its view already built.
        AlertDialog dialog = (AlertDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        View root = dialog.getDialog().findViewById(R.id.face_dream_base_dialog_root);

        assertEquals("Camera", ((TextView) root.findViewById(R.id.alert_title)).getText().toString());
        assertEquals("Allow the camera?", ((TextView) root.findViewById(R.id.alert_message)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.face_dream_dialog_button_close).getVisibility());
        assertEquals("OK", dialog.buttons.get(0).getText().toString());
        // The second button (index 1) starts the application-details settings screen and closes
        // the dialog.
        tap(dialog.buttons.get(1));

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void closeAndCancelReportMinusOne() {
        // With keepOpen true, the close tap is still reported (as -1), but the dialog stays
        // showing.
        keepOpen = true;
        BaseDialog dialog = new BaseDialog().setShowCloseButton(true).setButtonTextResIds(R.string.ok)
                .setOnButtonClickListener(recorder);
        View close = show(dialog).findViewById(R.id.face_dream_dialog_button_close);
        tap(close);
        assertTrue(dialog.getDialog().isShowing());

        keepOpen = false;
        // Advancing the clock a second keeps the second close tap from counting as a fast repeat
        // of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(close);
        assertFalse(dialog.isAdded());

        BaseDialog back = new BaseDialog().setButtonTextResIds(R.string.ok).setOnButtonClickListener(recorder);
        show(back);
        // A back press reports -1 like the close button. With keepOpen false, it removes the
        // dialog.
        back.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // Two close taps plus one back press give three -1 entries.
        assertEquals(Arrays.asList(-1, -1, -1), taps);
        assertFalse(back.isAdded());
    }

    @Test
    public void buttonRowFollowsTheTemplatesOfTheLayout() {
        BaseDialog one = new BaseDialog().setButtonTextResIds(R.string.ok);
        ViewGroup row = show(one).findViewById(R.id.face_dream_base_dialog_buttons);
        assertEquals(1, row.getChildCount());
        assertEquals("OK", ((Button) row.getChildAt(0)).getText().toString());
        one.dismiss();

        // Buttons are built in the order the label ids are given, so the third label sits at index
        // 2, and tapping it reports 2.
        BaseDialog three = new BaseDialog().setButtonTextResIds(R.string.ok, R.string.loading, R.string.setting)
                .setOnButtonClickListener(recorder);
        show(three);
        assertEquals(3, three.buttons.size());
        assertEquals("Settings", three.buttons.get(2).getText().toString());
        tap(three.buttons.get(2));

        assertEquals(Arrays.asList(2), taps);
    }
}
