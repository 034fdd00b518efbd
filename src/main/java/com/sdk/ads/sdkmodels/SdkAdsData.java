/*
 * Carries the ad data of a server record: a master interstitial string and lists of interstitial
 * ads, dialogue ads and redirect entries. Each getter returns the field itself, so a caller that
 * edits a list changes this object.
 */
package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SdkAdsData {

    // Defaults stand when the stored record leaves a key out, so callers always get lists.
    @SerializedName("interstitial_master")
    @Expose
    private String interstitialMaster = "";
    @SerializedName("interstitial_ads")
    @Expose
    private List<InterstitialAd> interstitialAds = new ArrayList<>();
    @SerializedName("dialogue_ads")
    @Expose
    private List<DialogueAd> dialogueAds = new ArrayList<>();
    @SerializedName("redirect_url_data")
    @Expose
    private List<RedirectUrlDatum> redirectUrlData = new ArrayList<>();

    /**
     * Empty string, not null, when the key is absent.
     */
    public String getInterstitialMaster() {
        return interstitialMaster;
    }

    public List<InterstitialAd> getInterstitialAds() {
        return interstitialAds;
    }

    public List<DialogueAd> getDialogueAds() {
        return dialogueAds;
    }

    public List<RedirectUrlDatum> getRedirectUrlData() {
        return redirectUrlData;
    }

}
