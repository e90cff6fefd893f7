/*
 * Holds one programme section as a Realm row with its event id, name, colour, sort order and
 * creation and update dates. Plain getters and setters for id, name and color duplicate the
 * realmGet$/realmSet$ pairs on the same fields.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * Realm-stored programme section; color is a hex colour with '#'.
 */
public class Section extends RealmObject implements Serializable, io.realm.SectionRealmProxyInterface {
    @PrimaryKey
    public int id;
    public int event_id;
    public String name;
    /**
     * Unlike Room.color, this value already carries the '#', so it can go straight to a #RRGGBB
     * parser; adding another '#' would break the parse.
     */
    public String color;
    public int order;
    /**
     * created and updated are Dates parsed by RestApiController's Gson with its fixed yyyy-MM-dd
     * HH:mm:ss pattern, and stay null when the JSON omits them.
     */
    public Date created;
    public Date updated;
    public boolean isDeleted;

    /**
     * Public no-arg constructor required by Realm and used by Gson.
     */
    public Section() {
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

    public Date realmGet$created() {
        return created;
    }

    public void realmSet$created(Date value) {
        created = value;
    }

    public Date realmGet$updated() {
        return updated;
    }

    public void realmSet$updated(Date value) {
        updated = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
