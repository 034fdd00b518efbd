/*
 * Holds one flat set of string settings read from a JSON object, one field per key, plus a single
 * integer count. Gson fills the fields by matching each exact key string in the @SerializedName
 * annotations, and the getters and setters then hand the values to the rest of the program. Five
 * numbered groups (AM1 to AM5) share the same ten keys, a group prefixed FB has seven, and six
 * more stand alone. Nothing is checked or converted after parsing, so each value is whatever the
 * JSON held, or null when its key was absent.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JsonData {

    /**
     * Key matching is exact and case-sensitive, underscores included; "am_fb_priority" would not
     * fill this field. The Java field name plays no part in parsing, so renaming the field is
     * harmless, but editing the annotation string changes which JSON key is read.
     */
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;

    @SerializedName("STARTAPP")
    @Expose
    private String startapp;

    /**
     * Each AM key is the group prefix, one space, then a slot name, so "AM1 APP ID" only matches
     * with that single space. The same ten slot names repeat for AM2 through AM5 below.
     */
    @SerializedName("AM1 APP ID")
    @Expose
    private String am1AppId;

    /**
     * Gson's string adapter also accepts a JSON number or boolean for a String field, so a value
     * sent as 123 arrives here as "123" and not as a parse error.
     */
    @SerializedName("AM1 INTERSTITIAL")
    @Expose
    private String am1Interstitial;

    @SerializedName("AM1 APP OPEN")
    @Expose
    private String am1AppOpen;

    /**
     * The slot names in "R. INTERSTITIAL" and "R. VIDEO" keep a dot followed by a space; the FB
     * group writes "R.VIDEO" with no space, so the two key styles cannot be copied into one
     * another.
     */
    @SerializedName("AM1 R. INTERSTITIAL")
    @Expose
    private String am1RInterstitial;

    /**
     * Any of these strings may also be present but empty if the JSON sends "", and nothing here
     * tells that case apart from a real value; callers that need a usable value must check for
     * both null and empty.
     */
    @SerializedName("AM1 R. VIDEO")
    @Expose
    private String am1RVideo;

    @SerializedName("AM1 NATIVE")
    @Expose
    private String am1Native;

    @SerializedName("AM1 NATIVE BANNER")
    @Expose
    private String am1NativeBanner;

    @SerializedName("AM1 BANNER")
    @Expose
    private String am1Banner;

    @SerializedName("AM1 RECTANGLE")
    @Expose
    private String am1Rectangle;

    /**
     * Ends the AM1 group of ten keys; the AM2 to AM5 groups that follow mirror it field for field,
     * so a slot added to one group needs matching fields, annotations and accessors in all five to
     * keep the groups aligned.
     */
    @SerializedName("AM1 ADAPTIVE BANNER")
    @Expose
    private String am1AdaptiveBanner;


    /**
     * Same ten slots as AM1 with the prefix "AM2"; a key spelled with the wrong group number fills
     * the other group's field and leaves this one null, with no error raised.
     */
    @SerializedName("AM2 APP ID")
    @Expose
    private String am2AppId;

    @SerializedName("AM2 INTERSTITIAL")
    @Expose
    private String am2Interstitial;

    @SerializedName("AM2 APP OPEN")
    @Expose
    private String am2AppOpen;

    @SerializedName("AM2 R. INTERSTITIAL")
    @Expose
    private String am2RInterstitial;

    @SerializedName("AM2 R. VIDEO")
    @Expose
    private String am2RVideo;

    @SerializedName("AM2 NATIVE")
    @Expose
    private String am2Native;

    @SerializedName("AM2 NATIVE BANNER")
    @Expose
    private String am2NativeBanner;

    @SerializedName("AM2 BANNER")
    @Expose
    private String am2Banner;

    @SerializedName("AM2 RECTANGLE")
    @Expose
    private String am2Rectangle;

    @SerializedName("AM2 ADAPTIVE BANNER")
    @Expose
    private String am2AdaptiveBanner;


    /**
     * AM3 group, laid out exactly like AM1 and AM2.
     */
    @SerializedName("AM3 APP ID")
    @Expose
    private String am3AppId;

    @SerializedName("AM3 INTERSTITIAL")
    @Expose
    private String am3Interstitial;

    @SerializedName("AM3 APP OPEN")
    @Expose
    private String am3AppOpen;

    @SerializedName("AM3 R. INTERSTITIAL")
    @Expose
    private String am3RInterstitial;

    @SerializedName("AM3 R. VIDEO")
    @Expose
    private String am3RVideo;

    @SerializedName("AM3 NATIVE")
    @Expose
    private String am3Native;

    @SerializedName("AM3 NATIVE BANNER")
    @Expose
    private String am3NativeBanner;

    @SerializedName("AM3 BANNER")
    @Expose
    private String am3Banner;

    @SerializedName("AM3 RECTANGLE")
    @Expose
    private String am3Rectangle;

    @SerializedName("AM3 ADAPTIVE BANNER")
    @Expose
    private String am3AdaptiveBanner;


    /**
     * AM4 group, laid out exactly like the groups above.
     */
    @SerializedName("AM4 APP ID")
    @Expose
    private String am4AppId;

    @SerializedName("AM4 INTERSTITIAL")
    @Expose
    private String am4Interstitial;

    @SerializedName("AM4 APP OPEN")
    @Expose
    private String am4AppOpen;

    @SerializedName("AM4 R. INTERSTITIAL")
    @Expose
    private String am4RInterstitial;

    @SerializedName("AM4 R. VIDEO")
    @Expose
    private String am4RVideo;

    @SerializedName("AM4 NATIVE")
    @Expose
    private String am4Native;

    @SerializedName("AM4 NATIVE BANNER")
    @Expose
    private String am4NativeBanner;

    @SerializedName("AM4 BANNER")
    @Expose
    private String am4Banner;

    @SerializedName("AM4 RECTANGLE")
    @Expose
    private String am4Rectangle;

    @SerializedName("AM4 ADAPTIVE BANNER")
    @Expose
    private String am4AdaptiveBanner;


    /**
     * AM5 group, the last of the numbered groups, again with the same ten slot names.
     */
    @SerializedName("AM5 APP ID")
    @Expose
    private String am5AppId;

    @SerializedName("AM5 INTERSTITIAL")
    @Expose
    private String am5Interstitial;

    @SerializedName("AM5 APP OPEN")
    @Expose
    private String am5AppOpen;

    @SerializedName("AM5 R. INTERSTITIAL")
    @Expose
    private String am5RInterstitial;

    @SerializedName("AM5 R. VIDEO")
    @Expose
    private String am5RVideo;

    @SerializedName("AM5 NATIVE")
    @Expose
    private String am5Native;

    @SerializedName("AM5 NATIVE BANNER")
    @Expose
    private String am5NativeBanner;

    @SerializedName("AM5 BANNER")
    @Expose
    private String am5Banner;

    @SerializedName("AM5 RECTANGLE")
    @Expose
    private String am5Rectangle;

    @SerializedName("AM5 ADAPTIVE BANNER")
    @Expose
    private String am5AdaptiveBanner;


    /**
     * The FB group uses its own key style: "FB AppID" is mixed case, unlike "AMn APP ID", and the
     * group has seven slots, with no app-open, R. interstitial or adaptive banner key.
     */
    @SerializedName("FB AppID")
    @Expose
    private String fbAppId;

    @SerializedName("FB INTERSTITIAL")
    @Expose
    private String fbInterstitial;

    @SerializedName("FB NATIVE")
    @Expose
    private String fbNative;

    /**
     * Key is "FB R.VIDEO" with no space after the dot, while the AM groups use "R. VIDEO".
     */
    @SerializedName("FB R.VIDEO")
    @Expose
    private String fbRVideo;

    @SerializedName("FB BANNER")
    @Expose
    private String fbBanner;

    @SerializedName("FB NATIVE BANNER")
    @Expose
    private String fbNativeBanner;

    /**
     * Key is "FB MEDIUM RECTANGLE", whereas the AM groups use plain "RECTANGLE", so code that
     * builds keys from a shared slot name would miss this one.
     */
    @SerializedName("FB MEDIUM RECTANGLE")
    @Expose
    private String fbMediumRectangle;


    /**
     * Read from the "CF" key as a plain string; no parsing or checks are applied.
     */
    @SerializedName("CF")
    @Expose
    private String cf;

    /**
     * Read from the "CURL" key as a string and stored as sent; the value is not parsed or checked
     * as a URL here.
     */
    @SerializedName("CURL")
    @Expose
    private String curl;

    /**
     * The key "Fake_video" mixes case and an underscore, unlike the upper-case keys above, and
     * must be matched exactly as written.
     */
    @SerializedName("Fake_video")
    @Expose
    private String fakeVideo;

    /**
     * The only non-string field: Gson reads a JSON number such as 3 or a numeric string such as
     * "3" into it, but a fractional value like 2.5 makes parsing fail. It is a boxed Integer, so a
     * missing key leaves it null, and unboxing it into an int then throws NullPointerException.
     */
    @SerializedName("Video_cnt")
    @Expose
    private Integer videoCnt;

    /**
     * Returns the stored value as is, null when the key was absent.
     */
    public String getFakeVideo() {
        return fakeVideo;
    }

    public void setFakeVideo(String fakeVideo) {
        this.fakeVideo = fakeVideo;
    }

    /**
     * May return null; callers doing arithmetic should test for null before unboxing, for example
     * treating null as zero.
     */
    public Integer getVideoCnt() {
        return videoCnt;
    }

    /**
     * Accepts null, which clears the count back to the same state as a missing key.
     */
    public void setVideoCnt(Integer videoCnt) {
        this.videoCnt = videoCnt;
    }

    /**
     * The getter name upper-cases the field's first letter, giving getAMFBPriority, so callers
     * search for that spelling and not getAMFBpriority or similar.
     */
    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    public String getStartapp() {
        return startapp;
    }

    public void setStartapp(String startapp) {
        this.startapp = startapp;
    }

    /**
     * The AM getters and setters below all follow one pattern, a direct read or write of the field
     * with no copying, trimming or validation, so a setter can store null or an empty string just
     * as parsing can.
     */
    public String getAm1AppId() {
        return am1AppId;
    }

    public void setAm1AppId(String am1AppId) {
        this.am1AppId = am1AppId;
    }

    public String getAm1Interstitial() {
        return am1Interstitial;
    }

    public void setAm1Interstitial(String am1Interstitial) {
        this.am1Interstitial = am1Interstitial;
    }

    public String getAm1AppOpen() {
        return am1AppOpen;
    }

    public void setAm1AppOpen(String am1AppOpen) {
        this.am1AppOpen = am1AppOpen;
    }

    public String getAm1RInterstitial() {
        return am1RInterstitial;
    }

    public void setAm1RInterstitial(String am1RInterstitial) {
        this.am1RInterstitial = am1RInterstitial;
    }

    public String getAm1RVideo() {
        return am1RVideo;
    }

    public void setAm1RVideo(String am1RVideo) {
        this.am1RVideo = am1RVideo;
    }

    public String getAm1Native() {
        return am1Native;
    }

    public void setAm1Native(String am1Native) {
        this.am1Native = am1Native;
    }

    public String getAm1NativeBanner() {
        return am1NativeBanner;
    }

    public void setAm1NativeBanner(String am1NativeBanner) {
        this.am1NativeBanner = am1NativeBanner;
    }

    public String getAm1Banner() {
        return am1Banner;
    }

    public void setAm1Banner(String am1Banner) {
        this.am1Banner = am1Banner;
    }

    public String getAm1Rectangle() {
        return am1Rectangle;
    }

    public void setAm1Rectangle(String am1Rectangle) {
        this.am1Rectangle = am1Rectangle;
    }

    /**
     * Last accessor pair of the AM1 group; the AM2 to AM5 pairs that follow repeat the same
     * pattern with their own fields.
     */
    public String getAm1AdaptiveBanner() {
        return am1AdaptiveBanner;
    }

    public void setAm1AdaptiveBanner(String am1AdaptiveBanner) {
        this.am1AdaptiveBanner = am1AdaptiveBanner;
    }

    /**
     * A value changed through any setter only lives in this object; nothing here writes it back to
     * where the JSON came from.
     */
    public String getAm2AppId() {
        return am2AppId;
    }

    public void setAm2AppId(String am2AppId) {
        this.am2AppId = am2AppId;
    }

    public String getAm2Interstitial() {
        return am2Interstitial;
    }

    public void setAm2Interstitial(String am2Interstitial) {
        this.am2Interstitial = am2Interstitial;
    }

    public String getAm2AppOpen() {
        return am2AppOpen;
    }

    public void setAm2AppOpen(String am2AppOpen) {
        this.am2AppOpen = am2AppOpen;
    }

    public String getAm2RInterstitial() {
        return am2RInterstitial;
    }

    public void setAm2RInterstitial(String am2RInterstitial) {
        this.am2RInterstitial = am2RInterstitial;
    }

    public String getAm2RVideo() {
        return am2RVideo;
    }

    public void setAm2RVideo(String am2RVideo) {
        this.am2RVideo = am2RVideo;
    }

    public String getAm2Native() {
        return am2Native;
    }

    public void setAm2Native(String am2Native) {
        this.am2Native = am2Native;
    }

    public String getAm2NativeBanner() {
        return am2NativeBanner;
    }

    public void setAm2NativeBanner(String am2NativeBanner) {
        this.am2NativeBanner = am2NativeBanner;
    }

    public String getAm2Banner() {
        return am2Banner;
    }

    public void setAm2Banner(String am2Banner) {
        this.am2Banner = am2Banner;
    }

    public String getAm2Rectangle() {
        return am2Rectangle;
    }

    public void setAm2Rectangle(String am2Rectangle) {
        this.am2Rectangle = am2Rectangle;
    }

    public String getAm2AdaptiveBanner() {
        return am2AdaptiveBanner;
    }

    public void setAm2AdaptiveBanner(String am2AdaptiveBanner) {
        this.am2AdaptiveBanner = am2AdaptiveBanner;
    }

    public String getAm3AppId() {
        return am3AppId;
    }

    public void setAm3AppId(String am3AppId) {
        this.am3AppId = am3AppId;
    }

    public String getAm3Interstitial() {
        return am3Interstitial;
    }

    public void setAm3Interstitial(String am3Interstitial) {
        this.am3Interstitial = am3Interstitial;
    }

    public String getAm3AppOpen() {
        return am3AppOpen;
    }

    public void setAm3AppOpen(String am3AppOpen) {
        this.am3AppOpen = am3AppOpen;
    }

    public String getAm3RInterstitial() {
        return am3RInterstitial;
    }

    public void setAm3RInterstitial(String am3RInterstitial) {
        this.am3RInterstitial = am3RInterstitial;
    }

    public String getAm3RVideo() {
        return am3RVideo;
    }

    public void setAm3RVideo(String am3RVideo) {
        this.am3RVideo = am3RVideo;
    }

    public String getAm3Native() {
        return am3Native;
    }

    public void setAm3Native(String am3Native) {
        this.am3Native = am3Native;
    }

    public String getAm3NativeBanner() {
        return am3NativeBanner;
    }

    public void setAm3NativeBanner(String am3NativeBanner) {
        this.am3NativeBanner = am3NativeBanner;
    }

    public String getAm3Banner() {
        return am3Banner;
    }

    public void setAm3Banner(String am3Banner) {
        this.am3Banner = am3Banner;
    }

    public String getAm3Rectangle() {
        return am3Rectangle;
    }

    public void setAm3Rectangle(String am3Rectangle) {
        this.am3Rectangle = am3Rectangle;
    }

    public String getAm3AdaptiveBanner() {
        return am3AdaptiveBanner;
    }

    public void setAm3AdaptiveBanner(String am3AdaptiveBanner) {
        this.am3AdaptiveBanner = am3AdaptiveBanner;
    }

    public String getAm4AppId() {
        return am4AppId;
    }

    public void setAm4AppId(String am4AppId) {
        this.am4AppId = am4AppId;
    }

    public String getAm4Interstitial() {
        return am4Interstitial;
    }

    public void setAm4Interstitial(String am4Interstitial) {
        this.am4Interstitial = am4Interstitial;
    }

    public String getAm4AppOpen() {
        return am4AppOpen;
    }

    public void setAm4AppOpen(String am4AppOpen) {
        this.am4AppOpen = am4AppOpen;
    }

    public String getAm4RInterstitial() {
        return am4RInterstitial;
    }

    public void setAm4RInterstitial(String am4RInterstitial) {
        this.am4RInterstitial = am4RInterstitial;
    }

    public String getAm4RVideo() {
        return am4RVideo;
    }

    public void setAm4RVideo(String am4RVideo) {
        this.am4RVideo = am4RVideo;
    }

    public String getAm4Native() {
        return am4Native;
    }

    public void setAm4Native(String am4Native) {
        this.am4Native = am4Native;
    }

    public String getAm4NativeBanner() {
        return am4NativeBanner;
    }

    public void setAm4NativeBanner(String am4NativeBanner) {
        this.am4NativeBanner = am4NativeBanner;
    }

    public String getAm4Banner() {
        return am4Banner;
    }

    public void setAm4Banner(String am4Banner) {
        this.am4Banner = am4Banner;
    }

    public String getAm4Rectangle() {
        return am4Rectangle;
    }

    public void setAm4Rectangle(String am4Rectangle) {
        this.am4Rectangle = am4Rectangle;
    }

    public String getAm4AdaptiveBanner() {
        return am4AdaptiveBanner;
    }

    public void setAm4AdaptiveBanner(String am4AdaptiveBanner) {
        this.am4AdaptiveBanner = am4AdaptiveBanner;
    }

    /**
     * AM5 accessors; serializing this object again with Gson writes each field under its annotated
     * key, and with Gson's default settings fields that are null are left out of the output.
     */
    public String getAm5AppId() {
        return am5AppId;
    }

    public void setAm5AppId(String am5AppId) {
        this.am5AppId = am5AppId;
    }

    public String getAm5Interstitial() {
        return am5Interstitial;
    }

    public void setAm5Interstitial(String am5Interstitial) {
        this.am5Interstitial = am5Interstitial;
    }

    public String getAm5AppOpen() {
        return am5AppOpen;
    }

    public void setAm5AppOpen(String am5AppOpen) {
        this.am5AppOpen = am5AppOpen;
    }

    public String getAm5RInterstitial() {
        return am5RInterstitial;
    }

    public void setAm5RInterstitial(String am5RInterstitial) {
        this.am5RInterstitial = am5RInterstitial;
    }

    public String getAm5RVideo() {
        return am5RVideo;
    }

    public void setAm5RVideo(String am5RVideo) {
        this.am5RVideo = am5RVideo;
    }

    public String getAm5Native() {
        return am5Native;
    }

    public void setAm5Native(String am5Native) {
        this.am5Native = am5Native;
    }

    public String getAm5NativeBanner() {
        return am5NativeBanner;
    }

    public void setAm5NativeBanner(String am5NativeBanner) {
        this.am5NativeBanner = am5NativeBanner;
    }

    public String getAm5Banner() {
        return am5Banner;
    }

    public void setAm5Banner(String am5Banner) {
        this.am5Banner = am5Banner;
    }

    public String getAm5Rectangle() {
        return am5Rectangle;
    }

    public void setAm5Rectangle(String am5Rectangle) {
        this.am5Rectangle = am5Rectangle;
    }

    public String getAm5AdaptiveBanner() {
        return am5AdaptiveBanner;
    }

    public void setAm5AdaptiveBanner(String am5AdaptiveBanner) {
        this.am5AdaptiveBanner = am5AdaptiveBanner;
    }

    /**
     * FB accessors are listed in a different order from their fields, which has no effect on
     * parsing or on behaviour.
     */
    public String getFbAppId() {
        return fbAppId;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    /**
     * Returns the value of the "FB BANNER" key, or null when absent.
     */
    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public void setFbInterstitial(String fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    /**
     * Pairs with the "FB MEDIUM RECTANGLE" key, the only slot whose getter name differs from the
     * AM groups' Rectangle getters.
     */
    public String getFbMediumRectangle() {
        return fbMediumRectangle;
    }

    public void setFbMediumRectangle(String fbMediumRectangle) {
        this.fbMediumRectangle = fbMediumRectangle;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    /**
     * Returns the "FB R.VIDEO" value; see the note on that key's missing space.
     */
    public String getFbRVideo() {
        return fbRVideo;
    }

    public void setFbRVideo(String fbRVideo) {
        this.fbRVideo = fbRVideo;
    }

    /**
     * Returns the "CF" value unchanged.
     */
    public String getCf() {
        return cf;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    /**
     * Returns the "CURL" value exactly as sent, null when the key was absent.
     */
    public String getCurl() {
        return curl;
    }

    /**
     * Stores any string, including null or an empty one, with no URL check.
     */
    public void setCurl(String curl) {
        this.curl = curl;
    }

}
