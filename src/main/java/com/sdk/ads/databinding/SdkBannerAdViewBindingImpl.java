/*
 * Concrete subclass that makes the abstract banner binding constructible; it adds nothing of its
 * own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkBannerAdViewBindingImpl extends SdkBannerAdViewBinding {
    public SdkBannerAdViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
