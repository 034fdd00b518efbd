/*
 * Loads and shows one AdMob rewarded ad held in a static field. loadRewardAds picks the ad unit
 * key from five preference slots, starting at the slot named by the AM_FB_Priority value and
 * moving up past empty ones. It caches that key for later reloads. ShowRewardAdsWithListner shows
 * the held ad, passes its full-screen events to the caller, and on an earned reward requests the
 * next ad with the same key. A load is skipped while an ad is already held.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sdk.ads.sdkData.AppPrefrence;

public class AllRewardAds {
    /**
     * Non-null only between a successful load and the moment the ad is shown or a later load
     * fails.
     */
    private static RewardedAd rewardedAd;
    /**
     * Ad unit key of the last load, reused by the reload after a reward; it is empty when no slot
     * from the start slot up holds a key.
     */
    static String key = "";
    /**
     * Slot number that LoadAds last reached.
     */
    static int Counter = 1;
    private static AppPrefrence appPrefrence;

    /**
     * Requests a rewarded ad when none is held; otherwise it only logs. A failure leaves
     * rewardedAd null and is not reported, so the caller finds out only when
     * ShowRewardAdsWithListner returns false.
     */
    public static void loadRewardAds(Context mContext) {
        appPrefrence = new AppPrefrence(mContext);
        if (rewardedAd == null) {
            Counter = 1;
            AdRequest adRequest = new AdRequest.Builder().build();
            // A priority of "AMn" means slot n; "AM" and any other value, such as "FB", mean
            // slot 1.
            key = LoadAds(appPrefrence.getAM_FB_Priority().matches("AM\\d+") ? Integer.parseInt(appPrefrence.getAM_FB_Priority().replace("AM", "")) : 1);
            // The result arrives later, and rewardedAd stays null until then, so a second call
            // before it arrives starts another request.
            RewardedAd.load(mContext, key,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("TAG", "Rewarded " + loadAdError.getMessage());
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd mrewardedAd) {
                            Log.d("TAG", "RewardAds was loaded.");
                            rewardedAd = mrewardedAd;
                        }
                    });
        } else {
            Log.e("TAG", "RewardAds Already Loaded");
        }
    }

    /**
     * Returns the key of the first non-empty slot from number up to 5, recursing with the next
     * slot on each empty one. A number outside 1 to 5, or all slots empty, gives "". Example:
     * starting at 3 with slots 3 and 4 empty and slot 5 set returns the slot 5 key with Counter at
     * 5; starting at 7 returns "" at once.
     */
    private static String LoadAds(int number) {
        Counter = number;
        switch (number) {
            case 1:
                if (!appPrefrence.getAM1_Rewarded_Video().equals("")) {
                    return appPrefrence.getAM1_Rewarded_Video();
                } else {
                    return LoadAds(++Counter);
                }
            case 2:
                if (!appPrefrence.getAM2_Rewarded_Video().equals("")) {
                    return appPrefrence.getAM2_Rewarded_Video();
                } else {
                    return LoadAds(++Counter);
                }
            case 3:
                if (!appPrefrence.getAM3_Rewarded_Video().equals("")) {
                    return appPrefrence.getAM3_Rewarded_Video();
                } else {
                    return LoadAds(++Counter);
                }
            case 4:
                if (!appPrefrence.getAM4_Rewarded_Video().equals("")) {
                    return appPrefrence.getAM4_Rewarded_Video();
                } else {
                    return LoadAds(++Counter);
                }
            case 5:
                if (!appPrefrence.getAM5_Rewarded_Video().equals("")) {
                    return appPrefrence.getAM5_Rewarded_Video();
                } else {
                    return LoadAds(++Counter);
                }
        }
        // Reached for any number with no case, including 6 after slot 5 turns out empty.
        return "";
    }

    /**
     * Same load as the other overload, with load and failure callbacks. When an ad is already
     * held, neither callback fires.
     */
    public static void loadRewardAds(Context mContext, onRewardAdsLoadListner onRewardAdsListner) {
        appPrefrence = new AppPrefrence(mContext);
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // An "AMn" priority starts at slot n, and anything else starts at slot 1. A digit
            // string too large for int makes parseInt throw NumberFormatException out of this
            // method.
            key = LoadAds(appPrefrence.getAM_FB_Priority().matches("AM\\d+") ? Integer.parseInt(appPrefrence.getAM_FB_Priority().replace("AM", "")) : 1);
            RewardedAd.load(mContext, key,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("TAG", "Rewarded " + loadAdError.getMessage());
                            rewardedAd = null;
                            onRewardAdsListner.onAdFailedToLoads();
                        }

                        @Override
                        public void onAdLoaded(RewardedAd mrewardedAd) {
                            Log.d("TAG", "RewardAds was loaded.");
                            rewardedAd = mrewardedAd;
                            onRewardAdsListner.onAdLoadeds();
                        }
                    });
        } else {
            Log.e("TAG", "RewardAds Already Loaded");
        }
    }

    /**
     * Returns true when a held ad was passed to show, and false when none is held; in that case no
     * callback fires.
     */
    public static Boolean ShowRewardAdsWithListner(Context context, onRewardAdsShowFullCon onRewardAdsShowFullCon, onRewardAdsShowListner onRewardAdsShowListner) {
        if (rewardedAd != null) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d("TAG", "RewardAds was shown.");
                    rewardedAd = null;
                    onRewardAdsShowFullCon.onAdShowedFullScreenContents();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.d("TAG", "RewardAds failed to show.");
                    onRewardAdsShowFullCon.onAdFailedToShowFullScreenContents();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d("TAG", "RewardAds was dismissed.");
                    onRewardAdsShowFullCon.onAdDismissedFullScreenContents();
                }
            };
            // The ad shown now reports its show and dismiss events, so it is dropped once shown
            // even when the user closes it without a reward.
            rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
            // show casts the context to Activity; any other context throws ClassCastException out
            // of this method.
            rewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The next ad is requested right after a reward is earned, using the cached
                    // key, and gets the same full-screen callback.
                    RewardedAd.load(context, key,
                            adRequest, new RewardedAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.d("TAG", loadAdError.getMessage());
                                    // A failed reload leaves no ad, so ShowRewardAdsWithListner
                                    // returns false until loadRewardAds succeeds.
                                    rewardedAd = null;
                                    Log.e("onRewarded", "onFailToLoad");
                                }

                                @Override
                                public void onAdLoaded(RewardedAd mrewardedAd) {
                                    rewardedAd = mrewardedAd;
                                    Log.d("TAG", "RewardAds was loaded.");
                                    rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                                }
                            });
                    // The caller hears of the reward right after the reload is requested, without
                    // waiting for it to finish.
                    onRewardAdsShowListner.onUserEarnedRewards();
                }
            });
            return true;
        } else {
            Log.e("TAG", "RewardAds Not Load");
            return false;
        }
    }

}
