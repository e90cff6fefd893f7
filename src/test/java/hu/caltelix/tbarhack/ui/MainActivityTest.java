package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import github.nisrulz.qreader.QREader;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.model.Menu;
import hu.caltelix.tbarhack.pojo.DrawerItem;
import hu.caltelix.tbarhack.server.ConferenceServer;
import hu.caltelix.tbarhack.service.SyncAuctionDataService;
import hu.caltelix.tbarhack.service.SyncMenuDataService;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ConferenceServer mServer;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        mServer = AppHost.startServer();
        AppHost.runService(SyncMenuDataService.class);
        AppHost.runService(SyncServerDataService.class);
        AppHost.runService(SyncAuctionDataService.class);
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** The main screen with its data synced; shared with the other screen tests of this package. */
    static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses the drawer entry of the menu type as a user would; returns the screen shown. */
    static Fragment choose(MainActivity main, String type) {
        ListView drawer = (ListView) main.findViewById(R.id.main_drawer_listView);
        for (int i = 0; i < drawer.getCount(); i++) {
            if (type.equals(((DrawerItem) drawer.getItemAtPosition(i)).fragment)) {
                drawer.performItemClick(null, i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return shown(main);
            }
        }
        throw new AssertionError("no drawer entry " + type);
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout);
    }

    @Test
    public void eachDrawerEntryOpensItsScreenWithItsTitle() {
        MainActivity main = openMain();
        assertTrue(shown(main) instanceof TemaitkFragment);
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
                {"login", "Login", QrLoginFragment.class, "LOGIN"},
                {"settings", "Settings", SettingsFragment.class, main.getString(R.string.title_settings)}};
        ListView drawer = (ListView) main.findViewById(R.id.main_drawer_listView);
        assertEquals(entries.length, drawer.getCount());
        for (int i = 0; i < entries.length; i++) {
            DrawerItem item = (DrawerItem) drawer.getItemAtPosition(i);
            assertEquals(entries[i][0], item.fragment);
            assertEquals(entries[i][1], item.text);
            Fragment screen = choose(main, item.fragment);
            if (entries[i][2] == null) {
                Intent browser = shadowOf(main).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, browser.getAction());
                assertEquals(mServer.getUrl() + "/media/news.html", browser.getDataString());
                continue;
            }
            assertEquals(item.fragment, entries[i][2], screen.getClass());
            assertEquals(item.fragment, entries[i][3], main.getTitle().toString());
        }
    }

    @Test
    public void protectedEntryOpensTheLoginUntilLoggedIn() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Menu.class).equalTo("type", "quiz").findFirst().realmSet$isProtected(1);
        realm.commitTransaction();
        MainActivity main = openMain();

        Fragment login = choose(main, "quiz");
        assertTrue(login instanceof QrLoginFragment);
        assertEquals("LOGIN", main.getTitle().toString());
        login.getView().findViewById(R.id.login_loginBt).performClick();
        assertEquals(1, QREader.scan("TSQR-301-ANNA"));
        AppHost.idleUntil(() -> PrefManager.getInstance().isLoggedIn());
        assertTrue(choose(main, "quiz") instanceof QuizFragment);
    }

    @Test
    public void backClosesTheDrawerFirstAndLeavesARoomsProgrammeForTheMap() {
        MainActivity main = openMain();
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
        assertFalse(main.isFinishing());
        assertTrue(shown(main) instanceof TemaitkFragment);

        main.openPresentationFragment(2);
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof LocationFragment);
        assertEquals(main.getString(R.string.title_location), main.getTitle().toString());
        assertFalse(main.isFinishing());

        choose(main, "program");
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
