/*
 * Robolectric tests of SplashActivity's start-up: it fetches the app's record from the
 * ConfigServer, stores settings in AppPrefrence and promo apps in Common.sdkAdData, then after a
 * delay opens SkipActivity or StartActivity, or shows a maintenance dialog. launch() waits until
 * the install count reads "R", which the tests take as the mark that the record was processed.
 * sampleWith() copies the sample data with one text replaced, so a test can serve a changed
 * record.
 */
package com.taltavan.universaltvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.sdkData.AppPrefrence;
import com.taltavan.universaltvremote.sdk.SkipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    ConfigServer server;
    AppPrefrence appPrefrence;

    @Before
    public void setUp() {
        TestSupport.reset();
        appPrefrence = new AppPrefrence(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Null when no server was started or the test already stopped and cleared it.
        if (server != null) server.stop();
    }

    private SplashActivity launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only works when the record arrives; with no server the install count stays empty.
        TestSupport.waitFor(() -> appPrefrence.getInstallCount().equals("R"));
        return splash;
    }

    /** A data folder holding the sample record with one text replaced. */
    private File sampleWith(String from, String to) throws Exception {
        File dir = temp.newFolder();
        // Every occurrence of from is replaced in the copied JSON.
        String json = new String(Files.readAllBytes(new File(TestSupport.SAMPLE_DATA, TestSupport.RECORD).toPath()), StandardCharsets.UTF_8);
        // Files.write creates no folders, so the records folder is made first.
        new File(dir, "records").mkdirs();
        Files.write(new File(dir, TestSupport.RECORD).toPath(), json.replace(from, to).getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    @Test
    public void storesTheRecordAndOpensThePromoScreen() throws Exception {
        server = TestSupport.startServer(TestSupport.SAMPLE_DATA);
        SplashActivity splash = launch();

        assertEquals("on", appPrefrence.getAds_On_Off());
        assertEquals("false", appPrefrence.getCF());
        assertEquals(server.url() + "files/update.html", appPrefrence.getCURL());
        assertEquals("AM", appPrefrence.getAM_FB_Priority());
        // No adaptive banner id: the plain banner id stands in.
        assertEquals(appPrefrence.getAM1_Adaptive_Banner(), TestSupport.sampleRecord(server).getJsonData().getAm1Banner());
        assertEquals(TestSupport.sampleRecord(server).getJsonData().getAm1Interstitial(), appPrefrence.getAM1_INTERTITIAL());
        // 2 hotlinks, 3 cross-platform apps repeated 5 times, 1 account-wise app.
        assertEquals(2 + 3 * 5 + 1, Common.sdkAdData.size());
        assertEquals(3, SdkCommonPlace.getSdkAdsData(splash).getInterstitialAds().size());

        // The splash screen waits before moving on, so the clock is moved past that delay.
        TestSupport.idle(4000);
        assertEquals(SkipActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void maintenanceFlagShowsTheDialogWhoseButtonOpensTheStoredUrl() throws Exception {
        // CF set to true turns on the maintenance dialog.
        server = TestSupport.startServer(sampleWith("\"CF\": \"false\"", "\"CF\": \"true\""));
        SplashActivity splash = launch();
        // The dialog appears after the splash delay instead of navigation.
        TestSupport.idle(5000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The button opens the stored CURL in a browser with ACTION_VIEW and leaves the splash
        // screen open.
        dialog.findViewById(R.id.down).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(server.url() + "files/update.html", intent.getDataString());
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void unknownPackageGoesOnToTheStartScreen() throws Exception {
        // An empty data folder holds no record for the package.
        server = TestSupport.startServer(temp.newFolder());
        launch();
        TestSupport.idle(4000);
        assertEquals(StartActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // No record leaves the promo app list empty, and the splash goes on to StartActivity.
        assertTrue(Common.sdkAdData.isEmpty());
    }

    @Test
    public void noServerGoesOnToTheStartScreen() throws Exception {
        server = TestSupport.startServer(TestSupport.SAMPLE_DATA);
        // Stopping the server at once leaves nothing answering, so the request fails.
        server.stop();
        server = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor(() -> {
            // Each poll moves the clock 100 ms so the splash's delayed navigation can run while
            // the request fails, and stops once StartActivity is started.
            TestSupport.idle(100);
            Intent next = TestSupport.nextStarted();
            return next != null && next.getComponent().getClassName().equals(StartActivity.class.getName());
        });
        // The install count stays empty, since no record was processed.
        assertEquals("", appPrefrence.getInstallCount());
    }
}
