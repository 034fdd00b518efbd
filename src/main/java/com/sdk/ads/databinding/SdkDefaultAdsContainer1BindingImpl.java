/*
 * Concrete subclass that makes the abstract container binding constructible; it adds no fields or
 * behaviour.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkDefaultAdsContainer1BindingImpl extends SdkDefaultAdsContainer1Binding {
    public SdkDefaultAdsContainer1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
