/*
 * Bottom-anchored, full-width dialog built on BaseDialog, cancellable from each start. Its play
 * button routes a click through playAd into the base class's button dispatch with ID 1.
 */
package com.aldavex.magiccastle.ad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.widget.BaseDialog;

public class WatchAdDialog extends BaseDialog
{
	/**
	 * Hands the ID to the dialog's dispatchButtonClick and returns whatever that reports.
	 */
	public static boolean playAd(WatchAdDialog dialog, int viewID)
	{
		return dialog.dispatchButtonClick(viewID);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		this.setCancelableChain(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View rootView = super.onCreateView(inflater, container, savedInstanceState);
		gravity = Gravity.BOTTOM;
		width = ViewGroup.LayoutParams.MATCH_PARENT;

		rootView.findViewById(R.id.btn_Play_watch_ads).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The 1 is the button ID passed on; the value playAd returns is not used here.
				WatchAdDialog.playAd(WatchAdDialog.this, 1);
			}
		});

		return rootView;
	}

	@Override
	public int getWindowAnimationsResId()
	{
		return R.style.AppBaseTheme_BaseDialogAnimationY;
	}

	@Override
	public int getDefaultLayoutResId()
	{
		return R.layout.face_dream_dlg_video_ad;
	}
}
