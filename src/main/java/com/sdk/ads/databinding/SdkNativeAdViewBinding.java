/*
 * Holds the native ad layout's icon, title, description, banner image and install views, each
 * found once by id; an id the layout lacks leaves its field null.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;

public abstract class SdkNativeAdViewBinding extends SdkViewDataBinding {
    public final ImageView imgIcon;
    public final TextView txtTitle;
    public final TextView txtDesc;
    public final ImageView imgBanner;
    /**
     * btnInstall is typed as TextView, so only TextView methods apply to it without a cast.
     */
    public final TextView btnInstall;

    protected SdkNativeAdViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgIcon = root.findViewById(R.id.imgIcon);
        txtTitle = root.findViewById(R.id.txtTitle);
        txtDesc = root.findViewById(R.id.txtDesc);
        imgBanner = root.findViewById(R.id.imgBanner);
        btnInstall = root.findViewById(R.id.btnInstall);
    }
}
