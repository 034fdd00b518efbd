/*
 * Concrete form of AdsAmActivityNativeAdsTempBinding, adding nothing beyond the base constructor.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdsAmActivityNativeAdsTempBindingImpl extends AdsAmActivityNativeAdsTempBinding {
    public AdsAmActivityNativeAdsTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
