/*
 * Declares paired accessors for a menu entry: name fields, an int ord, a type string, two images
 * with their version strings, a parameters string and an int isProtected.
 */
package io.realm;

public interface MenuRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$alt_name();
    /**
     * ord is an int, so entries sort numerically by it.
     */
    public int realmGet$ord();
    public String realmGet$type();
    public String realmGet$image();
    public String realmGet$image_active();
    public String realmGet$image_version();
    public String realmGet$image_version_active();
    public String realmGet$parameters();
    /**
     * isProtected is an int, not a boolean, despite its name, so callers compare it to a number.
     */
    public int realmGet$isProtected();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$alt_name(String value);
    public void realmSet$ord(int value);
    public void realmSet$type(String value);
    public void realmSet$image(String value);
    public void realmSet$image_active(String value);
    public void realmSet$image_version(String value);
    public void realmSet$image_version_active(String value);
    public void realmSet$parameters(String value);
    public void realmSet$isProtected(int value);
}
