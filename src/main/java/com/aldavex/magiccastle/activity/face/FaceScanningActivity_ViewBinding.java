/*
 * Binds a FaceScanningActivity's progress bar and two text views from a source view, and sends
 * clicks on the back icon to onViewClicked through a debouncing listener. The required lookups
 * throw if an id is missing. unbind clears the three fields and the listener, and it throws if
 * called a second time.
 */
package com.aldavex.magiccastle.activity.face;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.aldavex.magiccastle.R;

public class FaceScanningActivity_ViewBinding implements Unbinder {
    public FaceScanningActivity target;
    public View backIconView;

    public FaceScanningActivity_ViewBinding(final FaceScanningActivity target, View source) {
        this.target = target;

        View view;
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.tv_progress_percents = Utils.findRequiredViewAsType(source, R.id.tv_progress_percents, "field 'tv_progress_percents'", TextView.class);
        target.tv_skin_analyzer = Utils.findRequiredViewAsType(source, R.id.tv_skin_analyzer, "field 'tv_skin_analyzer'", TextView.class);
        // The back icon is looked up as a plain View, only so that the click listener can be
        // attached. The reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_face_dream_take_face_photo_back_icon, "method 'onViewClicked'");
        backIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the captured constructor argument, so the listener has to be removed
                // in unbind to release the activity.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FaceScanningActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.tv_progress_percents = null;
        target.tv_skin_analyzer = null;

        // Detaching the listener drops the last reference the binding holds to the activity.
        backIconView.setOnClickListener(null);
        backIconView = null;
    }
}
