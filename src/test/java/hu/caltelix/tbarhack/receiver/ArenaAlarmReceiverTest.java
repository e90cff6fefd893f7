/*
 * Drives the professionals-arena reminder end to end. NotificationManager from the bl package
 * schedules an alarm for a booked slot, and the shadow alarm manager fires it. The resulting
 * ArenaAlarmReceiver broadcast posts a notification titled with the slot's topic name and carrying
 * the pf_date_push text. The test then calls the receiver directly, first for a slot id that is
 * not stored and then after every topic has been deleted. This checks both fallbacks against the
 * same notification manager state.
 */
package hu.caltelix.tbarhack.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.TimesDAO;
import hu.caltelix.tbarhack.model.ProfessionalsArena;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArenaAlarmReceiverTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void theBookedSlotsReminderPostsItsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        // Slot 11 is read from TimesDAO and handed to the app's own notification manager. That
        // manager registers the alarm with the system AlarmManager rather than posting anything
        // yet.
        hu.caltelix.tbarhack.bl.NotificationManager.getInstance(app)
                .setNotificationForProfessionalsArena(TimesDAO.getInstance().findById(11));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The alarm just scheduled is the next one due, so firing it delivers the reminder
        // broadcast. The looper is idled after the broadcast so that it is handled.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        // Slot 11's reminder is posted under id 1011. The fallback case at the end of the test
        // looks it up under the same id.
        Notification shown = notifications.getNotification(1011);
        assertEquals("Career advice for young doctors", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.pf_date_push), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // an alarm of a slot no longer stored shows nothing
        new ArenaAlarmReceiver().onReceive(app, new Intent(app, ArenaAlarmReceiver.class).putExtra("time", 99));
        // The count is still one, so an alarm whose slot id cannot be found is dropped without
        // posting.
        assertEquals(1, notifications.size());

        // a slot whose topic is no longer stored still reminds, under the app's name
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Only the ProfessionalsArena topics are deleted. The slot rows stay, so the receiver
        // still finds slot 11 but not its topic.
        realm.delete(ProfessionalsArena.class);
        realm.commitTransaction();
        new ArenaAlarmReceiver().onReceive(app, new Intent(app, ArenaAlarmReceiver.class).putExtra("time", 11));
        // The reminder reuses id 1011 and replaces the earlier notification. With no topic left,
        // its title falls back to the app_name string.
        assertEquals(app.getString(R.string.app_name), notifications.getNotification(1011).extras.getString(Notification.EXTRA_TITLE));
    }
}
