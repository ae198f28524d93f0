/*
 * Wires TextActivity to its views: the constructor assigns the title field and sends debounced
 * clicks on the back view to setViewClicked. unbind reverses both and may run only once.
 */
package com.aldavex.magiccastle.activity.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.aldavex.magiccastle.R;

public class TextActivity_ViewBinding implements Unbinder {
  public TextActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field is cleared.
   */
  public View viewBack;

  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    target.tv_text_title = Utils.findRequiredViewAsType(source, R.id.tv_text_title, "field 'tv_text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ic_toolbar_back_black_pressed, "method 'setViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.setViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TextActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text_title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
