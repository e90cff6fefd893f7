/*
 * Declares paired realmGet$ and realmSet$ accessors for a download record's id, parent id, name,
 * password, url, description and deletion flag.
 */
package io.realm;

public interface DownloadRealmProxyInterface {
    public int realmGet$id();
    /**
     * mainparent_id is an int id, not a link, so the parent must be looked up separately.
     */
    public int realmGet$mainparent_id();
    public String realmGet$name();
    public String realmGet$password();
    public String realmGet$url();
    public String realmGet$description();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$mainparent_id(int value);
    public void realmSet$name(String value);
    public void realmSet$password(String value);
    public void realmSet$url(String value);
    public void realmSet$description(String value);
    public void realmSet$isDeleted(boolean value);
}
