/*
 * Stand-in for Realm 1.x (io.realm.exceptions.RealmMigrationNeededException): old Realm is not
 * served and no Realm runs on a desktop JVM. Only the generated proxies throw it.
 */
package io.realm.exceptions;

/**
 * Thrown when a stored table does not match its model class.
 */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        // Adds the path to the message, whereas Realm keeps it apart for getPath.
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
