/*
 * Gives Room records the BaseDAO operations; getInstance returns a DAO working on the default
 * Realm.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Room;

/**
 * Room DAO implementation
 */
public class RoomDAO extends BaseDAO<Room> {

    private static RoomDAO instance;

    protected RoomDAO() {
        super(Room.class);
    }

    public static RoomDAO getInstance() {
        return instance != null ? instance : new RoomDAO();
    }

}
