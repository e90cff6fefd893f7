/*
 * Stand-in for Realm 1.x (io.realm.internal.Table): old Realm is not served and no Realm runs on a
 * desktop JVM. Only the generated proxies use it, and this stand-in never creates them; no native
 * library backs the native methods.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * A table of a Realm file.
 */
public abstract class Table {

    public static final int NO_MATCH = -1;
    public static final boolean NULLABLE = true;
    public static final boolean NOT_NULLABLE = false;

    public abstract String getName();

    public abstract long addColumn(RealmFieldType type, String name, boolean isNullable);

    public abstract long addColumnLink(RealmFieldType type, String columnName, Table table);

    public abstract long getColumnCount();

    public abstract String getColumnName(long columnIndex);

    public abstract long getColumnIndex(String columnName);

    public abstract RealmFieldType getColumnType(long columnIndex);

    public abstract boolean isColumnNullable(long columnIndex);

    public abstract void addSearchIndex(long columnIndex);

    public abstract boolean hasSearchIndex(long columnIndex);

    public abstract void setPrimaryKey(String columnName);

    public abstract long getPrimaryKey();

    public abstract long findFirstLong(long columnIndex, long value);

    public abstract long findFirstNull(long columnIndex);

    public abstract UncheckedRow getUncheckedRow(long index);

    public abstract long getNativeTablePointer();

    public abstract Table getLinkTarget(long columnIndex);

    public abstract boolean hasSameSchema(Table table);

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new IllegalArgumentException("Value already exists: " + value);
    }

    /**
     * Calling any of these native methods throws UnsatisfiedLinkError in this stub, since no
     * library is loaded to back them, while Realm runs them in its own native code.
     */
    public static native long nativeAddEmptyRow(long nativeTablePtr, long rows);

    public static native long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value);

    public static native long nativeGetLinkView(long nativeTablePtr, long columnIndex, long rowIndex);

    public static native void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value);

    public static native void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value);

    public static native void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value);

    public static native void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value);

    public static native void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex);
}
