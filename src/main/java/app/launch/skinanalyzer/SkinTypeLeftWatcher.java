/*
 * Watches the first free-text skin answer box, keeps the activity's secondAnswer in step with it,
 * and sets the checked state of the start button. An empty box gets the empty background, clears
 * secondAnswer and keeps focus; typed text stores the answer, switches to the selected background
 * and moves focus to the right box.
 */
package app.launch.skinanalyzer;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.skinanalyzer.SkinAnalyzerActivity;

public class SkinTypeLeftWatcher implements TextWatcher {
    public final SkinAnalyzerActivity activity;

    public SkinTypeLeftWatcher(SkinAnalyzerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.edt_tv_your_skin_type_left.getText().toString().length() == 0) {
            activity.edt_tv_your_skin_type_left.setFocusable(true);
            activity.edt_tv_your_skin_type_left.requestFocus();
            activity.edt_tv_your_skin_type_left.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_skin_analyzer_question_second_empty));
            // Reset to empty rather than null so the equals checks in both watchers keep working.
            activity.secondAnswer = "";
            // With the left box empty the button is unchecked, as both answers are needed.
            if (activity.secondAnswer.equals("") || activity.thirdAnswer.equals("")) {
                activity.rb_face_dream_start_subscribe_bg_selector.setChecked(false);
            }
        } else {
            // Move the focus to the right frame
            activity.edt_tv_your_skin_type_right.setFocusable(true);
            activity.edt_tv_your_skin_type_right.requestFocus();
            activity.edt_tv_your_skin_type_left.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_skin_analyzer_question_second_sel));
            activity.secondAnswer = activity.edt_tv_your_skin_type_left.getText().toString();
            // For example, left "A" with the right box empty stays unchecked; once the right box
            // has text too, this branch checks the button. thirdAnswer must not be null here,
            // since equals is called on it.
            if (activity.secondAnswer.equals("") || activity.thirdAnswer.equals("")) {
                activity.rb_face_dream_start_subscribe_bg_selector.setChecked(false);
            }else {
                activity.rb_face_dream_start_subscribe_bg_selector.setChecked(true);
            }
        }
    }
}
