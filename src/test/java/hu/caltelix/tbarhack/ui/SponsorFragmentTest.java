/*
 * Robolectric test of the sponsors list. openSponsors opens the "partners" entry and lays out its
 * RecyclerView at a fixed size, so every row becomes a child view. It then reads each row as
 * either a type header's name or "logo". The test checks that sponsors are grouped under their
 * types, and that changing a type's order value in Realm reorders the groups.
 */
package hu.caltelix.tbarhack.ui;

import android.support.v7.widget.RecyclerView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.SponsorTypeDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SponsorFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** Opens the sponsors entry of the drawer; a header row reads as its name, a logo row as "logo". */
    private List<String> openSponsors() {
        RecyclerView list = (RecyclerView) AppHost.choose(AppHost.openMain(), "partners").getView().findViewById(R.id.recyclerView);
        // Without measure and layout, the RecyclerView would have no child views. A height of 3000
        // pixels makes all five rows into children at once.
        list.measure(0, 0);
        list.layout(0, 0, 480, 3000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // A sponsor row without a logo view reads as null, so the list comparison fails on it.
            rows.add(holder instanceof SponsorTypeViewHolder
                    ? ((SponsorTypeViewHolder) holder).categoryName.getText().toString()
                    : ((SponsorViewHolder) holder).sponsorLogo != null ? "logo" : null);
        }
        return rows;
    }

    @Test
    public void sponsorsAreGroupedUnderTheirTypesInTypeOrder() {
        assertEquals(Arrays.asList("Main sponsor", "logo", "Supporters", "logo", "logo"), openSponsors());

        // the types show by their order value, not as stored
        SponsorTypeDAO.getInstance().getRealm().beginTransaction();
        // Type 1 is "Main sponsor"; giving it order 3 moves its group after "Supporters", as the
        // next assertion shows.
        SponsorTypeDAO.getInstance().findById(1).realmSet$order(3);
        SponsorTypeDAO.getInstance().getRealm().commitTransaction();
        assertEquals(Arrays.asList("Supporters", "logo", "logo", "Main sponsor", "logo"), openSponsors());
    }
}
