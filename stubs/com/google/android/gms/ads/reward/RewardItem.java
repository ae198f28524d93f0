/*
 * Stand-in for AdMob's RewardItem (Google Mobile Ads SDK 19, ad service): the reward a watched
 * video grants.
 */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
