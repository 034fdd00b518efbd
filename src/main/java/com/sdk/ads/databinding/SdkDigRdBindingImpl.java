/*
 * Concrete subclass that makes the abstract image-view binding constructible; it adds nothing of
 * its own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkDigRdBindingImpl extends SdkDigRdBinding {
    public SdkDigRdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
