/*
 * Stand-in for Realm 1.x (io.realm.internal.ColumnInfo): old Realm is not served and no Realm runs
 * on a desktop JVM. Only the generated proxies use it, and this stand-in never creates them.
 */
package io.realm.internal;

import java.util.Map;

/**
 * Column indices of one stored class.
 */
public abstract class ColumnInfo {

    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        // Always throws, unlike Realm's column index lookup.
        throw new UnsupportedOperationException("This Realm stand-in has no tables");
    }

    /**
     * Ignores the map, which Realm stores.
     */
    protected final void setIndicesMap(Map<String, Long> indicesMap) {
    }
}
