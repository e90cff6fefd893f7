/*
 * Drives ProgramAdapter through the programme screen on data synced from the test server. Each
 * test starts from a fresh store, opens the main screen, chooses the "program" drawer entry and
 * reads rows by building them with getView. One test follows the favourite star and its reminder
 * alarm; the other follows a rating sent through RatingDialog and read back by a new sync.
 */
package hu.caltelix.tbarhack.adapter;

import android.app.AlarmManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.service.SyncServerDataService;
import hu.caltelix.tbarhack.ui.RatingDialog;

import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The star, the "Now" label and the rating of ProgramAdapter's rows, in the programme screen. */
@RunWith(RobolectricTestRunner.class)
public class ProgramAdapterTest {

    private ListView mList;
    private View mScreen;

    @Before
    public void setUp() throws Exception {
        // A fresh store and server, synced, so the favourite or rating set in one test never
        // reaches the other.
        AppHost.startSynced();
        mScreen = AppHost.choose(AppHost.openMain(), "program").getView();
        mList = (ListView) mScreen.findViewById(R.id.presentations_listView);
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    // the adapter's System.currentTimeMillis reads Robolectric's clock, which the test sets, only in
    // an instrumented package
    @Config(instrumentedPackages = "hu.caltelix.tbarhack.adapter")
    public void starOfAComingProgrammeStoresAndClearsTheFavouriteAndARunningOneShowsNow() {
        // Two clicks move two days to the right, from the first day to the last, where row 0 is
        // programme 105.
        mScreen.findViewById(R.id.presentations_dayRightArrowIv).performClick();
        mScreen.findViewById(R.id.presentations_dayRightArrowIv).performClick();
        View star = mList.getAdapter().getView(0, null, mList).findViewById(R.id.list_item_presentation_favouriteLayout);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));

        // The star stores the favourite and schedules exactly one reminder alarm.
        star.performClick();
        assertTrue(ProgramDAO.getInstance().findById(105).isFavourite());
        assertEquals(1, alarms.getScheduledAlarms().size());
        // programme 105 starts at 10:00 on the last day, counted like the app from that midnight
        ZoneId zone = ZoneId.systemDefault();
        // With M the zone's midnight of the start day, start is M + 36,000,000 ms, and the
        // reminder fires 600,000 ms (ten minutes) earlier.
        long start = ProgramDAO.getInstance().findById(105).getStart_date().toInstant().atZone(zone).toLocalDate()
                .atStartOfDay(zone).toInstant().toEpochMilli() + 10 * 3600000L;
        assertEquals(start - 10 * 60000L, alarms.getScheduledAlarms().get(0).getTriggerAtMs());
        // The alarm's pending intent carries the programme id under the extra "program".
        assertEquals(105, shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getIntExtra("program", -1));

        // A second click clears the favourite and cancels the alarm.
        star.performClick();
        assertFalse(ProgramDAO.getInstance().findById(105).isFavourite());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // half an hour into programme 105 its row shows "Now" in place of the star
        SystemClock.setCurrentTimeMillis(start + 30 * 60000L);
        // The clock was moved after the clicks, and the row is built again so the adapter reads
        // the new time.
        View running = mList.getAdapter().getView(0, null, mList);
        assertEquals(View.VISIBLE, running.findViewById(R.id.list_item_presentation_nowTv).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.list_item_presentation_favouriteLayout).getVisibility());
    }

    @Test
    public void ratingAStartedProgrammeIsStoredLocallyAndByTheServer() throws Exception {
        // Row 0 of the first day is programme 101.
        View row = mList.getAdapter().getView(0, null, mList);
        row.findViewById(R.id.list_item_presentation_likeLayout).performClick();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_dialog_ratingBar)).setRating(4);
        dialog.findViewById(R.id.rating_dialog_okBt).performClick();

        final String thanks = RuntimeEnvironment.getApplication().getString(R.string.rating_thanks);
        // The thanks toast appears only after the server has answered, so the checks below wait
        // for it.
        AppHost.idleUntil(() -> thanks.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", AppHost.text(row, R.id.list_item_presentation_likeNumberTv));
        assertEquals(View.VISIBLE, row.findViewById(R.id.list_item_presentation_heartLayout).getVisibility());
        assertEquals(4, ProgramDAO.getInstance().findById(101).getRating());

        // a fresh store gets the rating from the server
        AppHost.reset();
        // reset emptied the store but kept the server running, so this sync can only get the 4
        // back from the server.
        AppHost.runService(SyncServerDataService.class);
        assertEquals(4, ProgramDAO.getInstance().findById(101).getRating());
    }
}
