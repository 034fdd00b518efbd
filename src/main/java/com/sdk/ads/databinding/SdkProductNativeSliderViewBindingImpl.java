/*
 * Concrete subclass that makes this abstract slider binding constructible; it adds no fields or
 * behaviour.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkProductNativeSliderViewBindingImpl extends SdkProductNativeSliderViewBinding {
    public SdkProductNativeSliderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
