/*
 * Concrete subclass that makes the abstract dialog ad binding constructible; it adds nothing of
 * its own.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SdkNativeDialogAdViewBindingImpl extends SdkNativeDialogAdViewBinding {
    public SdkNativeDialogAdViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
