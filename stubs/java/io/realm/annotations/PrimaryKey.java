/*
 * Stand-in for Realm 1.x (io.realm.annotations.PrimaryKey): old Realm is not served and no Realm
 * runs on a desktop JVM.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field whose value keys a stored object.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
