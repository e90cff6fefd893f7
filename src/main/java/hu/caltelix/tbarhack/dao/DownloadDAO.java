/*
 * Gives Download records the BaseDAO operations; BaseDAO.createList truncates this table before
 * saving a Program list, but not a ProgramsExpert list.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Download;

/**
 * Download DAO implementation
 */
public class DownloadDAO extends BaseDAO<Download> {

    private static DownloadDAO instance;

    protected DownloadDAO() {
        super(Download.class);
    }

    public static DownloadDAO getInstance() {
        return instance != null ? instance : new DownloadDAO();
    }

}
