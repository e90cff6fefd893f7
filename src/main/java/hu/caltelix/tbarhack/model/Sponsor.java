/*
 * Holds one sponsor as a Realm row: its type and level, an active marker, a link, name,
 * description, image, sort order and deletion flag. There are no plain getters, so callers use the
 * public fields or the realmGet$/realmSet$ pairs of the Realm proxy interface.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored sponsor of the conference, of one sponsor type.
 */
public class Sponsor extends RealmObject implements Serializable, io.realm.SponsorRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * sponsor_type_id is the int id of the sponsor's SponsorType row; sponsor_level is a separate
     * int that this class does not interpret.
     */
    public int sponsor_type_id;
    public int sponsor_level;
    /**
     * Kept as the server's text, so checks on it compare strings rather than booleans.
     */
    public String active;
    public String url;
    public String name;
    public String description;
    public String image;
    public int order;
    public boolean isDeleted;

    /**
     * Public no-arg constructor for Realm and Gson.
     */
    public Sponsor() {
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public int realmGet$sponsor_type_id() {
        return sponsor_type_id;
    }

    public void realmSet$sponsor_type_id(int value) {
        sponsor_type_id = value;
    }

    public int realmGet$sponsor_level() {
        return sponsor_level;
    }

    public void realmSet$sponsor_level(int value) {
        sponsor_level = value;
    }

    public String realmGet$active() {
        return active;
    }

    public void realmSet$active(String value) {
        active = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        url = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        description = value;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        image = value;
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
