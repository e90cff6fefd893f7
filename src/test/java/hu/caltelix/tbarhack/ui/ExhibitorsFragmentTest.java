package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.service.SyncMenuDataService;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorsFragmentTest {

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
    public void exhibitorsListOpensDetailAndImage() throws Exception {
        AppHost.runService(SyncMenuDataService.class);
        AppHost.runService(SyncServerDataService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.main_drawer_listView)).performItemClick(null, 5, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.exhibitorRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);

        assertEquals(2, list.getChildCount());
        assertEquals("MedTech Solutions Kft.", name(list, 0));
        assertEquals("HealthData Ltd.", name(list, 1));

        list.getChildAt(1).findViewById(R.id.title).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        ExhibitorActivity detail = Robolectric.buildActivity(ExhibitorActivity.class, next).setup().get();
        assertEquals("HealthData Ltd.", ((TextView) detail.findViewById(R.id.exhibitor_detail_nameTv)).getText().toString());
        assertEquals("Secure patient data storage for hospitals. Stand 5.",
                ((TextView) detail.findViewById(R.id.exhibitor_detail_descriptionTv)).getText().toString());

        detail.findViewById(R.id.exhibitor_detail_profilIv).performClick();
        Intent image = shadowOf(detail).getNextStartedActivity();
        assertTrue(image.getStringExtra("url").endsWith("/media/logo.png"));
        ExhibitorImageActivity shown = Robolectric.buildActivity(ExhibitorImageActivity.class, image).setup().get();
        assertEquals("HealthData Ltd.", ((TextView) shown.findViewById(R.id.image_nameTv)).getText().toString());
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }
}
