/*
 * Concrete binding for the back-press interstitial layout, with no behaviour beyond the base
 * class.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkBackInterstitialBindingImpl extends SdkBackInterstitialBinding {
    public SdkBackInterstitialBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
