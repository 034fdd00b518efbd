/*
 * Robolectric tests of the interstitial chain: once the ad networks give no fill, the stored house
 * interstitials are shown, and the dialog class follows the entry's form name. They check that a
 * dialog ignores close and back until its countdown ends, that skip, close-with-ads and back
 * navigation wait for the dialog or go on at once when no ad can show, and that clicks and closes
 * are reported to the ConfigServer as events. store() rotates the sample entries so a chosen form
 * is first, then hands them to SDKInitForServerData; the helpers send back presses and check skip
 * navigation.
 */
package com.sdk.ads.interstitialAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sdk.ads.AdsClickActivity;
import com.sdk.ads.R;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkmodels.InterstitialAd;
import com.sdk.ads.sdkmodels.SdkAdsData;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import configserver.ConfigServer;

/** The interstitial chain ending in the house interstitials, their clicks and closes. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialChainTest {
    /**
     * Package name stored with the house ads and expected back in each logged event's PackageName.
     */
    static final String PKG = "com.taltavan.universaltvremote";
    ConfigServer server;
    AppPrefrence prefs;

    @Before
    public void setUp() {
        TestSupport.reset();
        server = TestSupport.startServer(TestSupport.SAMPLE_DATA);
        prefs = new AppPrefrence(RuntimeEnvironment.getApplication());
        prefs.setAds_On_Off("on");
        prefs.setAM_FB_Priority("AM");
        prefs.setAM1_INTERTITIAL("sample-am1-interstitial");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Stores the sample house ads as SplashActivity does, with the given form first. */
    private void store(Activity activity, String firstForm) throws Exception {
        SdkAdsData ads = TestSupport.sampleRecord(server).getAds();
        // Only the head entry is compared, so the loop stops as soon as the wanted form leads.
        while (!ads.getInterstitialAds().get(0).getFormName().equals(firstForm)) {
            Collections.rotate(ads.getInterstitialAds(), 1);
        }
        new SDKInitForServerData(activity, ads, PKG, 1);
    }

    private static SkipActivity skipScreen() {
        return Robolectric.buildActivity(SkipActivity.class).setup().get();
    }

    private static void pressBack(Dialog dialog) {
        // Key down then key up, the pair a real back press delivers to the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Asserts skip opens StartActivity straight away, with no ad in between, and finishes the skip
     * screen.
     */
    private static void assertSkipOpensStartAtOnce(SkipActivity skip) {
        skip.findViewById(R.id.skip).performClick();
        assertEquals(StartActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void openingAScreenEndsInTheStoredFormWhichClosesOnlyAfterItsCountdown() throws Exception {
        // Parallel arrays: storing forms[i] first must show a dialog of class dialogs[i].
        String[] forms = {"Interstitial_1", "Lottie_Interstitial", "Interstitial_3_ProductSpecial"};
        Class<?>[] dialogs = {NewSDKFullScreenAds.class, NewSDKFullScreenLottieAds.class, InterstitialAdsWithRedirectAds.class};
        // This first screen starts the network loads before any house ads are stored, and later
        // rounds store their ads through it.
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        // While the networks are still asked, the screen opens without an ad.
        assertNull(ShadowDialog.getLatestDialog());
        for (int i = 0; i < forms.length; i++) {
            // Each round reorders the house ads, then opens a fresh StartActivity whose show picks
            // the stored head entry.
            store(first, forms[i]);
            TestSupport.idle(100); // the network stand-ins answer "no fill"
            Robolectric.buildActivity(StartActivity.class).setup();
            Dialog ad = ShadowDialog.getLatestDialog();
            assertEquals(dialogs[i], ad.getClass());
            View close = ad.findViewById(R.id.ImgClose);
            // A click before the countdown ends leaves the dialog showing.
            close.performClick();
            assertTrue(ad.isShowing());
            TestSupport.idle(4100); // skip_after "3" counts 4 s
            // After the countdown the close button is visible and the next click dismisses.
            assertEquals(View.VISIBLE, close.getVisibility());
            close.performClick();
            assertFalse(ad.isShowing());
        }
        // One close per form makes three events; waitFor polls because the events reach the server
        // asynchronously.
        TestSupport.waitFor(() -> server.events().size() == 3);
        for (Map<String, String> event : server.events()) {
            assertEquals("Close", event.get("Action"));
        }
    }

    @Test
    public void skipGoesOnOnlyAfterTheAdIsClosed() throws Exception {
        SkipActivity skip = skipScreen();
        store(skip, "Interstitial_1");
        // Skip shows the stored Interstitial_1 ad before it moves on.
        skip.findViewById(R.id.skip).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        // A back press during the countdown neither closes the ad nor lets skip navigate.
        pressBack(ad);
        assertTrue(ad.isShowing());
        assertNull(TestSupport.nextStarted());

        TestSupport.idle(4100);
        // After the countdown the same back press closes the ad, and only then does skip open
        // StartActivity.
        pressBack(ad);
        assertFalse(ad.isShowing());
        assertEquals(StartActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void anEntryWithNoFormNameShowsAsInterstitial1() throws Exception {
        SkipActivity skip = skipScreen();
        SdkAdsData ads = TestSupport.sampleRecord(server).getAds();
        // An empty form name still shows an ad, using the Interstitial_1 dialog.
        ads.getInterstitialAds().get(0).setFormName("");
        new SDKInitForServerData(skip, ads, PKG, 1);
        skip.findViewById(R.id.skip).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals(NewSDKFullScreenAds.class, ad.getClass());
        TestSupport.idle(4100);
        ad.findViewById(R.id.ImgClose).performClick();
        // Closing after the countdown lets skip go on to StartActivity.
        assertEquals(StartActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void skipGoesOnWhenTheStoredFormCannotBeShown() throws Exception {
        SdkAdsData ads = TestSupport.sampleRecord(server).getAds();
        for (InterstitialAd ad : ads.getInterstitialAds()) {
            ad.setSkipAfter("3s"); // not a number: the dialog throws while it is shown
        }
        // One pass per entry, rotating after each, so every entry leads once, each on a fresh
        // SkipActivity.
        for (int i = 0; i < ads.getInterstitialAds().size(); i++) {
            SkipActivity skip = skipScreen();
            new SDKInitForServerData(skip, ads, PKG, 1);
            assertSkipOpensStartAtOnce(skip);
            Collections.rotate(ads.getInterstitialAds(), 1);
        }
    }

    @Test
    public void aVideoAdPlaysItsOwnVideoWhenAnotherIsBuiltBeforeItShows() throws Exception {
        SkipActivity screen = skipScreen();
        InterstitialAd[] videos = new InterstitialAd[2];
        for (int i = 0; i < videos.length; i++) {
            // Both entries copy the third sample entry and get separate video links, so the
            // assertion can tell which video the first dialog plays.
            videos[i] = TestSupport.sampleRecord(server).getAds().getInterstitialAds().get(2);
            videos[i].setAdContentType("Video");
            videos[i].setAdSize("full screen");
            videos[i].setVideoLink(server.url() + "files/video" + i + ".mp4");
        }
        InterstitialAdsWithRedirectAds first = new InterstitialAdsWithRedirectAds(screen, R.style.interstitial_full_screen_theme, videos[0]);
        // The second dialog is only built, never shown; building it must not change what the first
        // one plays.
        new InterstitialAdsWithRedirectAds(screen, R.style.interstitial_full_screen_theme, videos[1]);
        first.show();
        assertEquals(videos[0].getVideoLink(), shadowOf((VideoView) first.findViewById(R.id.videoView1)).getVideoPath());
    }

    @Test
    public void closeActivityWithAdsFinishesTheScreenOnlyAfterTheAdCloses() throws Exception {
        SkipActivity screen = skipScreen();
        store(screen, "Interstitial_1");
        // The screen stays alive while the ad shows and is finished, with nothing started, only
        // after the ad closes.
        AllAdsKeyPlace.CloseActivityWithAds(screen, "true");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertFalse(screen.isFinishing());
        TestSupport.idle(4100);
        ad.findViewById(R.id.ImgClose).performClick();
        assertTrue(screen.isFinishing());
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void skipGoesOnAtOnceWithAdsOffWhileLoadingAndWithoutHouseAds() throws Exception {
        SkipActivity skip = skipScreen();
        store(skip, "Interstitial_1");
        // Ads are switched off after storing, so skip goes on although a house ad is stored.
        prefs.setAds_On_Off("off");
        assertSkipOpensStartAtOnce(skip);

        prefs.setAds_On_Off("on");
        skip = skipScreen();
        AllAdsKeyPlace.LoadInterstitialAds(skip); // the networks are still being asked
        // Skip does not wait for loads still in progress.
        assertSkipOpensStartAtOnce(skip);

        TestSupport.idle(100); // they failed: the house ad is next, but none is stored
        skip = skipScreen();
        // Empty SdkAdsData: once the networks failed there is nothing left to show.
        new SDKInitForServerData(skip, new SdkAdsData(), PKG, 1);
        assertSkipOpensStartAtOnce(skip);
        // No dialog was shown at any point in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void houseAdClickLogsOneEventAndOpensItsRedirect() throws Exception {
        SkipActivity screen = skipScreen();
        store(screen, "Interstitial_1");
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(screen);
        Dialog ad = ShadowDialog.getLatestDialog();
        // Clicks on the ad's main area trigger its redirect.
        View image = ad.findViewById(R.id.FLFullVideo);
        image.performClick();
        Intent storePage = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        // The Interstitial_1 entry's redirect is a store page opened with ACTION_VIEW.
        assertEquals("market://details?id=com.example.promo.one", storePage.getDataString());
        // A second click on the same dialog adds no second click event.
        image.performClick();
        TestSupport.idle(4100);
        ad.findViewById(R.id.ImgClose).performClick(); // no second event for this dialog

        // A "Web" redirect (the Lottie entry, shown by the back ad) opens the SDK's web screen.
        store(screen, "Lottie_Interstitial");
        // The back ad shows the Lottie entry, whose image click opens AdsClickActivity.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.imgAd).performClick();
        Intent web = TestSupport.nextStarted();
        assertEquals(AdsClickActivity.class.getName(), web.getComponent().getClassName());
        // Building the web screen from the started intent carries the ad's extras into it, giving
        // the title and page checked next.
        AdsClickActivity page = Robolectric.buildActivity(AdsClickActivity.class, web).setup().get();
        assertEquals("Promo App", ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(server.url() + "files/promo.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // Waits for the second dialog's click event, which reaches the server asynchronously.
        TestSupport.waitFor(() -> server.events().stream().anyMatch(e -> e.get("AFMID").equals("102")));
        List<Map<String, String>> events = server.events();
        // Sorting the ids makes the check independent of arrival order: exactly one click event
        // for each dialog, with ids 101 and 102.
        assertEquals(Arrays.asList("101", "102"), events.stream().map(e -> e.get("AFMID")).sorted().collect(Collectors.toList()));
        for (Map<String, String> event : events) {
            assertEquals("Click", event.get("Action"));
            assertEquals(PKG, event.get("PackageName"));
        }
    }
}
