/*
 * Runs a three-page skin questionnaire that ends by launching the face photo screen, unless the
 * start intent asks to go to that screen directly. The pages are three ConstraintLayouts, and the
 * code keeps one of them visible at a time. onViewClicked moves between them on the next and close
 * buttons, and slideQuestion animates each switch. The next control is a RadioButton whose checked
 * state and label show whether the user may proceed, and the two Lottie views are shown or hidden
 * along with it. selectOption makes the four option buttons one exclusive choice, and forward
 * moves wait until the answer strings are non-empty.
 */
package com.aldavex.magiccastle.activity.skinanalyzer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.app.BaseActivity;

import app.activity.ActivityTracker;

import app.launch.skinanalyzer.SkinTypeLeftWatcher;
import app.launch.skinanalyzer.SkinTypeRadioListener;
import app.launch.skinanalyzer.SkinTypeRightWatcher;

public class SkinAnalyzerActivity extends BaseActivity {
    public ConstraintLayout face_dream_skin_analyzer_activity_question_first;
    public ConstraintLayout face_dream_skin_analyzer_activity_question_second;
    public ConstraintLayout face_dream_skin_analyzer_activity_question_third;
    public RadioGroup rg_skin_type;
    public RadioButton rb_face_dream_start_subscribe_bg_selector;
    public EditText edt_tv_your_skin_type_left;
    public EditText edt_tv_your_skin_type_right;
    public TextView tv_close_subscribe_enter;
    public LottieAnimationView lv_subscribe;
    public LottieAnimationView lv_screen_on_time_first;
    public RadioButton face_dream_skin_analyzer_text_bg_pink_first;
    public RadioButton face_dream_skin_analyzer_text_bg_pink_second;
    public RadioButton face_dream_skin_analyzer_text_bg_pink_third;
    public RadioButton tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth;

    /**
     * Answer fields are read only in onViewClicked, where the empty string means not yet answered.
     * They start empty rather than null, so the equals checks work before any answer is given.
     */
    public String firstAnswer = "";
    public String secondAnswer = "";
    public String thirdAnswer = "";
    /**
     * Value of the Face_Dream extra, 0 when the extra is absent.
     */
    public int faceDreamType;

    @Override
    public void initData(Bundle args) {
        setContentView(R.layout.face_dream_skin_analyzer_activity_question);
        faceDreamType = getIntent().getIntExtra("Face_Dream", 0);
        // Types 1 to 4 skip the questionnaire: the activity finishes and launches TakeFacePhoto
        // with the same Face_Dream value, so 3 is forwarded as 3, while 0 or 5 stay here. finish()
        // does not return, so the listener setup below still runs.
        if (faceDreamType == 1 || faceDreamType == 2
                || faceDreamType == 3 || faceDreamType == 4) {
            finish();
            ActivityTracker.getInstance().launch(".activity.face.TakeFacePhoto", new Intent().putExtra("Face_Dream", faceDreamType), -1);
        }
        rg_skin_type.setOnCheckedChangeListener(new SkinTypeRadioListener(this));
        edt_tv_your_skin_type_left.addTextChangedListener(new SkinTypeLeftWatcher(this));
        edt_tv_your_skin_type_right.addTextChangedListener(new SkinTypeRightWatcher(this));
    }

    /**
     * Plays the slide animation of a question page.
     *
     * @param layout     question page to animate
     * @param enterOrOut true when the page comes in, false when it leaves
     * @param direction  0 slides towards the next page, any other value back to the previous one
     */
    public final void slideQuestion(ConstraintLayout layout, boolean enterOrOut, int direction) {
        try {
            // Direction 0 moves forward, with the entering page coming from the right and the
            // leaving page exiting left. Any other value mirrors this, so a back move plays the
            // forward animation in reverse.
            if (direction == 0) {
                if (enterOrOut) {
                    layout.startAnimation(AnimationUtils.loadAnimation(AppApplication.instance, R.anim.dialog_anim_popup_right_to_current));
                } else {
                    layout.startAnimation(AnimationUtils.loadAnimation(AppApplication.instance, R.anim.dialog_anim_popup_current_to_left));
                }
            } else {
                if (enterOrOut) {
                    layout.startAnimation(AnimationUtils.loadAnimation(AppApplication.instance, R.anim.dialog_anim_popup_left_to_current));
                } else {
                    layout.startAnimation(AnimationUtils.loadAnimation(AppApplication.instance, R.anim.dialog_anim_popup_current_to_right));
                }
            }
        } catch (Exception exception) {
            // A failure to load or start an animation is only printed, and the visibility changes
            // made by the caller still apply.
            exception.printStackTrace();
        }
    }

