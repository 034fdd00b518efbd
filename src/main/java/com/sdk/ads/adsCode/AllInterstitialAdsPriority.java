/*
 * Loads one interstitial ahead of time and shows it at navigation points, walking a fallback
 * chain: a Facebook interstitial, a native-ad dialog, up to five AdMob unit ids, and finally an
 * in-house SDK interstitial. All state is static and shared between calls: the context,
 * preferences, loaded ad objects, finish tag, slot counter and two flags. FBCreateLoadedFlag marks
 * a started load cycle that no show has consumed yet. FBCreateRequestFlag stays true until some
 * source reports loaded, and while it is true the public navigation methods skip ads.
 * LoadInterstitialAd has to run before the load helpers, because they read the preferences and
 * context it stores.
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
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sdk.ads.R;
import com.sdk.ads.interstitialAds.ShowInterstitialAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class AllInterstitialAdsPriority {

    // Facebook
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    /**
     * Holds a loaded AdMob ad until ShowInterstitialAd shows it and sets this back to null.
     */
    private static InterstitialAd AMInterstitial;
    /**
     * Each close callback calls this, so it has to be set by ShowInterstitialAd before any ad
     * closes.
     */
    private static onInterstitialAdsClose adsListener1;
    private static Context mContext;
    /**
     * Both flags are set true together when a cycle starts. Load callbacks clear only the request
     * flag, and a show clears only the loaded flag.
     */
    public static boolean FBCreateLoadedFlag, FBCreateRequestFlag;
    /**
     * When the tag is "Fail", close callbacks neither start the next load nor call the listener.
     */
    private static String FinishTag = "";
    private static AppPrefrence appPrefrence;
    /**
     * The current AdMob slot, from 1 to 5. Any value above 5 leaves the AdMob part of the chain.
     */
    static int Counter = 1;

    public static void LoadInterstitialAd(Context context, String Finish) {

        mContext = context;
        appPrefrence = new AppPrefrence(mContext);
        // This is reset on every load call, even when no new cycle starts.
        AllAdsKeyPlace.Strcheckad = "StrClosed";
        Counter = 1;
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // Test device ids are registered before initialization so they apply to every request.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(AllAdsKeyPlace.TestDeviceID).build());

            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // FB Ads Code Start
            FacebookSdk.setApplicationId(appPrefrence.getFB_AppID());
            FacebookSdk.sdkInitialize(context);
            // The cast requires the stored context to be an Activity.
            AppEventsLogger.activateApp(((Activity) mContext).getApplication());
            AdSettings.addTestDevice(AllAdsKeyPlace.TestDeviceFB);

            // Priority "FB" (any case) tries the Facebook interstitial first, then the native
            // dialog, then AdMob slots from 1.
            if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                // While an unshown cycle is pending, repeated load calls do nothing, which keeps
                // requests from stacking; FinishTag changes only when a new cycle starts.
                if (!FBCreateLoadedFlag) {
                    Log.e("Ads", "FB Req");
                    FinishTag = Finish;
                    FBCreateRequestFlag = true;
                    FBCreateLoadedFlag = true;
                    if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                        loadFBInterstitialAd();
                    } else {
                        if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            LoadNativeInterstitialAd();
                        } else {
                            LoadAds1(1);
                        }
                    }
                }
            } else if (appPrefrence.getAM_FB_Priority().contains("AM")) {
                if (!FBCreateLoadedFlag) {
                    Log.e("Ads", "AM Req");
                    FinishTag = Finish;
                    FBCreateRequestFlag = true;
                    FBCreateLoadedFlag = true;
                    int pr = 1;
                    // For example, "AM3" becomes "3", so the walk starts at slot 3. Text left
                    // after removing "AM" that is not an integer makes parseInt throw
                    // NumberFormatException.
                    if (!appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM"))
                        pr = Integer.parseInt(appPrefrence.getAM_FB_Priority().replace("AM", ""));
                    LoadAds(pr);
                }
            } else {
                //SDK TEST AD
                LoadSDKInterstitialAd();
            }

        }
    }

    private static void loadFBInterstitialAd() {
        // The previous Facebook ad is destroyed before being replaced, so only one is held at a
        // time.
        if (ANInterstitialAd != null) {
            ANInterstitialAd.destroy();
        }
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, appPrefrence.getFB_INTERTITIAL());
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // On dismiss, the next cycle starts before the caller's listener runs, unless the
                // tag is "Fail".
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Under AM priority, Facebook is reached only after the AdMob slots, so the chain
                // goes on to the native dialog or the SDK. Under FB priority, it goes on to the
                // native dialog or AdMob from Counter, which LoadInterstitialAd set to 1.
                if (appPrefrence.getAM_FB_Priority().contains("AM")) {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else {
                        LoadSDKInterstitialAd();
                    }
                } else {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else {
                        LoadAds1(Counter);
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing the request flag lets the navigation methods show this ad.
                FBCreateRequestFlag = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        ANInterstitialAd.loadAd(
                ANInterstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }


    /**
     * Requests the first non-empty AdMob unit id from slot pr upward, recursing on empty slots.
     * For example, with pr = 2, AM2 empty and AM3 set, Counter ends at 3 and AM3 is requested.
     * Past slot 5, it tries Facebook, then the native dialog, then the SDK.
     */
    private static void LoadAds(int pr) {
        Counter = pr;
        if (pr == 1) {
            if (!appPrefrence.getAM1_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM1_INTERTITIAL());
            } else {
                // Because Counter equals pr on entry, ++Counter passes pr + 1 and also stores it.
                LoadAds(++Counter);
            }
        } else if (pr == 2) {
            if (!appPrefrence.getAM2_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM2_INTERTITIAL());
            } else {
                LoadAds(++Counter);
            }
        } else if (pr == 3) {
            if (!appPrefrence.getAM3_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM3_INTERTITIAL());
            } else {
                LoadAds(++Counter);
            }
        } else if (pr == 4) {
            if (!appPrefrence.getAM4_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM4_INTERTITIAL());
            } else {
                LoadAds(++Counter);
            }
        } else if (pr == 5) {
            if (!appPrefrence.getAM5_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM5_INTERTITIAL());
            } else {
                LoadAds(++Counter);
            }
        } else {
            if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                loadFBInterstitialAd();
            } else {
                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                    LoadNativeInterstitialAd();
                } else {
                    LoadSDKInterstitialAd();
                }
            }
        }
    }

    /**
     * This is the same slot walk as LoadAds, but past slot 5 it goes straight to the SDK, because
     * under FB priority the Facebook sources were tried before AdMob.
     */
    private static void LoadAds1(int pr) {
        Counter = pr;
        if (pr == 1) {
            if (!appPrefrence.getAM1_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM1_INTERTITIAL());
            } else {
                LoadAds1(++Counter);
            }
        } else if (pr == 2) {
            if (!appPrefrence.getAM2_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM2_INTERTITIAL());
            } else {
                LoadAds1(++Counter);
            }
        } else if (pr == 3) {
            if (!appPrefrence.getAM3_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM3_INTERTITIAL());
            } else {
                LoadAds1(++Counter);
            }
        } else if (pr == 4) {
            if (!appPrefrence.getAM4_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM4_INTERTITIAL());
            } else {
                LoadAds1(++Counter);
            }
        } else if (pr == 5) {
            if (!appPrefrence.getAM5_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM5_INTERTITIAL());
            } else {
                LoadAds1(++Counter);
            }
        } else {
            //SDK
            LoadSDKInterstitialAd();
        }
    }

    private static void AMCallBack() {
        // The callback has to be attached after AMInterstitial is assigned, which is why only
        // onAdLoaded calls this.
        AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
                Log.e("TAG", "The ad was dismissed.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                // Called when fullscreen content failed to show.
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("TAG", "onAdFailedToShowFullScreenContent.");
                // A failed show is handled like a dismiss, so the caller's navigation still runs.
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.e("TAG", "The ad was shown.");
            }
        });
    }

    private static void displayAdMobInAd(String InterTitialAdsID) {
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            InterstitialAd.load(mContext, InterTitialAdsID, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            // Storing the ad, clearing the request flag and attaching the close
                            // callback make it ready for ShowInterstitialAd.
                            AMInterstitial = interstitialAd;
                            FBCreateRequestFlag = false;
                            Log.e("TAG", "onAdLoaded." + Counter);
                            AMCallBack();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Handle the error
                            if (Counter >= 5) {
                                if (appPrefrence.getAM_FB_Priority().contains("AM")) {
                                    if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                                        loadFBInterstitialAd();
                                    } else {
                                        if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                            LoadNativeInterstitialAd();
                                        } else {
                                            LoadSDKInterstitialAd();
                                        }
                                    }
                                } else {
                                    LoadSDKInterstitialAd();
                                }
                            } else {
                                // Moving to the next slot, e.g. a failure on slot 2 requests slot
                                // 3; empty slots are skipped inside LoadAds, or LoadAds1 for FB
                                // priority, where Facebook was already tried.
                                Counter += 1;
                                if (appPrefrence.getAM_FB_Priority().contains("AM")) {
                                    LoadAds(Counter);
                                } else {
                                    LoadAds1(Counter);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void OurThemeAd(Context mContext) {
        ShowSDKInterstitialAd();
    }

    public static void ShowInterstitialAd(Context mContext, String Finish, onInterstitialAdsClose onAdsListener) {
        AllInterstitialAdsPriority.mContext = mContext;
        // With a pending cycle, it shows the first ready source in this order: Facebook, the
        // native dialog (NativeAddLoaded == 1), AdMob, then the in-house ad. Each branch clears
        // the loaded flag so the next LoadInterstitialAd can start a new cycle.
        if (FBCreateLoadedFlag) {
            AllAdsKeyPlace.Strcheckad = "StrOpen";
            try {
                adsListener1 = onAdsListener;
                if ((ANInterstitialAd != null) && ANInterstitialAd.isAdLoaded()) {
                    try {
                        FinishTag = Finish;
                        ANInterstitialAd.show();
                        // The loaded flag is cleared only if show returns without throwing.
                        FBCreateLoadedFlag = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (AllAdsKeyPlace.NativeAddLoaded == 1) {
                        FinishTag = Finish;
                        FBCreateLoadedFlag = false;
                        ShowNativeInterstitialAd();
                    } else {
                        if (AMInterstitial != null) {
                            FinishTag = Finish;
                            // The cast needs an Activity; an AdMob ad shows once, so it is
                            // dropped when shown and a later cycle can't reach it again.
                            AMInterstitial.show((Activity) mContext);
                            AMInterstitial = null;
                            FBCreateLoadedFlag = false;
                        } else {
                            FBCreateLoadedFlag = false;
                            FinishTag = Finish;
                            OurThemeAd(mContext);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no pending cycle, the in-house interstitial is shown directly, and its close
            // callbacks start a new load.
            AllAdsKeyPlace.Strcheckad = "StrClosed";
            adsListener1 = onAdsListener;
            FinishTag = Finish;
            OurThemeAd(mContext);
        }
    }

    public static void ChangeActivityWithAds(Activity SourceActivity, Class DestinationClass, String FinisTag) {
        // While a request is still in flight, the method navigates without an ad instead of
        // waiting. The ad path navigates only from onAdsClose, so a tag of "Fail" would skip the
        // listener and the navigation with it.
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    Intent intent = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(intent);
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

    public static void CloseActivityWithAds(Activity SourceActivity, String FinisTag) {
        // As with ChangeActivityWithAds, finishing waits for the close callback when an ad is
        // shown.
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }
            });
        } else {
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }
    }

    public static void ShowAdsOnCreate(Context mContext) {
        if (!FBCreateRequestFlag) {
            // The tag "false" lets close callbacks start the next load while the listener does
            // nothing. When a request is in flight, nothing happens.
            ShowInterstitialAd(mContext, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                }
            });
        }
    }

    // Facebook Ads Code Start
    private static void LoadNativeInterstitialAd() {
        try {
            // The dialog is built and given listeners but not shown here. Load success clears the
            // request flag.
            NativeInterstitialAds nativeInterstitialAds = new NativeInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            nativeInterstitialAds.setCanceledOnTouchOutside(false);
            nativeInterstitialAds.setAnimationEnable(true);
            nativeInterstitialAds.setOnAdsListener(new NativeInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    // On error, only an exact "FB" goes back to AdMob slot 1. Anything else,
                    // including a lowercase "fb", ends at the SDK.
                    if (appPrefrence.getAM_FB_Priority().equals("FB")) {
                        LoadAds1(1);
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
            // A new dialog is built for showing, and it reads the static
            // NativeInterstitialAds.nativeAd when closing.
            NativeInterstitialAds nativeInterstitialAds = new NativeInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            nativeInterstitialAds.setCanceledOnTouchOutside(false);
            nativeInterstitialAds.setAnimationEnable(true);
            nativeInterstitialAds.setOnAdsListener(new NativeInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    // Clearing the flag on error keeps the navigation methods from staying
                    // blocked.
                    FBCreateRequestFlag = false;
                }
            });

            nativeInterstitialAds.setOnCloseListener(new NativeInterstitialAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    // The close button and a back-key release run the same cleanup: dismiss, reset
                    // NativeAddLoaded, destroy the native ad, then reload and notify unless the
                    // tag is "Fail".
                    nativeInterstitialAds.dismiss();
                    AllAdsKeyPlace.NativeAddLoaded = 0;
                    if (NativeInterstitialAds.nativeAd.isAdLoaded()) {
                        NativeInterstitialAds.nativeAd.destroy();
                    }
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            });

            nativeInterstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP handles each back press once rather than on both
                    // down and up.
                    if ((keyCode == KeyEvent.KEYCODE_BACK)
                            && (event.getAction() == KeyEvent.ACTION_UP)) {
                        nativeInterstitialAds.dismiss();
                        AllAdsKeyPlace.NativeAddLoaded = 0;
                        if (NativeInterstitialAds.nativeAd.isAdLoaded()) {
                            NativeInterstitialAds.nativeAd.destroy();
                        }
                        if (!FinishTag.equals("Fail")) {
                            LoadInterstitialAd(mContext, FinishTag);
                            adsListener1.onAdsClose();
                        }
                    }
                    // Returning false leaves the event to the dialog's default key handling.
                    return false;
                }
            });
            nativeInterstitialAds.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void LoadSDKInterstitialAd() {
        try {
            // Only the request flag is cleared. The in-house ad is shown later through
            // ShowSDKInterstitialAd when no other source is ready.
            FBCreateRequestFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void ShowSDKInterstitialAd() {


        try {
            // Both the close callback and the no-data callback reload and notify, so navigation
            // goes on even when the in-house source has nothing to show.
            ShowInterstitialAds showInterstitialAds = new ShowInterstitialAds(mContext, new com.sdk.ads.interstitialAds.onInterstitialAdsClose() {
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


            showInterstitialAds.ShowVideoInterstitialAd(mContext);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
