/*
 * Tests the rewarded-ad helper under Robolectric. It checks which stored id is handed to the
 * network for each priority, that a failed load reports only failure and leaves nothing to show,
 * and that a held ad shows once, reports to the caller's callbacks and is then gone. AllRewardAds
 * keeps its state in statics, so each test resets shared state first.
 */
package com.sdk.ads.adsCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sdk.ads.sdkData.AppPrefrence;
import com.taltavan.universaltvremote.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Rewarded ads. */
@RunWith(RobolectricTestRunner.class)
public class AllRewardAdsTest {

    @Test
    public void amPriorityAsksForTheFirstNonEmptyRewardedIdAndNothingCanBeShown() {
        TestSupport.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppPrefrence prefs = new AppPrefrence(activity);
        prefs.setAM_FB_Priority("AM");
        // Only slot 2 holds an id; slot 1 is left empty.
        prefs.setAM2_Rewarded_Video("rewarded-2");
        List<String> heard = new ArrayList<>();

        AllRewardAds.loadRewardAds(activity, new onRewardAdsLoadListner() {
            @Override
            public void onAdLoadeds() {
                heard.add("loaded");
            }

            @Override
            public void onAdFailedToLoads() {
                heard.add("failed");
            }
        });
        // The id handed to the network: slot 1 is empty, so slot 2's.
        assertEquals("rewarded-2", AllRewardAds.key);
        // Lets the posted load result arrive; the load fails in this test environment, so only
        // "failed" is heard.
        TestSupport.idle(100);
        assertEquals(List.of("failed"), heard);
        // No ad was loaded, so show returns false even with null callbacks.
        assertFalse(AllRewardAds.ShowRewardAdsWithListner(activity, null, null));
    }

    @Test
    public void fbPriorityLoadsFromTheFirstSlotInBothLoads() {
        TestSupport.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppPrefrence prefs = new AppPrefrence(activity);
        prefs.setAM_FB_Priority("FB");
        prefs.setAM2_Rewarded_Video("rewarded-2");
        // The overload without a listener is checked first; key is then cleared so that the second
        // overload must set it again.
        AllRewardAds.loadRewardAds(activity);
        assertEquals("rewarded-2", AllRewardAds.key);
        AllRewardAds.key = "";
        AllRewardAds.loadRewardAds(activity, new onRewardAdsLoadListner() {
            @Override
            public void onAdLoadeds() {
            }

            @Override
            public void onAdFailedToLoads() {
            }
        });
        assertEquals("rewarded-2", AllRewardAds.key);
    }

    /** A loaded ad that the user closes without earning the reward. */
    static class ClosedWithoutReward extends RewardedAd {
        /**
         * Keeps the callback the helper sets, so show can report through it.
         */
        FullScreenContentCallback callback;
        /**
         * Counts show calls, to prove the second show never reaches the ad.
         */
        int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // Reports shown and then dismissed, and never calls the reward listener, as a user
            // closing the ad early would.
            shows++;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        }
    }

    @Test
    public void theShownAdReportsToTheCallerAndIsNotShownAgain() throws Exception {
        TestSupport.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClosedWithoutReward ad = new ClosedWithoutReward();
        // Puts the fake ad into the helper's private static field, so no load is needed.
        Field held = AllRewardAds.class.getDeclaredField("rewardedAd");
        held.setAccessible(true);
        held.set(null, ad);
        List<String> heard = new ArrayList<>();
        onRewardAdsShowFullCon fullCon = new onRewardAdsShowFullCon() {
            @Override
            public void onAdShowedFullScreenContents() {
                heard.add("shown");
            }

            @Override
            public void onAdFailedToShowFullScreenContents() {
                heard.add("failed");
            }

            @Override
            public void onAdDismissedFullScreenContents() {
                heard.add("dismissed");
            }
        };

        assertTrue(AllRewardAds.ShowRewardAdsWithListner(activity, fullCon, () -> heard.add("reward")));
        // The first show must have released the held ad, so this call returns false.
        boolean shownAgain = AllRewardAds.ShowRewardAdsWithListner(activity, fullCon, () -> heard.add("reward"));
        // The field is cleared before the asserts, so a failing assert does not leave the fake ad
        // for later tests.
        held.set(null, null);
        // There is no "reward" entry because the fake never calls the earned-reward listener.
        assertEquals(List.of("shown", "dismissed"), heard);
        assertFalse(shownAgain);
        assertEquals(1, ad.shows);
    }
}
