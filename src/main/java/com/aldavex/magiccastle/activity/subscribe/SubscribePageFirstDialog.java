/*
 * Shows a full-width, centred subscription prompt over a host activity and turns its four buttons
 * into purchase, restore, rewarded-ad and close paths. Purchases and restore checks go through
 * BillingManager2, whose ChainedFuture listeners either open the features page and finish the top
 * activity or fall back to a rewarded ad. The ad's result goes to SubscribeResultCallback, which
 * sets purchased and dismisses this dialog. The listener must be set before any dismissal, since
 * onDismiss calls it directly. The close button is made visible three seconds after the view is
 * created.
 */
package com.aldavex.magiccastle.activity.subscribe;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.RewardedAdManager;
import app.billing.BillingManager2;
import app.activity.ActivityTracker;
import app.net.task.ChainedFuture;
import app.net.task.TaskExecutor;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.widget.BaseDialog;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class SubscribePageFirstDialog extends BaseDialog {


    /**
     * Starts at 0, so the first tap makes it 1, which already meets the >= 1 test and dismisses.
     */
    public int closeClickCount;
    public AppCompatActivity hostActivity;
    /**
     * False until the first restore query returns, and set after either outcome, so only a second
     * restore with no purchase shows an ad.
     */
    public boolean restoreAttempted;
    public ValueAnimator fadeAnimator;
    public ValueAnimator animator;
    public DismissListener listener;
    /**
     * Ten seconds; not read anywhere.
     */
    public long delayMillis = 1000*10;
    /**
     * Set to true only by SubscribeResultCallback when the rewarded ad reports true.
     */
    public boolean purchased;


    public SubscribePageFirstDialog(AppCompatActivity act) {
        super(R.layout.face_dream_dialog_main_subscript_help_01, 0);
        this.gravity = Gravity.CENTER;
        this.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.hostActivity = act;
        
        setCancelableChain(true);
        
    }


    public void setListener(DismissListener listener) {
        this.listener = listener;
    }


    /**
     * Overridden with an empty body, so nothing extra is applied to the window attributes here.
     */
    @Override
    public void configureWindow(WindowManager.LayoutParams attributes) {
    }


    @Override
    public boolean showIfActivity(String tag) {
        return super.showIfActivity(tag);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater,container,savedInstanceState);

        // The dialog handles clicks for all four buttons; onClick calls super first, then
        // dispatches by view id.
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        view.findViewById(R.id.tv_close_subscribe_enter).setOnClickListener(this);
        view.findViewById(R.id.ab_face_dream_shape_pay_now_bg).setOnClickListener(this);
        view.findViewById(R.id.tv_restore).setOnClickListener(this);
        try {
            // Show the close button after a short delay
            TaskExecutor.getInstance().postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {

                    View tv_close = view.findViewById(R.id.tv_close_subscribe_enter);
                    tv_close.setVisibility(View.VISIBLE);

                }
            }, 3000L);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is told before both animators are cancelled and before the base class
        // handles the dismissal.
        listener.onDismissed();
        if (animator != null) {
            animator.cancel();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(final View v) {

        super.onClick(v);

        if( v.getId() == R.id.tv_restore ){

            BillingManager2.getInstance()
                    .queryPurchaseStatus()
                    .addSuccessListener(new ChainedFuture.Listener<Boolean>() {
                        @Override
                        public void onComplete(ChainedFuture<Boolean> future) {

                            // 查询当前是否购买
                            Boolean result = future.result;
                            // Example: a first tap with no purchase only sets restoreAttempted; a
                            // second tap with no purchase shows a rewarded ad; a purchase found on
                            // either tap opens the features page.
                            if ( result.booleanValue() ) {

                                // 已经订阅
                                openFeaturesAndFinish();
                            }
                            else {

                                // 没有订阅
                                if ( SubscribePageFirstDialog.this.restoreAttempted ){

                                    showRewardedAd();
                                }
                            }
                            restoreAttempted = true;
                        }
                    });
        }
        else if ( v.getId() == R.id.ab_face_dream_shape_pay_now_bg ) {
            // The purchase flow is launched on hostActivity, not on this dialog, so it can start
            // after the dismissal.
            dismiss();
            // The static key is assigned before startSubscription, so it is already in place when
            // launchPurchase is called.
            BillingManager2.packageKey = "magiccastle.mymy";
            startSubscription();
        }
        else if ( v.getId() == R.id.dialog_subscript_try ) {

            // The ad result passes through SubscribeResultCallback, which sets purchased on true
            // and dismisses the dialog.
            ChainedFuture<Boolean> future = new ChainedFuture();
            RewardedAdManager.getInstance()
                    .show()
                    .thenApply(
                            future,
                            new SubscribeResultCallback(this));
        }
        else if ( v.getId() == R.id.tv_close_subscribe_enter ) {

            closeClickCount++;
            if ( closeClickCount >= 1 ) {

                dismiss();
            }

        }
    }


    /**
     * Finishes the activity ActivityTracker reports as on top right after asking it to launch the
     * features page; null and -1 go straight to launch.
     */
    public final void openFeaturesAndFinish() {

        ActivityTracker.getInstance()
                .launch(".activity.features.FeaturesPage", null, -1);
        ActivityTracker.getInstance().getTopActivity().finish();
    }


    /**
     * Same ad path as the try button, used here as the fallback for restore, cancel and failure.
     */
    public final void showRewardedAd() {
        ChainedFuture<Boolean> future = new ChainedFuture();
        RewardedAdManager.getInstance()
                .show()
                .thenApply(
                        future,
                        new SubscribeResultCallback(this));
    }


    public void startSubscription() {

        // Three listeners split the outcome: success opens the features page, while cancel and
        // failure both fall back to a rewarded ad.
        ChainedFuture<List<Purchase>> future = BillingManager2.getInstance( ).launchPurchase(hostActivity);
        future.addSuccessListener(new ChainedFuture.Listener<List<Purchase>>() {
            @Override
            public void onComplete(ChainedFuture<List<Purchase>> future) {
                openFeaturesAndFinish();
            }
        });
        future.addCancelListener(new ChainedFuture.Listener<List<Purchase>>() {
            @Override
            public void onComplete(ChainedFuture<List<Purchase>> future) {
                showRewardedAd();
            }
        });

        future.addFailureListener(new ChainedFuture.Listener<List<Purchase>>() {
            @Override
            public void onComplete(ChainedFuture<List<Purchase>> future) {
                showRewardedAd();
            }
        });
    }

    public interface DismissListener {
        void onDismissed();
    }

}
