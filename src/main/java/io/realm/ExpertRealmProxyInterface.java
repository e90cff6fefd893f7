/*
 * Declares paired realmGet$ and realmSet$ accessors for an expert record, with getters in one
 * block and setters after them in the same order. The fields mix ints, strings, two java.util.Date
 * timestamps and a primitive deletion flag.
 */
package io.realm;

import java.util.Date;

public interface ExpertRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$image();
    public String realmGet$firstname();
    public String realmGet$lastname();
    /**
     * is_promoted and is_host below are Strings, not booleans, so they are tested by comparing
     * text.
     */
    public String realmGet$is_promoted();
    public int realmGet$event_id();
    /**
     * speaker_type_id and company_id are plain int ids, not links, so related records are found by
     * a separate query.
     */
    public int realmGet$speaker_type_id();
    /**
     * company holds a name string next to company_id and company_url, and each of the three is set
     * by its own setter.
     */
    public String realmGet$company();
    public int realmGet$company_id();
    public String realmGet$lead();
    public String realmGet$position();
    public String realmGet$description();
    public String realmGet$status();
    public String realmGet$is_host();
    /**
     * order_of_expert is an int, so sorting on it is numeric.
     */
    public int realmGet$order_of_expert();
    public Date realmGet$created();
    public Date realmGet$updated();
    public String realmGet$company_url();
    /**
     * Three image url strings, one per size, are kept beside the plain image field.
     */
    public String realmGet$imageurl_maxw1080();
    public String realmGet$imageurl_128x128();
    public String realmGet$imageurl_64x64();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$image(String value);
    public void realmSet$firstname(String value);
    public void realmSet$lastname(String value);
    public void realmSet$is_promoted(String value);
    public void realmSet$event_id(int value);
    public void realmSet$speaker_type_id(int value);
    public void realmSet$company(String value);
    public void realmSet$company_id(int value);
    public void realmSet$lead(String value);
    public void realmSet$position(String value);
    public void realmSet$description(String value);
    public void realmSet$status(String value);
    public void realmSet$is_host(String value);
    public void realmSet$order_of_expert(int value);
    public void realmSet$created(Date value);
    public void realmSet$updated(Date value);
    public void realmSet$company_url(String value);
    public void realmSet$imageurl_maxw1080(String value);
    public void realmSet$imageurl_128x128(String value);
    public void realmSet$imageurl_64x64(String value);
    public void realmSet$isDeleted(boolean value);
}
