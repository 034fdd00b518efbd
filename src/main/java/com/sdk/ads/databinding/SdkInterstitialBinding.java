/*
 * Six view references for the layout that NewSDKFullScreenAds inflates: it shows imgAd or
 * videoView, takes taps on FLFullVideo, runs the countdown on progressBarCircle and tvTimer, and
 * then reveals ImgClose.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;

public abstract class SdkInterstitialBinding extends SdkViewDataBinding {
    public final FrameLayout FLFullVideo;
    public final ImageView imgAd;
    public final VideoView videoView;
    public final ProgressBar progressBarCircle;
    public final TextView tvTimer;
    public final ImageView ImgClose;

    protected SdkInterstitialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // NewSDKFullScreenAds uses these fields with no null check, so each of these ids must stay
        // in the layout.
        FLFullVideo = root.findViewById(R.id.FLFullVideo);
        imgAd = root.findViewById(R.id.imgAd);
        videoView = root.findViewById(R.id.videoView);
        progressBarCircle = root.findViewById(R.id.progressBarCircle);
        tvTimer = root.findViewById(R.id.tvTimer);
        ImgClose = root.findViewById(R.id.ImgClose);
    }
}
