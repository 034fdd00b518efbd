/*
 * Runs the app's promotion, more-apps and exit screens under Robolectric against a promoted-app
 * list filled directly into Common.sdkAdData, without the config server. Each test builds a
 * screen, reads the rows of its RecyclerView and taps them. The opened() helper then reads the
 * intent the tap started from the application's queue. Each test gets its shared statics cleared
 * first, since screens read the list when they are created.
 */
package com.taltavan.universaltvremote.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sdk.ads.sdkData.AllHotlink;
import com.taltavan.universaltvremote.Common;
import com.taltavan.universaltvremote.R;
import com.taltavan.universaltvremote.StartActivity;
import com.taltavan.universaltvremote.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {
    /**
     * Prefix of every store link the tests expect, followed by the package of the tapped or rated
     * app.
     */
    static final String STORE = "market://details?id=";

    @Before
    public void setUp() {
        // Without this, apps promoted in one test would still be in Common.sdkAdData for the next,
        // and the empty-list test would see rows.
        TestSupport.reset();
    }

    /** Promoted apps as the server's record lists them. */
    private static void promote(String... packages) {
        for (String p : packages) {
            // Gson fills the record from the same JSON keys the server's record uses, and the
            // shown name becomes "App " plus the package, which tapRow checks.
            Common.sdkAdData.add(new Gson().fromJson(
                    "{\"app_name\": \"App " + p + "\", \"package_name\": \"" + p + "\"}", AllHotlink.class));
        }
    }

    /** The app row shown at a position: checks its name and taps it. */
    private static void tapRow(Activity screen, int position, String packageName) {
        // Runs main-looper work due within 100 ms so the list has laid out its rows;
        // findViewHolderForAdapterPosition gives null for a row not yet bound.
        TestSupport.idle(100);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals("App " + packageName, ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString());
        // The click is on the main_click view inside the row, not on the row itself.
        row.findViewById(R.id.main_click).performClick();
    }

    private static String opened() {
        // Takes one intent off the started-activity queue, so two calls in a row check two
        // separate starts; a start that never happened fails here on null.
        Intent next = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    @Test
    public void promoScreenListsTheAppsOpensTheirStorePageAndSkipGoesToTheStartScreen() {
        promote("com.example.one", "com.example.two");
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(2, ((RecyclerView) skip.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Position 1 is the second app passed to promote, so the adapter keeps the list's order.
        tapRow(skip, 1, "com.example.two");
        assertEquals(STORE + "com.example.two", opened());

        skip.findViewById(R.id.skip).performClick();
        assertEquals(StartActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void moreAppsListsTheAppsAndOpensTheTappedOnesStorePage() {
        promote("com.example.one", "com.example.two");
        SkipMoreApp more = Robolectric.buildActivity(SkipMoreApp.class).setup().get();
        assertEquals(View.GONE, more.findViewById(R.id.txt_no_internet).getVisibility());
        tapRow(more, 1, "com.example.two");
        assertEquals(STORE + "com.example.two", opened());
    }

    @Test
    public void exitScreenListsTheAppsRatesThisAppIgnoresBackAndExitCloses() {
        promote("com.example.one");
        ThankYou thanks = Robolectric.buildActivity(ThankYou.class).setup().get();
        assertEquals(View.GONE, thanks.findViewById(R.id.txt_no_internet).getVisibility());
        tapRow(thanks, 0, "com.example.one");
        assertEquals(STORE + "com.example.one", opened());
        // Both rate buttons must open this app's own store page, not a promoted one.
        thanks.findViewById(R.id.rateus).performClick();
        assertEquals(STORE + "com.taltavan.universaltvremote", opened());
        thanks.findViewById(R.id.rate).performClick();
        assertEquals(STORE + "com.taltavan.universaltvremote", opened());

        // Back on the exit screen starts nothing and leaves it open; only the exit button finishes
        // it.
        thanks.onBackPressed();
        assertNull(TestSupport.nextStarted());
        assertFalse(thanks.isFinishing());
        thanks.findViewById(R.id.exit).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void withNoPromotedAppsMoreAppsAndExitShowTheNoInternetMessage() {
        // With an empty promoted list both screens set no adapter at all, rather than an empty
        // one, and show the no-internet text.
        for (Class<? extends Activity> screen : Arrays.asList(SkipMoreApp.class, ThankYou.class)) {
            Activity shown = Robolectric.buildActivity(screen).setup().get();
            assertEquals(View.VISIBLE, shown.findViewById(R.id.txt_no_internet).getVisibility());
            assertNull(((RecyclerView) shown.findViewById(R.id.recycler_view)).getAdapter());
        }
    }

    @Test
    public void withoutAStoreAppRateUsOpensTheWebStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.taltavan.universaltvremote"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web link resolves, to this made-up browser, so the recorded start is the
        // fallback.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);

        ThankYou thanks = Robolectric.buildActivity(ThankYou.class).setup().get();
        thanks.findViewById(R.id.rateus).performClick();
        assertEquals(web.getDataString(), opened());
    }
}
