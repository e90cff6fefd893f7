/*
 * Tests the main activity's navigation drawer and back handling against the synced menu. The first
 * test walks every drawer entry in menu order, checking its type and label, the fragment it shows,
 * and the activity title it sets. The news entry is the exception: it hands off to a browser
 * intent. The second test shows that the auction and quiz entries lead to the login screen until a
 * QR login is recorded. The third covers back presses: closing an open drawer, returning from a
 * room's programme to the map, and finishing from any other screen.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.pojo.DrawerItem;
import hu.caltelix.tbarhack.server.ConferenceServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Used to build the expected news address from the server's base URL.
     */
    private ConferenceServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void eachDrawerEntryOpensItsScreenWithItsTitle() {
        // Logging in first stops the auction and quiz entries from being replaced by the login
        // screen during the walk below.
        AppHost.qrLoggedIn("301");
        MainActivity main = AppHost.openMain();
        // Before any entry is chosen, the main activity opens on the conference screen.
        assertTrue(AppHost.shown(main) instanceof TemaitkFragment);
        // the stand-in's menu in its ord order: type, entry name, screen, title
        Object[][] entries = {
                {"conference", "Conference", TemaitkFragment.class, "DIGITAL HEALTH SYMPOSIUM"},
                {"program", "Programme", PresentationsFragment.class, main.getString(R.string.title_presentation)},
                {"speakers", "Speakers", ExpertsFragment.class, main.getString(R.string.title_speakers)},
                {"favourites", "Favourites", FavouritesFragment.class, main.getString(R.string.title_favourites)},
                {"location", "Venue", LocationFragment.class, main.getString(R.string.title_location)},
                {"exhibitors", "Exhibitors", ExhibitorsFragment.class, main.getString(R.string.title_exhibitor)},
                {"partners", "Sponsors", SponsorFragment.class, "SPONSORS"},
                {"arena", "Professionals arena", ArenaFragment.class, main.getString(R.string.title_pfarena)},
                {"licit", "Auction", AuctionFragment.class, "AUCTION"},
                {"quiz", "Quiz", QuizFragment.class, main.getString(R.string.title_quiz)},
                {"survey", "Survey", SurveyFragment.class, "Survey"},
                {"webview", "News", null, null},
                {"login", "Login", QrLoginFragment.class, "MY PROFILE"},
                {"settings", "Settings", SettingsFragment.class, main.getString(R.string.title_settings)}};
        // The drawer must hold exactly the listed entries, so an added or missing menu item fails
        // here before any screen is opened.
        ListView drawer = (ListView) main.findViewById(R.id.main_drawer_listView);
        assertEquals(entries.length, drawer.getCount());
        for (int i = 0; i < entries.length; i++) {
            DrawerItem item = (DrawerItem) drawer.getItemAtPosition(i);
            assertEquals(entries[i][0], item.fragment);
            assertEquals(entries[i][1], item.text);
            Fragment screen = AppHost.choose(main, item.fragment);
            // The news entry has no fragment. Choosing it starts an ACTION_VIEW intent for the
            // news page on the server, and the screen and title checks are skipped.
            if (entries[i][2] == null) {
                Intent browser = shadowOf(main).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, browser.getAction());
                assertEquals(mServer.getUrl() + "/media/news.html", browser.getDataString());
                continue;
            }
            // The entry type is passed as the failure message, so a mismatch names the entry it
            // came from.
            assertEquals(item.fragment, entries[i][2], screen.getClass());
            assertEquals(item.fragment, entries[i][3], main.getTitle().toString());
        }
    }

    @Test
    public void theAuctionAndTheQuizOpenTheLoginUntilLoggedIn() {
        MainActivity main = AppHost.openMain();

        assertTrue(AppHost.choose(main, "licit") instanceof QrLoginFragment);
        // The title becomes the login screen's own title, not the auction's.
        assertEquals("LOGIN", main.getTitle().toString());
        assertTrue(AppHost.choose(main, "quiz") instanceof QrLoginFragment);
        AppHost.qrLoggedIn("302");
        // Once the login is recorded, the same entry opens the auction on the already open
        // activity, with no need to reopen it.
        assertTrue(AppHost.choose(main, "licit") instanceof AuctionFragment);
    }

    @Test
    public void backClosesTheDrawerFirstAndLeavesARoomsProgrammeForTheMap() {
        MainActivity main = AppHost.openMain();
        DrawerLayout drawerLayout = (DrawerLayout) main.findViewById(R.id.main_drawerLayout);
        drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(main.isDrawerOpen());
        main.onBackPressed();
        // the drawer slides shut over the next frames, which Robolectric does not draw
        for (int i = 0; i < 100 && main.isDrawerOpen(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawerLayout.computeScroll();
        }
        assertFalse(main.isDrawerOpen());
        // The first back press only closes the drawer: the activity keeps running and the
        // conference screen stays.
        assertFalse(main.isFinishing());
        assertTrue(AppHost.shown(main) instanceof TemaitkFragment);

        // Opens room 2's programme the way a map pin does. Both the change and the back press are
        // posted, hence the idles, and back returns to the map with its title instead of leaving.
        main.openPresentationFragment(2);
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.shown(main) instanceof LocationFragment);
        assertEquals(main.getString(R.string.title_location), main.getTitle().toString());
        assertFalse(main.isFinishing());

        // A screen opened through the drawer has nothing to go back to, so back finishes the
        // activity.
        AppHost.choose(main, "program");
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
