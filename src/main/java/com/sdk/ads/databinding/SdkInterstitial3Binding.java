/*
 * Holds typed references to nineteen views of an interstitial layout: frames and images, two video
 * players, app name, description, rating bar and ratings text, an install image, and a close area
 * with its countdown views. Each is looked up by id once in the constructor, after the shared base
 * has set up the root.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;

public abstract class SdkInterstitial3Binding extends SdkViewDataBinding {
    public final FrameLayout FlSemi;
    public final ImageView imgGradient;
    public final RelativeLayout rlVideo;
    /**
     * videoView here and videoView1 below come from distinct ids, so they are two separate
     * players, and a path set on one does not reach the other.
     */
    public final VideoView videoView;
    public final ImageView imgButtom1;
    public final FrameLayout FlImage;
    public final ImageView imgButtom;
    public final ImageView imgLogo;
    public final TextView txtAppName;
    public final TextView txtAppDesc;
    public final RatingBar ratingBar;
    public final TextView txtRatings;
    public final ImageView imgInstall1;
    public final FrameLayout FLFullVideo;
    public final VideoView videoView1;
    public final RelativeLayout rlClose;
    /**
     * progressBarCircle, tvTimer and ImgClose use the same id names that NewSDKFullScreenAds
     * drives as countdown and close views on SdkInterstitialBinding.
     */
    public final ProgressBar progressBarCircle;
    public final TextView tvTimer;
    public final ImageView ImgClose;

    protected SdkInterstitial3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A lookup for an id the layout lacks returns null instead of failing, so dropping an id
        // from the layout shows up only as a NullPointerException where that field is used.
        FlSemi = root.findViewById(R.id.FlSemi);
        imgGradient = root.findViewById(R.id.imgGradient);
        rlVideo = root.findViewById(R.id.rlVideo);
        videoView = root.findViewById(R.id.videoView);
        imgButtom1 = root.findViewById(R.id.imgButtom1);
        FlImage = root.findViewById(R.id.FlImage);
        imgButtom = root.findViewById(R.id.imgButtom);
        imgLogo = root.findViewById(R.id.imgLogo);
        txtAppName = root.findViewById(R.id.txtAppName);
        txtAppDesc = root.findViewById(R.id.txtAppDesc);
        ratingBar = root.findViewById(R.id.ratingBar);
        txtRatings = root.findViewById(R.id.txtRatings);
        imgInstall1 = root.findViewById(R.id.imgInstall1);
        FLFullVideo = root.findViewById(R.id.FLFullVideo);
        videoView1 = root.findViewById(R.id.videoView1);
        rlClose = root.findViewById(R.id.rlClose);
        progressBarCircle = root.findViewById(R.id.progressBarCircle);
        tvTimer = root.findViewById(R.id.tvTimer);
        ImgClose = root.findViewById(R.id.ImgClose);
    }
}
