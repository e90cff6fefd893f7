/*
 * Gives ProgramsExpert link records the BaseDAO operations; unlike other Program types, saving a
 * list of them does not truncate downloads.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.ProgramsExpert;

/**
 * ProgramsExpert DAO implementation
 */
public class ProgramsExpertDAO extends BaseDAO<ProgramsExpert> {

    private static ProgramsExpertDAO instance;

    protected ProgramsExpertDAO() {
        super(ProgramsExpert.class);
    }

    public static ProgramsExpertDAO getInstance() {
        return instance != null ? instance : new ProgramsExpertDAO();
    }

}
