/*
 * Concrete subclass that makes the abstract Lottie interstitial binding constructible; it adds
 * nothing of its own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkInterstitialLottieBindingImpl extends SdkInterstitialLottieBinding {
    public SdkInterstitialLottieBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
