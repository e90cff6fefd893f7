/*
 * Gives Location records the BaseDAO operations, with every call running on the default Realm
 * instance captured at construction.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Location;

/**
 * Location DAO implementation
 */
public class LocationDAO extends BaseDAO<Location> {

    private static LocationDAO instance;

    protected LocationDAO() {
        super(Location.class);
    }

    public static LocationDAO getInstance() {
        return instance != null ? instance : new LocationDAO();
    }

}
