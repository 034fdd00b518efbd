/*
 * Concrete subclass that makes the abstract native banner binding constructible; it adds nothing
 * of its own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkNativeBannerAdViewBindingImpl extends SdkNativeBannerAdViewBinding {
    public SdkNativeBannerAdViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
