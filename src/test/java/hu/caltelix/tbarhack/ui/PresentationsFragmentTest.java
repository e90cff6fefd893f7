/*
 * Tests the programme screen, which shows one day's programmes at a time. Arrow buttons step
 * between days, a spinner filters by section, and tapping a row starts the detail screen for that
 * programme. The same list view is checked throughout, so the fragment refills it in place as the
 * day or section changes.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PresentationsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /**
     * Names of the rows currently shown, in list order.
     */
    private static List<String> names(ListView list) {
        return AppHost.texts(list, R.id.list_item_presentation_nameTv);
    }

    @Test
    public void showsTheDaysProgrammePagesBetweenDaysFiltersBySectionAndOpensAPresentation() {
        MainActivity main = AppHost.openMain();
        View screen = AppHost.choose(main, "program").getView();
        ListView list = (ListView) screen.findViewById(R.id.presentations_listView);
        assertEquals(Arrays.asList("Opening: ten years of digital health", "Data protection in hospital systems"), names(list));

        screen.findViewById(R.id.presentations_dayRightArrowIv).performClick();
        assertEquals(Arrays.asList("Telemedicine in general practice", "Artificial intelligence in imaging"), names(list));
        // After moving past the first day, the left arrow is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.presentations_dayLeftArrowIv).getVisibility());

        // sections sorted by name after "all": Clinical practice, Technology
        ((Spinner) screen.findViewById(R.id.presentations_typeSpinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Artificial intelligence in imaging"), names(list));

        screen.findViewById(R.id.presentations_dayRightArrowIv).performClick();
        assertEquals(Arrays.asList("Closing panel"), names(list));
        // The last day still lists a programme, so the "no presentation" message stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.presentations_noPresentationTv).getVisibility());

        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(PresentationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The only row on the last day is programme 106, and its id is passed under "program".
        assertEquals(106, detail.getIntExtra("program", -1));
    }
}
