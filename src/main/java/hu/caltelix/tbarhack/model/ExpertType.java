/*
 * Holds one speaker category as a Realm row: an id, a display name, a sort position and a
 * last-update stamp, plus a deletion flag, each reached through the public fields or the
 * realmGet$/realmSet$ pairs of the Realm proxy interface.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored speaker type.
 */
public class ExpertType extends RealmObject implements Serializable, io.realm.ExpertTypeRealmProxyInterface {
    @PrimaryKey
    public int id;
    public String name;
    public int order;
    public long lastupdate;
    public boolean isDeleted;

    /**
     * Public no-arg constructor needed by Realm and used by Gson; fields the JSON omits keep 0,
     * null or false.
     */
    public ExpertType() {
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public int realmGet$order() {
        return order;
    }

    public void realmSet$order(int value) {
        order = value;
    }

    public long realmGet$lastupdate() {
        return lastupdate;
    }

    public void realmSet$lastupdate(long value) {
        lastupdate = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
