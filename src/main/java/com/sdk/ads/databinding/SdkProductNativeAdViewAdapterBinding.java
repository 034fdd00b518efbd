/*
 * Holds an icon view and a title view, each found once by id after the base sets up the root;
 * these id names recur in other bindings, but the lookups search only this root.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;

public abstract class SdkProductNativeAdViewAdapterBinding extends SdkViewDataBinding {
    public final ImageView imgIcon;
    public final TextView txtTitle;

    protected SdkProductNativeAdViewAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgIcon = root.findViewById(R.id.imgIcon);
        txtTitle = root.findViewById(R.id.txtTitle);
    }
}
