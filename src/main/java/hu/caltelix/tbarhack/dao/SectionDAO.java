/*
 * Applies BaseDAO's generic create, query, filter, update and delete operations to Section records
 * in the default Realm.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Section;

/**
 * Section DAO implementation
 */
public class SectionDAO extends BaseDAO<Section> {

    private static SectionDAO instance;

    protected SectionDAO() {
        super(Section.class);
    }

    public static SectionDAO getInstance() {
        return instance != null ? instance : new SectionDAO();
    }

}
