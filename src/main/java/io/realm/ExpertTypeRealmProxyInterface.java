/*
 * Declares paired accessors for an expert type: id, name, an int order, a long lastupdate value
 * and a deletion flag.
 */
package io.realm;

public interface ExpertTypeRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public int realmGet$order();
    public long realmGet$lastupdate();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$order(int value);
    public void realmSet$lastupdate(long value);
    public void realmSet$isDeleted(boolean value);
}
