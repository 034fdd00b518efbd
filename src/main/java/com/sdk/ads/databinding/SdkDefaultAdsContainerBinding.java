/*
 * Binding for a container layout that exposes no view fields; only the shared base's root setup
 * runs.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class SdkDefaultAdsContainerBinding extends SdkViewDataBinding {
    protected SdkDefaultAdsContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
