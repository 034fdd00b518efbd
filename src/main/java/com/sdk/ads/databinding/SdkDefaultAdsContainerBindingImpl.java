/*
 * Concrete subclass that makes the abstract container binding constructible; it adds nothing of
 * its own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkDefaultAdsContainerBindingImpl extends SdkDefaultAdsContainerBinding {
    public SdkDefaultAdsContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
