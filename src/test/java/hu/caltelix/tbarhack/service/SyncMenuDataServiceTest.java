/*
 * Runs SyncMenuDataService against AppHost's server and checks two things: the menus it stores in
 * the language saved in PrefManager, and the single MenuDataDownloadedMessage it posts on the
 * default EventBus. setUp resets the app state, starts the server and registers this test on the
 * bus. tearDown undoes the registration and stops the server.
 */
package hu.caltelix.tbarhack.service;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.MenuDAO;
import hu.caltelix.tbarhack.event.MenuDataDownloadedMessage;
import hu.caltelix.tbarhack.model.Menu;

import io.realm.Sort;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SyncMenuDataServiceTest {

    /**
     * The counter is atomic because the subscriber method may be called on whatever thread posts
     * the event, not only on the test's thread.
     */
    private final AtomicInteger mMessages = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.startServer();
        // Registration must come before the service runs, or the message is posted with no
        // subscriber and the count stays at zero.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives the test instance. Without this call an old instance would
        // keep receiving messages in later tests.
        EventBus.getDefault().unregister(this);
        AppHost.stopServer();
    }

    @Subscribe
    public void onMenuDataDownloadedMessage(MenuDataDownloadedMessage message) {
        mMessages.incrementAndGet();
    }

    @Test
    public void storesTheMenusInTheStoredLanguageAndPostsTheMessage() throws Exception {
        // Language 1 must be stored before the service starts, because the stored names below are
        // the Hungarian ones, such as "Konferencia".
        PrefManager.getInstance().setLanguage(1);
        AppHost.runService(SyncMenuDataService.class);

        assertEquals(1, mMessages.get());
        // Sorting by ord ascending fixes the positions, so indexes 0, 12 and 13 name the same
        // menus on every run. Index 13 is the last of the 14.
        List<Menu> menus = MenuDAO.getInstance().findAll("ord", Sort.ASCENDING);
        assertEquals(14, menus.size());
        assertEquals("Konferencia", menus.get(0).getName());
        assertEquals("Profilom", menus.get(12).getAlt_name());
        assertEquals("settings", menus.get(13).getType());
    }
}
