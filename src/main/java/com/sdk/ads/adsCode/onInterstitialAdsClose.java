/*
 * Callback for when an interstitial ad is closed.
 */
package com.sdk.ads.adsCode;

public interface onInterstitialAdsClose {
    void onAdsClose();
}
