/*
 * Declares paired accessors for a time slot record: int ids, a reserved flag, three java.util.Date
 * values and a deletion flag.
 */
package io.realm;

import java.util.Date;

public interface TimesRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$times_id();
    /**
     * reserved is a primitive boolean separate from mobileuser_id, so the two are set by separate
     * calls.
     */
    public boolean realmGet$reserved();
    public int realmGet$program_id();
    public int realmGet$pfsarena_topic_id();
    /**
     * start and end are separate java.util.Date fields, and each is set by its own call.
     */
    public Date realmGet$start();
    public int realmGet$mobileuser_id();
    public Date realmGet$end();
    public Date realmGet$updated();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$times_id(int value);
    public void realmSet$reserved(boolean value);
    public void realmSet$program_id(int value);
    public void realmSet$pfsarena_topic_id(int value);
    public void realmSet$start(Date value);
    public void realmSet$mobileuser_id(int value);
    public void realmSet$end(Date value);
    public void realmSet$updated(Date value);
    public void realmSet$isDeleted(boolean value);
}
