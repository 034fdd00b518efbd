/*
 * Stores the given ads data as JSON, and the package name, in Shared, then starts SdkAllAdsClass
 * preloading; saving comes first because LoadAds reads the stored copy back.
 */
package com.sdk.ads;

import android.app.Activity;

import com.google.gson.Gson;
import com.sdk.ads.sdkmodels.SdkAdsData;

public class SDKInitForServerData {

    public SDKInitForServerData(Activity activity, SdkAdsData ads, String packageName, int i) {
        Shared shared = new Shared(activity);
        shared.setDashboardAPIData(new Gson().toJson(ads));
        shared.setPackageName(packageName);
        new SdkAllAdsClass().LoadAds(activity);
    }
}
