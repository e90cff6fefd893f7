package hu.caltelix.tbarhack.ui;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.AbstractProgramAdapter;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.service.SyncMenuDataService;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.startServer();
        AppHost.runService(SyncMenuDataService.class);
        AppHost.runService(SyncServerDataService.class);
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** Opens the favourites from the drawer; the stand-in's menu entry 3 is "favourites". */
    private static View openFavourites() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.main_drawer_listView)).performItemClick(null, 3, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout).getView();
    }

    /** The day title the pinned header shows above the row at the given position. */
    private static String dayOf(ListView list, int position) {
        View header = LayoutInflater.from(list.getContext()).inflate(R.layout.view_program_list_header, list, false);
        ((AbstractProgramAdapter) list.getAdapter()).configurePinnedHeader(header, position, 255);
        return ((TextView) header.findViewById(R.id.list_item_favourites_headerTv)).getText().toString();
    }

    private static String dayTitle(LocalDate date) {
        return date + " " + date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US);
    }

    @Test
    public void withoutFavouritesTheHintShows() {
        View screen = openFavourites();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.favourites_noFavouritesLl).getVisibility());
        assertEquals(0, ((ListView) screen.findViewById(R.id.favourites_listView)).getAdapter().getCount());
    }

    @Test
    public void favouritesAreGroupedByDay() {
        ProgramDAO.getInstance().getRealm().beginTransaction();
        for (int id : new int[] {106, 101, 105}) {
            ProgramDAO.getInstance().findById(id).setFavourite(true);
        }
        ProgramDAO.getInstance().getRealm().commitTransaction();

        View screen = openFavourites();
        ListView list = (ListView) screen.findViewById(R.id.favourites_listView);
        assertEquals(View.GONE, screen.findViewById(R.id.favourites_noFavouritesLl).getVisibility());
        assertEquals(Arrays.asList("Opening: ten years of digital health", "Digitising patient pathways", "Closing panel"),
                PresentationsFragmentTest.shownNames(list));
        LocalDate today = LocalDate.now();
        assertEquals(dayTitle(today.minusDays(1)), dayOf(list, 0));
        assertEquals(dayTitle(today.plusDays(1)), dayOf(list, 1));
        assertEquals(dayTitle(today.plusDays(1)), dayOf(list, 2));
    }
}
