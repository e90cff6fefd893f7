/*
 * Stores one named, ordered entry with its arena_id and a list of Times records; Realm persists it
 * and the class is Serializable. Fields are reached through plain bean accessors or the matching
 * realmGet$/realmSet$ pairs of ProfessionalsArenaRealmProxyInterface. toString prints every field
 * for logging.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ProfessionalsArena extends RealmObject implements Serializable, io.realm.ProfessionalsArenaRealmProxyInterface {
    @PrimaryKey
    public int id;
    public int arena_id;
    public String name;
    public int ord;
    /**
     * Realm-managed to-many link; setTimes swaps the whole list reference rather than merging
     * entries into the current list.
     */
    public RealmList<Times> times;

    /**
     * Starts true on every new instance, so an object counts as deleted until setDeleted(false) or
     * realmSet$isDeleted(false) clears it.
     */
    public boolean isDeleted = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArena_id() {
        return arena_id;
    }

    public void setArena_id(int arena_id) {
        this.arena_id = arena_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrd() {
        return ord;
    }

    public void setOrd(int ord) {
        this.ord = ord;
    }

    public RealmList<Times> getTimes() {
        return times;
    }

    public void setTimes(RealmList<Times> times) {
        this.times = times;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Prints the flag twice, once from the field and once through isDeleted(). Both read the same
     * field, so the two values always agree. times is rendered through the list's own toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ProfessionalsArena{");
        sb.append("id=").append(id);
        sb.append(", arena_id=").append(arena_id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", ord=").append(ord);
        sb.append(", times=").append(times);
        sb.append(", isDeleted=").append(isDeleted);
        sb.append(", deleted=").append(isDeleted());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Proxy-interface accessors: each reads or writes its field directly, and all six fields have
     * a pair.
     */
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

    public int realmGet$arena_id() {
        return arena_id;
    }

    public void realmSet$arena_id(int value) {
        arena_id = value;
    }

    public int realmGet$ord() {
        return ord;
    }

    public void realmSet$ord(int value) {
        ord = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }

    public RealmList<Times> realmGet$times() {
        return times;
    }

    public void realmSet$times(RealmList<Times> value) {
        times = value;
    }
}
