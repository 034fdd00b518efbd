/*
 * Concrete subclass that makes the abstract interstitial binding constructible; it adds nothing of
 * its own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkInterstitial3BindingImpl extends SdkInterstitial3Binding {
    public SdkInterstitial3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
