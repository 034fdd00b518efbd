/*
 * Static entry points for ad-driven navigation, shared across the ad classes. Most methods first
 * read the stored ads switch. When it reads "on" in any letter case, they hand off to
 * AllInterstitialAdsPriority, AllPriorityBetaAds or SdkAllAdsClass. Otherwise they start the next
 * activity or finish the current one straight away, with no ad. The static fields here are shared
 * state that AllInterstitialAdsPriority reads and rewrites.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.Arrays;
import java.util.List;

public class AllAdsKeyPlace {

    /**
     * AllInterstitialAdsPriority sets this to "StrClosed" on every load and when it shows with no
     * pending cycle, and to "StrOpen" when it shows while a cycle is pending.
     */
    public static String Strcheckad = "";

    // All Test Device ID's
    public static List<String> TestDeviceID = Arrays.asList("07AEA8C701883585B42A0B6B0D1BA22A");
    public static String TestDeviceFB = "64d4d161-b3da-4979-8693-42b5139d78bb";
    /**
     * ShowInterstitialAd picks the native dialog only when this is 1. Closing that dialog puts it
     * back to 0.
     */
    public static int NativeAddLoaded = 0;
    public static String CF = "";
    public static String CURL = "";

    // ##########################
    // ALL INTERSTITIAL ADS CALL
    // ##########################

    public static void LoadInterstitialAds(Context context) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // The finish tag "Fail" makes the priority class's close callbacks skip both the
            // reload and the listener until a show call replaces the tag.
            AllInterstitialAdsPriority.LoadInterstitialAd(context, "Fail");
            AllPriorityBetaAds.LoadInterstitialAd(context, "Fail");
        }
    }

    public static void LoadSDKInterstitialAds(Context context) {
        SdkAllAdsClass sdkAllAdsClass = new SdkAllAdsClass();
        // There is no ads-switch check here, and the cast means the context must be an Activity.
        sdkAllAdsClass.LoadAds((Activity) context);
    }

    public static void ShowInterstitialAdsOnCreate(Context context) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            AllInterstitialAdsPriority.ShowAdsOnCreate(context);
        }
    }

    public static void ChangeActivityWithAds(Activity SourceActivity, Class DestinationClass, String FinisTag) {
        AppPrefrence appPrefrence = new AppPrefrence(SourceActivity);
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            AllInterstitialAdsPriority.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
        } else {
            // With ads off, navigation happens at once instead of waiting for an ad to close.
            Intent intent = new Intent(SourceActivity, DestinationClass);
            SourceActivity.startActivity(intent);
            // Only these three exact spellings finish the source activity, so a tag such as "tRUE"
            // leaves it open.
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }
    }

    public static void CloseActivityWithAds(Activity SourceActivity, String FinisTag) {
        AppPrefrence appPrefrence = new AppPrefrence(SourceActivity);
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // With ads on, finishing waits for the priority class's close callback.
            AllInterstitialAdsPriority.CloseActivityWithAds(SourceActivity, FinisTag);
        } else {
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }
    }

    public static void ShowInterstitialBetaAds(Activity SourceActivity, Class DestinationClass, String FinisTag) {
        AppPrefrence appPrefrence = new AppPrefrence(SourceActivity);
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // This goes through the beta priority chain rather than AllInterstitialAdsPriority.
            AllPriorityBetaAds.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
        } else {
            Intent intent = new Intent(SourceActivity, DestinationClass);
            SourceActivity.startActivity(intent);
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }
    }

    public static void ShowBetaInterstitialAds(Activity context) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            AllPriorityBetaAds.ShowAdsOnCreate(context);
        }
    }

    public static void ShowInterstitialAdsOnBack(Activity context) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            SdkAllAdsClass sdkAllAdsClass = new SdkAllAdsClass();
            // With ads on, the back press is handed to SdkAllAdsClass; with ads off, the activity
            // finishes immediately.
            sdkAllAdsClass.ShowInterstitialAdsOnBack(context);
        } else {
            context.finish();
        }
    }

}
