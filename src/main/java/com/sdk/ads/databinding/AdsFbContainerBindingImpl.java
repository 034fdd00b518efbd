/*
 * Concrete binding for the native ad container; all view lookups happen in the base class.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdsFbContainerBindingImpl extends AdsFbContainerBinding {
    public AdsFbContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
