package hu.caltelix.tbarhack.ui;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.ListView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.RoomDAO;
import hu.caltelix.tbarhack.model.Room;
import hu.caltelix.tbarhack.server.ConferenceServer;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {

    /**
     * Kept so the expected map image address can be built from the server's base URL.
     */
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
    public void mapShowsOnePinPerRoomAndARoomPinOpensItsProgramme() {
        MainActivity main = AppHost.openMain();
        Fragment map = AppHost.choose(main, "location");
        WebView web = (WebView) map.getView().findViewById(R.id.location_webView);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;

        assertTrue(html.contains("background-image: url(" + mServer.getUrl() + "/media/map.png); width: 400px; height: 300px"));
        List<Room> rooms = RoomDAO.getInstance().findAll();
        assertEquals(3, rooms.size());
        // Splitting on the scheme gives one more piece than there are occurrences, so subtracting
        // one counts the room links. With three rooms, the HTML must hold exactly three.
        assertEquals(rooms.size(), html.split("rooms://").length - 1);
        for (Room room : rooms) {
            // a 45 px pin centred on the room's point, standing on it
            int left = Integer.parseInt(room.realmGet$image_coord_x()) - 22;
            int top = Integer.parseInt(room.realmGet$image_coord_y()) - 45;
            assertTrue(html.contains("left: " + left + "px; top: " + top + "px; width:45px; height:45px; visibility: visible\">"
                    + "<a href=\"rooms://" + room.getId() + "\">"));
        }

        // the page has not finished loading when the pin is tapped: its dialog goes with the map
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "rooms://2"));
        shadowOf(Looper.getMainLooper()).idle();
        // The loading dialog is dismissed together with the map, even though the page never
        // reported that it finished.
        assertFalse(loading.isShowing());
        Fragment programme = AppHost.shown(main);
        assertTrue(programme instanceof PresentationsFragment);
        assertEquals(2, programme.getArguments().getInt("room_id"));
        // the first day's programme in Room A alone
        assertEquals(Arrays.asList("Data protection in hospital systems"), AppHost.texts(
                (ListView) programme.getView().findViewById(R.id.presentations_listView), R.id.list_item_presentation_nameTv));
        assertEquals(main.getString(R.string.title_presentation), main.getTitle().toString());
    }
}
