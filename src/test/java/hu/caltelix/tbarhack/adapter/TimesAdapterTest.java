/*
 * Drives TimesAdapter through the arena details screen, whose list shows the time slots 11, 12 and
 * 13 of arena topic 1 from the synced test data. The user's id, 501, goes into the default
 * preferences before the screen opens. press clicks a slot's button and waits for the toast that
 * ends each server round trip, and state reads the slot's label. One test books and cancels a free
 * slot with its reminder; in the other, another user books slot 13 first.
 */
package hu.caltelix.tbarhack.adapter;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.TimesDAO;
import hu.caltelix.tbarhack.model.Times;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;
import hu.caltelix.tbarhack.service.SyncServerDataService;
import hu.caltelix.tbarhack.ui.ArenaDetailsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimesAdapterTest {

    private ListView mSlots;
    private ShadowAlarmManager mAlarms;

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
        Context app = RuntimeEnvironment.getApplication();
        // The adapter books as this user; the booked slot below reads back 501.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("mobileuser_id", "501").commit();
        mAlarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The name comes back in the booking toast, formatted with the slot's time.
        Intent intent = new Intent(app, ArenaDetailsActivity.class).putExtra("arena_id", 1).putExtra("name", "Career advice for young doctors");
        ArenaDetailsActivity details = Robolectric.buildActivity(ArenaDetailsActivity.class, intent).setup().get();
        mSlots = (ListView) details.findViewById(R.id.arena_detail_timeList);
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    private String state(int position) {
        // Null when the label is hidden.
        return AppHost.texts(mSlots, R.id.list_item_arena_time_stateTv).get(position);
    }

    private void press(int position) throws Exception {
        // Counted before the click, so only a toast shown after it ends the wait.
        final int count = ShadowToast.shownToastCount();
        mSlots.getAdapter().getView(position, null, mSlots).findViewById(R.id.list_item_arena_time_Bt).performClick();
        AppHost.idleUntil(() -> ShadowToast.shownToastCount() > count);
    }

    @Test
    public void aFreeSlotIsBookedWithItsReminderAndCancelled() throws Exception {
        Context c = mSlots.getContext();
        assertEquals("16:00 - 16:20", AppHost.texts(mSlots, R.id.list_item_arena_time_timeTv).get(0));
        assertEquals(c.getString(R.string.pf_time_free), state(0));
        assertEquals(c.getString(R.string.pf_time_taken), state(1));
        // Three slots. On row 1, taken by another user, texts gives null for the button because it
        // is not VISIBLE.
        assertEquals(3, mSlots.getAdapter().getCount());
        // no button on a slot taken by another user
        assertNull(AppHost.texts(mSlots, R.id.list_item_arena_time_Bt).get(1));

        press(0);
        assertEquals(c.getString(R.string.pf_time_reserved, "Career advice for young doctors", "16:00 - 16:20"),
                ShadowToast.getTextOfLatestToast());
        Times stored = TimesDAO.getInstance().findById(11);
        assertTrue(stored.isReserved());
        assertEquals(501, stored.getMobileuser_id());
        assertEquals(c.getString(R.string.pf_time_own), state(0));
        List<ShadowAlarmManager.ScheduledAlarm> alarms = mAlarms.getScheduledAlarms();
        assertEquals(1, alarms.size());
        // The reminder fires 15 minutes, 900,000 ms, before the slot starts.
        assertEquals(stored.getStart().getTime() - 15 * 60 * 1000L, alarms.get(0).getTriggerAtMs());

        // Pressing an own slot cancels it, frees it in the store and cancels the alarm.
        press(0);
        assertFalse(TimesDAO.getInstance().findById(11).isReserved());
        assertEquals(c.getString(R.string.pf_time_free), state(0));
        assertTrue(mAlarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void aSlotTakenMeanwhileByAnotherUserIsRefused() throws Exception {
        // another user books slot 13 after this list was loaded
        BaseResponse other = AppHost.call(cb -> RestApiController.getInstance()
                .reserve(167, "YOUR_API_TOKEN", Config.Type.reserve, 13, "502", cb));
        // The booking for user 502 in conference 167 went straight through the REST controller,
        // leaving the list untouched.
        assertTrue(other.isSuccess());

        // Row 2 still shows slot 13 as free, since the list was loaded before the other booking.
        press(2);
        // The server's refusal text is shown as the toast.
        assertEquals("This time slot is already booked", ShadowToast.getTextOfLatestToast());
        assertFalse(TimesDAO.getInstance().findById(13).isReserved());
        assertEquals(mSlots.getContext().getString(R.string.pf_time_free), state(2));
        assertTrue(mAlarms.getScheduledAlarms().isEmpty());
        // the server keeps the other user's booking: the next sync shows it taken
        AppHost.runService(SyncServerDataService.class);
        // The new sync has brought the other user's booking into the store.
        assertEquals(502, TimesDAO.getInstance().findById(13).getMobileuser_id());
    }
}
