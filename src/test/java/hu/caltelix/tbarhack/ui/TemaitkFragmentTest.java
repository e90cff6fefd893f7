/*
 * Robolectric tests of the conference overview that MainActivity shows first, and of the survey
 * page. The first test reads the title, the description and the organizer link from the synced
 * data, follows the link, then checks that the survey WebView loads the server's survey page. The
 * second test edits the Realm conference row before MainActivity is opened: it empties the URL and
 * clears the short name. It checks that the link row is hidden and does nothing when clicked, and
 * that the title falls back to the app's name.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bluejamesbond.text.DocumentView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.Conference;
import hu.caltelix.tbarhack.server.ConferenceServer;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The conference overview and the survey page that reads the link it stores. */
@RunWith(RobolectricTestRunner.class)
public class TemaitkFragmentTest {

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
    public void overviewShowsTheConferenceAndTheSurveyLoadsItsPage() {
        MainActivity main = AppHost.openMain();
        // AppHost.shown returns the fragment on screen when MainActivity opens, which is the
        // overview.
        View overview = AppHost.shown(main).getView();
        assertEquals("SPRING SYMPOSIUM ON DIGITAL HEALTH",
                AppHost.text(overview, R.id.tematik_main_title));
        assertTrue(((DocumentView) overview.findViewById(R.id.tsymposium_descriptionTv)).getText().toString()
                .startsWith("A three-day conference for doctors"));
        View link = overview.findViewById(R.id.tsymposium_linkLl);
        assertEquals(View.VISIBLE, link.getVisibility());
        assertEquals("https://www.example.org/digital-health",
                AppHost.text(overview, R.id.tsymposium_organizerLinkTv));
        // A click on the link row starts an ACTION_VIEW intent carrying the conference URL.
        link.performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/digital-health", browser.getDataString());

        SurveyFragment survey = (SurveyFragment) AppHost.choose(main, "survey");
        WebView page = (WebView) survey.getView().findViewById(R.id.survey_webView);
        // The server replaces "{base}" in the data with its own URL, so the expected page address
        // depends on the port the server bound.
        assertEquals(mServer.getUrl() + "/media/survey.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void linkRowIsHiddenWhenTheConferenceHasNoUrlAndTheAppsNameTitlesOneWithoutShortName() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The Realm writes need a transaction, and they are made before openMain, so the screens
        // read the changed row.
        realm.where(Conference.class).findFirst().realmSet$url("");
        realm.where(Conference.class).findFirst().realmSet$nameshort(null);
        realm.commitTransaction();
        MainActivity main = AppHost.openMain();
        View link = AppHost.shown(main).getView().findViewById(R.id.tsymposium_linkLl);
        assertEquals(View.GONE, link.getVisibility());
        // The hidden row still takes the click, but no activity is started.
        link.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // With no short name, the activity's title is the app's name.
        assertEquals(main.getString(R.string.app_name), main.getTitle().toString());
    }
}
