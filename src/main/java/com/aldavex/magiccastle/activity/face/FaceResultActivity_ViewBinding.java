/*
 * Binds a FaceResultActivity's public view fields to views found under a source view, and routes
 * clicks on the home icon to the activity's onViewClicked. The constructor does all the binding in
 * one pass with ButterKnife's required lookups, which throw if an id is missing or the view has
 * the wrong type, so the layout must contain every id listed. unbind reverses the work: it clears
 * each field, detaches the click listener and drops both references. A second unbind call throws
 * because the stored target is already null.
 */
package com.aldavex.magiccastle.activity.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.widget.MySeekBar;
import com.github.ring.CircleProgress;

public class FaceResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. A null value marks the bindings as cleared, and unbind checks for
     * that.
     */
    public FaceResultActivity target;
    /**
     * Kept only so that unbind can remove the click listener it set on this view.
     */
    public View homeIconView;

    /**
     * The source is the root view that all ids are looked up under, so every view listed below has
     * to be inside it.
     */
    public FaceResultActivity_ViewBinding(final FaceResultActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description string only goes into the exception message that is raised when
        // the lookup fails.
        target.cp_weight_process_first = Utils.findRequiredViewAsType(source, R.id.cp_weight_process_first, "field 'cp_weight_process_first'", CircleProgress.class);
        target.tv_face_dream_skin_analyzer_first_icon = Utils.findRequiredViewAsType(source, R.id.tv_face_dream_skin_analyzer_first_icon, "field 'tv_face_dream_skin_analyzer_first_icon'", TextView.class);
        target.cp_weight_process_second = Utils.findRequiredViewAsType(source, R.id.cp_weight_process_second, "field 'cp_weight_process_second'", CircleProgress.class);
        target.tv_face_dream_skin_analyzer_second_icon = Utils.findRequiredViewAsType(source, R.id.tv_face_dream_skin_analyzer_second_icon, "field 'tv_face_dream_skin_analyzer_second_icon'", TextView.class);
        target.cp_weight_process_three = Utils.findRequiredViewAsType(source, R.id.cp_weight_process_three, "field 'cp_weight_process_three'", CircleProgress.class);
        target.tv_face_dream_skin_analyzer_three_icon = Utils.findRequiredViewAsType(source, R.id.tv_face_dream_skin_analyzer_three_icon, "field 'tv_face_dream_skin_analyzer_three_icon'", TextView.class);
        target.cp_weight_process_fourth = Utils.findRequiredViewAsType(source, R.id.cp_weight_process_fourth, "field 'cp_weight_process_fourth'", CircleProgress.class);
        target.tv_face_dream_skin_analyzer_fourth_icon = Utils.findRequiredViewAsType(source, R.id.tv_face_dream_skin_analyzer_fourth_icon, "field 'tv_face_dream_skin_analyzer_fourth_icon'", TextView.class);
        target.tv_progress_percents = Utils.findRequiredViewAsType(source, R.id.tv_progress_percents, "field 'tv_progress_percents'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.tv_skin_analyzer = Utils.findRequiredViewAsType(source, R.id.tv_skin_analyzer, "field 'tv_skin_analyzer'", TextView.class);
        target.img_face_dream_result_gb_recetagle = Utils.findRequiredViewAsType(source, R.id.img_face_dream_result_gb_recetagle, "field 'img_face_dream_result_gb_recetagle'", ImageView.class);
        target.cl_skin_analyzer_result_container = Utils.findRequiredViewAsType(source, R.id.cl_skin_analyzer_result_container, "field 'cl_skin_analyzer_result_container'", ConstraintLayout.class);
        target.cl_charming_score_result_container = Utils.findRequiredViewAsType(source, R.id.cl_charming_score_result_container, "field 'cl_charming_score_result_container'", ConstraintLayout.class);
        target.tv_glamour_rating_value = Utils.findRequiredViewAsType(source, R.id.tv_glamour_rating_value, "field 'tv_glamour_rating_value'", TextView.class);
        target.rc_rate = Utils.findRequiredViewAsType(source, R.id.rc_rate, "field 'rc_rate'", RatingBar.class);
        target.cl_emotion_analyzer_result_container = Utils.findRequiredViewAsType(source, R.id.cl_emotion_analyzer_result_container, "field 'cl_emotion_analyzer_result_container'", ConstraintLayout.class);
        target.seekBar_anger = Utils.findRequiredViewAsType(source, R.id.seekBar_anger, "field 'seekBar_anger'", MySeekBar.class);
        target.tv_anger_value = Utils.findRequiredViewAsType(source, R.id.tv_anger_value, "field 'tv_anger_value'", TextView.class);
        target.seekBar_disgust = Utils.findRequiredViewAsType(source, R.id.seekBar_disgust, "field 'seekBar_disgust'", MySeekBar.class);
        target.tv_disgust_value = Utils.findRequiredViewAsType(source, R.id.tv_disgust_value, "field 'tv_disgust_value'", TextView.class);
        // The field name and the layout id differ here (seekBatv_happiness and
        // seekBar_disgust_happiness), so search by the id when you rename things in the layout.
        target.seekBatv_happiness = Utils.findRequiredViewAsType(source, R.id.seekBar_disgust_happiness, "field 'seekBatv_happiness'", MySeekBar.class);
        target.seekBatv_happiness_value = Utils.findRequiredViewAsType(source, R.id.seekBatv_happiness_value, "field 'seekBatv_happiness_value'", TextView.class);
        target.seekBar_disgust_fear = Utils.findRequiredViewAsType(source, R.id.seekBar_disgust_fear, "field 'seekBar_disgust_fear'", MySeekBar.class);
        target.seekBatv_fear_value = Utils.findRequiredViewAsType(source, R.id.seekBatv_fear_value, "field 'seekBatv_fear_value'", TextView.class);
        target.seekBar_disgust_neutral = Utils.findRequiredViewAsType(source, R.id.seekBar_disgust_neutral, "field 'seekBar_disgust_neutral'", MySeekBar.class);
        target.seekBatv_neutral_value = Utils.findRequiredViewAsType(source, R.id.seekBatv_neutral_value, "field 'seekBatv_neutral_value'", TextView.class);
        target.seekBar_disgust_sadness = Utils.findRequiredViewAsType(source, R.id.seekBar_disgust_sadness, "field 'seekBar_disgust_sadness'", MySeekBar.class);
        target.seekBatv_sadness_value = Utils.findRequiredViewAsType(source, R.id.seekBatv_sadness_value, "field 'seekBatv_sadness_value'", TextView.class);
        target.seekBar_disgust_surprise = Utils.findRequiredViewAsType(source, R.id.seekBar_disgust_surprise, "field 'seekBar_disgust_surprise'", MySeekBar.class);
        target.seekBatv_surprise_value = Utils.findRequiredViewAsType(source, R.id.seekBatv_surprise_value, "field 'seekBatv_surprise_value'", TextView.class);
        target.cl_age_camera_analyzer_result_container = Utils.findRequiredViewAsType(source, R.id.cl_age_camera_analyzer_result_container, "field 'cl_age_camera_analyzer_result_container'", ConstraintLayout.class);
        target.tv_age_result = Utils.findRequiredViewAsType(source, R.id.tv_age_result, "field 'tv_age_result'", TextView.class);
        target.cl_smile_grading_analyzer_result_container = Utils.findRequiredViewAsType(source, R.id.cl_smile_grading_analyzer_result_container, "field 'cl_smile_grading_analyzer_result_container'", ConstraintLayout.class);
        target.tv_smile_result = Utils.findRequiredViewAsType(source, R.id.tv_smile_result, "field 'tv_smile_result'", TextView.class);
        // This is an untyped lookup, because only a View is needed to attach the listener. The
        // description names the method so that a missing id points at the click handler.
        view = Utils.findRequiredView(source, R.id.img_face_dream_skin_analyzer_result_home_icon, "method 'onViewClicked'");
        homeIconView = view;
        // The debouncing listener drops a click that arrives before its posted re-enable has run,
        // so quick double taps reach the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This calls the target captured from the constructor argument, not the field.
                // Clearing this.target therefore does not stop it, which is why unbind also
                // removes the listener.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the field be cleared before the views are released, so any
        // later unbind call fails the null check.
        FaceResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the activity release its views after unbind. Keep this list in
        // step with the constructor when you add or remove a binding.
        target.cp_weight_process_first = null;
        target.tv_face_dream_skin_analyzer_first_icon = null;
        target.cp_weight_process_second = null;
        target.tv_face_dream_skin_analyzer_second_icon = null;
        target.cp_weight_process_three = null;
        target.tv_face_dream_skin_analyzer_three_icon = null;
        target.cp_weight_process_fourth = null;
        target.tv_face_dream_skin_analyzer_fourth_icon = null;
        target.tv_progress_percents = null;
        target.mProgressBar = null;
        target.tv_skin_analyzer = null;
        target.img_face_dream_result_gb_recetagle = null;
        target.cl_skin_analyzer_result_container = null;
        target.cl_charming_score_result_container = null;
        target.tv_glamour_rating_value = null;
        target.rc_rate = null;
        target.cl_emotion_analyzer_result_container = null;
        target.seekBar_anger = null;
        target.tv_anger_value = null;
        target.seekBar_disgust = null;
        target.tv_disgust_value = null;
        target.seekBatv_happiness = null;
        target.seekBatv_happiness_value = null;
        target.seekBar_disgust_fear = null;
        target.seekBatv_fear_value = null;
        target.seekBar_disgust_neutral = null;
        target.seekBatv_neutral_value = null;
        target.seekBar_disgust_sadness = null;
        target.seekBatv_sadness_value = null;
        target.seekBar_disgust_surprise = null;
        target.seekBatv_surprise_value = null;
        target.cl_age_camera_analyzer_result_container = null;
        target.tv_age_result = null;
        target.cl_smile_grading_analyzer_result_container = null;
        target.tv_smile_result = null;

        // Removing the listener releases the anonymous class, which still holds the activity.
        homeIconView.setOnClickListener(null);
        homeIconView = null;
    }
}
