/*
 * Stand-in for Realm 1.x (io.realm.internal.UncheckedRow): old Realm is not served and no Realm
 * runs on a desktop JVM. Only the generated proxies use it, and this stand-in never creates them.
 */
package io.realm.internal;

/**
 * A row read without bounds checks.
 */
public abstract class UncheckedRow implements Row {
}
