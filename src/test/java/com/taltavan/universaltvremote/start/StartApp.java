/*
 * Starts the app in a Robolectric sandbox, from main or from any JUnit runner, and saves what a
 * user would see step by step. The single test drives time in fixed steps, alternating real sleeps
 * with advances of the main looper's virtual clock. Each step captures a newly shown dialog and
 * opens one activity from the application's start queue. show() is the only writer of the output;
 * the count field numbers its files in the order screens are reached.
 */
package com.taltavan.universaltvremote.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.ads.call.SDKAPIClient;
import com.squareup.picasso.PicassoProvider;
import com.taltavan.universaltvremote.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import configserver.ConfigServer;

/**
 * The start command (README): does the phone's part and no more. It starts the config server of
 * stubs/ on a free port, points the SDK at it, launches SplashActivity under AppController, lets
 * time run, follows each activity that is started, and prints every screen (and shown dialog) it
 * reaches as a view tree and a PNG in target/screens. Not a test: surefire skips this name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The screens.dir system property overrides the output folder.
     */
    static final File DIR = new File(System.getProperty("screens.dir", "target/screens"));
    int count;

    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner build its sandbox; main then exits
        // 0 on success and 1 on any failure.
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.out.println(result.wasSuccessful() ? "start OK" : "start FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Port 0 asks for any free port; server.url() reports the one taken.
        ConfigServer server = new ConfigServer(new File("stubs/configserver/data")).start(0);
        SDKAPIClient.BASE_URL = server.url();
        System.out.println("config server at " + server.url());
        // Picasso.get() takes its context from this provider, registered under the app's package
        // plus .com.squareup.picasso.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.taltavan.universaltvremote.com.squareup.picasso");
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(activity);
        Dialog shownDialog = null;
        // 40 steps of 100 ms real sleep and 500 ms looper time come to about 4 s of wall time and
        // 20 s of app time. The sleep lets network and background threads progress; the looper
        // advance fires delayed posts such as splash timers.
        for (int step = 0; step < 40; step++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked, so of two shown within one step only the later is
            // saved. Comparing with the last saved one stops a dialog still showing from being
            // saved again each step.
            if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                shownDialog = dialog;
                show("dialog over " + activity.getClass().getSimpleName(), dialog.getWindow().getDecorView());
            }
            // One intent is taken per step; further starts wait for later steps.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The class is loaded through this class's own loader, the sandbox one, and the
                // intent is passed so the activity sees its extras.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName(), true, getClass().getClassLoader()).asSubclass(Activity.class),
                        next).setup().get();
                show(activity);
            } else if (next != null) {
                System.out.println("=== outside the app: " + next);
            }
        }
        for (java.util.Map<String, String> event : server.events()) System.out.println("event log: " + event);
        server.stop();
    }

    private void show(Activity activity) throws Exception {
        // Images load on background threads: let them arrive before the screen is saved.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void show(String name, View root) throws IOException {
        // For example, the third capture, named "dialog over SplashActivity", becomes
        // 03-dialog-over-SplashActivity.
        String file = String.format("%02d-%s", ++count, name.replaceAll("[^A-Za-z0-9]+", "-"));
        System.out.println("=== screen " + file);
        dump(root, "  ");
        // Bitmap.createBitmap throws on a zero size, so a view not yet laid out still gets a 1×1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // The canvas gets real pixels because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        DIR.mkdirs();
        File png = new File(DIR, file + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // A hidden or gone view is skipped with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids without a resource entry, such as generated ones, throw here; the view is
                // then printed without a name.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        // Width and height are in pixels as last laid out.
        System.out.println(line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']'));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
