/*
 * Holds the icon, title, description and install views of its layout, each found once by id; it
 * matches the native ad binding's fields except imgBanner.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;

public abstract class SdkNativeBannerAdViewBinding extends SdkViewDataBinding {
    public final ImageView imgIcon;
    public final TextView txtTitle;
    public final TextView txtDesc;
    /**
     * Typed as TextView, so only TextView methods apply without a cast.
     */
    public final TextView btnInstall;

    protected SdkNativeBannerAdViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgIcon = root.findViewById(R.id.imgIcon);
        txtTitle = root.findViewById(R.id.txtTitle);
        txtDesc = root.findViewById(R.id.txtDesc);
        btnInstall = root.findViewById(R.id.btnInstall);
    }
}
