/*
 * Gives Sponsor records the BaseDAO operations; SponsorComparator can order the loaded sponsors by
 * their order field.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Sponsor;

/**
 * Sponsor DAO implementation
 */
public class SponsorDAO extends BaseDAO<Sponsor> {

    private static SponsorDAO instance;

    protected SponsorDAO() {
        super(Sponsor.class);
    }

    public static SponsorDAO getInstance() {
        return instance != null ? instance : new SponsorDAO();
    }

}
