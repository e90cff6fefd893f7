/*
 * Applies the generic BaseDAO create, find, filter, update and delete operations to Exhibitor
 * records in the default Realm.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Exhibitor;

/**
 * Exhibitor DAO implementation
 */
public class ExhibitorDAO extends BaseDAO<Exhibitor> {

    private static ExhibitorDAO instance;

    protected ExhibitorDAO() {
        super(Exhibitor.class);
    }

    public static ExhibitorDAO getInstance() {
        return instance != null ? instance : new ExhibitorDAO();
    }

}
