/*
 * Stand-in for Realm 1.x (io.realm.ProxyState): old Realm is not served and no Realm runs on a
 * desktop JVM. Only the generated proxies use it, and this stand-in never creates them.
 */
package io.realm;

import io.realm.internal.Row;

/**
 * The Realm and row behind a generated proxy.
 */
public final class ProxyState<E extends RealmModel> {

    private BaseRealm realm;
    private Row row;

    /**
     * Both arguments are ignored here, while Realm's ProxyState keeps the class and the model.
     */
    public ProxyState(Class<? extends RealmModel> clazzName, E model) {
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }
}
