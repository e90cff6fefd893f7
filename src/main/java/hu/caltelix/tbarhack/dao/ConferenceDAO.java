/*
 * Binds BaseDAO's Realm create, query, filter and delete operations to Conference records;
 * getInstance hands back a DAO for them.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Conference;

/**
 * Conference DAO implementation.
 */
public class ConferenceDAO extends BaseDAO<Conference> {

    private static ConferenceDAO instance;

    protected ConferenceDAO() {
        super(Conference.class);
    }

    public static ConferenceDAO getInstance() {
        return instance != null ? instance : new ConferenceDAO();
    }

}
