/*
 * Binding for a layout with no ID-bound views; it only passes construction on to
 * SdkViewDataBinding.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class AdsAmActivityNativeAdsTempBinding extends SdkViewDataBinding {
    protected AdsAmActivityNativeAdsTempBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
