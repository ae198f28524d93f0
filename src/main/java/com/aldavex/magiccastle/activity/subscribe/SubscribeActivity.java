/*
 * Full-screen subscription screen that steps through a carousel of help panels with a Next / Start
 * button, checks on entry whether a subscription is already active, and launches a purchase
 * through BillingManager2. unlockMode, read from the launching intent's "Unlock" extra in
 * checkRestore, decides how the screen ends. A nonzero mode finishes with RESULT_OK, after an
 * interstitial when the user leaves without buying. Mode zero opens the features page on success,
 * or shows SubscribePageFirstDialog when the user leaves. Back presses, canceled or failed
 * purchases, a repeated negative restore check and repeated taps on the close link all go through
 * onLater. Rewarded-ad state in RewardedAdManager is paused, resumed and canceled along with the
 * activity lifecycle.
 */
package com.aldavex.magiccastle.activity.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.face.FaceResultActivity;
import com.aldavex.magiccastle.activity.face.utils.ErrorNetworkDialog;
import com.aldavex.magiccastle.activity.features.FeaturesPageActivity;
import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.aldavex.magiccastle.foundation.widget.StatusBarConstraintLayout;
import com.aldavex.magiccastle.foundation.widget.cycleround.ImageCycleView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import com.android.billingclient.api.Purchase;
import app.net.task.ChainedFuture;
import app.net.task.TaskExecutor;
import app.billing.BillingManager;
import app.billing.BillingManager2;
import app.ads.InterstitialAdManager;
import app.ads.RewardedAdManager;
import app.activity.ActivityTracker;
import app.launch.subscribe.SubscribePageListener;

import java.util.List;

public class SubscribeActivity extends BaseActivity{
    /**
     * Starts false and becomes true after the first purchase-status query finishes. Only a later
     * negative result sends the user to onLater.
     */
    public boolean restoreChecked;
    /**
     * Nonzero when the screen was opened for unlocking. It is refreshed from the intent on every
     * checkRestore call.
     */
    public int unlockMode = 0;
    /**
     * Created together with the activity and reused each time onLater shows it. The isAdded,
     * isVisible and isRemoving checks prevent showing it twice.
     */
    public SubscribePageFirstDialog firstDialog = new SubscribePageFirstDialog(this);
    /**
     * Counts Continue taps. It is compared against 3 to decide when the button turns into the
     * subscribe button.
     */
    public int pageCount = 0;
    /**
     * Counts taps on the close link. The third tap and every tap after it go to onLater.
     */
    public int closeClickCount;
    /**
     * Holds the panels in reverse order, fifth first.
     */
    public ConstraintLayout[] helpLayouts;
    public ImageCycleView cycleView;

