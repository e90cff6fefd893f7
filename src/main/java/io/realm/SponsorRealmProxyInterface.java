/*
 * Declares paired accessors for a sponsor record: int id, type id, level and order; strings for
 * active, url, name, description and image; and a deletion flag.
 */
package io.realm;

public interface SponsorRealmProxyInterface {
    public int realmGet$id();
    /**
     * sponsor_type_id is an int id, not a link to a SponsorType object, so the type is found by a
     * separate lookup.
     */
    public int realmGet$sponsor_type_id();
    public int realmGet$sponsor_level();
    public String realmGet$active();
    public String realmGet$url();
    public String realmGet$name();
    public String realmGet$description();
    public String realmGet$image();
    public int realmGet$order();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$sponsor_type_id(int value);
    public void realmSet$sponsor_level(int value);
    public void realmSet$active(String value);
    public void realmSet$url(String value);
    public void realmSet$name(String value);
    public void realmSet$description(String value);
    public void realmSet$image(String value);
    public void realmSet$order(int value);
    public void realmSet$isDeleted(boolean value);
}
