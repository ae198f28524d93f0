/*
 * Binds the views of a SubscribeActivity layout to the activity's fields and sends clicks from
 * three of them to the activity's setViewClick method. The constructor looks up every view through
 * source, so the layout must already contain them when it runs. unbind releases the same fields
 * and listeners, and may run only once per binding. The three View fields keep the clickable views
 * so that their listeners can be removed later.
 */
package com.aldavex.magiccastle.activity.subscribe;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.widget.cycleround.ImageCycleView;
import com.github.mmin18.widget.RealtimeBlurView;

public class SubscribeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks this binding as already released.
     */
    public SubscribeActivity target;

    /**
     * Held only so unbind can detach the click listener; the same view is also stored in the
     * target's tv_close_subscribe_enter field.
     */
    public View closeSubscribeView;

    /**
     * The privacy and restore views get click listeners but are never stored on the target, so
     * these two fields are this binding's only hold on them.
     */
    public View privacyPolicyView;

    public View restoreView;

    public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view has another
        // type, so a layout without one of these ids fails at bind time, not later with a null
        // field.
        target.tv_subscribe_privacy = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_privacy, "field 'tv_subscribe_privacy'", TextView.class);
        target.rbv_subscribe_view = Utils.findRequiredViewAsType(source, R.id.rbv_subscribe_view, "field 'rbv_subscribe_view'", RealtimeBlurView.class);
        target.dlg_subscribe_help_item_first = Utils.findRequiredViewAsType(source, R.id.dlg_subscribe_help_item_first, "field 'dlg_subscribe_help_item_first'", ConstraintLayout.class);
        target.dlg_subscribe_help_item_second = Utils.findRequiredViewAsType(source, R.id.dlg_subscribe_help_item_second, "field 'dlg_subscribe_help_item_second'", ConstraintLayout.class);
        target.dlg_subscribe_help_item_third = Utils.findRequiredViewAsType(source, R.id.dlg_subscribe_help_item_third, "field 'dlg_subscribe_help_item_third'", ConstraintLayout.class);
        target.dlg_subscribe_help_item_fourth = Utils.findRequiredViewAsType(source, R.id.dlg_subscribe_help_item_fourth, "field 'dlg_subscribe_help_item_fourth'", ConstraintLayout.class);
        target.dlg_subscribe_help_item_fiveth = Utils.findRequiredViewAsType(source, R.id.dlg_subscribe_help_item_fiveth, "field 'dlg_subscribe_help_item_fiveth'", ConstraintLayout.class);
        // Found once as a plain View and then cast, so one instance serves both the target field
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_close_subscribe_enter, "field 'tv_close_subscribe_enter' and method 'setViewClick'");
        target.tv_close_subscribe_enter = Utils.castView(view, R.id.tv_close_subscribe_enter, "field 'tv_close_subscribe_enter'", TextView.class);
        closeSubscribeView = view;
        // The debouncing base class filters rapid repeat clicks, then passes the clicked view
        // itself, so setViewClick can tell the three sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewClick(v);
            }
        });
        target.cycleView = Utils.findRequiredViewAsType(source, R.id.cycle_image, "field 'cycleView'", ImageCycleView.class);
        target.tv__3_day_free_trial_then_89_99_wk_cancel_anytime = Utils.findRequiredViewAsType(source, R.id.tv__3_day_free_trial_then_89_99_wk_cancel_anytime, "field 'tv__3_day_free_trial_then_89_99_wk_cancel_anytime'", TextView.class);
        target.btn_request_perssion = Utils.findRequiredViewAsType(source, R.id.btn_request_perssion, "field 'btn_request_perssion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy_user_agreement, "method 'setViewClick'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_restore, "method 'setViewClick'");
        restoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be cleared first, so a second unbind call hits the null
        // check and throws instead of clearing twice.
        SubscribeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_subscribe_privacy = null;
        target.rbv_subscribe_view = null;
        target.dlg_subscribe_help_item_first = null;
        target.dlg_subscribe_help_item_second = null;
        target.dlg_subscribe_help_item_third = null;
        target.dlg_subscribe_help_item_fourth = null;
        target.dlg_subscribe_help_item_fiveth = null;
        target.tv_close_subscribe_enter = null;
        target.cycleView = null;
        target.tv__3_day_free_trial_then_89_99_wk_cancel_anytime = null;
        target.btn_request_perssion = null;

        // Listeners are removed as well as the references, because each anonymous listener holds
        // the activity.
        closeSubscribeView.setOnClickListener(null);
        closeSubscribeView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        restoreView.setOnClickListener(null);
        restoreView = null;
    }
}
