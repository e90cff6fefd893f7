/*
 * Declares paired realmGet$ and realmSet$ accessors for a conference record, with getters first
 * and setters after them in the same order. Each setter takes the type its getter returns. Most
 * fields are strings. Only id and quiz_enabled are int, created and updated are java.util.Date,
 * and isDeleted is a primitive boolean, so it can never be null.
 */
package io.realm;

import java.util.Date;

public interface ConferenceRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$nameshort();
    public String realmGet$location();
    /**
     * Latitude and longitude are held as strings, so any map or distance code must parse them into
     * numbers and handle text that does not parse.
     */
    public String realmGet$location_lat();
    public String realmGet$location_long();
    public String realmGet$location_address();
    /**
     * active is a String, not a boolean, so callers test it by comparing text rather than by truth
     * value.
     */
    public String realmGet$active();
    /**
     * start_date and end_date are Strings, while created and updated below are Date objects, so
     * the two pairs need different handling when compared or formatted.
     */
    public String realmGet$start_date();
    public String realmGet$end_date();
    public Date realmGet$created();
    public Date realmGet$updated();
    public String realmGet$description();
    public String realmGet$mobile_survey();
    public String realmGet$appstore_url();
    public String realmGet$marketplace_url();
    public String realmGet$playstore_url();
    public String realmGet$ga_webapp_code();
    public String realmGet$ga_android_code();
    public String realmGet$ga_ios_code();
    public String realmGet$lead();
    public String realmGet$email();
    /**
     * Each image size has its own string accessor. Code that chooses an image for a screen picks
     * one of these by name rather than passing a size.
     */
    public String realmGet$imageurl_w640();
    public String realmGet$imageurl_w320();
    public String realmGet$imageurl_640x210();
    public String realmGet$imageurl_540x210();
    public String realmGet$imageurl_320x105();
    public String realmGet$imageurl_270x105();
    public String realmGet$imageurl_icon_favico();
    /**
     * The icon variants follow the same one-accessor-per-size pattern, from 57x57 up to 152x152,
     * plus favico and orig.
     */
    public String realmGet$imageurl_icon_57x57();
    public String realmGet$imageurl_icon_72x72();
    public String realmGet$imageurl_icon_76x76();
    public String realmGet$imageurl_icon_114x114();
    public String realmGet$imageurl_icon_120x120();
    public String realmGet$imageurl_icon_144x144();
    public String realmGet$imageurl_icon_152x152();
    public String realmGet$imageurl_icon_orig();
    public String realmGet$url();
    public String realmGet$organizer_url();
    public String realmGet$organizer_name();
    public String realmGet$account_id();
    /**
     * quiz_enabled is an int, not a boolean, so callers must compare it to a number.
     */
    public int realmGet$quiz_enabled();
    public String realmGet$mobile_quiz_name();
    public String realmGet$mobile_mainmenu_name();
    public String realmGet$mobile_webviewmenu_name();
    public String realmGet$mobile_menu_login();
    public String realmGet$mobile_menu_professionalsarena();
    public String realmGet$image();
    /**
     * isDeleted is a primitive boolean and can't be null, unlike the String fields around it.
     */
    public boolean realmGet$isDeleted();
    /**
     * Each setter below takes exactly the type its matching getter above returns, so a value that
     * was read can be written back unchanged.
     */
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$nameshort(String value);
    public void realmSet$location(String value);
    public void realmSet$location_lat(String value);
    public void realmSet$location_long(String value);
    public void realmSet$location_address(String value);
    public void realmSet$active(String value);
    public void realmSet$start_date(String value);
    public void realmSet$end_date(String value);
    public void realmSet$created(Date value);
    public void realmSet$updated(Date value);
    public void realmSet$description(String value);
    public void realmSet$mobile_survey(String value);
    public void realmSet$appstore_url(String value);
    public void realmSet$marketplace_url(String value);
    public void realmSet$playstore_url(String value);
    public void realmSet$ga_webapp_code(String value);
    public void realmSet$ga_android_code(String value);
    public void realmSet$ga_ios_code(String value);
    public void realmSet$lead(String value);
    public void realmSet$email(String value);
    public void realmSet$imageurl_w640(String value);
    public void realmSet$imageurl_w320(String value);
    public void realmSet$imageurl_640x210(String value);
    public void realmSet$imageurl_540x210(String value);
    public void realmSet$imageurl_320x105(String value);
    public void realmSet$imageurl_270x105(String value);
    public void realmSet$imageurl_icon_favico(String value);
    public void realmSet$imageurl_icon_57x57(String value);
    public void realmSet$imageurl_icon_72x72(String value);
    public void realmSet$imageurl_icon_76x76(String value);
    public void realmSet$imageurl_icon_114x114(String value);
    public void realmSet$imageurl_icon_120x120(String value);
    public void realmSet$imageurl_icon_144x144(String value);
    public void realmSet$imageurl_icon_152x152(String value);
    public void realmSet$imageurl_icon_orig(String value);
    public void realmSet$url(String value);
    public void realmSet$organizer_url(String value);
    public void realmSet$organizer_name(String value);
    public void realmSet$account_id(String value);
    public void realmSet$quiz_enabled(int value);
    public void realmSet$mobile_quiz_name(String value);
    public void realmSet$mobile_mainmenu_name(String value);
    public void realmSet$mobile_webviewmenu_name(String value);
    public void realmSet$mobile_menu_login(String value);
    public void realmSet$mobile_menu_professionalsarena(String value);
    public void realmSet$image(String value);
    public void realmSet$isDeleted(boolean value);
}
