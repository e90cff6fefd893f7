/*
 * Stand-in for Realm 1.x (io.realm.Sort): old Realm is not served and no Realm runs on a desktop
 * JVM.
 */
package io.realm;

/**
 * Sort order of a query result.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
