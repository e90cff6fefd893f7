/*
 * Orders SponsorType objects ascending by realmGet$order, giving a negative result when t1 has the
 * lower order value.
 */
package hu.caltelix.tbarhack.comparator;

import hu.caltelix.tbarhack.model.SponsorType;

import java.util.Comparator;

public class SponsorTypeComparator implements Comparator<SponsorType> {

    @Override
    public int compare(SponsorType t1, SponsorType t2) {
        return t1.realmGet$order() - t2.realmGet$order();
    }
}
