/*
 * Stand-in for AdMob's AdListener (Google Mobile Ads SDK 19, ad service): the callbacks an ad
 * reports to, doing nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
