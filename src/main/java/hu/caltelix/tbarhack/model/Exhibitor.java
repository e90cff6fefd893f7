/*
 * Holds one exhibitor record as a Realm row: an int primary key, the event it belongs to, display
 * texts and an image reference, plus a deletion flag. The plain getters and the
 * realmGet$/realmSet$ pairs of the Realm proxy interface all read and write the same public
 * fields.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored exhibitor of the conference.
 */
public class Exhibitor extends RealmObject implements Serializable, io.realm.ExhibitorRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * Kept as a String here, while Expert and Room hold event_id as an int, so comparing these ids
     * across classes needs a conversion.
     */
    public String event_id;
    public String name;
    public String image;
    public String description;
    public String lastname;
    public String firstname;
    public boolean isDeleted;

    /**
     * Realm and Gson both build instances through this public no-arg constructor, so a field
     * missing from the JSON keeps its Java default: null, 0 or false.
     */
    public Exhibitor() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public String realmGet$event_id() {
        return event_id;
    }

    public void realmSet$event_id(String value) {
        event_id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        image = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        description = value;
    }

    public String realmGet$lastname() {
        return lastname;
    }

    public void realmSet$lastname(String value) {
        lastname = value;
    }

    public String realmGet$firstname() {
        return firstname;
    }

    public void realmSet$firstname(String value) {
        firstname = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
