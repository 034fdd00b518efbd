/*
 * Binding for a layout that exposes no views as fields; only the shared base's root setup runs.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class SdkDefaultAdsContainer1Binding extends SdkViewDataBinding {
    protected SdkDefaultAdsContainer1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
