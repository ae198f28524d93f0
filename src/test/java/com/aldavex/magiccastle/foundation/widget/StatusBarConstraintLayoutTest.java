/*
 * Checks that StatusBarConstraintLayout.applyStatusBar with false makes the window's status bar
 * transparent, lets the layout extend behind it through the fullscreen-layout flag, and leaves the
 * light-status-bar flag off.
 */
package com.aldavex.magiccastle.foundation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.aldavex.magiccastle.foundation.app.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarConstraintLayoutTest {

    @Test
    public void pageDrawsUnderATransparentStatusBarWithLightIcons() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StatusBarConstraintLayout.applyStatusBar(activity, false);

        Window window = activity.getWindow();
        int flags = window.getDecorView().getSystemUiVisibility();
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        // Masking with the light-status-bar flag gives 0 only when that flag is unset, which means
        // light icons.
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
