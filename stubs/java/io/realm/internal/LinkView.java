/*
 * Stand-in for Realm 1.x (io.realm.internal.LinkView): old Realm is not served and no Realm runs
 * on a desktop JVM. Only the generated proxies use it, and this stand-in never creates them; no
 * native library backs the native methods.
 */
package io.realm.internal;

/**
 * The row links of a list column.
 */
public abstract class LinkView {

    public abstract void clear();

    public abstract void add(long rowIndex);

    public static native void nativeAdd(long nativeLinkViewPtr, long rowIndex);

    public static native void nativeClear(long nativeLinkViewPtr);

    public static native void nativeClose(long nativeLinkViewPtr);
}
