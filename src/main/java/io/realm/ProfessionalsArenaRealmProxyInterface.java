/*
 * Declares paired accessors for an arena entry: int id, arena_id and ord, a name, a deletion flag
 * and a list of Times objects.
 */
package io.realm;

import hu.caltelix.tbarhack.model.Times;

public interface ProfessionalsArenaRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public int realmGet$arena_id();
    public int realmGet$ord();
    public boolean realmGet$isDeleted();
    /**
     * times returns a RealmList of linked Times objects rather than ids.
     */
    public RealmList<Times> realmGet$times();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$arena_id(int value);
    public void realmSet$ord(int value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$times(RealmList<Times> value);
}
