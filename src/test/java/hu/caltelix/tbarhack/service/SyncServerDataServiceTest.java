/*
 * Runs SyncServerDataService against AppHost's server and checks every DAO it fills: row counts,
 * sample texts in the stored language, and the flag PrefManager keeps for a finished sync. Other
 * tests show three further behaviours. A second sync keeps values the user set locally. A Day's
 * date-and-day text follows the device locale. With the server stopped, the splash screen still
 * leads to MainActivity on the stored data. Each test resets the app state and starts the server
 * first.
 */
package hu.caltelix.tbarhack.service;

import android.content.Intent;
import android.widget.ListView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.*;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.Quiz;
import hu.caltelix.tbarhack.ui.MainActivity;
import hu.caltelix.tbarhack.ui.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyncServerDataServiceTest {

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
     * A plain helper so every DAO's row count is read the same way. It only needs the BaseDAO
     * type.
     */
    private static long count(BaseDAO<?> dao) {
        return dao.count();
    }

    /** The date and weekday of programme 103, which is today on the stand-in's calendar. */
    private static String today(Locale locale) {
        Program program = ProgramDAO.getInstance().findById(103);
        // The text is built as the programme's simple date, a space and the full weekday name of
        // its start date in the given locale. A Day's getDateAndDay is expected to match this
        // exact text.
        return program.getSimple_date() + " " + new SimpleDateFormat("EEEE", locale).format(program.getStart_date());
    }

    @Test
    public void fillsEveryTableInTheStoredLanguage() throws Exception {
        // Language 2 brings the English texts that the assertions below compare against.
        PrefManager.getInstance().setLanguage(2);
        AppHost.runService(SyncServerDataService.class);

        // The synced flag is set only once the whole sync has completed.
        assertTrue(PrefManager.getInstance().getServerDataIsSynced());
        assertEquals("Spring Symposium on Digital Health", ConferenceDAO.getInstance().findAll().get(0).getName());
        assertEquals(3, count(QuizDAO.getInstance()));
        assertEquals("Main hall", RoomDAO.getInstance().findById(1).getName());
        assertEquals("Opening: ten years of digital health", ProgramDAO.getInstance().findById(101).getName());
        assertEquals(6, count(ProgramDAO.getInstance()));
        assertEquals(3, count(QuestionDAO.getInstance()));
        assertEquals(8, count(AnswerDAO.getInstance()));
        assertEquals(2, count(DownloadDAO.getInstance()));
        assertEquals("Technology", SectionDAO.getInstance().findById(2).getName());
        assertEquals(9, count(ProgramsExpertDAO.getInstance()));
        assertEquals(3, count(DayDAO.getInstance()));
        // Day 1 and programme 103 share a date, so the day's label must equal the text built from
        // the programme in Locale.US.
        assertEquals(today(Locale.US), DayDAO.getInstance().findById(1).getDateAndDay());
        assertEquals("Éva Kiss", ExpertDAO.getInstance().findById(1).getFullName());
        assertEquals("Home monitoring devices with their clinical dashboard. Stand 3.", ExhibitorDAO.getInstance().findById(1).getDescription());
        assertEquals(3, count(SponsorDAO.getInstance()));
        assertEquals("Main sponsor", SponsorTypeDAO.getInstance().findById(1).realmGet$name());
        // Arena 1 owns three of the five stored slots. This shows the sync links slots to their
        // arena, not just stores them.
        assertEquals(3, ProfessionalsArenaDAO.getInstance().findById(1).getTimes().size());
        assertEquals(5, count(TimesDAO.getInstance()));
        assertEquals("Map of the first floor rooms", LocationDAO.getInstance().findById(1).realmGet$description());
    }

    @Test
    public void languageOneBringsTheHungarianTexts() throws Exception {
        PrefManager.getInstance().setLanguage(1);
        AppHost.runService(SyncServerDataService.class);

        assertEquals("Tavaszi Szimpózium a Digitális Egészségügyről", ConferenceDAO.getInstance().findAll().get(0).getName());
        assertEquals("Melyik évben vezették be Magyarországon az e-receptet?", QuizDAO.getInstance().findById(1).getQuestion());
        assertEquals("Nagyterem", RoomDAO.getInstance().findById(1).getName());
        assertEquals("Megnyitó: a digitális egészségügy tíz éve", ProgramDAO.getInstance().findById(101).getName());
        assertEquals("Kiss Éva", ExpertDAO.getInstance().findById(1).getFullName());
        assertEquals("Városi Kórház", ExpertDAO.getInstance().findById(1).getCompany());
        assertEquals("Főtámogató", SponsorTypeDAO.getInstance().findById(1).realmGet$name());
        assertEquals("Kutatási pályázatok", ProfessionalsArenaDAO.getInstance().findById(2).getName());
        // The same day label with the weekday name in Hungarian, which shows the label follows the
        // locale.
        assertEquals(today(new Locale("hu")), DayDAO.getInstance().findById(1).getDateAndDay());
    }

    @Test
    public void aResyncKeepsTheLocalFavouriteRatingAndQuizAnswer() throws Exception {
        // The first sync runs with the default language, and only the values set locally are
        // checked afterwards.
        AppHost.runService(SyncServerDataService.class);
        // Realm objects can be changed only inside a write transaction. Both the programme and the
        // quiz changes are made within this one transaction.
        ProgramDAO.getInstance().getRealm().beginTransaction();
        Program program = ProgramDAO.getInstance().findById(103);
        program.setFavourite(true);
        program.setRating(4);
        Quiz quiz = QuizDAO.getInstance().findById(2);
        quiz.setAnswer_id(3);
        ProgramDAO.getInstance().getRealm().commitTransaction();

        // The second sync must merge into the existing rows. If it overwrote them, the favourite
        // flag, rating and chosen answer would be lost.
        AppHost.runService(SyncServerDataService.class);

        program = ProgramDAO.getInstance().findById(103);
        assertTrue(program.isFavourite());
        assertEquals(4, program.getRating());
        assertEquals(3, QuizDAO.getInstance().findById(2).getAnswer_id());
        // The counts equal those after one sync, so the resync updates rows in place instead of
        // adding duplicates.
        assertEquals(6, count(ProgramDAO.getInstance()));
        assertEquals(2, count(DownloadDAO.getInstance()));
        assertEquals(3, count(DayDAO.getInstance()));
    }

    @Test
    public void withTheServerStoppedTheStoredDataStaysAndTheAppGoesOn() throws Exception {
        AppHost.runService(SyncMenuDataService.class);
        AppHost.runService(SyncServerDataService.class);
        // Both syncs finish before the server stops, so the store is full when the splash screen
        // starts.
        AppHost.stopServer();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the services the splash screen started. They now fail to reach the server, and the
        // stored rows must survive that failure.
        AppHost.runStartedServices();

        assertEquals("Spring Symposium on Digital Health", ConferenceDAO.getInstance().findAll().get(0).getName());
        assertEquals(6, count(ProgramDAO.getInstance()));
        assertEquals(2, count(DownloadDAO.getInstance()));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The drawer lists 14 entries, the same number of menus that SyncMenuDataService stored
        // before the server went away.
        assertEquals(14, ((ListView) main.findViewById(R.id.main_drawer_listView)).getAdapter().getCount());
    }
}
