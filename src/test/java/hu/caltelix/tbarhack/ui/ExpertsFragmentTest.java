/*
 * Tests the speakers list and the speaker detail screen against data synced in a chosen language.
 * Unlike the other UI tests, setUp only resets state and starts the server, so each test calls
 * sync with its language first. That way the stored names, companies and positions come back in
 * that language. The list is reached through the drawer, and each detail screen is built from the
 * intent that the list or the detail page started. The last check builds a detail screen for a
 * speaker id that is not stored.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.widget.ListView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.ProgramAdapter;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.ExpertDAO;
import hu.caltelix.tbarhack.service.SyncMenuDataService;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static hu.caltelix.tbarhack.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpertsFragmentTest {

    /**
     * Kept from openSpeakers so a test can read the intents that the main activity started after a
     * row was clicked.
     */
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /**
     * The language is stored before either service runs. The menu sync then runs before the server
     * data sync, and every test depends on that sequence.
     */
    private static void sync(int language) throws Exception {
        PrefManager.getInstance().setLanguage(language);
        AppHost.runService(SyncMenuDataService.class);
        AppHost.runService(SyncServerDataService.class);
    }

    /** Opens the speakers entry of the drawer and returns the list. */
    private ListView openSpeakers() {
        mMain = AppHost.openMain();
        return (ListView) AppHost.choose(mMain, "speakers").getView().findViewById(R.id.speakers_speakersListView);
    }

    @Test
    public void speakersAreListedByLastNameInHungarianAndByFirstNameInEnglish() throws Exception {
        // Language 1 yields the Hungarian texts asserted below. Changing a managed Realm object,
        // as the next lines do, is only allowed between beginTransaction and commitTransaction.
        sync(1);
        // a speaker without a position shows none
        ExpertDAO.getInstance().getRealm().beginTransaction();
        ExpertDAO.getInstance().findById(3).realmSet$position("");
        ExpertDAO.getInstance().getRealm().commitTransaction();
        ListView list = openSpeakers();
        // In Hungarian the surname is shown first and the list is sorted by it.
        assertEquals(Arrays.asList("Kiss Éva", "Miller Sarah", "Tóth Gábor"), AppHost.texts(list, R.id.list_item_expert_nameTv));
        assertEquals(Arrays.asList("Városi Kórház", "Észak-Londoni Egyetem", "Egészségügyi Informatikai Intézet"),
                AppHost.texts(list, R.id.list_item_expert_companyTv));
        // The speaker whose position was emptied has null in the position column, so that row
        // shows no position text.
        assertEquals(Arrays.asList("főorvos", null, "kutató"), AppHost.texts(list, R.id.list_item_expert_positionTv));

        // Only the stored language changes here, with no new sync. The names are then shown first
        // name first and sorted that way, so the name starting with G comes before the one
        // starting with S.
        PrefManager.getInstance().setLanguage(2);
        List<String> english = AppHost.texts(openSpeakers(), R.id.list_item_expert_nameTv);
        assertTrue(english.indexOf("Gábor Tóth") < english.indexOf("Sarah Miller"));
    }

    @Test
    public void speakerDetailShowsProfileAndProgrammesAndOpensProgrammeAndImage() throws Exception {
        // Language 2 yields the English texts that the detail screen is checked against.
        sync(2);
        ListView list = openSpeakers();
        // The row is found by the index of its name in the shown list, so the click does not
        // depend on the sort order.
        list.performItemClick(null, AppHost.texts(list, R.id.list_item_expert_nameTv).indexOf("Éva Kiss"), 0);
        Intent next = shadowOf(mMain).getNextStartedActivity();
        ExpertDetailActivity detail = Robolectric.buildActivity(ExpertDetailActivity.class, next).setup().get();
        assertEquals("Éva Kiss", text(detail, R.id.speaker_detail_nameTv));
        assertEquals("City Hospital", text(detail, R.id.speaker_detail_companyTv));
        assertEquals("Head physician", text(detail, R.id.speaker_detail_positionTv));
        assertEquals("Internist, head of the hospital's telemedicine programme.", text(detail, R.id.speaker_detail_descriptionTv));

        // one programme on each of the three days, under the day headers
        ListView programs = (ListView) detail.findViewById(R.id.speaker_detail_programlistView);
        ProgramAdapter adapter = (ProgramAdapter) programs.getAdapter();
        // The adapter groups the speaker's programmes by day, one section per day. With one
        // programme on each of three days there are three sections, and positions 0 to 2 hold
        // programmes 101, 103 and 106.
        assertEquals(3, adapter.getSections().length);
        assertEquals(Arrays.asList(101, 103, 106),
                Arrays.asList(adapter.getItem(0).getId(), adapter.getItem(1).getId(), adapter.getItem(2).getId()));

        // Position 1 is the middle day's programme, 103, and its title is what the presentation
        // screen then shows.
        programs.performItemClick(null, 1, 0);
        Intent program = shadowOf(detail).getNextStartedActivity();
        PresentationDetailActivity presentation = Robolectric.buildActivity(PresentationDetailActivity.class, program).setup().get();
        assertEquals("Telemedicine in general practice", text(presentation, R.id.presentation_detail_nameTv));

        detail.findViewById(R.id.speaker_detail_profilIv).performClick();
        Intent image = shadowOf(detail).getNextStartedActivity();
        assertTrue(image.getStringExtra("url").endsWith("/media/photo.png"));
        ExpertProfileImageActivity profile = Robolectric.buildActivity(ExpertProfileImageActivity.class, image).setup().get();
        assertEquals("Éva Kiss", text(profile, R.id.image_nameTv));

        // a speaker no longer stored has no picture to open
        ExpertDetailActivity unknown = Robolectric.buildActivity(ExpertDetailActivity.class,
                new Intent(detail, ExpertDetailActivity.class).putExtra("speaker", 99)).setup().get();
        // Id 99 matches no stored speaker. The screen is still built, and tapping the picture
        // starts no activity.
        unknown.findViewById(R.id.speaker_detail_profilIv).performClick();
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }
}
