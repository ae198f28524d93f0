/*
 * Exercises ProgressDialog inside a BaseActivity: the message text, the self-dismissal about five
 * seconds after showing, back-press cancelling only when the dialog is cancelable,
 * dismissIfAttached, and showing after the activity has saved its state. The show helper builds
 * each dialog with a cancel listener that counts into cancels, shows it and idles the looper. The
 * screen controller is kept so a test can drive the activity to stopped and saved.
 */
package com.aldavex.magiccastle.foundation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogTest {

    /**
     * Kept as a controller, not just the activity, so a test can pause, stop and save its state.
     */
    ActivityController<BaseActivity> screen;
    /**
     * Counts onCancel calls across the whole test, so a test can check that a non-cancelable
     * dialog adds none.
     */
    int cancels;

    @Before
    public void startScreen() {
        screen = Robolectric.buildActivity(BaseActivity.class).setup();
    }

    /**
     * Cancelable and the listener are set before showing. The show must succeed, and the idle
     * leaves the dialog built and active on return.
     */
    ProgressDialog show(boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog().setMessage("Loading…");
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                cancels++;
            }
        });
        assertTrue(dialog.showWithDefaultTag());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheMessageAndClosesItselfAfterFiveSeconds() {
        ProgressDialog dialog = show(true);
        assertTrue(dialog.isActive());
        TextView text = dialog.getDialog().findViewById(R.id.progress_dialog_text);
        assertEquals("Loading…", text.getText().toString());

        // Still active at 4.9 s and gone by 5.1 s, so the timer closes the dialog between those
        // points and also removes the fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(dialog.isActive());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isActive());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void backCancelsOnlyACancelableDialog() {
        ProgressDialog fixed = show(false);
        // A non-cancelable dialog ignores back, stays active and never calls the listener.
        fixed.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fixed.isActive());
        assertEquals(0, cancels);
        // Closed here so the next dialog is shown on its own.
        fixed.dismissIfAttached();

        ProgressDialog dialog = show(true);
        // A cancelable dialog turns back into exactly one cancel call and removes itself.
        dialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cancels);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void dismissIfAttachedClosesAShownDialogAndLeavesAnUnshownOne() {
        ProgressDialog dialog = show(true);
        dialog.dismissIfAttached();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isActive());
        assertFalse(dialog.isAdded());

        // a screen whose state is saved gets no dialog, and the timer then finds none to close
        screen.pause().stop().saveInstanceState(new Bundle());
        ProgressDialog unshown = new ProgressDialog();
        // Once state is saved, showWithDefaultTag reports false instead of adding the fragment.
        assertFalse(unshown.showWithDefaultTag());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(unshown.isAdded());

        // on any other screen the show itself fails once the state is saved
        Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop().saveInstanceState(new Bundle());
        assertFalse(new ProgressDialog().showWithDefaultTag());
        // Runs the clock past the five-second timer so any work it posts executes while the test
        // is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }
}
