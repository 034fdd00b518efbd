/*
 * Binding for a layout that exposes no view fields; only the shared base's root setup runs at
 * construction.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class SdkProductNativeSliderViewBinding extends SdkViewDataBinding {
    protected SdkProductNativeSliderViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
