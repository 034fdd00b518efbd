/*
 * A dialog that loads an Audience Network native ad in its constructor, using the placement ID
 * from AppPrefrence, and reports the load result to the OnAdsListener. The caller then shows the
 * dialog, and onCreate binds the loaded ad to the ads_fb_container layout. The ad is held in a
 * static field, so every instance renders the ad of the most recently constructed dialog. The
 * close button only notifies OnCloseListener and does not dismiss; an optional fade-in runs in
 * onStart.
 */
package com.sdk.ads.adsCode;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.sdk.ads.R;
import com.sdk.ads.databinding.AdsFbContainerBinding;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.Arrays;

/**
 * The Audience Network native ad shown as an interstitial. Building the dialog starts loading the
 * static nativeAd; showing it renders that ad into ads_fb_container.
 */
public class NativeInterstitialAds extends Dialog {
    public static NativeAd nativeAd;
    public Context mContext;
    private OnAdsListener adsListener;
    private OnCloseListener listener_positive;
    private boolean mIsShowAnim;
    AdsFbContainerBinding binding;

    public interface OnAdsListener {
        void onAddLoadedListener();

        void onAddErrorListener();
    }

    public interface OnCloseListener {
        void onAdsCloseClick();
    }

    public NativeInterstitialAds(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        // setOnAdsListener must be called right after construction, before the load finishes,
        // because both result callbacks call adsListener without a null check.
        nativeAd = new NativeAd(context, new AppPrefrence(context).getFB_NATIVE_BIG_HOME());
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adsListener.onAddErrorListener();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Records the load in AllAdsKeyPlace.NativeAddLoaded before telling the listener.
                AllAdsKeyPlace.NativeAddLoaded = 1;
                adsListener.onAddLoadedListener();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, so the ad texts read here are only filled if the load
        // has finished by then.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.ads_fb_container, null, false);
        setContentView(binding.getRoot());
        binding.nativeAdTitle.setText(nativeAd.getAdvertiserName());
        binding.nativeAdBody.setText(nativeAd.getAdBodyText());
        binding.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // Registers the root for impressions and clicks, together with the media and icon views;
        // only the title and call-to-action are the clickable views.
        nativeAd.registerViewForInteraction(binding.getRoot(), binding.nativeAdMedia, binding.nativeAdIcon,
                Arrays.asList(binding.nativeAdTitle, binding.nativeAdCallToAction));
        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is left to the listener; the dialog itself stays open.
                if (listener_positive != null)
                    listener_positive.onAdsCloseClick();
            }
        });
    }

    public NativeInterstitialAds setOnAdsListener(OnAdsListener listener) {
        this.adsListener = listener;
        return this;
    }

    public NativeInterstitialAds setOnCloseListener(OnCloseListener listener) {
        this.listener_positive = listener;
        return this;
    }

    /**
     * The flag is read in onStart, so set it before show().
     */
    public NativeInterstitialAds setAnimationEnable(boolean enable) {
        mIsShowAnim = enable;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mIsShowAnim) {
            // Runs on every onStart, that is each time the dialog becomes visible.
            binding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
        }
    }
}
