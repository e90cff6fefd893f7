/*
 * Stand-in for Realm 1.x (io.realm.RealmObject): old Realm is not served and no Realm runs on a
 * desktop JVM.
 */
package io.realm;

/**
 * Superclass of every model.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Removes this object from the store.
     */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }

    /**
     * Realm answers true for every object that is not a proxy, and this stand-in creates no
     * proxies.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        return true;
    }
}
