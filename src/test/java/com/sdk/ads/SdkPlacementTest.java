/*
 * Checks the house-ad placements under Robolectric against a local config server that serves the
 * sample data. Before each test, the ad data from that server is stored and ads are switched on.
 * The tests then check titles, visibility, click targets, placeholders and the dialog ad. The
 * server, a plain activity and the preference wrapper are shared by all tests, and the server is
 * stopped after each one.
 */
package com.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AppPrefrence;
import com.taltavan.universaltvremote.BrandTvList;
import com.taltavan.universaltvremote.MainActivity;
import com.taltavan.universaltvremote.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import configserver.ConfigServer;

/** The house-ad placements, as the app's screens and other callers place them. */
@RunWith(RobolectricTestRunner.class)
public class SdkPlacementTest {
    ConfigServer server;
    Activity activity;
    AppPrefrence prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        server = TestSupport.startServer(TestSupport.SAMPLE_DATA);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Stores the sample record's ad data through the SDK init so placements find the house
        // ads; the package name and 1 are passed as they stand.
        new SDKInitForServerData(activity, TestSupport.sampleRecord(server).getAds(), "com.taltavan.universaltvremote", 1);
        prefs = new AppPrefrence(activity);
        // Tests that need ads off switch them off themselves.
        prefs.setAds_On_Off("on");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String title(View group) {
        return ((TextView) group.findViewById(R.id.txtTitle)).getText().toString();
    }

    /** The text of the default container, the "Ad" placeholder. */
    private static String placeholder(ViewGroup group) {
        // Reads the first child of the group's first child as text, so it depends on the default
        // container's layout.
        return ((TextView) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /**
     * setup() takes the screen through onCreate to resumed, so it places its ads as it would on a
     * device.
     */
    private static Activity screen(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void screensShowTheHouseAdWithAdsOnAndHideBothGroupsWithAdsOff() {
        Activity main = screen(MainActivity.class);
        Activity brands = screen(BrandTvList.class);
        assertEquals("Promo App", title(main.findViewById(R.id.adsContainer)));
        assertEquals(View.GONE, main.findViewById(R.id.rlBanner).getVisibility());
        assertEquals("Promo App", title(brands.findViewById(R.id.adsContainer)));
        assertEquals(View.GONE, brands.findViewById(R.id.bannerLayout).getVisibility());

        // Fresh screens are built after the switch so that they read the new flag.
        prefs.setAds_On_Off("off");
        main = screen(MainActivity.class);
        brands = screen(BrandTvList.class);
        assertEquals(View.GONE, main.findViewById(R.id.adsContainer).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rlBanner).getVisibility());
        assertEquals(View.GONE, brands.findViewById(R.id.adsContainer).getVisibility());
        assertEquals(View.GONE, brands.findViewById(R.id.bannerLayout).getVisibility());
    }

    @Test
    public void onlySdkPlacementsGiveTheHouseViews() {
        FrameLayout group = new FrameLayout(activity);
        // 4 wraps to the second house ad, the only one that redirects to the web screen.
        AllCommonAds.OnlySdkNative(activity, group, 4);
        // Clicks the view that the placement added; it must start AdsClickActivity with the
        // server's promo page as the url extra.
        group.getChildAt(0).performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals(AdsClickActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.url() + "files/promo.html", intent.getStringExtra("url"));

        // Each later placement reuses the same group and is checked through its title view.
        AllCommonAds.OnlySdkNativeBanner(activity, group);
        assertEquals("Promo App", title(group));
        AllCommonAds.OnlySdkBanner(activity, group);
        assertEquals("Promo App", title(group));
        AllCommonAds.OnlySdkProductNativeAds(activity, group);
        // The product placement fills recyclerView with 3 items from the sample data.
        assertEquals(3, ((RecyclerView) group.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void placementsShowThePlaceholderWhenAdsAreOffOrThereAreNoHouseAds() {
        FrameLayout group = new FrameLayout(activity);
        prefs.setAds_On_Off("off");
        AllCommonAds.OnlySdkNative(activity, group, 0);
        assertEquals("Ad", placeholder(group));
        AllCommonAds.OnlySdkNativeBanner(activity, group);
        assertEquals("Ad", placeholder(group));
        AllCommonAds.OnlySdkProductNativeAds(activity, group);
        assertEquals("Ad", placeholder(group));
        // With ads off, no dialog is created at all.
        AllCommonAds.SdkDialogAds(activity, 0);
        assertNull(ShadowDialog.getLatestDialog());

        prefs.setAds_On_Off("on");
        // Clearing the stored data gives the placeholder even with ads on.
        new Shared(activity).setDashboardAPIData("");
        AllCommonAds.OnlySdkNative(activity, group, 0);
        assertEquals("Ad", placeholder(group));
        AllCommonAds.OnlySdkBanner(activity, group);
        assertEquals("Ad", placeholder(group));
    }

    @Test
    public void dialogAdClosesAndItsClickLogsOneEventAndOpensItsGroupsTarget() throws Exception {
        AllCommonAds.SdkDialogAds(activity, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The click opens a market link for the promoted package and posts one Click event
        // carrying the ad's AFMID and this app's package name.
        dialog.findViewById(R.id.flAd).performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.promo.one", intent.getDataString());
        // The event arrives asynchronously, so the test waits until the server holds any event
        // before counting them.
        TestSupport.waitFor(() -> !server.events().isEmpty());
        assertEquals(1, server.events().size());
        Map<String, String> event = server.events().get(0);
        assertEquals("201", event.get("AFMID"));
        assertEquals("Click", event.get("Action"));
        assertEquals("com.taltavan.universaltvremote", event.get("PackageName"));

        dialog.findViewById(R.id.ImgClose).performClick();
        assertFalse(dialog.isShowing());
    }
}
