/*
 * Declares paired accessors for a section record: int id, event_id and order; string name and
 * color; two java.util.Date timestamps; and a deletion flag.
 */
package io.realm;

import java.util.Date;

public interface SectionRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$event_id();
    public String realmGet$name();
    /**
     * color is a String, so its format is whatever the stored text holds.
     */
    public String realmGet$color();
    public int realmGet$order();
    public Date realmGet$created();
    public Date realmGet$updated();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$event_id(int value);
    public void realmSet$name(String value);
    public void realmSet$color(String value);
    public void realmSet$order(int value);
    public void realmSet$created(Date value);
    public void realmSet$updated(Date value);
    public void realmSet$isDeleted(boolean value);
}
