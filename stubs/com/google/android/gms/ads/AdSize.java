/*
 * Stand-in for AdMob's AdSize (Google Mobile Ads SDK 19, ad service): a banner size in dp.
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize FULL_BANNER = new AdSize(468, 60);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
