/*
 * Shows a centered subscription dialog that the user cannot cancel. It displays one of five help
 * panels chosen by pageIndex, lets the user pick between a weekly plan and a free-trial plan, and
 * fills the plan texts with the price from BillingManager. Every click goes through onClick. The
 * try button dismisses the dialog and starts a purchase through BillingManager2, restore queries
 * the purchase status, and the close link opens the Subscribe activity. A successful purchase or a
 * positive restore calls the RestoreListener, while a canceled or failed purchase shows an
 * interstitial ad. setRestoreListener has to be called before any of these callbacks fire, because
 * listener is invoked directly.
 */
package com.aldavex.magiccastle.activity.subscribe;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.widget.BaseDialog;

import com.android.billingclient.api.Purchase;
import app.billing.BillingManager;
import app.billing.BillingManager2;
import app.net.task.ChainedFuture;
import app.launch.subscribe.SkinAnalyzerDialogCallback;
import app.ads.InterstitialAdManager;
import app.activity.ActivityTracker;

import java.util.List;

public class SkinAnalyzerDialog extends BaseDialog {
	public AppCompatActivity activity;
	public ConstraintLayout helpFirstLayout;
	public ConstraintLayout helpSecondLayout;
	public ConstraintLayout helpThirdLayout;
	public ConstraintLayout helpFourthLayout;
	public ConstraintLayout helpFifthLayout;
	/**
	 * Receives onRestore when a purchase succeeds or a restore query reports an active
	 * subscription.
	 */
	public RestoreListener listener;
	/**
	 * Starts false and becomes true after the first restore query completes. With no subscription,
	 * the first restore tap does nothing visible and the second tap goes to the interstitial path.
	 */
	public boolean restoreChecked;
	/**
	 * Values 0 to 4 each make exactly one help panel visible. Any other value leaves every panel
	 * as the layout declares it.
	 */
	public int pageIndex;
	public ConstraintLayout weekPayLayout;
	public ImageView weekPayCheck;
	public TextView weekPayText;
	public ConstraintLayout freeTrialLayout;
	public ImageView freeTrialCheck;
	public TextView freeTrialText;
	public TextView freeTrialDescText;

	public interface RestoreListener {
		void onRestore();
	}

	public SkinAnalyzerDialog(AppCompatActivity activity, int pageIndex) {
		super(R.layout.face_dream_dialog_subscript_help_01, 0);
		// Gravity and width are stored on BaseDialog fields rather than applied here, which is why
		// configureWindow can stay empty.
		this.gravity = Gravity.CENTER;
		this.width = ViewGroup.LayoutParams.MATCH_PARENT;
		this.activity = activity;
		this.pageIndex = pageIndex;

		// Back presses and outside touches do not close the dialog, so the user has to leave
		// through one of its buttons.
		setCancelable(false);
	}

	/**
	 * Shared exit for the cancel and failure listeners in startSubscription. The second argument
	 * is ignored, and the call just runs the interstitial path.
	 */
	public static void retryAfterFailure(SkinAnalyzerDialog dialog, Object o) {
		dialog.showInterstitialAndDismiss();
	}

	@Override
	public void configureWindow(WindowManager.LayoutParams params) {
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}


	/**
	 * Shows an interstitial ad and continues in the dialog callback
	 */
	public final void showInterstitialAndDismiss() {
		ChainedFuture<Void> waitable = InterstitialAdManager.getInstance().show();
		// The callback is registered as a success listener, so the dialog's follow-up runs only
		// after the ad's future completes successfully.
		waitable.addSuccessListener(new SkinAnalyzerDialogCallback(this));
	}

