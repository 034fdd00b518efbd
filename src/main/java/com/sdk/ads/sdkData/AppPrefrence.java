/*
 * Stores the SDK's ad settings as string pairs in one private SharedPreferences file,
 * "sdk_ads_prefs". Every public accessor goes through get or set with a key equal to its own name
 * suffix, so a getter returns "" until its setter has run. The settings are a few global switches,
 * a group of FB ids, and five numbered AM slots with the same eight keys each. Two extra getters
 * read slot 1 and have no key of their own.
 */
package com.sdk.ads.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {
    /**
     * Contexts in one process hand back the same preferences object for the same name, so a write
     * through one AppPrefrence is seen by every other instance.
     */
    private final SharedPreferences sharedPreferences;

    public AppPrefrence(Context context) {
        // The context is used only to open the file and is not kept in a field.
        sharedPreferences = context.getSharedPreferences("sdk_ads_prefs", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // The default "" means an absent key never reads as null, so callers that check for an
        // unset value must test for the empty string.
        return sharedPreferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so the next get
        // already sees the value. Each setter opens its own editor, which means one write per
        // call. Passing null removes the key, and the getter then returns "" again.
        sharedPreferences.edit().putString(key, value).apply();
    }

    // The beta chain reads these two; its priority "AM" means slot 1.
    public String getAM_BETA() { return getAM1_BETA(); }
    /**
     * Neither alias has a setter, so writing slot 1 with setAM1_INTERTITIAL or setAM1_BETA is the
     * only way to change what they return.
     */
    public String getAM_INTERTITIAL() { return getAM1_INTERTITIAL(); }

    /**
     * Stored as free text; nothing here checks its format, so the reader decides what counts as
     * on.
     */
    public String getAds_On_Off() { return get("Ads_On_Off"); }
    /**
     * A getter and its setter must use the identical key string; if they differ, a stored value is
     * never read back, and renaming a key strands values already saved.
     */
    public void setAds_On_Off(String value) { set("Ads_On_Off", value); }
    public String getAM_FB_Priority() { return get("AM_FB_Priority"); }
    public void setAM_FB_Priority(String value) { set("AM_FB_Priority", value); }
    /**
     * CF and CURL are kept and returned exactly as given, and read as "" when never set.
     */
    public String getCF() { return get("CF"); }
    public void setCF(String value) { set("CF", value); }
    public String getCURL() { return get("CURL"); }
    public void setCURL(String value) { set("CURL", value); }
    /**
     * A count stored as a string: an unset value reads as "", which Integer.parseInt rejects, so a
     * numeric reader needs a default for that case.
     */
    public String getInstallCount() { return get("InstallCount"); }
    public void setInstallCount(String value) { set("InstallCount", value); }
    /**
     * The FB group has six keys and, unlike the AM slots, no BETA or Rewarded_Video entry. Its key
     * "FB_Native_Banner_HOME" differs in case from the AM slots' "NATIVE_BANNER_HOME", and keys
     * are case-sensitive.
     */
    public String getFB_AppID() { return get("FB_AppID"); }
    public void setFB_AppID(String value) { set("FB_AppID", value); }
    public String getFB_INTERTITIAL() { return get("FB_INTERTITIAL"); }
    public void setFB_INTERTITIAL(String value) { set("FB_INTERTITIAL", value); }
    public String getFB_NATIVE_BIG_HOME() { return get("FB_NATIVE_BIG_HOME"); }
    public void setFB_NATIVE_BIG_HOME(String value) { set("FB_NATIVE_BIG_HOME", value); }
    public String getFB_Native_Banner_HOME() { return get("FB_Native_Banner_HOME"); }
    public void setFB_Native_Banner_HOME(String value) { set("FB_Native_Banner_HOME", value); }
    public String getFB_RECT_BIG_HOME() { return get("FB_RECT_BIG_HOME"); }
    public void setFB_RECT_BIG_HOME(String value) { set("FB_RECT_BIG_HOME", value); }
    public String getFB_BANNER_HOME() { return get("FB_BANNER_HOME"); }
    public void setFB_BANNER_HOME(String value) { set("FB_BANNER_HOME", value); }
    /**
     * Slot 1 of five AM slots. Each slot has the same eight keys, with the slot number after "AM":
     * AppID, INTERTITIAL, BETA, NATIVE_BIG_HOME, RECT_BIG_HOME, NATIVE_BANNER_HOME,
     * Adaptive_Banner and Rewarded_Video; slot 3's interstitial key, for example, is
     * "AM3_INTERTITIAL".
     */
    public String getAM1_AppID() { return get("AM1_AppID"); }
    public void setAM1_AppID(String value) { set("AM1_AppID", value); }
    /**
     * A value written here is also what getAM_INTERTITIAL returns.
     */
    public String getAM1_INTERTITIAL() { return get("AM1_INTERTITIAL"); }
    public void setAM1_INTERTITIAL(String value) { set("AM1_INTERTITIAL", value); }
    /**
     * A value written here is also what getAM_BETA returns.
     */
    public String getAM1_BETA() { return get("AM1_BETA"); }
    public void setAM1_BETA(String value) { set("AM1_BETA", value); }
    public String getAM1_NATIVE_BIG_HOME() { return get("AM1_NATIVE_BIG_HOME"); }
    public void setAM1_NATIVE_BIG_HOME(String value) { set("AM1_NATIVE_BIG_HOME", value); }
    public String getAM1_RECT_BIG_HOME() { return get("AM1_RECT_BIG_HOME"); }
    public void setAM1_RECT_BIG_HOME(String value) { set("AM1_RECT_BIG_HOME", value); }
    public String getAM1_NATIVE_BANNER_HOME() { return get("AM1_NATIVE_BANNER_HOME"); }
    public void setAM1_NATIVE_BANNER_HOME(String value) { set("AM1_NATIVE_BANNER_HOME", value); }
    public String getAM1_Adaptive_Banner() { return get("AM1_Adaptive_Banner"); }
    public void setAM1_Adaptive_Banner(String value) { set("AM1_Adaptive_Banner", value); }
    public String getAM1_Rewarded_Video() { return get("AM1_Rewarded_Video"); }
    public void setAM1_Rewarded_Video(String value) { set("AM1_Rewarded_Video", value); }
    /**
     * Slots 2 to 5 mirror slot 1 key for key, but each slot has its own storage, so a value set in
     * one is never copied to another, and only slot 1 has aliases.
     */
    public String getAM2_AppID() { return get("AM2_AppID"); }
    public void setAM2_AppID(String value) { set("AM2_AppID", value); }
    public String getAM2_INTERTITIAL() { return get("AM2_INTERTITIAL"); }
    public void setAM2_INTERTITIAL(String value) { set("AM2_INTERTITIAL", value); }
    public String getAM2_BETA() { return get("AM2_BETA"); }
    public void setAM2_BETA(String value) { set("AM2_BETA", value); }
    public String getAM2_NATIVE_BIG_HOME() { return get("AM2_NATIVE_BIG_HOME"); }
    public void setAM2_NATIVE_BIG_HOME(String value) { set("AM2_NATIVE_BIG_HOME", value); }
    public String getAM2_RECT_BIG_HOME() { return get("AM2_RECT_BIG_HOME"); }
    public void setAM2_RECT_BIG_HOME(String value) { set("AM2_RECT_BIG_HOME", value); }
    public String getAM2_NATIVE_BANNER_HOME() { return get("AM2_NATIVE_BANNER_HOME"); }
    public void setAM2_NATIVE_BANNER_HOME(String value) { set("AM2_NATIVE_BANNER_HOME", value); }
    public String getAM2_Adaptive_Banner() { return get("AM2_Adaptive_Banner"); }
    public void setAM2_Adaptive_Banner(String value) { set("AM2_Adaptive_Banner", value); }
    public String getAM2_Rewarded_Video() { return get("AM2_Rewarded_Video"); }
    public void setAM2_Rewarded_Video(String value) { set("AM2_Rewarded_Video", value); }
    public String getAM3_AppID() { return get("AM3_AppID"); }
    public void setAM3_AppID(String value) { set("AM3_AppID", value); }
    public String getAM3_INTERTITIAL() { return get("AM3_INTERTITIAL"); }
    public void setAM3_INTERTITIAL(String value) { set("AM3_INTERTITIAL", value); }
    public String getAM3_BETA() { return get("AM3_BETA"); }
    public void setAM3_BETA(String value) { set("AM3_BETA", value); }
    public String getAM3_NATIVE_BIG_HOME() { return get("AM3_NATIVE_BIG_HOME"); }
    public void setAM3_NATIVE_BIG_HOME(String value) { set("AM3_NATIVE_BIG_HOME", value); }
    public String getAM3_RECT_BIG_HOME() { return get("AM3_RECT_BIG_HOME"); }
    public void setAM3_RECT_BIG_HOME(String value) { set("AM3_RECT_BIG_HOME", value); }
    public String getAM3_NATIVE_BANNER_HOME() { return get("AM3_NATIVE_BANNER_HOME"); }
    public void setAM3_NATIVE_BANNER_HOME(String value) { set("AM3_NATIVE_BANNER_HOME", value); }
    public String getAM3_Adaptive_Banner() { return get("AM3_Adaptive_Banner"); }
    public void setAM3_Adaptive_Banner(String value) { set("AM3_Adaptive_Banner", value); }
    public String getAM3_Rewarded_Video() { return get("AM3_Rewarded_Video"); }
    public void setAM3_Rewarded_Video(String value) { set("AM3_Rewarded_Video", value); }
    public String getAM4_AppID() { return get("AM4_AppID"); }
    public void setAM4_AppID(String value) { set("AM4_AppID", value); }
    public String getAM4_INTERTITIAL() { return get("AM4_INTERTITIAL"); }
    public void setAM4_INTERTITIAL(String value) { set("AM4_INTERTITIAL", value); }
    public String getAM4_BETA() { return get("AM4_BETA"); }
    public void setAM4_BETA(String value) { set("AM4_BETA", value); }
    public String getAM4_NATIVE_BIG_HOME() { return get("AM4_NATIVE_BIG_HOME"); }
    public void setAM4_NATIVE_BIG_HOME(String value) { set("AM4_NATIVE_BIG_HOME", value); }
    public String getAM4_RECT_BIG_HOME() { return get("AM4_RECT_BIG_HOME"); }
    public void setAM4_RECT_BIG_HOME(String value) { set("AM4_RECT_BIG_HOME", value); }
    public String getAM4_NATIVE_BANNER_HOME() { return get("AM4_NATIVE_BANNER_HOME"); }
    public void setAM4_NATIVE_BANNER_HOME(String value) { set("AM4_NATIVE_BANNER_HOME", value); }
    public String getAM4_Adaptive_Banner() { return get("AM4_Adaptive_Banner"); }
    public void setAM4_Adaptive_Banner(String value) { set("AM4_Adaptive_Banner", value); }
    public String getAM4_Rewarded_Video() { return get("AM4_Rewarded_Video"); }
    public void setAM4_Rewarded_Video(String value) { set("AM4_Rewarded_Video", value); }
    public String getAM5_AppID() { return get("AM5_AppID"); }
    public void setAM5_AppID(String value) { set("AM5_AppID", value); }
    public String getAM5_INTERTITIAL() { return get("AM5_INTERTITIAL"); }
    public void setAM5_INTERTITIAL(String value) { set("AM5_INTERTITIAL", value); }
    public String getAM5_BETA() { return get("AM5_BETA"); }
    public void setAM5_BETA(String value) { set("AM5_BETA", value); }
    public String getAM5_NATIVE_BIG_HOME() { return get("AM5_NATIVE_BIG_HOME"); }
    public void setAM5_NATIVE_BIG_HOME(String value) { set("AM5_NATIVE_BIG_HOME", value); }
    public String getAM5_RECT_BIG_HOME() { return get("AM5_RECT_BIG_HOME"); }
    public void setAM5_RECT_BIG_HOME(String value) { set("AM5_RECT_BIG_HOME", value); }
    public String getAM5_NATIVE_BANNER_HOME() { return get("AM5_NATIVE_BANNER_HOME"); }
    public void setAM5_NATIVE_BANNER_HOME(String value) { set("AM5_NATIVE_BANNER_HOME", value); }
    public String getAM5_Adaptive_Banner() { return get("AM5_Adaptive_Banner"); }
    public void setAM5_Adaptive_Banner(String value) { set("AM5_Adaptive_Banner", value); }
    /**
     * Last key of slot 5; because every key string is written out in full rather than built from a
     * slot number, a sixth slot would need eight new getter and setter pairs.
     */
    public String getAM5_Rewarded_Video() { return get("AM5_Rewarded_Video"); }
    public void setAM5_Rewarded_Video(String value) { set("AM5_Rewarded_Video", value); }
}