    /**
     * Back works like the close button.
     */
    @Override
    public void onBackPressed() {
        // Runs through the close button's click listener, so back returns one page, or finishes on
        // the first page.
        tv_close_subscribe_enter.performClick();
    }

    /**
     * One click handler for all seven bound views, chosen by view id. The next and close branches
     * act on whichever page is currently VISIBLE, tested from the first page to the third.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.face_dream_skin_analyzer_text_bg_pink_first:
                // Each option passes itself first and the other three after it; for example, the
                // third option calls selectOption(third, first, second, fourth).
                selectOption(face_dream_skin_analyzer_text_bg_pink_first, face_dream_skin_analyzer_text_bg_pink_second, face_dream_skin_analyzer_text_bg_pink_third, tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth);
                break;
            case R.id.face_dream_skin_analyzer_text_bg_pink_second:
                selectOption(face_dream_skin_analyzer_text_bg_pink_second, face_dream_skin_analyzer_text_bg_pink_first, face_dream_skin_analyzer_text_bg_pink_third, tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth);
                break;
            case R.id.face_dream_skin_analyzer_text_bg_pink_third:
                selectOption(face_dream_skin_analyzer_text_bg_pink_third, face_dream_skin_analyzer_text_bg_pink_first, face_dream_skin_analyzer_text_bg_pink_second, tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth);
                break;
            case R.id.tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth:
                selectOption(tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth, face_dream_skin_analyzer_text_bg_pink_first, face_dream_skin_analyzer_text_bg_pink_second, face_dream_skin_analyzer_text_bg_pink_third);
                break;
            case R.id.rb_face_dream_start_subscribe_bg_selector:
                // A RadioButton click checks the button before this listener runs, so each refusal
                // below sets the next control back to unchecked.
                if (face_dream_skin_analyzer_activity_question_first.getVisibility() == View.VISIBLE) {
                    // Page one advances only once firstAnswer is non-empty.
                    if (!firstAnswer.equals("")) {
                        face_dream_skin_analyzer_activity_question_first.setVisibility(View.GONE);
                        face_dream_skin_analyzer_activity_question_second.setVisibility(View.VISIBLE);
                        slideQuestion(face_dream_skin_analyzer_activity_question_first, false, 0);
                        slideQuestion(face_dream_skin_analyzer_activity_question_second, true, 0);
                        rb_face_dream_start_subscribe_bg_selector.setChecked(false);
                    } else {
                        rb_face_dream_start_subscribe_bg_selector.setChecked(false);
                        Toast.makeText(this, getString(R.string.please_select_an_option_first), Toast.LENGTH_SHORT).show();
                    }
                } else if (face_dream_skin_analyzer_activity_question_second.getVisibility() == View.VISIBLE) {
                    // Page two needs both secondAnswer and thirdAnswer. If either is empty, the
                    // user is asked to enter a number and stays on page two.
                    if (!secondAnswer.equals("") && !thirdAnswer.equals("")) {
                        slideQuestion(face_dream_skin_analyzer_activity_question_second, false, 0);
                        slideQuestion(face_dream_skin_analyzer_activity_question_third, true, 0);
                        face_dream_skin_analyzer_activity_question_second.setVisibility(View.GONE);
                        face_dream_skin_analyzer_activity_question_third.setVisibility(View.VISIBLE);
                        // On reaching page three, the next control and the animations follow any
                        // option still checked from an earlier visit: checked and shown if one is,
                        // unchecked and hidden if none is.
                        if (face_dream_skin_analyzer_text_bg_pink_first.isChecked() || face_dream_skin_analyzer_text_bg_pink_second.isChecked() || face_dream_skin_analyzer_text_bg_pink_third.isChecked() || tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth.isChecked()) {
                            rb_face_dream_start_subscribe_bg_selector.setChecked(true);
                            lv_subscribe.setVisibility(View.VISIBLE);
                            lv_screen_on_time_first.setVisibility(View.VISIBLE);
                        } else {
                            rb_face_dream_start_subscribe_bg_selector.setChecked(false);
                            lv_subscribe.setVisibility(View.GONE);
                            lv_screen_on_time_first.setVisibility(View.GONE);
                        }
                        // The label changes to the picture prompt for the last page, and both
                        // close branches set it back to next.
                        rb_face_dream_start_subscribe_bg_selector.setText(R.string.take_a_picture);
                    } else {
                        rb_face_dream_start_subscribe_bg_selector.setChecked(false);
                        Toast.makeText(this, getString(R.string.please_enter_a_number), Toast.LENGTH_SHORT).show();
                    }
                } else if (face_dream_skin_analyzer_activity_question_third.getVisibility() == View.VISIBLE) {
                    // Page three launches TakeFacePhoto with no extras once any option is checked;
                    // this activity is not finished here.
                    if (face_dream_skin_analyzer_text_bg_pink_first.isChecked() || face_dream_skin_analyzer_text_bg_pink_second.isChecked() || face_dream_skin_analyzer_text_bg_pink_third.isChecked() || tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth.isChecked()) {
                        ActivityTracker.getInstance().launch(".activity.face.TakeFacePhoto", null, -1);
                    } else {
                        rb_face_dream_start_subscribe_bg_selector.setChecked(false);
                    }
                }
                break;
            case R.id.tv_close_subscribe_enter:
                // Close steps back one page, or finishes from page one.
                if (face_dream_skin_analyzer_activity_question_first.getVisibility() == View.VISIBLE) {
                    finish();
                } else if (face_dream_skin_analyzer_activity_question_second.getVisibility() == View.VISIBLE) {
                    // The page being returned to was already passed, so next is shown checked and
                    // labelled next.
                    rb_face_dream_start_subscribe_bg_selector.setText(R.string.next);
                    rb_face_dream_start_subscribe_bg_selector.setChecked(true);
                    // A direction of 1 picks the backward slide direction.
                    slideQuestion(face_dream_skin_analyzer_activity_question_first, true, 1);
                    slideQuestion(face_dream_skin_analyzer_activity_question_second, false, 1);
                    face_dream_skin_analyzer_activity_question_second.setVisibility(View.GONE);
                    face_dream_skin_analyzer_activity_question_first.setVisibility(View.VISIBLE);
                } else if (face_dream_skin_analyzer_activity_question_third.getVisibility() == View.VISIBLE) {
                    rb_face_dream_start_subscribe_bg_selector.setText(R.string.next);
                    rb_face_dream_start_subscribe_bg_selector.setChecked(true);
                    slideQuestion(face_dream_skin_analyzer_activity_question_second, true, 1);
                    slideQuestion(face_dream_skin_analyzer_activity_question_third, false, 1);
                    face_dream_skin_analyzer_activity_question_third.setVisibility(View.GONE);
                    // Both Lottie views are hidden on leaving page three, and moving forward again
                    // recomputes them from the option states.
                    lv_subscribe.setVisibility(View.GONE);
                    lv_screen_on_time_first.setVisibility(View.GONE);
                    face_dream_skin_analyzer_activity_question_second.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_skip:
                // Skip launches TakeFacePhoto without extras and keeps this activity open.
                ActivityTracker.getInstance().launch(".activity.face.TakeFacePhoto", null, -1);
                break;
            default:
                break;
        }
    }

    /**
     * Checks selected and unchecks the other three, then marks next as checked and shows both
     * Lottie views. Option clicks never write any of the answer fields.
     */
    public final void selectOption(RadioButton selected, RadioButton other1, RadioButton other2, RadioButton other3) {
        selected.setChecked(true);
        other1.setChecked(false);
        other2.setChecked(false);
        other3.setChecked(false);
        rb_face_dream_start_subscribe_bg_selector.setChecked(true);
        lv_subscribe.setVisibility(View.VISIBLE);
        lv_screen_on_time_first.setVisibility(View.VISIBLE);
    }
}
