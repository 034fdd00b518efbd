/*
 * Concrete subclass that makes the abstract product binding constructible; it adds nothing of its
 * own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkProductNativeAdViewBindingImpl extends SdkProductNativeAdViewBinding {
    public SdkProductNativeAdViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
