/*
 * Holds typed references to sixteen views of an interstitial layout built on Lottie animation
 * views: frames and images, a card layout, two animation views, app name, description, rating bar
 * and ratings text, an install image, and a close area with its countdown views. Each is found by
 * id once in the constructor.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.sdk.ads.R;

public abstract class SdkInterstitialLottieBinding extends SdkViewDataBinding {
    public final FrameLayout FlSemi;
    public final ImageView imgGradient;
    public final LinearLayout LLCardLottie;
    /**
     * lottieAnimationView and lottieAnimationView1 below come from distinct ids, so they are
     * separate animation views, and each needs its own setup.
     */
    public final LottieAnimationView lottieAnimationView;
    public final ImageView imgLogo;
    public final TextView txtAppName;
    public final TextView txtAppDesc;
    public final RatingBar ratingBar;
    public final TextView txtRatings;
    public final ImageView imgInstall1;
    public final FrameLayout FLFullVideo;
    public final LottieAnimationView lottieAnimationView1;
    public final RelativeLayout rlClose;
    /**
     * progressBarCircle, tvTimer and ImgClose share id names with the countdown and close views
     * that NewSDKFullScreenAds drives on SdkInterstitialBinding.
     */
    public final ProgressBar progressBarCircle;
    public final TextView tvTimer;
    public final ImageView ImgClose;

    protected SdkInterstitialLottieBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // An id the layout lacks yields null here rather than an error, which surfaces only when
        // that field is used.
        FlSemi = root.findViewById(R.id.FlSemi);
        imgGradient = root.findViewById(R.id.imgGradient);
        LLCardLottie = root.findViewById(R.id.LLCardLottie);
        lottieAnimationView = root.findViewById(R.id.lottieAnimationView);
        imgLogo = root.findViewById(R.id.imgLogo);
        txtAppName = root.findViewById(R.id.txtAppName);
        txtAppDesc = root.findViewById(R.id.txtAppDesc);
        ratingBar = root.findViewById(R.id.ratingBar);
        txtRatings = root.findViewById(R.id.txtRatings);
        imgInstall1 = root.findViewById(R.id.imgInstall1);
        FLFullVideo = root.findViewById(R.id.FLFullVideo);
        lottieAnimationView1 = root.findViewById(R.id.lottieAnimationView1);
        rlClose = root.findViewById(R.id.rlClose);
        progressBarCircle = root.findViewById(R.id.progressBarCircle);
        tvTimer = root.findViewById(R.id.tvTimer);
        ImgClose = root.findViewById(R.id.ImgClose);
    }
}
