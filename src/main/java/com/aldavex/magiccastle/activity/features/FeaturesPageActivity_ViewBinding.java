/*
 * Connects FeaturesPageActivity to its layout. The constructor looks up six views, stores the king
 * icon in the activity's field, and gives each view a debouncing click listener that forwards to
 * the activity's onViewClicked. The views are kept in fields so that unbind can later detach those
 * listeners and drop the references.
 */
package com.aldavex.magiccastle.activity.features;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.aldavex.magiccastle.R;

public class FeaturesPageActivity_ViewBinding implements Unbinder {
    public FeaturesPageActivity target;

    /**
     * These fields exist only so that unbind can remove the listeners; the activity reaches just
     * the king icon, through its own field.
     */
    public View kingIconView;
    public View firstIconView;
    public View secondIconView;
    public View thirdIconView;
    public View fourthIconView;
    public View fifthIconView;

    public FeaturesPageActivity_ViewBinding(final FeaturesPageActivity target, View source) {
        this.target = target;

        View view;
        // The king icon is both a field and a click target, so it is found once and then cast to
        // ImageView. A view of the wrong type fails with the given description.
        view = Utils.findRequiredView(source, R.id.tv_face_dream_king_icon, "field 'tv_face_dream_king_icon' and method 'onViewClicked'");
        target.tv_face_dream_king_icon = Utils.castView(view, R.id.tv_face_dream_king_icon, "field 'tv_face_dream_king_icon'", ImageView.class);
        kingIconView = view;
        // DebouncingOnClickListener ignores clicks that come too soon after another, so a quick
        // double tap launches one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The other five icons only need click handling, so they are looked up as required views
        // with no cast.
        view = Utils.findRequiredView(source, R.id.img_face_dream_features_first_icon, "method 'onViewClicked'");
        firstIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_face_dream_features_second_icon, "method 'onViewClicked'");
        secondIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_face_dream_features_third_icon, "method 'onViewClicked'");
        thirdIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_face_dream_features_fourth, "method 'onViewClicked'");
        fourthIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_face_dream_features_fiveth_icon, "method 'onViewClicked'");
        fifthIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FeaturesPageActivity target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's field is cleared first, then every stored view loses its listener and its
        // reference, so the binding holds no views afterwards.
        target.tv_face_dream_king_icon = null;

        kingIconView.setOnClickListener(null);
        kingIconView = null;
        firstIconView.setOnClickListener(null);
        firstIconView = null;
        secondIconView.setOnClickListener(null);
        secondIconView = null;
        thirdIconView.setOnClickListener(null);
        thirdIconView = null;
        fourthIconView.setOnClickListener(null);
        fourthIconView = null;
        fifthIconView.setOnClickListener(null);
        fifthIconView = null;
    }
}
