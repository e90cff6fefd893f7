/*
 * Orders Sponsor objects ascending by their realmGet$order value, so a lower order sorts first.
 */
package hu.caltelix.tbarhack.comparator;

import hu.caltelix.tbarhack.model.Sponsor;

import java.util.Comparator;

public class SponsorComparator implements Comparator<Sponsor> {

    @Override
    public int compare(Sponsor s1, Sponsor s2) {
        return s1.realmGet$order() - s2.realmGet$order();
    }
}
