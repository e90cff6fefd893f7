/*
 * Stand-in for Realm 1.x (io.realm.internal.ImplicitTransaction): old Realm is not served and no
 * Realm runs on a desktop JVM. Only the generated proxies use it, and this stand-in never creates
 * them.
 */
package io.realm.internal;

/**
 * The tables of a Realm file.
 */
public abstract class ImplicitTransaction {

    public abstract boolean hasTable(String name);

    public abstract Table getTable(String name);

    public abstract String getPath();
}
