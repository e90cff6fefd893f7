/*
 * Robolectric UI test that starts the app against a synced local server, opens the exhibitors
 * screen from the drawer, and follows one exhibitor from the list to its detail page and then to
 * its logo screen. Each screen is built from the intent the previous screen started, so the test
 * checks both the extras passed along and what the next screen shows from them.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static hu.caltelix.tbarhack.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorsFragmentTest {

    @Before
    public void setUp() throws Exception {
        // A fresh synced server is started before every test, and tearDown stops it so the next
        // test can start its own.
        AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void exhibitorsListOpensDetailAndImage() {
        MainActivity main = AppHost.openMain();
        RecyclerView list = (RecyclerView) AppHost.choose(main, "exhibitors").getView().findViewById(R.id.exhibitorRecyclerView);
        // A RecyclerView creates no child rows until it is measured and laid out. The 480 by 1600
        // box is tall enough for both exhibitor rows, which the child count of 2 below depends on.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);

        assertEquals(2, list.getChildCount());
        assertEquals("MedTech Solutions Kft.", text(list.getChildAt(0), R.id.title));
        assertEquals("HealthData Ltd.", text(list.getChildAt(1), R.id.title));

        list.getChildAt(1).findViewById(R.id.title).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        ExhibitorActivity detail = Robolectric.buildActivity(ExhibitorActivity.class, next).setup().get();
        assertEquals("HealthData Ltd.", text(detail, R.id.exhibitor_detail_nameTv));
        assertEquals("Secure patient data storage for hospitals. Stand 5.", text(detail, R.id.exhibitor_detail_descriptionTv));

        detail.findViewById(R.id.exhibitor_detail_profilIv).performClick();
        Intent image = shadowOf(detail).getNextStartedActivity();
        // Only the path suffix is compared, because the host and port belong to the local server
        // started for this run.
        assertTrue(image.getStringExtra("url").endsWith("/media/logo.png"));
        ExhibitorImageActivity shown = Robolectric.buildActivity(ExhibitorImageActivity.class, image).setup().get();
        assertEquals("HealthData Ltd.", text(shown, R.id.image_nameTv));
    }
}