    // 控件
    public TextView btn_request_perssion;
    public ConstraintLayout dlg_subscribe_help_item_first;
    public ConstraintLayout dlg_subscribe_help_item_second;
    public ConstraintLayout dlg_subscribe_help_item_third;
    public ConstraintLayout dlg_subscribe_help_item_fourth;
    public ConstraintLayout dlg_subscribe_help_item_fiveth;
    public TextView tv__3_day_free_trial_then_89_99_wk_cancel_anytime;
    public TextView tv_close_subscribe_enter;
    public TextView tv_subscribe_privacy;
    public RealtimeBlurView rbv_subscribe_view;

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.face_dream_activity_subscribe);

        StatusBarConstraintLayout.applyStatusBar(this, false);

        try {
            // Every "29" in the trial text is replaced with the billing price. If reading the
            // price throws, the same text is built with "$199.99" instead.
            tv__3_day_free_trial_then_89_99_wk_cancel_anytime.setText(getResources().getString(R.string._3_days_free_trial_then_89_99_a_week)
                    .replace("29", BillingManager.instance.getPrice()));
        } catch (Exception ex) {
            ex.printStackTrace();
            tv__3_day_free_trial_then_89_99_wk_cancel_anytime.setText(getResources().getString(R.string._3_days_free_trial_then_89_99_a_week)
                    .replace("29", "$199.99"));
        }

        // 设置轮播图片地址到控件中
        helpLayouts = new ConstraintLayout[] {
                dlg_subscribe_help_item_fiveth,
                dlg_subscribe_help_item_fourth,
                dlg_subscribe_help_item_third,
                dlg_subscribe_help_item_second,
                dlg_subscribe_help_item_first,
             };

        // One drawable per carousel page, five entries to match the five help panels. All five use
        // the same placeholder drawable.
        int[] imageResIDs = {
                R.drawable.sub_help_bg_placeholder,
                R.drawable.sub_help_bg_placeholder,
                R.drawable.sub_help_bg_placeholder,
                R.drawable.sub_help_bg_placeholder,
                R.drawable.sub_help_bg_placeholder,
        };

        cycleView.setImageResources(imageResIDs, 0, null);
        cycleView.setVisibility(View.VISIBLE);

        // 设置页面变化监听
        cycleView.setPageChangeListener(new SubscribePageListener(this));

        // 检测是否还有订阅商品
        checkRestore();
        // 设置订阅按钮屏幕光效
        ImageView btnFlash = findViewById(R.id.btnFlash);
        // Attaches the flash animation to the subscribe button.
        btnFlash.setAnimation(AnimationUtils.loadAnimation(this,R.anim.anim_button_flash));

        ImmersionBar.with(this).init();
        // The bar is initialized first and then initialized again with all bars hidden, which
        // gives a full-screen view.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    /**
     * True plays the slide-in-from-right animation and false plays the slide-out-to-left one. It
     * loads from the application context, and any exception is printed and ignored.
     */
    public final void animateLayout(ConstraintLayout layout, boolean isEntering) {
        try {
            if (isEntering) {
                layout.startAnimation(AnimationUtils.loadAnimation(AppApplication.instance, R.anim.dialog_anim_popup_right_to_current));
            } else {
                layout.startAnimation(AnimationUtils.loadAnimation(AppApplication.instance, R.anim.dialog_anim_popup_current_to_left));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back follows the same exit path as a canceled purchase instead of finishing directly.
        onLater(null);
    }

    public void onContinue(View view) {
        if (BaseActivity.isFastClick(view)) {
            return;
        }

        // The carousel advances on every accepted tap, including the tap that starts the purchase.
        cycleView.moveToNext(true);

        // The label is checked before it is updated below. Trace: taps one to three set it to
        // "next", tap four sets the start text, and tap five matches here and starts the purchase.
        if (btn_request_perssion.getText().toString().equals(getResources().getString(R.string.start_subscribe)))
        {
            // The static package key is set before startSubscription so launchPurchase sees it.
            BillingManager2.packageKey = "magiccastle.mymy";
            startSubscription();
        }

        if (pageCount < 3)
        {
            btn_request_perssion.setText(getResources().getString(R.string.next));
            tv__3_day_free_trial_then_89_99_wk_cancel_anytime.setVisibility(View.INVISIBLE);
        }else{
            btn_request_perssion.setText(getResources().getString(R.string.start_subscribe));
            tv__3_day_free_trial_then_89_99_wk_cancel_anytime.setVisibility(View.VISIBLE);
        }
        pageCount++;
    }

    @Override
    public void onDestroy() {
        // Any pending rewarded-ad result is canceled and cleared before the activity goes away, so
        // it does not complete against a destroyed screen.
        RewardedAdManager adManager = RewardedAdManager.getInstance();
        ChainedFuture<Boolean> pendingRequest = adManager.pendingResult;
        if (pendingRequest != null) {
            pendingRequest.cancelTask();
            adManager.pendingResult = null;
        }

        super.onDestroy();
    }

    public void onLater(View view) {
        if (BaseActivity.isFastClick(view)) {
            return;
        }

        // When unlocking, leaving shows an interstitial and then finishWithResult, which returns
        // RESULT_OK just as a purchase does.
        if (unlockMode != 0) {
            InterstitialAdManager.getInstance().show().addSuccessListener(new ChainedFuture.Listener<Void>() {
                @Override
                public void onComplete(ChainedFuture<Void> future) {
                    finishWithResult(SubscribeActivity.this);
                }
            });
        } else {

            try {
                if (firstDialog != null && !firstDialog.isAdded() && !firstDialog.isVisible() && !firstDialog.isRemoving()) {
                    // The blur view is shown behind the dialog and hidden again in onDismissed.
                    rbv_subscribe_view.setVisibility(View.VISIBLE);

                    firstDialog.showWithDefaultTag();
                    firstDialog.setListener(new SubscribePageFirstDialog.DismissListener() {
                        @Override
                        public void onDismissed() {
                            try {
                                rbv_subscribe_view.setVisibility(View.GONE);
                                // After a purchase made in the dialog, with a feature selected
                                // above -2, the features page is opened and both the top activity
                                // and this screen are finished. The flag is reset so a later
                                // dismissal does not repeat this.
                                if (firstDialog.purchased && FeaturesPageActivity.selectedFeature > -2) {
                                    firstDialog.purchased = false;
                                    ActivityTracker.getInstance().launch(".activity.features.FeaturesPage", null, -1);
                                    ActivityTracker.getInstance().getTopActivity().finish();
                                    SubscribeActivity.this.finish();
                                }
                                else if (ErrorNetworkDialog.sInstance.isAdded()) {
                                    finish();

                                    TaskExecutor.getInstance().postToMainThreadDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ErrorNetworkDialog.sInstance.dismiss();

                                            ((FaceResultActivity)ActivityTracker.getInstance().getTopActivity()).requestAnalysis();
                                        }
                                    }, 1000);
                                }
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Storing the new intent lets checkRestore read the Unlock extra of the latest launch
        // instead of the first one.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the rewarded ad with this activity, and dismisses the ad progress fragment if it
        // is visible so it is not left over the paused screen.
        RewardedAdManager adManager = RewardedAdManager.getInstance();
        RewardedVideoAd rewardedVideoAd = adManager.rewardedVideoAd;
        if (rewardedVideoAd != null) {
            rewardedVideoAd.pause(this);
        }
        Fragment adFragment = adManager.progressDialog;
        if (adFragment != null && adFragment.isVisible()) {
            adManager.progressDialog.dismissIfAttached();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the rewarded ad that onPause paused.
        RewardedVideoAd rewardedVideoAd = RewardedAdManager.getInstance().rewardedVideoAd;
        if (rewardedVideoAd != null) {
            rewardedVideoAd.resume(this);
        }
    }

    public void setViewClick(View v) {

        Intent intent = new Intent();
        int id = v.getId();
        // Close taps are counted, the privacy link opens the Text activity with a title resource
        // and the name of a content file, and restore runs the purchase check again. Other ids do
        // nothing.
        if(id != R.id.tv_close_subscribe_enter) {
            if(id != R.id.tv_privacy_policy_user_agreement) {
                if (id == R.id.tv_restore) {
                    checkRestore();
                }
            } else {
                intent.putExtra("TITLE", R.string.settings_title_privacy);
                intent.putExtra("CONTENT", "privacy.txt");
                ActivityTracker.getInstance().launch(".activity.settings.Text", intent, -1);
            }
        } else {
            closeClickCount++;
            if(closeClickCount>=3) {
                onLater(null);
            }
        }
    }

    /**
     * Reads the unlock mode and checks whether a subscription is already active
     */
    public final void checkRestore() {
        unlockMode = getIntent().getIntExtra("Unlock", 0);

        BillingManager2.getInstance().queryPurchaseStatus().addSuccessListener(new ChainedFuture.Listener<Boolean>() {
        @Override
        public void onComplete(ChainedFuture<Boolean> future) {
            // An active subscription ends the screen right away. A negative result is ignored the
            // first time and goes to onLater from the second time on.
            if (future.result) {
                finishWithResult(SubscribeActivity.this);
            } else if (restoreChecked) {
                onLater(null);
            }
            restoreChecked = true;
        }
        });
    }

    public void startSubscription() {
        ChainedFuture<List<Purchase>> future = BillingManager2.getInstance().launchPurchase(this);
        // Success ends the screen through finishWithResult, while cancel and failure both go to
        // onLater.
        future.addSuccessListener(new ChainedFuture.Listener<List<Purchase>>() {
            @Override
            public void onComplete(ChainedFuture<List<Purchase>> future) {
                finishWithResult(SubscribeActivity.this);
            }
        });
        future.addCancelListener(new ChainedFuture.Listener<List<Purchase>>() {
            @Override
            public void onComplete(ChainedFuture<List<Purchase>> future) {
                onLater(null);
            }
        });
        future.addFailureListener(new ChainedFuture.Listener<List<Purchase>>() {
            @Override
            public void onComplete(ChainedFuture<List<Purchase>> future) {
                onLater(null);
            }
        });
    }

    /**
     * Finishes this screen; returns RESULT_OK when opened for unlocking, otherwise opens the features page
     */
    public static void finishWithResult(SubscribeActivity activity) {
        // It is static and takes the activity explicitly, so the anonymous listeners can call it.
        // A nonzero unlockMode returns RESULT_OK to the caller, and mode zero opens the features
        // page before finishing.
        if (activity.unlockMode != 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ActivityTracker.getInstance().launch(".activity.features.FeaturesPage", null, -1);
            activity.finish();
        }
    }
}
