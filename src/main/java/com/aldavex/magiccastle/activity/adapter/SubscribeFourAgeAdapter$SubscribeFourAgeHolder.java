package com.aldavex.magiccastle.activity.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no bound fields; the constructor passes a null item view to the base class.
 */
public class SubscribeFourAgeAdapter$SubscribeFourAgeHolder extends RecyclerView.ViewHolder {

    protected SubscribeFourAgeAdapter$SubscribeFourAgeHolder() {
        super(null);
    }
}
