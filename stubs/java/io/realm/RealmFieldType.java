/*
 * Stand-in for Realm 1.x (io.realm.RealmFieldType): old Realm is not served and no Realm runs on a
 * desktop JVM. Only the column types the generated proxies name.
 */
package io.realm;

/**
 * Column types of a Realm table.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DATE,
    LIST
}
