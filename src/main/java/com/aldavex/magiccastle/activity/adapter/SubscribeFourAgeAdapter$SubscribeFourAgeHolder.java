package com.aldavex.magiccastle.activity.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no bound fields for the given row view.
 */
public class SubscribeFourAgeAdapter$SubscribeFourAgeHolder extends RecyclerView.ViewHolder {

    protected SubscribeFourAgeAdapter$SubscribeFourAgeHolder(View itemView) {
        super(itemView);
    }
}
