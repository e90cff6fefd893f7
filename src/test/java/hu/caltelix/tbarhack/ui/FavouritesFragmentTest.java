/*
 * Tests the favourites screen, first empty and then filled by marking three programmes as
 * favourites directly in the database. The helpers work out which day header a row should show.
 * dayTitle builds the expected text from the stored programme, and dayOf asks the adapter to fill
 * a freshly inflated pinned header for a position, as the list does while scrolling. The final
 * check reuses one row's view for another position, to make sure a recycled row gets its header
 * back when it needs one.
 */
package hu.caltelix.tbarhack.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.AbstractProgramAdapter;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.model.Program;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FavouritesFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** The day title the pinned header shows above the row at the given position. */
    private static String dayOf(ListView list, int position) {
        // A new header view is inflated on each call, so no text carries over from an earlier
        // position.
        View header = LayoutInflater.from(list.getContext()).inflate(R.layout.view_program_list_header, list, false);
        ((AbstractProgramAdapter) list.getAdapter()).configurePinnedHeader(header, position, 255);
        return AppHost.text(header, R.id.list_item_favourites_headerTv);
    }

    /** The date and weekday of the programme's day. */
    private static String dayTitle(int programId) {
        Program program = ProgramDAO.getInstance().findById(programId);
        // Locale.US is fixed so the weekday name is always English, whatever the default locale.
        // The result is the stored simple date, a space, then the weekday.
        return program.getSimple_date() + " " + new SimpleDateFormat("EEEE", Locale.US).format(program.getStart_date());
    }

    @Test
    public void theHintShowsWithoutFavouritesAndFavouritesAreGroupedByDay() {
        MainActivity main = AppHost.openMain();
        View screen = AppHost.choose(main, "favourites").getView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.favourites_noFavouritesLl).getVisibility());
        assertEquals(0, ((ListView) screen.findViewById(R.id.favourites_listView)).getAdapter().getCount());

        ProgramDAO.getInstance().getRealm().beginTransaction();
        // The programmes are marked in the sequence 106, 101, 105, but the list below shows them
        // as 101, 105, 106. The screen therefore orders them itself rather than keeping the
        // marking sequence.
        for (int id : new int[] {106, 101, 105}) {
            ProgramDAO.getInstance().findById(id).setFavourite(true);
        }
        ProgramDAO.getInstance().getRealm().commitTransaction();
        // The screen is chosen again so it is rebuilt from the changed data.
        screen = AppHost.choose(main, "favourites").getView();
        ListView list = (ListView) screen.findViewById(R.id.favourites_listView);
        assertEquals(View.GONE, screen.findViewById(R.id.favourites_noFavouritesLl).getVisibility());
        assertEquals(Arrays.asList("Opening: ten years of digital health", "Digitising patient pathways", "Closing panel"),
                AppHost.texts(list, R.id.list_item_presentation_nameTv));
        // Only the first row of each day carries a header. Programme 101 opens the first day and
        // 105 opens a later one, while 106 shares 105's day, so its header entry is null.
        assertEquals(Arrays.asList(dayTitle(101), dayTitle(105), null), AppHost.texts(list, R.id.list_item_favourites_headerTv));
        assertEquals(dayTitle(101), dayOf(list, 0));
        assertEquals(dayTitle(105), dayOf(list, 2));
        // the row of a day's second programme, reused for a day's first, shows that day
        View reused = list.getAdapter().getView(1, list.getAdapter().getView(2, null, list), list);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.list_item_favourites_headerTv).getVisibility());
        assertEquals(dayTitle(105), AppHost.text(reused, R.id.list_item_favourites_headerTv));
    }
}
