/*
 * Handles a rewarded ad's result for SubscribePageFirstDialog: true marks the dialog purchased and
 * notifies its listener, and every result dismisses the dialog and is returned unchanged.
 */
package com.aldavex.magiccastle.activity.subscribe;

import android.util.Log;

import app.net.task.ChainedFuture;

public class SubscribeResultCallback implements ChainedFuture.Function {

    public final SubscribePageFirstDialog owner;

    public SubscribeResultCallback(SubscribePageFirstDialog dialog) {
        owner = dialog;
    }

    @Override
    public Object apply(Object param) {

        Boolean result = (Boolean) param;
        Log.d("Subscribe", "Success");
        if (result) {
            owner.purchased = true;
            owner.listener.onDismissed();
        }
        owner.dismiss();
        return result;
    }
}
