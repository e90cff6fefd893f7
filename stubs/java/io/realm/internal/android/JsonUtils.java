/*
 * Stand-in for Realm 1.x (io.realm.internal.android.JsonUtils): old Realm is not served and no
 * Realm runs on a desktop JVM. Only the generated proxies use it, and this stand-in never creates
 * them.
 */
package io.realm.internal.android;

import java.util.Date;

/**
 * JSON helpers of the generated proxies.
 */
public class JsonUtils {

    public static Date stringToDate(String date) {
        // Always throws, whereas Realm parses the text into a Date.
        throw new UnsupportedOperationException("This Realm stand-in creates no proxies");
    }
}
