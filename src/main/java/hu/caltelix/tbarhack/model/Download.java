/*
 * Realm record of a downloadable file. Besides the realmGet$/realmSet$ accessors for every field,
 * its only plain getter is the one for the password.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored downloadable file of a programme (mainparent_id), optionally password protected.
 */
public class Download extends RealmObject implements Serializable, io.realm.DownloadRealmProxyInterface {
    /**
     * Primary key: at most one Download per id.
     */
    @PrimaryKey
    public int id;
    /**
     * Only the id is stored, not a link, so the owner is found by querying on this value.
     */
    public int mainparent_id;
    public String name;
    public String password;
    public String url;
    public String description;
    public boolean isDeleted;

    /**
     * Realm requires this public no-argument constructor.
     */
    public Download() {
    }

    /**
     * Returns the field as stored; no check is done here.
     */
    public String getPassword() {
        return password;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public int realmGet$mainparent_id() {
        return mainparent_id;
    }

    public void realmSet$mainparent_id(int value) {
        mainparent_id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public String realmGet$password() {
        return password;
    }

    public void realmSet$password(String value) {
        password = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        url = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        description = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
