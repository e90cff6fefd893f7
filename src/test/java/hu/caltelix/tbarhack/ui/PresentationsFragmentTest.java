package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.service.SyncMenuDataService;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PresentationsFragmentTest {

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

    /** Opens the programme from the drawer as a user would; the stand-in's menu entry 1 is "program". */
    public static View openProgramme(MainActivity main) {
        ListView drawer = (ListView) main.findViewById(R.id.main_drawer_listView);
        drawer.performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout).getView();
    }

    /** The names shown in the rows of the list. */
    public static List<String> shownNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.list_item_presentation_nameTv)).getText().toString());
        }
        return names;
    }

    @Test
    public void showsTheDaysProgrammePagesBetweenDaysFiltersBySectionAndOpensAPresentation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = openProgramme(main);
        ListView list = (ListView) screen.findViewById(R.id.presentations_listView);
        assertEquals(Arrays.asList("Opening: ten years of digital health", "Data protection in hospital systems"), shownNames(list));

        screen.findViewById(R.id.presentations_dayRightArrowIv).performClick();
        assertEquals(Arrays.asList("Telemedicine in general practice", "Artificial intelligence in imaging"), shownNames(list));

        // sections sorted by name after "all": Clinical practice, Technology
        ((Spinner) screen.findViewById(R.id.presentations_typeSpinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Artificial intelligence in imaging"), shownNames(list));

        screen.findViewById(R.id.presentations_dayRightArrowIv).performClick();
        assertEquals(Arrays.asList("Closing panel"), shownNames(list));
        assertEquals(View.GONE, screen.findViewById(R.id.presentations_noPresentationTv).getVisibility());

        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(PresentationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(106, detail.getIntExtra("program", -1));
    }
}
