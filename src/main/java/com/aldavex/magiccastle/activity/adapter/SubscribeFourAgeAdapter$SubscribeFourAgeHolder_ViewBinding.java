/*
 * Implements ButterKnife's Unbinder for the four-age row holder by looking up the required number
 * TextView by its id inside the row view. If that view is missing or has the wrong type, the
 * lookup throws an error that names the field.
 */
package com.aldavex.magiccastle.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.magiccastle.R;

public class SubscribeFourAgeAdapter$SubscribeFourAgeHolder_ViewBinding implements Unbinder {

    public SubscribeFourAgeAdapter$SubscribeFourAgeHolder_ViewBinding(SubscribeFourAgeAdapter$SubscribeFourAgeHolder target, View source) {
        TextView numView = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_four_age_num, "field 'tv_subscribe_four_age_num'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
