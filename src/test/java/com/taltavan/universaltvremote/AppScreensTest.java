/*
 * Robolectric tests of the app's own screens: the start screen, the home list of saved remotes,
 * the brand list with its search, the pairing flow from ConnectionMode through ProgressActivity,
 * TestRemote and RenameActivity to RemoteActivity, and opening a saved remote. Screens share state
 * through TinyDB under "key_remote_save", which save() appends to before a screen reads it. open()
 * checks the next started intent names the expected screen and builds that screen from it, so
 * extras such as "position" travel from screen to screen as on a device.
 */
package com.taltavan.universaltvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.taltavan.universaltvremote.sdk.SkipMoreApp;
import com.taltavan.universaltvremote.sdk.ThankYou;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * The home screen must ask for all three of these when they are not granted.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    TinyDB tinyDB;

    @Before
    public void setUp() {
        TestSupport.reset();
        // Built on the application context, the same storage the screens read the saved remotes
        // from.
        tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
    }

    /** Checks that the app started this screen and opens it with the intent it was started with. */
    static <T extends Activity> T open(Class<T> screen) {
        Intent next = TestSupport.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the started intent hands its extras to the new screen.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The shown row at an adapter position of a screen's list. */
    static View row(Activity screen, int listId, int position) {
        // The idle lets the list lay out, since findViewHolderForAdapterPosition returns null for
        // a row not laid out yet.
        TestSupport.idle(100);
        RecyclerView list = screen.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void save(String... names) {
        // Reads the stored list and appends, so earlier remotes stay and new names keep their
        // order after them.
        ArrayList<SaveRemote> remotes = tinyDB.getAdListObject_SaveModel("key_remote_save");
        for (String name : names) {
            SaveRemote remote = new SaveRemote();
            remote.setCompany_name(name);
            remotes.add(remote);
        }
        tinyDB.putAdListObject("key_remote_save", remotes);
    }

    /** Moves the clock on frame by frame, so animations run as on a phone. */
    private static void frames(long millis) {
        // 20 ms steps, so frames(3800) runs 190 separate idles and animations advance one frame at
        // a time.
        for (long t = 0; t < millis; t += 20) TestSupport.idle(20);
    }

    private static int items(Activity screen, int listId) {
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void startScreenOpensHomeMoreAppsAndOnBackTheExitScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start).performClick();
        open(MainActivity.class);
        start.findViewById(R.id.moreApps).performClick();
        open(SkipMoreApp.class);
        // Back on the start screen opens ThankYou rather than finishing the start screen.
        start.onBackPressed();
        open(ThankYou.class);
        assertFalse(start.isFinishing());
    }

    @Test
    public void homeShowsTheSavedRemotesAsksForPermissionsAndAddOpensTheBrandList() {
        save("Bedroom", "Kitchen");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, items(home, R.id.recyclerView));
        // Row 1 is the second saved name, so rows follow the stored order.
        assertEquals("Kitchen", text(row(home, R.id.recyclerView, 1)));
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(PERMISSIONS)));
        home.findViewById(R.id.add).performClick();
        // Add opens the brand list, which holds 75 brands.
        assertEquals(75, items(open(BrandTvList.class), R.id.recyclerView));
    }

    @Test
    public void homeAsksNothingWhenThePermissionsAreGranted() {
        // With every permission granted beforehand, the home screen requests none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void aRemoteSavedWhileAwayShowsOnReturnHome() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, items(home.get(), R.id.recyclerView));
        // Pausing and stopping before saving, then restarting and resuming, checks the list
        // reloads from TinyDB on return.
        home.pause().stop();
        save("Bedroom");
        home.restart().resume();
        assertEquals("Bedroom", text(row(home.get(), R.id.recyclerView, 0)));
    }

    @Test
    public void aTappedBrandOpensConnectionModeShowingThatBrand() {
        BrandTvList brands = Robolectric.buildActivity(BrandTvList.class).setup().get();
        assertEquals(75, items(brands, R.id.recyclerView));
        row(brands, R.id.recyclerView, 2).performClick();
        ConnectionMode mode = open(ConnectionMode.class);
        // The tapped row's adapter position travels as "position", here 2, and ConnectionMode
        // shows that brand.
        assertEquals(2, mode.getIntent().getIntExtra("position", -1));
        assertEquals("Akai", text(mode.findViewById(R.id.textview)));
    }

    @Test
    public void searchFiltersCaseInsensitivelyAsTheUserTypesAndTheTapFollowsTheFilteredList() throws Exception {
        BrandTvList brands = Robolectric.buildActivity(BrandTvList.class).setup().get();
        SearchView search = brands.findViewById(R.id.search);
        // The query is not submitted, so filtering follows the typed text alone; uppercase "SON"
        // matches "son" inside the five names.
        search.setQuery("SON", false);
        // Polls because the filter result is published asynchronously.
        TestSupport.waitFor(() -> items(brands, R.id.recyclerView) == 5);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 5; i++) shown.add(text(row(brands, R.id.recyclerView, i)));
        assertEquals(Arrays.asList("Emerson", "Palsonic", "Panasonic", "Sony", "Thomson"), shown);

        // Row 3 of the filtered list is Sony, and ConnectionMode shows Sony, so the tap maps to
        // the filtered list rather than the full one.
        row(brands, R.id.recyclerView, 3).performClick();
        assertEquals("Sony", text(open(ConnectionMode.class).findViewById(R.id.textview)));

        // Clearing the query brings back all 75 brands.
        search.setQuery("", false);
        TestSupport.waitFor(() -> items(brands, R.id.recyclerView) == 75);
    }

    @Test
    public void pairingGoesThroughProgressAndTestToRenameWhichSavesAndOpensTheRemote() {
        // Frames then come only as the test moves the clock, instead of moving it themselves.
        ShadowChoreographer.setPaused(true);
        save("Bedroom");
        BrandTvList brands = Robolectric.buildActivity(BrandTvList.class).setup().get();
        // Row 5 of the full list is Bose.
        row(brands, R.id.recyclerView, 5).performClick();
        ConnectionMode mode = open(ConnectionMode.class);
        assertEquals("Bose", text(mode.findViewById(R.id.textview)));
        mode.findViewById(R.id.next).performClick();

        ProgressActivity progress = open(ProgressActivity.class);
        // After 3800 ms of frames the progress is below 100 and neither done nor next is visible.
        frames(3800);
        assertTrue(((CircleProgressBar) progress.findViewById(R.id.custom_progress4)).getProgress() < 100);
        assertNotEquals(View.VISIBLE, progress.findViewById(R.id.done).getVisibility());
        assertNotEquals(View.VISIBLE, progress.findViewById(R.id.next).getVisibility());
        // 400 ms more, 4200 ms in all, brings progress to 100 and shows both buttons.
        frames(400);
        assertEquals(100, ((CircleProgressBar) progress.findViewById(R.id.custom_progress4)).getProgress());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.done).getVisibility());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.next).getVisibility());
        progress.findViewById(R.id.next).performClick();

        TestRemote test = open(TestRemote.class);
        // The brand position picked in the list reaches the test screen unchanged.
        assertEquals(5, test.getIntent().getIntExtra("position", -1));
        assertEquals("Bose", text(test.findViewById(R.id.textview)));
        test.findViewById(R.id.next).performClick();

        RenameActivity rename = open(RenameActivity.class);
        assertEquals(5, rename.getIntent().getIntExtra("position", -1));
        EditText name = rename.findViewById(R.id.edittext);
        // The name field starts with the brand name.
        assertEquals("Bose", name.getText().toString());
        name.setText("Living room");
        rename.findViewById(R.id.next).performClick();

        RemoteActivity remote = open(RemoteActivity.class);
        assertEquals("Living room", text(remote.findViewById(R.id.textview)));
        List<String> saved = new ArrayList<>();
        for (SaveRemote r : tinyDB.getAdListObject_SaveModel("key_remote_save")) saved.add(r.getCompany_name());
        // The new remote is stored after the one already saved.
        assertEquals(Arrays.asList("Bedroom", "Living room"), saved);
    }

    @Test
    public void aTappedSavedRemoteOpensItsRemoteTitledWithItsName() {
        save("Bedroom", "Kitchen");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(home, R.id.recyclerView, 1).performClick();
        RemoteActivity1 remote = open(RemoteActivity1.class);
        // The tapped home row's position, 1, is passed on, and the remote screen is titled with
        // that saved name.
        assertEquals(1, remote.getIntent().getIntExtra("position", -1));
        assertEquals("Kitchen", text(remote.findViewById(R.id.textview)));
    }
}
