/*
 * Concrete subclass that makes this abstract binding constructible; it adds no fields or
 * behaviour.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkNativeAdViewLottieBindingImpl extends SdkNativeAdViewLottieBinding {
    public SdkNativeAdViewLottieBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
