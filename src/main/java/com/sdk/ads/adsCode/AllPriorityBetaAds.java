/*
 * Loads and shows full-screen ads for screen changes from three sources: a Facebook Audience
 * Network interstitial, a native ad in a full-screen dialog and an AdMob app-open ad. When none of
 * them is ready, a house ad from ShowBackPressedAds is shown instead. LoadInterstitialAd picks the
 * first source from the AM_FB_Priority preference, and each load-failure callback tries the next
 * source until LoadSDKInterstitialAd ends the chain. ShowInterstitialAd later shows whichever
 * source is ready, and its close callbacks reload and then call the caller's listener unless the
 * finish tag is "Fail". All state is static and shared: FBCreateLoadedFlag marks a started load
 * cycle not yet consumed by a show, and FBCreateRequestFlag marks a chain still waiting for a
 * result, which ChangeActivityWithAds and ShowAdsOnCreate use to skip the ad.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sdk.ads.R;
import com.sdk.ads.backPressed.ShowBackPressedAds;
import com.sdk.ads.backPressed.onBackAdsClose;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.Date;

public class AllPriorityBetaAds {
    /**
     * The AdMob app-open ad from the last successful load; it is set to null after dismissal so
     * isAdAvailable reports false until a new load succeeds.
     */
    private static AppOpenAd openAd;
    private static Context mContext;
    /**
     * True from the start of a load cycle in LoadInterstitialAd until a ShowInterstitialAd branch
     * clears it; while it is true, further LoadInterstitialAd calls start nothing.
     */
    public static boolean FBCreateLoadedFlag = false;
    /**
     * True while a load chain has neither produced a ready ad nor reached LoadSDKInterstitialAd;
     * ChangeActivityWithAds and ShowAdsOnCreate skip the ad while it is set.
     */
    public static boolean FBCreateRequestFlag = false;
    /**
     * Tag of the current show; the value "Fail" suppresses the reload and the listener call on
     * every close path.
     */
    private static String FinishTag = "";
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private static FullScreenContentCallback fullScreenContentCallback;
    /**
     * Listener for the current show, replaced on each ShowInterstitialAd call and read by the
     * close callbacks.
     */
    private static onInterstitialAdsClose adsListener1;
    private static InterstitialAd ANInterstitialAd;
    private static AppPrefrence appPrefrence;
    /**
     * Milliseconds since the epoch at the last app-open load; it is 0 before any load.
     */
    private static long loadTime = 0;
    /**
     * True from onAdShowedFullScreenContent until dismissal, so a second app-open show is not
     * started over one already on screen.
     */
    private static boolean isShowingAd;

    /**
     * Runs on every load, not once. The cast to Activity throws ClassCastException if the context
     * is not an Activity; LoadInterstitialAd's catch swallows it, so no ad is requested.
     */
    private static void InitSdk(Context mContext) {
        // Test device IDs are set before initialize so the configuration applies to the requests
        // that follow.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(AllAdsKeyPlace.TestDeviceID)
                        .build()
        );
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The app ID from preferences is set before sdkInitialize so initialization uses it.
        FacebookSdk.setApplicationId(appPrefrence.getFB_AppID());
        FacebookSdk.sdkInitialize(mContext);
        AppEventsLogger.activateApp(((Activity) mContext).getApplication());
        AdSettings.addTestDevice(AllAdsKeyPlace.TestDeviceFB);

    }

    /**
     * Starts one load cycle when ads are on. With priority "FB" the order is FB interstitial,
     * native, app-open, then none. With "AM" the order is app-open, FB interstitial, native, then
     * none. A source is tried only when its preference key is non-empty, and its failure callback
     * moves on to the later ones. Example: priority "AM" with an empty AM_BETA key goes straight
     * to loadFBInterstitialAd.
     */
    public static void LoadInterstitialAd(Context mContext, String FinishTag) {
        try {
            // Context and preferences are kept in static fields because the asynchronous callbacks
            // below read them later.
            AllPriorityBetaAds.mContext = mContext;
            appPrefrence = new AppPrefrence(mContext);
            // Any value other than "on", in any case, requests nothing and leaves both flags and
            // the stored tag unchanged.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                InitSdk(mContext);
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // A cycle that has started and not yet been shown makes this call a no-op, so
                    // repeated calls do not stack requests.
                    if (!FBCreateLoadedFlag) {
                        Log.e("Ads", "FB Req");
                        AllPriorityBetaAds.FinishTag = FinishTag;
                        // Both flags are set before the request; a chain that ends in
                        // LoadSDKInterstitialAd then clears only the request flag.
                        FBCreateLoadedFlag = true;
                        FBCreateRequestFlag = true;
                        if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                            loadFBInterstitialAd();
                        } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            LoadNativeInterstitialAd();
                        } else if (!appPrefrence.getAM_BETA().equals("")) {
                            displayAdMobInAd();
                        } else {
                            LoadSDKInterstitialAd();
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    if (!FBCreateLoadedFlag) {
                        Log.e("Ads", "FB Req");
                        AllPriorityBetaAds.FinishTag = FinishTag;
                        FBCreateLoadedFlag = true;
                        FBCreateRequestFlag = true;
                        if (!appPrefrence.getAM_BETA().equals("")) {
                            displayAdMobInAd();
                        } else if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                            loadFBInterstitialAd();
                        } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            LoadNativeInterstitialAd();
                        } else {
                            LoadSDKInterstitialAd();
                        }
                    }
                } else {
                    // Any other priority starts no cycle and only clears the request flag.
                    LoadSDKInterstitialAd();
                }
            }
        } catch (Exception e) {
            // Exceptions, including the Activity cast in InitSdk, are printed and dropped, leaving
            // the flags as they were at the throw.
            e.printStackTrace();
        }
    }

    /**
     * Replaces the single static Facebook interstitial with a new one for the FB_INTERTITIAL key
     * and loads it. ShowInterstitialAd shows it once isAdLoaded is true.
     */
    private static void loadFBInterstitialAd() {


        // The previous instance is destroyed before it is replaced, so only one is held.
        if (ANInterstitialAd != null) {
            ANInterstitialAd.destroy();
        }
        ANInterstitialAd = new InterstitialAd(mContext, appPrefrence.getFB_INTERTITIAL());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The reload comes first so the next ad is already requested when control returns
                // to the caller.
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }

                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Under "AM" the app-open source comes before FB in the order, so it is not tried
                // again here: the chain goes native, then none. Under any other priority it goes
                // native, app-open, then none.
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {

                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else {
                        LoadSDKInterstitialAd();
                    }
                } else {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else if (!appPrefrence.getAM_BETA().equals("")) {
                        displayAdMobInAd();
                    } else {
                        LoadSDKInterstitialAd();
                    }
                }
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only the request flag is cleared; FBCreateLoadedFlag stays true so
                // ShowInterstitialAd takes the FB branch.
                FBCreateRequestFlag = false;
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        ANInterstitialAd.loadAd(ANInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Loads an AdMob app-open ad with the AM_BETA key in portrait orientation. A successful load
     * stores the ad for isAdAvailable and ShowInterstitialAd.
     */
    private static void displayAdMobInAd() {
        try {
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            openAd = ad;
                            // The load time feeds the four-hour freshness check in isAdAvailable.
                            loadTime = (new Date()).getTime();
                            FBCreateRequestFlag = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("AdmobBeta", "Error- " + loadAdError.toString());
                            // Compared without regard to case, as in LoadInterstitialAd.
                            if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                                // Under "AM" the FB interstitial and native sources come after the
                                // app-open ad and are tried next. Under other priorities they were
                                // ahead of it, so the chain ends.
                                if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                                    loadFBInterstitialAd();
                                } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    LoadNativeInterstitialAd();
                                } else {
                                    LoadSDKInterstitialAd();
                                }
                            } else {
                                LoadSDKInterstitialAd();
                            }
                        }
                    };
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    mContext, appPrefrence.getAM_BETA(), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the house ad. Its close callback and its no-data callback both reload and notify, so
     * the caller continues whether or not there was anything to show.
     */
    private static void OurThemeAd(Context mContext) {

        try {
            ShowBackPressedAds back = new ShowBackPressedAds(mContext, new onBackAdsClose() {
                @Override
                public void onAdsClose() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }

                @Override
                public void onNoDataFound() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            });
            back.ShowBackInterstitialAd(mContext);
        } catch (Exception e) {
            // If building or showing the house ad throws, the caller is notified without a reload.
            if (!FinishTag.equals("Fail")) {
                adsListener1.onAdsClose();
            }
            e.printStackTrace();
        }
    }

    /**
     * Shows the first ready source regardless of priority: FB interstitial, then the native
     * dialog, then a fresh app-open ad, then the house ad. The branches clear FBCreateLoadedFlag
     * so the next LoadInterstitialAd starts a new cycle.
     */
    public static void ShowInterstitialAd(Context mContext, String FinishTag, onInterstitialAdsClose adsListener) {
        // The stored context is updated so reloads from the close callbacks use the context passed
        // to this call.
        AllPriorityBetaAds.mContext = mContext;
        if (FBCreateLoadedFlag) {
            try {
                adsListener1 = adsListener;
                if (ANInterstitialAd != null && ANInterstitialAd.isAdLoaded()) {
                    try {
                        AllPriorityBetaAds.FinishTag = FinishTag;
                        ANInterstitialAd.show();
                        // The flag is cleared only after show returns; if show throws, the cycle
                        // stays marked as pending.
                        FBCreateLoadedFlag = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (AllAdsKeyPlace.NativeAddLoaded == 1) {
                    AllPriorityBetaAds.FinishTag = FinishTag;
                    FBCreateLoadedFlag = false;
                    ShowNativeInterstitialAd();
                } else {
                    // Example: an app-open ad loaded three hours ago is shown; one loaded five
                    // hours ago fails isAdAvailable, and the house ad is shown instead.
                    if (!isShowingAd && isAdAvailable()) {
                        FBCreateLoadedFlag = false;
                        AllPriorityBetaAds.FinishTag = FinishTag;
                        if (!isShowingAd && isAdAvailable()) {
                            fullScreenContentCallback =
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Dropping the ad keeps the same app-open ad from
                                            // being shown twice.
                                            AllPriorityBetaAds.openAd = null;
                                            isShowingAd = false;
                                            if (!AllPriorityBetaAds.FinishTag.equals("Fail")) {
                                                LoadInterstitialAd(AllPriorityBetaAds.mContext, AllPriorityBetaAds.FinishTag);
                                                AllPriorityBetaAds.adsListener1.onAdsClose();
                                            }

                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(
                                                com.google.android.gms.ads.AdError adError) {
                                            // A show failure continues the same way as a
                                            // dismissal, so the caller still gets its listener
                                            // call.
                                            if (!AllPriorityBetaAds.FinishTag.equals("Fail")) {
                                                LoadInterstitialAd(AllPriorityBetaAds.mContext, AllPriorityBetaAds.FinishTag);
                                                AllPriorityBetaAds.adsListener1.onAdsClose();
                                            }
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            isShowingAd = true;
                                        }
                                    };
                            openAd.setFullScreenContentCallback(fullScreenContentCallback);
                            // show needs an Activity; if the context is not one, the cast throws
                            // and the outer catch drops it.
                            openAd.show((Activity) mContext);
                        } else {
                            if (!FinishTag.equals("Fail")) {
                                LoadInterstitialAd(mContext, FinishTag);
                                adsListener1.onAdsClose();
                            }
                        }
                    } else {
                        FBCreateLoadedFlag = false;
                        AllPriorityBetaAds.FinishTag = FinishTag;
                        OurThemeAd(mContext);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no cycle pending (ads off, an unknown priority or an ad already shown), this
            // goes straight to the house ad.
            AllPriorityBetaAds.adsListener1 = adsListener;
            FBCreateLoadedFlag = false;
            AllPriorityBetaAds.FinishTag = FinishTag;
            OurThemeAd(mContext);
        }
    }

    public static boolean isAdAvailable() {
        // Example: 4 hours is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 14,000,000 ms ago is
        // available; one loaded 15,000,000 ms ago is not.
        return openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // While loadTime is still 0, the difference is the full current epoch time, so the check
        // fails.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Opens DestinationClass from SourceActivity. This happens after an ad when no request is in
     * flight, and at once otherwise, so navigation does not wait on a pending load.
     */
    public static void ChangeActivityWithAds(Activity SourceActivity, Class DestinationClass, String FinisTag) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    Intent intent = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(intent);

                    // Only the exact spellings "true", "True" and "TRUE" finish the source
                    // activity; "tRUE" does not.
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }
            });
        } else {
            Intent intent = new Intent(SourceActivity, DestinationClass);
            SourceActivity.startActivity(intent);

            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }

        }

    }

    public static void ShowAdsOnCreate(Context mContext) {
        if (!FBCreateRequestFlag) {
            // The tag "false" is not "Fail", so closing the ad still reloads; the empty listener
            // means nothing follows the ad.
            ShowInterstitialAd(mContext, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                }
            });
        }
    }

    /**
     * Creates a full-screen native dialog and listens for its load result without showing it. On
     * error, "FB" priority moves to the app-open ad when AM_BETA is set, and any other priority
     * ends the chain.
     */
    private static void LoadNativeInterstitialAd() {
        try {

            NativeInterstitialAds interstitialAds = new NativeInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new NativeInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                        if (!appPrefrence.getAM_BETA().equals("")) {
                            displayAdMobInAd();
                        } else {
                            LoadSDKInterstitialAd();
                        }
                    } else {
                        LoadSDKInterstitialAd();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void ShowNativeInterstitialAd() {
        try {

            // A fresh dialog is built for showing. Its load callbacks only clear the request flag,
            // because no further source is tried from here.
            NativeInterstitialAds interstitialAds = new NativeInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new NativeInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    FBCreateRequestFlag = false;
                }
            });
            interstitialAds.setOnCloseListener(new NativeInterstitialAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    // The close button and the Back key run the same steps: dismiss, mark no
                    // native ad ready, free the shared native ad, then reload and notify.
                    interstitialAds.dismiss();
                    AllAdsKeyPlace.NativeAddLoaded = 0;
                    // The static nativeAd is destroyed only when it reports as loaded.
                    if (NativeInterstitialAds.nativeAd.isAdLoaded()) {
                        NativeInterstitialAds.nativeAd.destroy();
                    }
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            });
            interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the key-up of Back is handled, so one press runs the close steps once
                    // rather than once for the down event and once for the up event.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        interstitialAds.dismiss();
                        AllAdsKeyPlace.NativeAddLoaded = 0;
                        if (NativeInterstitialAds.nativeAd.isAdLoaded()) {
                            NativeInterstitialAds.nativeAd.destroy();
                        }
                        if (!FinishTag.equals("Fail")) {
                            LoadInterstitialAd(mContext, FinishTag);
                            adsListener1.onAdsClose();
                        }
                    }
                    // Returning false leaves the event unconsumed, so the dialog's default key
                    // handling still runs.
                    return false;
                }
            });
            interstitialAds.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a load chain with no ad. It only clears the request flag, so ChangeActivityWithAds and
     * ShowAdsOnCreate stop skipping; ShowInterstitialAd then falls to the house ad unless another
     * source is ready.
     */
    private static void LoadSDKInterstitialAd() {
        try {
            FBCreateRequestFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
