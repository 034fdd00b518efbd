/*
 * Holds one interstitial ad as Gson reads it from JSON: display text, colour codes, a size, links
 * to icon, image, video and Lottie media, and a redirect target with its type. All eighteen fields
 * are Strings bound to exact JSON keys and exposed through plain getters and setters. Missing keys
 * stay null, and nothing is validated or converted here, so callers own all parsing and defaults.
 */
package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterstitialAd {

    /**
     * The key "Lottie_link" differs from the "lottie_zip_link" key in the dialog model, so the two
     * payloads name their Lottie asset under different keys.
     */
    @SerializedName("Lottie_link")
    @Expose
    private String LottieLink;
    /**
     * redirect_url and redirect_type are stored independently; nothing here checks that a URL is
     * present when a type is given.
     */
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;
    @SerializedName("redirect_type")
    @Expose
    private String redirectType;
    /**
     * AFMID, skip_after, ad_content_type, video_link, AdGId, Form_Type and FormName use the same
     * JSON keys as the dialog model, so a change to one of these keys must be made in both
     * classes.
     */
    @SerializedName("AFMID")
    @Expose
    private String AFMID;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("skip_after")
    @Expose
    private String skipAfter;
    @SerializedName("ad_content_type")
    @Expose
    private String adContentType;
    @SerializedName("short_desc")
    @Expose
    private String shortDesc;
    @SerializedName("cta_button_text")
    @Expose
    private String ctaButtonText;
    /**
     * Both colour codes are raw strings, so any conversion to a colour value happens in the
     * caller.
     */
    @SerializedName("gradient_color_code")
    @Expose
    private String gradientColorCode;
    @SerializedName("button_color_code")
    @Expose
    private String buttonColorCode;
    /**
     * ad_size is free text; no set of allowed sizes is enforced here.
     */
    @SerializedName("ad_size")
    @Expose
    private String adSize;
    @SerializedName("icon_link")
    @Expose
    private String iconLink;
    @SerializedName("image_link")
    @Expose
    private String imageLink;
    @SerializedName("video_link")
    @Expose
    private String videoLink;
    @SerializedName("AdGId")
    @Expose
    private String adGId;
    @SerializedName("Form_Type")
    @Expose
    private String formType;
    @SerializedName("FormName")
    @Expose
    private String formName;

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getLottieLink() {
        return LottieLink;
    }

    /**
     * The field name starts with a capital letter while the parameter does not, so the two names
     * differ only by case and the assignment needs no this qualifier.
     */
    public void setLottieLink(String lottieLink) {
        LottieLink = lottieLink;
    }

    public String getAFMID() {
        return AFMID;
    }

    public void setAFMID(String AFMID) {
        this.AFMID = AFMID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getSkipAfter() {
        return skipAfter;
    }

    public void setSkipAfter(String skipAfter) {
        this.skipAfter = skipAfter;
    }

    public String getCtaButtonText() {
        return ctaButtonText;
    }

    public void setCtaButtonText(String ctaButtonText) {
        this.ctaButtonText = ctaButtonText;
    }

    public String getGradientColorCode() {
        return gradientColorCode;
    }

    public void setGradientColorCode(String gradientColorCode) {
        this.gradientColorCode = gradientColorCode;
    }

    public String getButtonColorCode() {
        return buttonColorCode;
    }

    public void setButtonColorCode(String buttonColorCode) {
        this.buttonColorCode = buttonColorCode;
    }

    public String getAdContentType() {
        return adContentType;
    }

    public void setAdContentType(String adContentType) {
        this.adContentType = adContentType;
    }

    public String getAdSize() {
        return adSize;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getAdGId() {
        return adGId;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

}
