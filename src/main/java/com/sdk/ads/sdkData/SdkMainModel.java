/*
 * Holds one server configuration record as Gson maps it: three lists of promoted-app entries under
 * different keys, an ads flag string, a JSON payload and the ad data, each read back through a
 * getter.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sdk.ads.sdkmodels.SdkAdsData;

import java.util.ArrayList;

public class SdkMainModel {

    @SerializedName("AllHotlink")
    @Expose
    private ArrayList<AllHotlink> allHotlink;
    @SerializedName("CrossPlatformData")
    @Expose
    private ArrayList<AllHotlink> crossPlatformData;
    @SerializedName("AccountwiseApp")
    @Expose
    private ArrayList<AllHotlink> accountwiseApp;
    @SerializedName("AdsShowFlag")
    @Expose
    private String adsShowFlag;
    @SerializedName("JsonData")
    @Expose
    private JsonData jsonData;
    /**
     * Stays null when the record has no "Ads" key, because the field has no initializer;
     * SdkAdsData's own defaults only apply once such an object exists.
     */
    @SerializedName("Ads")
    @Expose
    private SdkAdsData ads;

    public ArrayList<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public ArrayList<AllHotlink> getCrossPlatformData() {
        return crossPlatformData;
    }

    public ArrayList<AllHotlink> getAccountwiseApp() {
        return accountwiseApp;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public SdkAdsData getAds() {
        return ads;
    }

}
