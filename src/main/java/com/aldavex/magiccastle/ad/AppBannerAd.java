/*
 * Wraps a Google Mobile Ads banner in a FrameLayout. Each constructor calls loadBanner, which
 * builds an AdView with the shared static unit ID and adds it full width. It then requests an ad
 * and logs the impression and any clicks through AdAnalytics.
 */
package com.aldavex.magiccastle.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.billing.AdAnalytics;

public class AppBannerAd extends FrameLayout
{
	/**
	 * Read when each view is constructed, so it has to be assigned before a banner is inflated or
	 * created; changing it later leaves existing banners untouched.
	 */
	public static String adUnitId;

	public AdView adView;

	public AppBannerAd(Context context)
	{
		super(context);
		loadBanner(context);
	}

	public final void loadBanner(Context context)
	{
		try
		{
			adView = new AdView(context);
			adView.setAdUnitId(adUnitId);
			adView.setAdSize(AdSize.FULL_BANNER);
			adView.setAdListener(new AdListener()
			{
				@Override
				public void onAdClicked()
				{
					AdAnalytics.logAdClick("banner");
				}
			});

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			addView(adView, layoutParams);

			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adView.setVisibility(VISIBLE);

			// Logged as soon as the load is requested, not when an ad arrives.
			AdAnalytics.logAdImpression("banner");
		} catch (Exception ex)
		{
			// Any failure while building or loading shows its message in a short toast instead of
			// propagating out of the constructor.
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
			ex.printStackTrace();
		}
	}

	public AppBannerAd(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		loadBanner(context);
	}

	public AppBannerAd(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		loadBanner(context);
	}

	public AppBannerAd(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		loadBanner(context);
	}
}
