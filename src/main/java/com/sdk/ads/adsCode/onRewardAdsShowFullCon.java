/*
 * Callbacks for a reward ad's full-screen content being shown, failing to show, or being
 * dismissed.
 */
package com.sdk.ads.adsCode;

public interface onRewardAdsShowFullCon {
    void onAdShowedFullScreenContents();

    void onAdFailedToShowFullScreenContents();

    void onAdDismissedFullScreenContents();
}
