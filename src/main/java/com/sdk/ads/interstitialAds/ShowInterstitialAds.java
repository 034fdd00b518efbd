package com.sdk.ads.interstitialAds;

import android.content.Context;
import android.util.Log;

import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.sdkmodels.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Picks one interstitial from the SDK data and shows it with the dialog class that matches its
 * form name. The caller is told through onInterstitialAdsClose.
 */
public class ShowInterstitialAds {
    int Theme = R.style.interstitial_full_screen_theme;
    Context activity;
    ArrayList<InterstitialAd> allNativeAds;
    InterstitialAd allNativeAdsInterstitialAd;
    String FormName = "Interstitial_1";
    onInterstitialAdsClose adsListener1;

    public ShowInterstitialAds(Context activity, onInterstitialAdsClose adsListener) {
        this.activity = activity;
        this.adsListener1 = adsListener;
        InitInterstitialAd(activity);
    }

    public ShowInterstitialAds(Context activity, onInterstitialAdsClose adsListener, int Theme) {
        this.activity = activity;
        this.adsListener1 = adsListener;
        this.Theme = Theme;
        InitInterstitialAd(activity);
    }

    /**
     * The list is shuffled only when the interstitial master switch is "on", so the ad shown is
     * otherwise always the first configured one.
     */
    private void InitInterstitialAd(Context activity) {
        if (SdkCommonPlace.getSdkAdsData(activity).getInterstitialAds().size() != 0) {
            Log.e("Error", " Load Data -> ");
            allNativeAds = new ArrayList<>();
            allNativeAds.addAll(SdkCommonPlace.getSdkAdsData(activity).getInterstitialAds());
            if (SdkCommonPlace.getSdkAdsData(activity).getInterstitialMaster().equalsIgnoreCase("on"))
                Collections.shuffle(allNativeAds);
            // An empty form name falls back to "Interstitial_1", showing the same first ad.
            allNativeAdsInterstitialAd = allNativeAds.get(0);
            if (allNativeAds.get(0).getFormName().equalsIgnoreCase("")) {
                FormName = "Interstitial_1";
            } else {
                FormName = allNativeAds.get(0).getFormName();
            }
        }
    }

    /**
     * Only the three known form names are shown. Any other name, an empty list, or a dialog that
     * fails to be built or shown reports onNoDataFound instead.
     */
    public void ShowVideoInterstitialAd(Context activity) {
        if (allNativeAds != null && allNativeAds.size() != 0) {
            if (FormName.equals("Interstitial_1")) {
                try {
                    // A one-element array holds the dialog, so the anonymous listener can refer to
                    // the dialog that was built on the same line.
                    final NewSDKFullScreenAds[] interstitialAds = {new NewSDKFullScreenAds(activity, Theme, allNativeAdsInterstitialAd)};
                    interstitialAds[0].setCanceledOnTouchOutside(false);
                    interstitialAds[0].setAnimationEnable(false);
                    interstitialAds[0].setCancelable(false);
                    interstitialAds[0].setOnCloseListener(new NewSDKFullScreenAds.OnCloseListener() {
                        @Override
                        public void onAdsCloseClick() {
                            interstitialAds[0].dismiss();
                            adsListener1.onAdsClose();
                        }

                        @Override
                        public void setOnKeyListener() {
                            Log.e("Error", " Error -> " + allNativeAds.size());
                            // Back presses are ignored until the countdown has set closeFlag.
                            if (SdkCommonPlace.closeFlag) {
                                interstitialAds[0].dismiss();
                                adsListener1.onAdsClose();
                            }
                        }
                    });
                    interstitialAds[0].show();
                } catch (Exception e) {
                    e.printStackTrace();
                    adsListener1.onNoDataFound();
                }
            } else if (FormName.equals("Lottie_Interstitial")) {
                try {
                    final NewSDKFullScreenLottieAds[] interstitialAds = {new NewSDKFullScreenLottieAds(activity, Theme, allNativeAdsInterstitialAd)};
                    interstitialAds[0].setCanceledOnTouchOutside(false);
                    interstitialAds[0].setAnimationEnable(false);
                    interstitialAds[0].setCancelable(false);
                    interstitialAds[0].setOnCloseListener(new NewSDKFullScreenLottieAds.OnCloseListener() {
                        @Override
                        public void onAdsCloseClick() {
                            interstitialAds[0].dismiss();
                            adsListener1.onAdsClose();
                        }

                        @Override
                        public void setOnKeyListener() {
                            Log.e("Error", " Error -> " + allNativeAds.size());
                            if (SdkCommonPlace.closeFlag) {
                                interstitialAds[0].dismiss();
                                adsListener1.onAdsClose();
                            }
                        }
                    });
                    interstitialAds[0].show();
                } catch (Exception e) {
                    e.printStackTrace();
                    adsListener1.onNoDataFound();
                }
            } else if (FormName.equals("Interstitial_3_ProductSpecial")) {
                try {
                    final InterstitialAdsWithRedirectAds[] interstitialAds = {new InterstitialAdsWithRedirectAds(activity, Theme, allNativeAdsInterstitialAd)};
                    interstitialAds[0].setCanceledOnTouchOutside(false);
                    interstitialAds[0].setAnimationEnable(false);
                    interstitialAds[0].setCancelable(false);
                    interstitialAds[0].setOnCloseListener(new InterstitialAdsWithRedirectAds.OnCloseListener() {
                        @Override
                        public void onAdsCloseClick() {
                            interstitialAds[0].dismiss();
                            adsListener1.onAdsClose();
                        }

                        @Override
                        public void setOnKeyListener() {
                            Log.e("Error", " Error -> " + allNativeAds.size());
                            if (SdkCommonPlace.closeFlag) {
                                interstitialAds[0].dismiss();
                                adsListener1.onAdsClose();
                            }
                        }
                    });
                    interstitialAds[0].show();
                } catch (Exception e) {
                    e.printStackTrace();
                    adsListener1.onNoDataFound();
                }
            } else {
                adsListener1.onNoDataFound();
            }
        } else {
            adsListener1.onNoDataFound();
        }
    }
}
