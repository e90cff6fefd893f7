/*
 * Applies the BaseDAO operations to SponsorType records, which SponsorTypeComparator can sort by
 * their order value.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.SponsorType;

/**
 * SponsorType DAO implementation
 */
public class SponsorTypeDAO extends BaseDAO<SponsorType> {

    private static SponsorTypeDAO instance;

    protected SponsorTypeDAO() {
        super(SponsorType.class);
    }

    public static SponsorTypeDAO getInstance() {
        return instance != null ? instance : new SponsorTypeDAO();
    }

}
