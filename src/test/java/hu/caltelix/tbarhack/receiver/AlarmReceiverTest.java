/*
 * Sends AlarmReceiver broadcasts that carry programme ids and checks what the notification manager
 * ends up holding. A known programme posts one notification under its own id, titled with the
 * programme's name. An id with no programme behind it posts nothing. Each test starts AppHost's
 * server with startSynced and stops it afterwards.
 */
package hu.caltelix.tbarhack.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import hu.caltelix.tbarhack.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void postsTheNotificationOfTheProgrammeItIsGiven() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("program", 105));
        // This second broadcast carries an id that must produce nothing. The count of exactly one
        // below shows it adds no notification.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("program", 999));
        // Broadcasts are delivered through the main looper, so it has to be idled before the
        // notifications are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, notifications.size());
        // The lookup uses the programme id, so the receiver must post the notification under that
        // same id.
        Notification notification = notifications.getNotification(105);
        assertEquals("Digitising patient pathways", shadowOf(notification).getContentTitle().toString());
    }
}
