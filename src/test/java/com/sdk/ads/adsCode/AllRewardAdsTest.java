package com.sdk.ads.adsCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.sdk.ads.sdkData.AppPrefrence;
import com.taltavan.universaltvremote.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 16: rewarded ads. */
@RunWith(RobolectricTestRunner.class)
public class AllRewardAdsTest {

    @Test
    public void amPriorityAsksForTheFirstNonEmptyRewardedIdAndNothingCanBeShown() {
        TestSupport.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppPrefrence prefs = new AppPrefrence(activity);
        prefs.setAM_FB_Priority("AM");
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
        TestSupport.idle(100);
        assertEquals(List.of("failed"), heard);
        assertFalse(AllRewardAds.ShowRewardAdsWithListner(activity, null, null));
    }
}
