/*
 * Stand-in for Realm 1.x (io.realm.BaseRealm): old Realm is not served and no Realm runs on a
 * desktop JVM. It holds only what the committed generated proxies use.
 */
package io.realm;

/**
 * Base of Realm; the members here are those the generated proxies reach.
 */
abstract class BaseRealm {

    final long threadId = Thread.currentThread().getId();

    final RealmSchema schema = new RealmSchema();

    /**
     * The store lives in memory only, so there is no file path.
     */
    public String getPath() {
        // Realm returns the path of its file here; this stub returns a fixed string.
        return "in-memory";
    }

    /**
     * The in-memory store is never closed, so it is always valid.
     */
    protected void checkIfValid() {
    }
}
