/*
 * Callbacks for whether a reward ad loaded or failed to load.
 */
package com.sdk.ads.adsCode;

public interface onRewardAdsLoadListner {
    void onAdLoadeds();

    void onAdFailedToLoads();
}
