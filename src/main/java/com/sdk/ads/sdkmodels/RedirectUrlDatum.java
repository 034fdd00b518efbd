/*
 * Maps one redirect_url_data entry of the ad data: a group id, an ad type and a target URL, filled
 * by Gson and read through getters.
 */
package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedirectUrlDatum {

    @SerializedName("AdGId")
    @Expose
    private String adGId;
    @SerializedName("ads_type")
    @Expose
    private String adsType;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;

    public String getAdGId() {
        return adGId;
    }

    public String getAdsType() {
        return adsType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

}
