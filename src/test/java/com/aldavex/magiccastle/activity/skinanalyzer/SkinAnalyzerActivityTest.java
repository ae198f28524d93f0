/*
 * Drives the skin analyzer's three question pages as a user would, starting it with "Face_Dream"
 * 0: a skin type choice, an age typed into two boxes, then one choice on the last page. The
 * helpers tap a view or press back and then run the main looper, so posted work finishes before
 * any assertion. The tests cover the answers recorded, the toasts that refuse an unanswered page,
 * stepping back with back or close, and leaving towards the photo screen by skip or by the last
 * Next.
 */
package com.aldavex.magiccastle.activity.skinanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aldavex.magiccastle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkinAnalyzerActivityTest {

    static final String PHOTO = "com.aldavex.magiccastle.activity.face.TakeFacePhotoActivity";

    /**
     * JUnit makes a new instance per test, so every test starts from a fresh analyzer on its first
     * page.
     */
    SkinAnalyzerActivity activity = Robolectric.buildActivity(SkinAnalyzerActivity.class,
            new Intent().putExtra("Face_Dream", 0)).setup().get();

    void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void next() {
        // One button acts as Next on every page and reads "Take a picture" on the last one.
        tap(R.id.rb_face_dream_start_subscribe_bg_selector);
    }

    /**
     * Leaves the analyzer on its third page, with the answers the first test asserts: "Oily", "2"
     * and "5".
     */
    void answerTypeAndAge() {
        tap(R.id.face_dream_selector_skin_type_rbtn_third);
        next();
        activity.edt_tv_your_skin_type_left.setText("2");
        activity.edt_tv_your_skin_type_right.setText("5");
        next();
    }

    @Test
    public void answeredPagesLeadToThePhotoScreen() {
        answerTypeAndAge();
        assertEquals("Oily", activity.firstAnswer);
        assertEquals("2", activity.secondAnswer);
        assertEquals("5", activity.thirdAnswer);
        assertEquals(View.VISIBLE, activity.face_dream_skin_analyzer_activity_question_third.getVisibility());
        assertEquals("Take a picture", activity.rb_face_dream_start_subscribe_bg_selector.getText().toString());

        tap(R.id.face_dream_skin_analyzer_text_bg_pink_second);
        tap(R.id.tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth);
        // Choosing the fourth option clears the second, so the last page keeps a single choice.
        assertFalse(activity.face_dream_skin_analyzer_text_bg_pink_second.isChecked());
        next();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PHOTO, photo.getComponent().getClassName());
        assertEquals(0, photo.getIntExtra("Face_Dream", 0));
    }

    @Test
    public void nextRefusesToGoOnWithoutAnAnswer() {
        next();
        assertEquals("Please select an option first", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.face_dream_skin_analyzer_activity_question_first.getVisibility());

        tap(R.id.face_dream_selector_skin_type_rbtn_first);
        next();
        activity.edt_tv_your_skin_type_left.setText("3");
        // the first digit moves the focus on to the second box
        assertTrue(activity.edt_tv_your_skin_type_right.hasFocus());
        // The right box is still empty, so the age page must refuse to go on.
        next();
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.face_dream_skin_analyzer_activity_question_second.getVisibility());

        activity.edt_tv_your_skin_type_right.setText("1");
        next();
        // The second Next reaches the last page with nothing chosen there, and that Next must be
        // refused.
        next();
        // A refused Next leaves the button unchecked and starts no activity.
        assertFalse(activity.rb_face_dream_start_subscribe_bg_selector.isChecked());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closeAndBackStepBackAPageThenLeaveAndSkipGoesToThePhoto() {
        answerTypeAndAge();
        // Back from the last page returns to the age page and gives the button back its "Next"
        // text.
        back();
        assertEquals(View.VISIBLE, activity.face_dream_skin_analyzer_activity_question_second.getVisibility());
        assertEquals("Next", activity.rb_face_dream_start_subscribe_bg_selector.getText().toString());
        // Close also steps back one page instead of leaving the screen.
        tap(R.id.tv_close_subscribe_enter);
        assertEquals(View.VISIBLE, activity.face_dream_skin_analyzer_activity_question_first.getVisibility());
        assertFalse(activity.isFinishing());
        tap(R.id.tv_skip);
        assertEquals(PHOTO, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back on the first page has no page left to return to, so it finishes the analyzer.
        back();
        assertTrue(activity.isFinishing());
    }
}
