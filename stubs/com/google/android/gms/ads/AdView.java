/*
 * Stand-in for AdMob's AdView (Google Mobile Ads SDK 19, ad service): a banner view whose load
 * succeeds at once with a blank ad, once the ad unit and the size are set.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public String adUnitId;
    public AdSize adSize;
    public boolean loaded;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // Sets loaded but never calls the listener; AdMob calls onAdLoaded.
        loaded = true;
    }
}
