/*
 * Declares paired realmGet$ and realmSet$ accessors for a location record: an int id, address and
 * contact strings, image data and a long lastupdate. Each setter takes its getter's type.
 */
package io.realm;

public interface LocationRealmProxyInterface {
    public int realmGet$id();
    /**
     * event_id and type_id are Strings, so matching them against int ids elsewhere needs
     * conversion.
     */
    public String realmGet$event_id();
    public String realmGet$type_id();
    public String realmGet$name();
    public String realmGet$description();
    public String realmGet$address();
    public String realmGet$zip();
    public String realmGet$city();
    public String realmGet$state();
    public String realmGet$phone();
    /**
     * lat and lng are strings and must be parsed before they can be used as coordinates.
     */
    public String realmGet$lat();
    public String realmGet$lng();
    public String realmGet$image_url();
    public String realmGet$image_fallback_url();
    /**
     * image_width and image_height are ints stored next to the two image url strings.
     */
    public int realmGet$image_width();
    public int realmGet$image_height();
    /**
     * lastupdate is a long, not a Date.
     */
    public long realmGet$lastupdate();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$event_id(String value);
    public void realmSet$type_id(String value);
    public void realmSet$name(String value);
    public void realmSet$description(String value);
    public void realmSet$address(String value);
    public void realmSet$zip(String value);
    public void realmSet$city(String value);
    public void realmSet$state(String value);
    public void realmSet$phone(String value);
    public void realmSet$lat(String value);
    public void realmSet$lng(String value);
    public void realmSet$image_url(String value);
    public void realmSet$image_fallback_url(String value);
    public void realmSet$image_width(int value);
    public void realmSet$image_height(int value);
    public void realmSet$lastupdate(long value);
    public void realmSet$isDeleted(boolean value);
}
