/*
 * Declares paired accessors for an exhibitor record: an int id, six string fields and a primitive
 * deletion flag.
 */
package io.realm;

public interface ExhibitorRealmProxyInterface {
    public int realmGet$id();
    /**
     * event_id is a String here, while ExpertRealmProxyInterface holds event_id as an int, so the
     * two can't be compared without conversion.
     */
    public String realmGet$event_id();
    public String realmGet$name();
    public String realmGet$image();
    public String realmGet$description();
    public String realmGet$lastname();
    public String realmGet$firstname();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$event_id(String value);
    public void realmSet$name(String value);
    public void realmSet$image(String value);
    public void realmSet$description(String value);
    public void realmSet$lastname(String value);
    public void realmSet$firstname(String value);
    public void realmSet$isDeleted(boolean value);
}
