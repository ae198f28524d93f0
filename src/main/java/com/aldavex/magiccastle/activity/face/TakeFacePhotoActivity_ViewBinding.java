/*
 * Binds a TakeFacePhotoActivity to its layout: the constructor looks up the skin analyzer text
 * view and the back icon and sends back icon clicks to the activity's onViewClicked. unbind undoes
 * both.
 */
package com.aldavex.magiccastle.activity.face;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.aldavex.magiccastle.R;

public class TakeFacePhotoActivity_ViewBinding implements Unbinder {
    public TakeFacePhotoActivity target;

    public View backIconView;

    /**
     * Both lookups are required, so a layout missing either id fails here rather than later. The
     * description strings name the field or method in that error.
     */
    public TakeFacePhotoActivity_ViewBinding(final TakeFacePhotoActivity target, View source) {
        this.target = target;

        View view;
        target.tv_skin_analyzer = Utils.findRequiredViewAsType(source, R.id.tv_skin_analyzer, "field 'tv_skin_analyzer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_face_dream_take_face_photo_back_icon, "method 'onViewClicked'");
        backIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TakeFacePhotoActivity target = this.target;
        // A second call finds target null and throws, so unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_skin_analyzer = null;

        backIconView.setOnClickListener(null);
        backIconView = null;
    }
}
