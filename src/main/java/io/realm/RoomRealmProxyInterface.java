/*
 * Declares paired accessors for a room record: int id, event_id, location_id and order; string
 * name, active, coordinates and color; and a deletion flag.
 */
package io.realm;

public interface RoomRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$event_id();
    public String realmGet$name();
    public int realmGet$location_id();
    /**
     * active is a String and is tested by comparing text.
     */
    public String realmGet$active();
    /**
     * The image coordinates are Strings, so drawing code must parse them into numbers.
     */
    public String realmGet$image_coord_x();
    public String realmGet$image_coord_y();
    public String realmGet$color();
    public int realmGet$order();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$event_id(int value);
    public void realmSet$name(String value);
    public void realmSet$location_id(int value);
    public void realmSet$active(String value);
    public void realmSet$image_coord_x(String value);
    public void realmSet$image_coord_y(String value);
    public void realmSet$color(String value);
    public void realmSet$order(int value);
    public void realmSet$isDeleted(boolean value);
}
