/*
 * Robolectric test of the settings screen's language change. The sync services fill the database
 * from the server; the settings button is pressed once with the same language and once with
 * another. A change must store the language, empty the programme and menu data, clear the synced
 * flag and schedule an alarm that restarts SplashActivity, then end the process with status 0.
 * pressExpectingExit installs a security manager for the duration of one click, so the exit
 * becomes an exception and the test can check what was done before it.
 */
package hu.caltelix.tbarhack.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.ConferenceDAO;
import hu.caltelix.tbarhack.dao.MenuDAO;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.service.SyncMenuDataService;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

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
     * The button ends the process with System.exit; a security manager turns that call into an
     * exception here, so the test JVM lives on and sees everything done before it.
     */
    private static void pressExpectingExit(View button) {
        SecurityManager previous = System.getSecurityManager();
        // Both checkPermission overrides allow everything, so the only call this manager blocks is
        // exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // The status is carried in the message, so the caller can check that the exit was
                // "exit 0".
                throw new SecurityException("exit " + status);
            }
        });
        try {
            button.performClick();
            // Reached only if the click returned without calling System.exit.
            fail("the process did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally, so the following tests run without the exit-blocking manager.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void changingTheLanguageEmptiesTheDataSchedulesTheRestartAndTheNextSyncBringsItsTexts() throws Exception {
        // The server answers in Hungarian only for lang "1", so with language 2 the first sync
        // brings English texts.
        PrefManager.getInstance().setLanguage(2);
        AppHost.runService(SyncMenuDataService.class);
        AppHost.runService(SyncServerDataService.class);
        MainActivity main = AppHost.openMain();
        AppHost.choose(main, "settings");
        View button = main.findViewById(R.id.settings_change_bt);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));

        // the same language: nothing happens
        button.performClick();
        // The 6 programmes of the first sync are still there: pressing with an unchanged language
        // neither clears data nor schedules a restart.
        assertEquals(6, (long) ProgramDAO.getInstance().count());
        assertNull(alarms.getNextScheduledAlarm());

        main.findViewById(R.id.radio_hu).performClick();
        // radio_hu selects language 1, so this press goes through the full change and the exit.
        pressExpectingExit(button);

        assertEquals(1, PrefManager.getInstance().getLanguage());
        assertEquals(0, (long) ProgramDAO.getInstance().count());
        assertEquals(0, (long) MenuDAO.getInstance().count());
        assertFalse(PrefManager.getInstance().getServerDataIsSynced());
        // The restart is an alarm whose PendingIntent opens SplashActivity.
        PendingIntent restart = alarms.getNextScheduledAlarm().operation;
        assertEquals(SplashActivity.class.getName(), shadowOf(restart).getSavedIntent().getComponent().getClassName());

        // The data was emptied and the synced flag cleared, so both services run again; with
        // language 1 they now bring the Hungarian names.
        AppHost.runService(SyncMenuDataService.class);
        AppHost.runService(SyncServerDataService.class);
        assertEquals("Tavaszi Szimpózium a Digitális Egészségügyről", ConferenceDAO.getInstance().findAll().get(0).getName());
        assertEquals("Beállítások", MenuDAO.getInstance().findById(14).getName());
    }
}
