/*
 * Exposes the layout's single RecyclerView, found by id once; the binding sets no adapter or
 * layout manager, so the caller must.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.R;

public abstract class SdkProductNativeAdViewBinding extends SdkViewDataBinding {
    public final RecyclerView recyclerView;

    protected SdkProductNativeAdViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
