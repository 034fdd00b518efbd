/*
 * Concrete binding for the redirect screen layout; it adds nothing to the base class's view
 * lookups.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAdsClickBindingImpl extends ActivityAdsClickBinding {
    public ActivityAdsClickBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
