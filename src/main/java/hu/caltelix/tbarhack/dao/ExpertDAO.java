/*
 * Gives Expert records the BaseDAO operations; ProgramDAO.getProgramSpeakers reads experts through
 * this DAO's Realm.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Expert;

/**
 * Expert DAO implementation
 */
public class ExpertDAO extends BaseDAO<Expert> {

    private static ExpertDAO instance;

    protected ExpertDAO() {
        super(Expert.class);
    }

    public static ExpertDAO getInstance() {
        return instance != null ? instance : new ExpertDAO();
    }

}
