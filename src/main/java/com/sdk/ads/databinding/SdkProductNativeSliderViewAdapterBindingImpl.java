/*
 * Concrete subclass that makes this abstract slider adapter binding constructible; it adds no
 * fields or behaviour.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkProductNativeSliderViewAdapterBindingImpl extends SdkProductNativeSliderViewAdapterBinding {
    public SdkProductNativeSliderViewAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
