/*
 * Holds the dialog ad layout's frame, image, video player and close button, each found once by id;
 * an id the layout lacks leaves its field null.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;

public abstract class SdkNativeDialogAdViewBinding extends SdkViewDataBinding {
    public final FrameLayout flAd;
    /**
     * imgAd, videoView and ImgClose use the same id names as SdkInterstitialBinding, but each
     * binding searches only its own root, so the names do not clash.
     */
    public final ImageView imgAd;
    public final VideoView videoView;
    public final ImageView ImgClose;

    protected SdkNativeDialogAdViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        flAd = root.findViewById(R.id.flAd);
        imgAd = root.findViewById(R.id.imgAd);
        videoView = root.findViewById(R.id.videoView);
        ImgClose = root.findViewById(R.id.ImgClose);
    }
}
