/*
 * Holds one room of a venue as a Realm row: its event and location ids, a name, an active marker,
 * a map pin position, a colour and a sort order. Plain getters and setters for id, name and color
 * duplicate the matching realmGet$/realmSet$ pairs over the same fields.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored room of the venue; color is a hex colour without '#', image_coord_x/y its pin on the map.
 */
public class Room extends RealmObject implements Serializable, io.realm.RoomRealmProxyInterface {
    @PrimaryKey
    public int id;
    public int event_id;
    public String name;
    public int location_id;
    public String active;
    /**
     * The pin coordinates are strings, so drawing code must parse them; a null or non-numeric
     * value makes that parse throw.
     */
    public String image_coord_x;
    public String image_coord_y;
    /**
     * Because the stored value lacks the leading '#', a value such as FF0000 must become #FF0000
     * before Android's Color.parseColor accepts it.
     */
    public String color;
    /**
     * Plain int sort key; rooms with equal values keep whatever relative order the sorting code
     * gives them.
     */
    public int order;
    public boolean isDeleted;

    /**
     * Public no-arg constructor, which Realm and Gson both use.
     */
    public Room() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public int realmGet$event_id() {
        return event_id;
    }

    public void realmSet$event_id(int value) {
        event_id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public int realmGet$location_id() {
        return location_id;
    }

    public void realmSet$location_id(int value) {
        location_id = value;
    }

    public String realmGet$active() {
        return active;
    }

    public void realmSet$active(String value) {
        active = value;
    }

    public String realmGet$image_coord_x() {
        return image_coord_x;
    }

    public void realmSet$image_coord_x(String value) {
        image_coord_x = value;
    }

    public String realmGet$image_coord_y() {
        return image_coord_y;
    }

    public void realmSet$image_coord_y(String value) {
        image_coord_y = value;
    }

    public String realmGet$color() {
        return color;
    }

    public void realmSet$color(String value) {
        color = value;
    }

    public int realmGet$order() {
        return order;
    }

    public void realmSet$order(int value) {
        order = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
