/*
 * Stand-in for Realm 1.x (io.realm.RealmModel): old Realm is not served and no Realm runs on a
 * desktop JVM.
 */
package io.realm;

/**
 * Marker of the classes Realm stores.
 */
public interface RealmModel {
}
