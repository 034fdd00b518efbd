/*
 * Exposes the layout's single image view, found by id once the shared base has set up the root; it
 * is null if the layout lacks that id.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;

public abstract class SdkDigRdBinding extends SdkViewDataBinding {
    public final ImageView imageView;

    protected SdkDigRdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.imageView);
    }
}
