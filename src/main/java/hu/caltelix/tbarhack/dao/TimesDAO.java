/*
 * Gives Times records the BaseDAO operations; getInstance returns a DAO working on the default
 * Realm.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Times;

/**
 * Times DAO implementation
 */
public class TimesDAO extends BaseDAO<Times> {

    private static TimesDAO instance;

    protected TimesDAO() {
        super(Times.class);
    }

    public static TimesDAO getInstance() {
        return instance != null ? instance : new TimesDAO();
    }

}
