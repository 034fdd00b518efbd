/*
 * Concrete subclass that makes this abstract adapter binding constructible; it adds no fields or
 * behaviour.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkProductNativeAdViewAdapterBindingImpl extends SdkProductNativeAdViewAdapterBinding {
    public SdkProductNativeAdViewAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
