/*
 * Watches the second free-text skin answer box and mirrors it into the activity's thirdAnswer,
 * setting the start button's checked state. Clearing the box sends focus back to the left box and
 * shows the empty background; typed text keeps focus here, stores the answer and shows the
 * selected background.
 */
package app.launch.skinanalyzer;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.skinanalyzer.SkinAnalyzerActivity;

public class SkinTypeRightWatcher implements TextWatcher {

    public final SkinAnalyzerActivity activity;

    public SkinTypeRightWatcher(SkinAnalyzerActivity activity) {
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
        if (activity.edt_tv_your_skin_type_right.getText().toString().length() == 0) {
            activity.edt_tv_your_skin_type_left.setFocusable(true);
            activity.edt_tv_your_skin_type_left.requestFocus();
            activity.edt_tv_your_skin_type_right.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_skin_analyzer_question_second_empty));
            // Reset to empty rather than null so the equals checks in both watchers keep working.
            activity.thirdAnswer = "";
            // Unchecks when either answer is empty, as both answers are needed.
            if (activity.secondAnswer.equals("") || activity.thirdAnswer.equals("")) {
                activity.rb_face_dream_start_subscribe_bg_selector.setChecked(false);
            }
        } else {
            // Move the focus to the right frame
            activity.edt_tv_your_skin_type_right.setFocusable(true);
            activity.edt_tv_your_skin_type_right.requestFocus();
            activity.edt_tv_your_skin_type_right.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_skin_analyzer_question_second_sel));
            activity.thirdAnswer = activity.edt_tv_your_skin_type_right.getText().toString();
            // Checked only with both answers present: left "A" and right "B" checks it, while
            // right "B" with the left box empty leaves it unchecked. secondAnswer must not be null
            // here, since equals is called on it.
            if (activity.secondAnswer.equals("") || activity.thirdAnswer.equals("")) {
                activity.rb_face_dream_start_subscribe_bg_selector.setChecked(false);
            }else {
                activity.rb_face_dream_start_subscribe_bg_selector.setChecked(true);
            }
        }
    }
}
