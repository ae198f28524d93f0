/*
 * Checks three things about TextActivity: it shows the title named by the string resource id in
 * "TITLE" and the asset file named in "CONTENT"; a later intent naming an unreadable asset empties
 * the text; and the toolbar's back view finishes it.
 */
package com.aldavex.magiccastle.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.aldavex.magiccastle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    @Test
    public void showsTheTitleAndTheAssetText() {
        Intent intent = new Intent().putExtra("TITLE", R.string.settings_title_privacy).putExtra("CONTENT", "privacy.txt");
        TextActivity activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        TextView words = activity.findViewById(R.id.mainWords);
        // The TITLE extra is a resource id, not text, and it must resolve to "Privacy Policy".
        assertEquals("Privacy Policy", activity.tv_text_title.getText().toString());
        assertTrue(words.getText().toString().contains("face photo"));

        // an asset that cannot be read leaves no old text behind
        activity.onNewIntent(new Intent().putExtra("CONTENT", "missing.txt"));
        // The new intent carries no TITLE, so only the text is checked after it.
        assertEquals("", words.getText().toString());
        activity.findViewById(R.id.tv_ic_toolbar_back_black_pressed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
