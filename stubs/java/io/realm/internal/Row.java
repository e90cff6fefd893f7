/*
 * Stand-in for Realm 1.x (io.realm.internal.Row): old Realm is not served and no Realm runs on a
 * desktop JVM. Only the generated proxies use it, and this stand-in never creates them.
 */
package io.realm.internal;

import java.util.Date;

/**
 * One row of a table.
 */
public interface Row {

    long getIndex();

    Table getTable();

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    Date getDate(long columnIndex);

    void setDate(long columnIndex, Date date);

    boolean isNull(long columnIndex);

    void setNull(long columnIndex);

    LinkView getLinkList(long columnIndex);
}
