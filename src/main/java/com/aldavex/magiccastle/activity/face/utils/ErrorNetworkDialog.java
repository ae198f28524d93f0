/*
 * A full-screen dialog that offers subscribing or watching a rewarded ad. If BillingManager2
 * reports no purchases, the subscribe radio button opens the subscription screen. For a
 * subscriber, it asks the FaceResultActivity on top to request its analysis again and closes the
 * dialog. requestSubscription shows the one shared instance with a close button and sets a button
 * listener that starts a rewarded ad, then returns a future handed to that ad's result chain.
 */
package com.aldavex.magiccastle.activity.face.utils;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;

import app.ads.RewardedAdManager;
import app.billing.BillingManager2;
import app.net.task.ChainedFuture;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.face.FaceResultActivity;
import com.aldavex.magiccastle.foundation.widget.BaseDialog;
import com.aldavex.magiccastle.foundation.widget.cycleround.ImageCycleView;

import app.activity.ActivityTracker;

public class ErrorNetworkDialog extends BaseDialog implements ImageCycleView.ImageCycleListener {

    /**
     * A single static instance is reused by every call to requestSubscription, so the attached and
     * visible checks guard this one dialog.
     */
    public static ErrorNetworkDialog sInstance = new ErrorNetworkDialog();
    public RadioButton subscribeRadio;
    public boolean windowConfigured;

    @Override
    public int getDefaultLayoutResId() {
        return R.layout.face_dream_network_error;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before calling super.onCreate so the value is already in place while the base
        // class's creation runs.
        fullScreen = true;
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        subscribeRadio = view.findViewById(R.id.rb_face_dream_start_subscribe_bg_selector);
        subscribeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without purchases, the user is sent to the subscription screen and the dialog
                // stays open. With purchases, it retries and dismisses only if the top activity is
                // a FaceResultActivity; otherwise the click does nothing.
                if (!BillingManager2.getInstance().hasPurchases()) {
                    ActivityTracker.getInstance().launch(".activity.subscribe.Subscribe", null, -1);
                }else {
                    if (ActivityTracker.getInstance().getTopActivity() instanceof FaceResultActivity) {
                        ((FaceResultActivity) ActivityTracker.getInstance().getTopActivity()).requestAnalysis();
                        dismiss();

                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onImageClick(int position, View imageView) {

    }

    public static ChainedFuture<Boolean> requestSubscription() {
        final ChainedFuture<Boolean> future = new ChainedFuture<Boolean>();
        // If the shared dialog is already attached, visible or being removed, a new future is
        // returned without showing the dialog again, and this method does not complete that
        // future.
        if (sInstance.isAdded() || sInstance.isVisible() || sInstance.isRemoving()) {
            return future;
        }
        try {
            sInstance.setCancelableChain(true).setShowCloseButton(true).setOnButtonClickListener(new BaseDialog.OnButtonClickListener() {
                @Override
                public boolean onButtonClick(BaseDialog dialog, int which) {
                    // Only button 1 reacts: it shows a rewarded ad and passes this method's future
                    // to thenApply, whose function logs and returns the ad result cast to Boolean.
                    if (which == 1) {
                        RewardedAdManager.getInstance().show().thenApply(future, new ChainedFuture.Function() {
                            @Override
                            public Object apply(Object result) {
                                Boolean success = (Boolean) result;
                                Log.d("Subscribe", "Success");
                                return success;
                            }
                        });
                    }
                    return false;
                }
            });
            sInstance.showWithDefaultTag();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return future;
    }

    // stretch the dialog window over the whole screen
    @Override
    public void configureWindow(WindowManager.LayoutParams p) {
        // Edits the dialog's own window attributes and writes them back. requireDialog throws if
        // no dialog has been created yet.
        WindowManager.LayoutParams layoutParams = requireDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        requireDialog().getWindow().setAttributes(layoutParams);
        setCancelable(true);
        windowConfigured = true;
    }
}
