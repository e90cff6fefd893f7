/*
 * Gives Menu records the BaseDAO operations; BaseDAO.createList truncates this table before saving
 * any Menu list.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Menu;

/**
 * Menu DAO implementation
 */
public class MenuDAO extends BaseDAO<Menu> {

    private static MenuDAO instance;

    protected MenuDAO() {
        super(Menu.class);
    }

    public static MenuDAO getInstance() {
        return instance != null ? instance : new MenuDAO();
    }

}
