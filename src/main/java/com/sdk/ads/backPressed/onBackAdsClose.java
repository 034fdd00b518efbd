/*
 * Outcome of a back-press ad: the ad was closed, or there was no ad data.
 */
package com.sdk.ads.backPressed;

public interface onBackAdsClose {
    void onAdsClose();

    void onNoDataFound();
}
