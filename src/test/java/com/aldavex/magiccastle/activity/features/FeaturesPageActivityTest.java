/*
 * Checks where each feature icon leads. Each of the five icons must start SkinAnalyzerActivity,
 * and that intent is fed into a real analyzer. Only the first icon leaves the analyzer open on its
 * first question; the others make it finish at once and forward to the photo screen, carrying the
 * icon's position as "Face_Dream". The crown must show and open the subscribe screen.
 */
package com.aldavex.magiccastle.activity.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.skinanalyzer.SkinAnalyzerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeaturesPageActivityTest {

    @Test
    public void eachFeatureOpensItsNextScreenWithItsIndex() {
        FeaturesPageActivity page = Robolectric.buildActivity(FeaturesPageActivity.class).setup().get();
        // The order matters: an icon's position i is the Face_Dream value the photo screen must
        // receive, so the fourth icon, at position 3, must lead to 3.
        int[] icons = {R.id.img_face_dream_features_first_icon, R.id.img_face_dream_features_second_icon,
                R.id.img_face_dream_features_third_icon, R.id.img_face_dream_features_fourth,
                R.id.img_face_dream_features_fiveth_icon};
        for (int i = 0; i < icons.length; i++) {
            page.findViewById(icons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // intent its own click started.
            Intent analyzer = shadowOf(page).getNextStartedActivity();
            assertEquals(SkinAnalyzerActivity.class.getName(), analyzer.getComponent().getClassName());
            // Building the analyzer from the page's own intent lets the extras the page chose
            // decide which path the analyzer takes.
            SkinAnalyzerActivity next = Robolectric.buildActivity(SkinAnalyzerActivity.class, analyzer).setup().get();
            if (i == 0) {
                // the skin analyzer asks its questions first
                assertFalse(next.isFinishing());
                assertEquals(View.VISIBLE, next.face_dream_skin_analyzer_activity_question_first.getVisibility());
            } else {
                assertTrue(next.isFinishing());
                Intent photo = shadowOf(next).getNextStartedActivity();
                assertEquals("com.aldavex.magiccastle.activity.face.TakeFacePhotoActivity", photo.getComponent().getClassName());
                // The default of -1 makes a missing extra fail for every position checked here.
                assertEquals(i, photo.getIntExtra("Face_Dream", -1));
            }
        }
    }

    @Test
    public void crownShowsToUnpaidUsersAndOpensSubscribe() {
        FeaturesPageActivity page = Robolectric.buildActivity(FeaturesPageActivity.class).setup().get();
        // No purchase is set up in this test, so the crown is expected to show.
        assertEquals(View.VISIBLE, page.tv_face_dream_king_icon.getVisibility());
        page.tv_face_dream_king_icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.aldavex.magiccastle.activity.subscribe.SubscribeActivity",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
