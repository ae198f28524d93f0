/*
 * Connects SkinAnalyzerActivity to its layout. The constructor looks up every view the activity
 * uses by id and assigns the activity's public fields. It also attaches a debounced click listener
 * to seven views, and every one of them calls onViewClicked. Each view with a listener is also
 * kept in a field of this binding so unbind can detach it. unbind may run only once: it drops the
 * target, nulls every field it set on the activity and removes the seven listeners.
 */
package com.aldavex.magiccastle.activity.skinanalyzer;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.aldavex.magiccastle.R;

public class SkinAnalyzerActivity_ViewBinding implements Unbinder {
  public SkinAnalyzerActivity target;

  /**
   * Views that carry a click listener, kept for unbind. viewNext is the next control, viewClose
   * the close control, the option fields the four answer buttons, and viewSkip the skip view,
   * which has no activity field.
   */
  public View viewNext;

  public View viewClose;

  public View viewFirstOption;

  public View viewSecondOption;

  public View viewThirdOption;

  public View viewFourthOption;

  public View viewSkip;

  /**
   * source must contain every id used below. A missing id or a wrong view type makes the lookup
   * throw with the quoted description in its message, so binding fails at construction rather than
   * later on a null field.
   */
  public SkinAnalyzerActivity_ViewBinding(final SkinAnalyzerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType serves views that only need a field. Views that also take clicks are
    // fetched with findRequiredView and then cast, so one lookup serves both the field and the
    // listener.
    target.face_dream_skin_analyzer_activity_question_first = Utils.findRequiredViewAsType(source, R.id.face_dream_skin_analyzer_activity_question_first, "field 'face_dream_skin_analyzer_activity_question_first'", ConstraintLayout.class);
    target.face_dream_skin_analyzer_activity_question_second = Utils.findRequiredViewAsType(source, R.id.face_dream_skin_analyzer_activity_question_second, "field 'face_dream_skin_analyzer_activity_question_second'", ConstraintLayout.class);
    target.face_dream_skin_analyzer_activity_question_third = Utils.findRequiredViewAsType(source, R.id.face_dream_skin_analyzer_activity_question_third, "field 'face_dream_skin_analyzer_activity_question_third'", ConstraintLayout.class);
    target.rg_skin_type = Utils.findRequiredViewAsType(source, R.id.rg_skin_type, "field 'rg_skin_type'", RadioGroup.class);
    // The description names both the field and the method, so an error points at both bindings.
    view = Utils.findRequiredView(source, R.id.rb_face_dream_start_subscribe_bg_selector, "field 'rb_face_dream_start_subscribe_bg_selector' and method 'onViewClicked'");
    target.rb_face_dream_start_subscribe_bg_selector = Utils.castView(view, R.id.rb_face_dream_start_subscribe_bg_selector, "field 'rb_face_dream_start_subscribe_bg_selector'", RadioButton.class);
    viewNext = view;
    // Debouncing ignores a click that arrives while the previous debounced click is still being
    // handled, which keeps rapid repeat taps from running two page moves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    // The two text fields only get activity fields here; their text watchers are added in the
    // activity's initData.
    target.edt_tv_your_skin_type_left = Utils.findRequiredViewAsType(source, R.id.edt_tv_your_skin_type_left, "field 'edt_tv_your_skin_type_left'", EditText.class);
    target.edt_tv_your_skin_type_right = Utils.findRequiredViewAsType(source, R.id.edt_tv_your_skin_type_right, "field 'edt_tv_your_skin_type_right'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_close_subscribe_enter, "field 'tv_close_subscribe_enter' and method 'onViewClicked'");
    target.tv_close_subscribe_enter = Utils.castView(view, R.id.tv_close_subscribe_enter, "field 'tv_close_subscribe_enter'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    target.lv_subscribe = Utils.findRequiredViewAsType(source, R.id.lv_subscribe, "field 'lv_subscribe'", LottieAnimationView.class);
    target.lv_screen_on_time_first = Utils.findRequiredViewAsType(source, R.id.lv_screen_on_time_first, "field 'lv_screen_on_time_first'", LottieAnimationView.class);
    // The four option buttons share onViewClicked, which tells them apart by id and calls
    // selectOption.
    view = Utils.findRequiredView(source, R.id.face_dream_skin_analyzer_text_bg_pink_first, "field 'face_dream_skin_analyzer_text_bg_pink_first' and method 'onViewClicked'");
    target.face_dream_skin_analyzer_text_bg_pink_first = Utils.castView(view, R.id.face_dream_skin_analyzer_text_bg_pink_first, "field 'face_dream_skin_analyzer_text_bg_pink_first'", RadioButton.class);
    viewFirstOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_dream_skin_analyzer_text_bg_pink_second, "field 'face_dream_skin_analyzer_text_bg_pink_second' and method 'onViewClicked'");
    target.face_dream_skin_analyzer_text_bg_pink_second = Utils.castView(view, R.id.face_dream_skin_analyzer_text_bg_pink_second, "field 'face_dream_skin_analyzer_text_bg_pink_second'", RadioButton.class);
    viewSecondOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_dream_skin_analyzer_text_bg_pink_third, "field 'face_dream_skin_analyzer_text_bg_pink_third' and method 'onViewClicked'");
    target.face_dream_skin_analyzer_text_bg_pink_third = Utils.castView(view, R.id.face_dream_skin_analyzer_text_bg_pink_third, "field 'face_dream_skin_analyzer_text_bg_pink_third'", RadioButton.class);
    viewThirdOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth, "field 'tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth' and method 'onViewClicked'");
    target.tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth = Utils.castView(view, R.id.tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth, "field 'tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth'", RadioButton.class);
    viewFourthOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    // tv_skip has a listener but no activity field, so only its id reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SkinAnalyzerActivity target = this.target;
    // Fails on a second call, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later handler that touches them
    // throws.
    target.face_dream_skin_analyzer_activity_question_first = null;
    target.face_dream_skin_analyzer_activity_question_second = null;
    target.face_dream_skin_analyzer_activity_question_third = null;
    target.rg_skin_type = null;
    target.rb_face_dream_start_subscribe_bg_selector = null;
    target.edt_tv_your_skin_type_left = null;
    target.edt_tv_your_skin_type_right = null;
    target.tv_close_subscribe_enter = null;
    target.lv_subscribe = null;
    target.lv_screen_on_time_first = null;
    target.face_dream_skin_analyzer_text_bg_pink_first = null;
    target.face_dream_skin_analyzer_text_bg_pink_second = null;
    target.face_dream_skin_analyzer_text_bg_pink_third = null;
    target.tv_face_dream_skin_analyzer_text_bg_pink_solid_fourth = null;

    // Listeners are removed so the views stop calling into the activity, which each anonymous
    // listener reaches through the captured target.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewFirstOption.setOnClickListener(null);
    viewFirstOption = null;
    viewSecondOption.setOnClickListener(null);
    viewSecondOption = null;
    viewThirdOption.setOnClickListener(null);
    viewThirdOption = null;
    viewFourthOption.setOnClickListener(null);
    viewFourthOption = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
