/*
 * Picks one interstitial ad from the SDK's stored ad data and shows it in the dialog class that
 * matches the ad's form name. The constructor copies the ad list, shuffles it when the
 * interstitial master switch is "on", and keeps the first entry and its form name.
 * ShowVideoInterstitialAd then builds, configures and shows the matching dialog. The caller hears
 * every outcome through onInterstitialAdsClose: onAdsClose after a close and onNoDataFound when
 * nothing can be shown.
 */
package com.sdk.ads.interstitialAds;

import android.content.Context;
import android.util.Log;

import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.sdkmodels.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

public class ShowInterstitialAds {
    /**
     * Default dialog theme; the three-argument constructor replaces it.
     */
    int Theme = R.style.interstitial_full_screen_theme;
    Context activity;
    /**
     * Stays null when the stored list is empty, and ShowVideoInterstitialAd treats that as no
     * data.
     */
    ArrayList<InterstitialAd> interstitialAds;
    InterstitialAd interstitialAd;
    /**
     * Selects the dialog class; it keeps this default until InitInterstitialAd reads the first
     * ad's form name.
     */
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

    private void InitInterstitialAd(Context activity) {
        if (SdkCommonPlace.getSdkAdsData(activity).getInterstitialAds().size() != 0) {
            Log.e("Error", " Load Data -> ");
            // The ads are copied into a new list, so the shuffle reorders only this copy.
            interstitialAds = new ArrayList<>();
            interstitialAds.addAll(SdkCommonPlace.getSdkAdsData(activity).getInterstitialAds());
            // With the master switch "on", in any letter case, the shuffle makes the shown ad
            // random; otherwise the first stored ad is shown every time.
            if (SdkCommonPlace.getSdkAdsData(activity).getInterstitialMaster().equalsIgnoreCase("on"))
                Collections.shuffle(interstitialAds);
            // An empty form name falls back to "Interstitial_1", showing the same first ad.
            interstitialAd = interstitialAds.get(0);
            if (interstitialAds.get(0).getFormName().equalsIgnoreCase("")) {
                FormName = "Interstitial_1";
            } else {
                FormName = interstitialAds.get(0).getFormName();
            }
        }
    }

    /**
     * Only the three known form names are shown. Any other name, an empty list, or a dialog that
     * fails to be built or shown reports onNoDataFound instead.
     */
    public void ShowVideoInterstitialAd(Context activity) {
        if (interstitialAds != null && interstitialAds.size() != 0) {
            if (FormName.equals("Interstitial_1")) {
                try {
                    // Every branch sets up its dialog the same way: no cancelling by outside touch
                    // or back key, and no enter or exit animation, so dismiss closes it at once.
                    final NewSDKFullScreenAds dialog = new NewSDKFullScreenAds(activity, Theme, interstitialAd);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setAnimationEnable(false);
                    dialog.setCancelable(false);
                    // The dialog is told to close before the caller hears onAdsClose.
                    dialog.setOnCloseListener(new NewSDKFullScreenAds.OnCloseListener() {
                        @Override
                        public void onAdsCloseClick() {
                            dialog.dismiss();
                            adsListener1.onAdsClose();
                        }

                        @Override
                        public void setOnKeyListener() {
                            Log.e("Error", " Error -> " + interstitialAds.size());
                            if (SdkCommonPlace.closeFlag) {
                                dialog.dismiss();
                                adsListener1.onAdsClose();
                            }
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    adsListener1.onNoDataFound();
                }
            } else if (FormName.equals("Lottie_Interstitial")) {
                try {
                    // Same setup for the Lottie dialog, whose close button and back key act only
                    // after its countdown has set closeFlag.
                    final NewSDKFullScreenLottieAds dialog = new NewSDKFullScreenLottieAds(activity, Theme, interstitialAd);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setAnimationEnable(false);
                    dialog.setCancelable(false);
                    dialog.setOnCloseListener(new NewSDKFullScreenLottieAds.OnCloseListener() {
                        @Override
                        public void onAdsCloseClick() {
                            dialog.dismiss();
                            adsListener1.onAdsClose();
                        }

                        @Override
                        public void setOnKeyListener() {
                            Log.e("Error", " Error -> " + interstitialAds.size());
                            // Checks closeFlag again, although the Lottie dialog checks it before
                            // calling this.
                            if (SdkCommonPlace.closeFlag) {
                                dialog.dismiss();
                                adsListener1.onAdsClose();
                            }
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    adsListener1.onNoDataFound();
                }
            } else if (FormName.equals("Interstitial_3_ProductSpecial")) {
                try {
                    final InterstitialAdsWithRedirectAds dialog = new InterstitialAdsWithRedirectAds(activity, Theme, interstitialAd);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setAnimationEnable(false);
                    dialog.setCancelable(false);
                    dialog.setOnCloseListener(new InterstitialAdsWithRedirectAds.OnCloseListener() {
                        @Override
                        public void onAdsCloseClick() {
                            dialog.dismiss();
                            adsListener1.onAdsClose();
                        }

                        @Override
                        public void setOnKeyListener() {
                            Log.e("Error", " Error -> " + interstitialAds.size());
                            if (SdkCommonPlace.closeFlag) {
                                dialog.dismiss();
                                adsListener1.onAdsClose();
                            }
                        }
                    });
                    dialog.show();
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
