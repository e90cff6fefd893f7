/*
 * Declares paired accessors for a day record: an int id, a java.util.Date and two string forms of
 * the day.
 */
package io.realm;

import java.util.Date;

public interface DayRealmProxyInterface {
    public int realmGet$id();
    public Date realmGet$date();
    public String realmGet$day();
    public String realmGet$day_written();
    public void realmSet$id(int value);
    public void realmSet$date(Date value);
    public void realmSet$day(String value);
    public void realmSet$day_written(String value);
}
