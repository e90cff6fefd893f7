/*
 * Tests that the favourites reminder setting persists. The screen starts with "never" checked. A
 * tap on the fifteen-minute option stores the interval through PrefManager and unchecks "never". A
 * newly built screen then reads the stored value and checks the matching box. Only reset runs
 * beforehand, since no server data is needed.
 */
package hu.caltelix.tbarhack.ui;

import android.widget.CheckBox;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FavouritesSettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
    }

    @Test
    public void chosenIntervalIsStoredAndShownNextTime() {
        FavouritesSettingsActivity settings = Robolectric.buildActivity(FavouritesSettingsActivity.class).setup().get();
        assertTrue(((CheckBox) settings.findViewById(R.id.favourites_settings_neverRb)).isChecked());

        ((CheckBox) settings.findViewById(R.id.favourites_settings_fifteenMinutesRb)).performClick();
        // The interval is stored in milliseconds: 15 × 60 × 1000 = 900000.
        assertEquals(15 * 60 * 1000L, PrefManager.getInstance().getFavouritesAlertTime());
        assertFalse(((CheckBox) settings.findViewById(R.id.favourites_settings_neverRb)).isChecked());

        // A second activity instance shares no view state with the first, so its checked box can
        // only come from the stored preference.
        settings = Robolectric.buildActivity(FavouritesSettingsActivity.class).setup().get();
        assertTrue(((CheckBox) settings.findViewById(R.id.favourites_settings_fifteenMinutesRb)).isChecked());
        assertFalse(((CheckBox) settings.findViewById(R.id.favourites_settings_neverRb)).isChecked());
    }
}
