/*
 * Concrete subclass that makes this abstract dialog binding constructible; it adds no fields or
 * behaviour.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkNativeDialogAdViewLottieBindingImpl extends SdkNativeDialogAdViewLottieBinding {
    public SdkNativeDialogAdViewLottieBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
