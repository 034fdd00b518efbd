/*
 * Callback for when the user earns a reward.
 */
package com.sdk.ads.adsCode;

public interface onRewardAdsShowListner {
    void onUserEarnedRewards();
}
