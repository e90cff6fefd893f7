/*
 * Stand-in for Realm 1.x (io.realm.internal.RealmObjectProxy): old Realm is not served and no
 * Realm runs on a desktop JVM. Only the generated proxies use it, and this stand-in never creates
 * them.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Implemented by the generated proxies.
 */
public interface RealmObjectProxy extends RealmModel {

    ProxyState realmGet$proxyState();

    /**
     * A detached copy and the smallest depth it was reached at.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
