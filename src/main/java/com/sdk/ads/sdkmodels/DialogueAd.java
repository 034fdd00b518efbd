/*
 * Holds one dialog ad as Gson reads it from JSON, with a plain getter and setter per field. Every
 * value is kept as a String, and any key missing from the JSON leaves its field null.
 */
package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields by reflection, so the implicit no-argument constructor is enough.
 */
public class DialogueAd {

    /**
     * Each SerializedName key must match the JSON key exactly, case included, so "AFMID", "AdGId"
     * and "Form_Type" must stay as written even if the Java field names are renamed.
     */
    @SerializedName("AFMID")
    @Expose
    private String AFMID;
    @SerializedName("ad_content_type")
    @Expose
    private String adContentType;
    /**
     * skip_after is held as text, so any caller that needs a number must parse it and handle null
     * or non-numeric values.
     */
    @SerializedName("skip_after")
    @Expose
    private String skipAfter;
    @SerializedName("AdGId")
    @Expose
    private String adGId;
    @SerializedName("Form_Type")
    @Expose
    private String formType;
    @SerializedName("FormName")
    @Expose
    private String formName;
    @SerializedName("video_link")
    @Expose
    private String videoLink;
    @SerializedName("dialog_image_link")
    @Expose
    private String dialogImageLink;
    @SerializedName("lottie_zip_link")
    @Expose
    private String lottieZipLink;

    /**
     * The accessors pass the raw value through with no checks or defaults, so a null from parsing
     * reaches the caller unchanged.
     */
    public String getLottieZipLink() {
        return lottieZipLink;
    }

    public void setLottieZipLink(String lottieZipLink) {
        this.lottieZipLink = lottieZipLink;
    }

    public String getAFMID() {
        return AFMID;
    }

    public void setAFMID(String AFMID) {
        this.AFMID = AFMID;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String video_link) {
        this.videoLink = video_link;
    }

    public String getAdContentType() {
        return adContentType;
    }

    public void setAdContentType(String adContentType) {
        this.adContentType = adContentType;
    }

    public String getSkipAfter() {
        return skipAfter;
    }

    public void setSkipAfter(String skipAfter) {
        this.skipAfter = skipAfter;
    }

    public String getDialogImageLink() {
        return dialogImageLink;
    }

    public void setDialogImageLink(String dialogImageLink) {
        this.dialogImageLink = dialogImageLink;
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
