package com.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sdk.ads.adsCode.AllPriorityBetaAds;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkmodels.RedirectUrlDatum;
import com.sdk.ads.sdkmodels.SdkAdsData;
import com.taltavan.universaltvremote.StartActivity;
import com.taltavan.universaltvremote.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import configserver.ConfigServer;

/** The SDK data rules: the stored house ads and the beta chain's slot-1 ids. */
@RunWith(RobolectricTestRunner.class)
public class SdkDataTest {
    ConfigServer server;
    Activity activity;

    @Before
    public void setUp() {
        // Clears shared test state before a new config server starts, so earlier tests leave
        // nothing behind.
        TestSupport.reset();
        server = TestSupport.startServer(TestSupport.SAMPLE_DATA);
        // A bare Activity is enough as context for the SDK's stored data.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void assertEmpty(SdkAdsData data) {
        assertTrue(data.getInterstitialAds().isEmpty() && data.getDialogueAds().isEmpty() && data.getRedirectUrlData().isEmpty());
    }

    @Test
    public void storedHouseAdsComeBackAndNothingOrNullGivesAnEmptyRecord() throws Exception {
        // With nothing stored yet, the getter returns an empty record, never null.
        assertEmpty(SdkCommonPlace.getSdkAdsData(activity));
        // A record without "Ads" is stored as "null".
        new SDKInitForServerData(activity, null, "com.taltavan.universaltvremote", 1);
        assertEmpty(SdkCommonPlace.getSdkAdsData(activity));

        // The sample record's house ads, stored as the app's splash fetch would store them.
        new SDKInitForServerData(activity, TestSupport.sampleRecord(server).getAds(), "com.taltavan.universaltvremote", 1);
        SdkAdsData data = SdkCommonPlace.getSdkAdsData(activity);
        assertEquals(3, data.getInterstitialAds().size());
        // Index 1 checks that the stored order of the interstitial list is kept.
        assertEquals("Lottie_Interstitial", data.getInterstitialAds().get(1).getFormName());
        assertEquals(1, data.getDialogueAds().size());
        RedirectUrlDatum group = SdkCommonPlace.getSdkAdsGroupData(activity, "G2");
        assertEquals("Web", group.getAdsType());
        assertEquals(server.url() + "files/promo.html", group.getRedirectUrl());
        // An AdGId no entry has gives null, not an empty entry.
        assertNull(SdkCommonPlace.getSdkAdsGroupData(activity, "G9"));

        // SplashActivity's reset before each fetch.
        new Shared(activity).setDashboardAPIData("");
        assertEmpty(SdkCommonPlace.getSdkAdsData(activity));
    }

    /**
     * The beta chain asks AdMob only when it finds slot 1's id under getAM_BETA() (priority "AM") or,
     * after the native ad failed, under getAM_INTERTITIAL() (priority "FB"). While that request is
     * out, a navigation goes on at once; otherwise the chain has ended and the house ad shows first.
     */
    @Test
    public void betaChainFindsSlotOnesIdsUnderItsOwnNames() throws Exception {
        new SDKInitForServerData(activity, TestSupport.sampleRecord(server).getAds(), "com.taltavan.universaltvremote", 1);
        AppPrefrence prefs = new AppPrefrence(activity);
        // Ads must be on, or the chain would not ask for anything.
        prefs.setAds_On_Off("on");
        prefs.setAM_FB_Priority("AM");
        // Only the beta slot 1 id is set, so the AM branch has exactly one id to find.
        prefs.setAM1_BETA("beta-1");
        AllPriorityBetaAds.LoadInterstitialAd(activity, "false");
        // Called while the AdMob request is out, so the next started intent is the target itself.
        AllPriorityBetaAds.ChangeActivityWithAds(activity, StartActivity.class, "false");
        assertEquals(StartActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // Lets the pending AdMob answer arrive before the reset, so it cannot leak into the second
        // half.
        TestSupport.idle(100);

        TestSupport.reset();
        prefs.setAM_FB_Priority("FB");
        // A native id makes the FB branch try the native ad first; only its failure leads on to
        // the interstitial id.
        prefs.setFB_NATIVE_BIG_HOME("native");
        prefs.setAM1_INTERTITIAL("interstitial-1");
        AllPriorityBetaAds.LoadInterstitialAd(activity, "false");
        // Runs after the native ad's failure, before the AdMob answer posted by it.
        new Handler(Looper.getMainLooper()).post(() -> AllPriorityBetaAds.ChangeActivityWithAds(activity, StartActivity.class, "false"));
        TestSupport.idle(100);
        assertEquals(StartActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // The chain was still waiting on AdMob, so no house-ad dialog came before the navigation.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
