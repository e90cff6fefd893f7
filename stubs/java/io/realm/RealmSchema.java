/*
 * Stand-in for Realm 1.x (io.realm.RealmSchema): old Realm is not served and no Realm runs on a
 * desktop JVM. Only the generated proxies use it, and this stand-in never creates them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column layout of the stored classes; the in-memory store has none.
 */
final class RealmSchema {

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        // Always throws, whereas Realm returns the class's column info.
        throw new UnsupportedOperationException("This Realm stand-in creates no proxies");
    }
}
