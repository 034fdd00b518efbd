/*
 * Concrete subclass that makes this abstract binding constructible; it adds no fields or behaviour
 * of its own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkProductNative5ViewAdapterBindingImpl extends SdkProductNative5ViewAdapterBinding {
    public SdkProductNative5ViewAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
