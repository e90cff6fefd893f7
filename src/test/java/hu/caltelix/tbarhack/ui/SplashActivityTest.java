/*
 * Robolectric tests of the start screen, run against a reset app and a freshly started server.
 * Online, SplashActivity starts services; once those have run, it finishes and opens MainActivity,
 * whose drawer holds the 14 menu entries served in English. A menu that arrives while the splash
 * is stopped opens MainActivity only when the splash resumes. Offline, it shows a non-cancelable
 * error dialog and starts neither a service nor an activity.
 */
package hu.caltelix.tbarhack.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.pojo.DrawerItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void splashReachesMainActivityWithTheMenuOfTheServer() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash has finished by the time the services it started have been run.
        AppHost.runStartedServices();

        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        // The started services are run once more after the splash is destroyed, before the next
        // activity is read.
        AppHost.runStartedServices();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView drawer = (ListView) main.findViewById(R.id.main_drawer_listView);
        // All 14 menu rows of the server are shown, the first being "Conference" and the last
        // (position 13) "Settings".
        assertEquals(14, drawer.getCount());
        assertEquals("Conference", ((DrawerItem) drawer.getItemAtPosition(0)).text);
        assertEquals("Settings", ((DrawerItem) drawer.getItemAtPosition(13)).text);
    }

    @Test
    public void aMenuThatArrivesWhileTheSplashIsStoppedOpensMainActivityOnItsReturn() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is stopped before the services deliver the menu.
        splash.pause().stop();
        AppHost.runStartedServices();
        // While the splash is stopped, no activity is started even though the menu has arrived.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // Restart and resume are what deliver MainActivity.
        splash.restart().resume();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineShowsTheConnectionErrorAndStartsNoSync() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how this test makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // never click its OK: it ends the process (the test JVM)
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so its OK button, which ends the process, is the only
        // way out.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(splash.getString(R.string.err_comm),
                ((TextView) dialog.findViewById(R.id.errorTextView)).getText().toString());
        // No sync service and no next activity are started while offline.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
