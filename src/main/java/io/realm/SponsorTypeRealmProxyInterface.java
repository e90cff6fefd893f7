/*
 * Declares paired accessors for a sponsor type: an int id, a name, an int order and a deletion
 * flag.
 */
package io.realm;

public interface SponsorTypeRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public int realmGet$order();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$order(int value);
    public void realmSet$isDeleted(boolean value);
}
