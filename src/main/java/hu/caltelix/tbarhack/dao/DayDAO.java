/*
 * Gives Day records the BaseDAO operations; ProgramDAO uses it to list days and look up dates.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Day;

/**
 * Day DAO implementation
 */
public class DayDAO extends BaseDAO<Day> {

    private static DayDAO instance;

    protected DayDAO() {
        super(Day.class);
    }

    public static DayDAO getInstance() {
        return instance != null ? instance : new DayDAO();
    }

}
