/*
 * Applies BaseDAO's generic Realm create, query, filter and delete operations to ExpertType
 * records; getInstance returns a DAO for them.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.ExpertType;

/**
 * ExpertType DAO implementation
 */
public class ExpertTypeDAO extends BaseDAO<ExpertType> {

    private static ExpertTypeDAO instance;

    protected ExpertTypeDAO() {
        super(ExpertType.class);
    }

    public static ExpertTypeDAO getInstance() {
        return instance != null ? instance : new ExpertTypeDAO();
    }

}
