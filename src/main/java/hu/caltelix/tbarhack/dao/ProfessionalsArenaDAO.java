/*
 * Applies the generic BaseDAO create, find, filter, update, delete and truncate operations to
 * ProfessionalsArena records, working on the default Realm instance.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.ProfessionalsArena;

/**
 * ProfessionalsArena DAO implementation
 */
public class ProfessionalsArenaDAO extends BaseDAO<ProfessionalsArena> {

    private static ProfessionalsArenaDAO instance;

    protected ProfessionalsArenaDAO() {
        super(ProfessionalsArena.class);
    }

    public static ProfessionalsArenaDAO getInstance() {
        return instance != null ? instance : new ProfessionalsArenaDAO();
    }

}
