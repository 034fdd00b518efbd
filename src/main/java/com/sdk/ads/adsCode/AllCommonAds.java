/*
 * Places ad views built by SdkAllAdsClass into caller-supplied containers, but only when the
 * stored on/off preference read through AppPrefrence equals "on", ignoring case. The public
 * methods check that preference on every call and then either delegate to the private helpers or
 * add the view directly. Each ad view comes from a fresh SdkAllAdsClass instance. The OnlySdk
 * methods for native, product native and native banner ads first show a default placeholder layout
 * and swap it for the real ad only when ads are on.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.google.android.gms.ads.AdSize;
import com.sdk.ads.R;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.sdkData.AppPrefrence;

/**
 * Helper methods that place banner, native and dialog ads into view containers.
 */
public class AllCommonAds {
    /**
     * Hides the banner layout before filling the ads container with a native banner.
     */
    private static void sdkNativeBanner(Context context, ViewGroup adsContainer, ViewGroup bannerLayout) {
        bannerLayout.setVisibility(View.GONE);
        // Clearing first makes the new ad replace any earlier content instead of stacking under it
        // on repeated calls.
        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
    }

    /**
     * Same as the three-argument overload, but leaves visibility untouched because there is no
     * banner layout to hide.
     */
    private static void sdkNativeBanner(Context context, ViewGroup adsContainer) {
        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
    }

    private static void sdkNative(Context context, ViewGroup adsContainer, ViewGroup bannerLayout) {
        bannerLayout.setVisibility(View.GONE);
        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().NativeAdd(context));
    }

    private static void sdkProductNativeAds(Context context, ViewGroup adsContainer) {
        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(context));
    }

    private static void sdkBanner(Context context, ViewGroup adsContainer) {
        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().BannerAddView(context));
    }

    public static AdSize getAdSize(Context context) {
        // The context must be an Activity, because the cast is needed to reach its WindowManager.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Converts the pixel width to dp, truncating. For example, 1080 px at density 2.75 gives
        // 392.7, which the int cast turns into 392.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    public static void NativeBannerAds(Context context, ViewGroup adsContainer, ViewGroup bannerLayout) {
        // The comparison ignores case, so "ON" or "On" also counts as on, and any other value
        // takes the else branch.
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            sdkNativeBanner(context, adsContainer, bannerLayout);
        } else {
            // In the off case both containers are hidden but keep their existing children.
            adsContainer.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
        }
    }

    public static void NativeAdd(Context context, ViewGroup adsContainer, ViewGroup bannerLayout) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            sdkNative(context, adsContainer, bannerLayout);
        } else {
            adsContainer.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
        }
    }

    public static void OnlySdkNative(Context context, ViewGroup adsContainer, int position) {
        try {
            adsContainer.removeAllViews();
            // The placeholder is inflated with attachToRoot false and then added explicitly. It
            // stays in the container whenever ads are off.
            adsContainer.addView(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container, adsContainer, false).getRoot());
            if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                // The placeholder is removed so that only the ad view remains in the container.
                adsContainer.removeAllViews();
                // The position is passed to the NativeAdd overload that takes an index.
                adsContainer.addView(new SdkAllAdsClass().NativeAdd(context, position));
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the container keeps whatever it held when
            // the failure happened.
            e.printStackTrace();
        }
    }

    public static void OnlySdkProductNativeAds(Context context, ViewGroup adsContainer) {
        try {
            adsContainer.removeAllViews();
            adsContainer.addView(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container, adsContainer, false).getRoot());
            if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                adsContainer.removeAllViews();
                adsContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void OnlySdkNativeBanner(Context context, ViewGroup adsContainer) {
        try {
            adsContainer.removeAllViews();
            // This method uses the sdk_default_ads_container1 placeholder layout, not the one the
            // other two OnlySdk methods use.
            adsContainer.addView(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container1, adsContainer, false).getRoot());
            if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                adsContainer.removeAllViews();
                adsContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void OnlySdkBanner(Context context, ViewGroup adsContainer) {
        // Unlike the other entry points, no placeholder is added and nothing is hidden when ads
        // are off, so the container keeps its current content.
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            adsContainer.removeAllViews();
            adsContainer.addView(new SdkAllAdsClass().BannerAddView(context));
        }
    }

    public static void SdkDialogAds(Context context, int position) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            // No container is involved; the position is forwarded to DialogAddView.
            new SdkAllAdsClass().DialogAddView(context, position);
        }
    }
}
