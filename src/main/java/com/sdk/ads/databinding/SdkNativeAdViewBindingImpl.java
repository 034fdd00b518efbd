/*
 * Concrete subclass that makes the abstract native ad binding constructible; it adds nothing of
 * its own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkNativeAdViewBindingImpl extends SdkNativeAdViewBinding {
    public SdkNativeAdViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
