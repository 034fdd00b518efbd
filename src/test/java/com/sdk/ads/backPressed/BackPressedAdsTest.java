/*
 * Robolectric tests that drive AllAdsKeyPlace's show calls on real activities and check, through
 * ShadowDialog and TestSupport.nextStarted, which house-ad dialog appears, when the screen
 * finishes and which screen opens next. Every test starts from TestSupport.reset and a
 * ConfigServer serving the sample data, and setUp writes ads on, AM priority and the AM ids into
 * AppPrefrence. House ads reach the SDK after the screen is built, through SDKInitForServerData,
 * or as stored JSON for the preload test. Where a network load must fail before the house ad is
 * next, the test idles the looper first.
 */
package com.sdk.ads.backPressed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.sdk.ads.R;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.Shared;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkmodels.SdkAdsData;
import com.taltavan.universaltvremote.MainActivity;
import com.taltavan.universaltvremote.StartActivity;
import com.taltavan.universaltvremote.TestSupport;
import com.taltavan.universaltvremote.sdk.SkipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

import configserver.ConfigServer;

/** The beta chain and the back-press ad (ShowBackPressedAds), and the house-ad preload. */
@RunWith(RobolectricTestRunner.class)
public class BackPressedAdsTest {
    /**
     * Package name handed to SDKInitForServerData with the house ads.
     */
    static final String PKG = "com.taltavan.universaltvremote";
    ConfigServer server;
    AppPrefrence prefs;

    @Before
    public void setUp() {
        TestSupport.reset();
        server = TestSupport.startServer(TestSupport.SAMPLE_DATA);
        prefs = new AppPrefrence(RuntimeEnvironment.getApplication());
        // Written before any test builds a screen, so every load and show the tests trigger sees
        // ads on and AM first.
        prefs.setAds_On_Off("on");
        prefs.setAM_FB_Priority("AM");
        prefs.setAM1_INTERTITIAL("sample-am1-interstitial");
        prefs.setAM1_BETA("sample-am1-app-open");
    }

    @After
    public void tearDown() {
        // Stops the server so the next test's startServer begins from its own instance.
        server.stop();
    }

    /** A screen that loads and shows no ad itself, with the sample house ads stored as SplashActivity does. */
    private SkipActivity screenWith(SdkAdsData ads) {
        // setup() takes the screen through create, start and resume before any house ads are
        // stored.
        SkipActivity screen = Robolectric.buildActivity(SkipActivity.class).setup().get();
        new SDKInitForServerData(screen, ads, PKG, 1);
        return screen;
    }

    private SdkAdsData sample() throws Exception {
        return TestSupport.sampleRecord(server).getAds();
    }

    @Test
    public void betaChainEndsInTheBackAdThenNavigates() throws Exception {
        // Opening a screen loads both chains; the app-open and interstitial stand-ins answer "no fill".
        StartActivity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        new SDKInitForServerData(screen, sample(), PKG, 1);
        // Lets both network loads answer and fail, so the chain's next step is the stored house
        // ad.
        TestSupport.idle(100);

        // With a target class, the beta chain shows the house ad and navigates to MainActivity
        // only once the ad closes.
        AllAdsKeyPlace.ShowInterstitialBetaAds(screen, MainActivity.class, "true");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("Promo App", ((TextView) ad.findViewById(R.id.txtTitle)).getText().toString());
        // No screen has started while the ad is up: navigation waits for the close.
        assertNull(TestSupport.nextStarted());
        ad.findViewById(R.id.ImgClose).performClick();
        assertFalse(ad.isShowing());
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // The source screen is finished as part of moving on to MainActivity.
        assertTrue(screen.isFinishing());

        TestSupport.idle(100); // the reload after the close fails too
        // Without a target class the same chain shows the house ad again but, once it closes,
        // starts nothing.
        AllAdsKeyPlace.ShowBetaInterstitialAds(screen);
        Dialog again = ShadowDialog.getLatestDialog();
        // The chain builds a new dialog rather than reshowing the one already dismissed.
        assertNotSame(ad, again);
        assertEquals("Promo App", ((TextView) again.findViewById(R.id.txtTitle)).getText().toString());
        again.findViewById(R.id.ImgClose).performClick();
        assertFalse(again.isShowing());
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void backAdFinishesTheScreenWhenClosedAndAtOnceWithNoAdOrAdsOff() throws Exception {
        SkipActivity screen = screenWith(sample());
        // With house ads stored, the back ad shows a dialog and keeps the screen alive until the
        // dialog goes.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(screen);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(screen.isFinishing());
        // A full back press, key down then key up, is sent to the dialog as it would come from a
        // device.
        ad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(ad.isShowing());
        // Dismissing the back ad is what finishes the screen.
        assertTrue(screen.isFinishing());

        // An empty SdkAdsData leaves no house ad, so the back ad finishes the screen with no
        // dialog.
        screen = screenWith(new SdkAdsData());
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(screen);
        assertTrue(screen.isFinishing());

        // With ads switched off the back ad skips even the stored house ads.
        prefs.setAds_On_Off("off");
        screen = screenWith(sample());
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(screen);
        assertTrue(screen.isFinishing());
        // The latest dialog is still the first one, which proves neither later case showed any
        // dialog.
        assertSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void preloadUnpacksTheServedLottieZipWhereTheLottieAdPlaysIt() throws Exception {
        SkipActivity screen = Robolectric.buildActivity(SkipActivity.class).setup().get();
        SdkAdsData ads = sample();
        // Rotating by -1 moves the head to the end, so [A, B, C] becomes [B, C, A] and the second
        // entry leads.
        Collections.rotate(ads.getInterstitialAds(), -1); // Lottie_Interstitial first
        // Here the house ads reach the SDK only as this stored JSON, not through
        // SDKInitForServerData.
        new Shared(screen).setDashboardAPIData(new Gson().toJson(ads));
        File data = new File(SdkCommonPlace.DialogAnim, "promo_anim/data.json");
        // The unpacked file must be absent at first, so its later presence can only come from the
        // preload.
        assertFalse(data.exists());
        AllAdsKeyPlace.LoadSDKInterstitialAds(screen);
        // Polls, because the download and unpack are not done when LoadSDKInterstitialAds returns.
        TestSupport.waitFor(data::exists);

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(screen);
        LottieAnimationView animation = ShadowDialog.getLatestDialog().findViewById(R.id.lottieAnimationView);
        // A non-null composition means Lottie parsed the animation the preload unpacked.
        TestSupport.waitFor(() -> animation.getComposition() != null);
    }
}
