/*
 * Views of the back-press interstitial layout, found by ID once in the constructor: the ad image,
 * the title, the install button and the close image. ShowBackPressedAds fills these and wires them
 * to clicks.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;

public abstract class SdkBackInterstitialBinding extends SdkViewDataBinding {
    public final ImageView imgAd;
    public final TextView txtTitle;
    public final TextView btnInstall;
    public final ImageView ImgClose;

    protected SdkBackInterstitialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgAd = root.findViewById(R.id.imgAd);
        txtTitle = root.findViewById(R.id.txtTitle);
        btnInstall = root.findViewById(R.id.btnInstall);
        ImgClose = root.findViewById(R.id.ImgClose);
    }
}
