/*
 * Shows a bottom toast through `ToastUtils` while a `BaseActivity` is resumed and checks its
 * custom text view and gravity. It then pauses the screen and checks that a second call adds no
 * toast.
 */
package app.toast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void showsTheTipOnTheResumedTopScreenOnly() {
        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class).setup();

        ToastUtils.showToastAtBottom("No network");
        // Idles the main looper first so anything the call posted has run before the latest toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("No network", ((TextView) toast.getView().findViewById(R.id.toast_tips)).getText().toString());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, toast.getGravity());

        screen.pause();
        ToastUtils.showToastAtBottom("Dropped");
        // The count stays at one: with the screen paused, the second call shows nothing.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
