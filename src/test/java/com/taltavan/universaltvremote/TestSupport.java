package com.taltavan.universaltvremote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllInterstitialAdsPriority;
import com.sdk.ads.adsCode.AllPriorityBetaAds;
import com.sdk.ads.call.SDKAPIClient;
import com.sdk.ads.sdkData.SdkMainModel;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/** What the tests share: the config server of stubs/, the clock, and the statics a run leaves. */
public final class TestSupport {
    public static final File SAMPLE_DATA = new File("stubs/configserver/data");
    public static final String RECORD = "records/com.taltavan.universaltvremote.json";

    private TestSupport() {
    }

    /** Clears the process-wide state that one test would leave to the next in the same sandbox. */
    public static void reset() {
        // These lists are static, so without clearing them one test's promoted apps and saved
        // remotes would still be there in the next.
        Common.sdkAdData.clear();
        MainActivity.saveRemotes.clear();
        // The ad flags go back to false and the counter to 0, so every test starts from the same
        // ad state.
        SdkCommonPlace.closeFlag = false;
        AllAdsKeyPlace.NativeAddLoaded = 0;
        AllInterstitialAdsPriority.FBCreateLoadedFlag = false;
        AllInterstitialAdsPriority.FBCreateRequestFlag = false;
        AllPriorityBetaAds.FBCreateLoadedFlag = false;
        AllPriorityBetaAds.FBCreateRequestFlag = false;
        // Picasso.get() takes its context from this provider. The authority is the application id
        // followed by Picasso's own suffix.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.taltavan.universaltvremote.com.squareup.picasso");
    }

    /** Starts the config server over a data folder on a free port and points the SDK at it. */
    public static ConfigServer startServer(File dataDir) {
        ConfigServer server = new ConfigServer(dataDir).start(0);
        // BASE_URL is static, so it keeps pointing at this server until another start replaces it.
        SDKAPIClient.BASE_URL = server.url();
        return server;
    }

    /** The sample record as the server answers it, for tests that hand its parts to the SDK. */
    public static SdkMainModel sampleRecord(ConfigServer server) throws IOException {
        String json = new String(Files.readAllBytes(new File(SAMPLE_DATA, RECORD).toPath()), StandardCharsets.UTF_8);
        // The record holds "{{BASE}}" where a link needs the server, so its links reach this run's
        // port.
        return new Gson().fromJson(json.replace("{{BASE}}", server.url()), SdkMainModel.class);
    }

    /** Moves the paused main looper's clock on. */
    public static void idle(long millis) {
        // This runs the tasks that fall due within that much looper time, without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets real time pass (network, background threads) while the main looper runs, until true. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        // The wait is at most 500 × 20 ms, about 10 s, with the condition checked again after each
        // idle.
        for (int i = 0; i < 500 && !met; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue("timed out", met);
    }

    /** The next activity started by anything in the app, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