	public void startSubscription() {
		// The purchase flow is launched on the hosting activity, not on the dialog, so it still
		// works after onClick has dismissed the dialog.
		ChainedFuture<List<Purchase>> future = BillingManager2.getInstance().launchPurchase(this.activity);
		future.addSuccessListener(new ChainedFuture.Listener<List<Purchase>>() {
			@Override
			public void onComplete(ChainedFuture<List<Purchase>> future) {
				listener.onRestore();
			}
		});
		// Cancel and failure are handled the same way: both end in the interstitial path instead
		// of reporting to the listener.
		future.addCancelListener(new ChainedFuture.Listener<List<Purchase>>() {
			@Override
			public void onComplete(ChainedFuture<List<Purchase>> future) {
				retryAfterFailure(SkinAnalyzerDialog.this, null);
			}
		});
		future.addFailureListener(new ChainedFuture.Listener<List<Purchase>>() {
			@Override
			public void onComplete(ChainedFuture<List<Purchase>> future) {
				retryAfterFailure(SkinAnalyzerDialog.this, null);
			}
		});
	}

	@Override
	public boolean showIfActivity(String fragmentTag) {
		return super.showIfActivity(fragmentTag);
	}

	/**
	 * A planType of 0 selects the weekly plan and any other value selects the free trial. Each
	 * branch gives the chosen plan the selected background, check and highlight color, and resets
	 * the other plan to normal, so exactly one plan looks selected.
	 */
	public final void selectPlan(int planType) {
		if (planType == 0) {
			weekPayLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_scribe_skin_analyzer_btn_bg_sel));
			weekPayCheck.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_skin_analyzer_sel_check));
			weekPayText.setTextColor(Color.parseColor("#fffd74a6"));

			freeTrialLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_scribe_skin_analyzer_btn_bg_nor_));
			freeTrialCheck.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_skin_analyzer_nor_check));
			freeTrialText.setTextColor(Color.parseColor("#ffffdae8"));
			// The trial description is included in both branches, so its color always follows the
			// selection.
			freeTrialDescText.setTextColor(Color.WHITE);
		} else {
			freeTrialLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_scribe_skin_analyzer_btn_bg_sel));
			freeTrialCheck.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_skin_analyzer_sel_check));
			freeTrialText.setTextColor(Color.parseColor("#fffd74a6"));
			freeTrialDescText.setTextColor(Color.parseColor("#fffd74a6"));

			weekPayLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_scribe_skin_analyzer_btn_bg_nor_));
			weekPayCheck.setBackground(ContextCompat.getDrawable(activity, R.drawable.face_dream_skin_analyzer_nor_check));
			weekPayText.setTextColor(Color.parseColor("#ffffdae8"));

		}

	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.tv_restore) {
			// The query result is a Boolean. True means a subscription is already active.
			BillingManager2.getInstance().queryPurchaseStatus().addSuccessListener(new ChainedFuture.Listener<Boolean>() {
				@Override
				public void onComplete(ChainedFuture<Boolean> future) {
					if (future.result) {
						listener.onRestore();
					} else if (restoreChecked) {
						showInterstitialAndDismiss();
					}
					restoreChecked = true;
				}
			});
		} else if (v.getId() == R.id.dialog_subscript_try) {
			// The dialog is dismissed before the purchase starts, and the purchase callbacks still
			// reach this instance through listener and retryAfterFailure.
			dismiss();
			startSubscription();
		}else if(v.getId() == R.id.cl_three_days_free){
			// The free-trial card maps to plan 1 and the weekly card to plan 0, matching the
			// branches in selectPlan.
			selectPlan(1);
		}else if(v.getId() == R.id.cl_week_pay){
			selectPlan(0);
		}else if(v.getId() == R.id.tv_close_subscribe_enter){
			dismiss();
			// Opens the Subscribe activity with an empty intent. The -1 is passed through to
			// ActivityTracker.launch.
			ActivityTracker.getInstance().launch(".activity.subscribe.Subscribe", new Intent(), -1);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	public void setRestoreListener(RestoreListener listener) {
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The try, close and restore views all send their clicks to onClick on this dialog.
		view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
		view.findViewById(R.id.tv_close_subscribe_enter).setOnClickListener(this);
		view.findViewById(R.id.tv_restore).setOnClickListener(this);
		weekPayLayout = view.findViewById(R.id.cl_week_pay);
		weekPayCheck = view.findViewById(R.id.img_face_dream_skin_analyzer_nor_check_nor);
		weekPayText = view.findViewById(R.id.tv__1_week_89_99_week);
		freeTrialLayout = view.findViewById(R.id.cl_three_days_free);
		freeTrialCheck = view.findViewById(R.id.img_face_dream_skin_analyzer_sel_check);
		freeTrialText = view.findViewById(R.id.tv__3_days_free);
		freeTrialDescText = view.findViewById(R.id.tv__3_days_free_for_all_features_and_functions_then_89_99_week_cancel_anytime);

		//帮助信息
		helpFirstLayout = view.findViewById(R.id.face_dream_dialog_subscript_help_first);
		helpSecondLayout = view.findViewById(R.id.face_dream_dialog_subscript_help_second);
		helpThirdLayout = view.findViewById(R.id.face_dream_dialog_subscript_help_third);
		helpFourthLayout = view.findViewById(R.id.face_dream_dialog_subscript_help_fourth);
		helpFifthLayout = view.findViewById(R.id.face_dream_dialog_subscript_help_fiveth);

		// Each branch shows one panel and hides the other four, so switching panels never leaves
		// two visible.
		if (pageIndex == 0){
			helpFirstLayout.setVisibility(View.VISIBLE);
			helpSecondLayout.setVisibility(View.GONE);
			helpThirdLayout.setVisibility(View.GONE);
			helpFourthLayout.setVisibility(View.GONE);
			helpFifthLayout.setVisibility(View.GONE);

		} else if (pageIndex == 1) {
			helpFirstLayout.setVisibility(View.GONE);
			helpSecondLayout.setVisibility(View.VISIBLE);
			helpThirdLayout.setVisibility(View.GONE);
			helpFourthLayout.setVisibility(View.GONE);
			helpFifthLayout.setVisibility(View.GONE);

		}else if (pageIndex == 2) {
			helpFirstLayout.setVisibility(View.GONE);
			helpSecondLayout.setVisibility(View.GONE);
			helpThirdLayout.setVisibility(View.VISIBLE);
			helpFourthLayout.setVisibility(View.GONE);
			helpFifthLayout.setVisibility(View.GONE);

		}else if (pageIndex == 3) {
			helpFirstLayout.setVisibility(View.GONE);
			helpSecondLayout.setVisibility(View.GONE);
			helpThirdLayout.setVisibility(View.GONE);
			helpFourthLayout.setVisibility(View.VISIBLE);
			helpFifthLayout.setVisibility(View.GONE);

		}else if (pageIndex == 4) {
			helpFirstLayout.setVisibility(View.GONE);
			helpSecondLayout.setVisibility(View.GONE);
			helpThirdLayout.setVisibility(View.GONE);
			helpFourthLayout.setVisibility(View.GONE);
			helpFifthLayout.setVisibility(View.VISIBLE);

		}


		// The plan cards get their click listener only after all plan views are looked up, so
		// selectPlan never runs against unbound fields.
		weekPayLayout.setOnClickListener(this);
		freeTrialLayout.setOnClickListener(this);
		try {
			// Every occurrence of "29" in the string is replaced with the billing price. If
			// reading the price throws, the same text is built with the fixed fallback "$199.99"
			// instead.
			weekPayText.setText(getResources().getString(R.string._1_week_89_99_week)
					.replace("29", BillingManager.instance.getPrice()));
		} catch (Exception ex) {
			ex.printStackTrace();
			weekPayText.setText(getResources().getString(R.string._1_week_89_99_week)
					.replace("29", "$199.99"));
		}

		try {
			// Same substitution and fallback as the weekly text, applied to the trial description.
			freeTrialDescText.setText(getResources().getString(R.string._3_days_free_for_all_features_and_functions_then_89_99_week_cancel_anytime)
					.replace("29", BillingManager.instance.getPrice()));
		} catch (Exception ex) {
			ex.printStackTrace();
			freeTrialDescText.setText(getResources().getString(R.string._3_days_free_for_all_features_and_functions_then_89_99_week_cancel_anytime)
					.replace("29", "$199.99"));
		}
		return view;
	}
}
