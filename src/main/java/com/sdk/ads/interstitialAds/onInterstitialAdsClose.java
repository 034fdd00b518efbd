/*
 * Listener with two no-argument callbacks, onAdsClose and onNoDataFound, left to implementers.
 */
package com.sdk.ads.interstitialAds;

public interface onInterstitialAdsClose {
    void onAdsClose();

    void onNoDataFound();
}
