/*
 * Holds one venue record as a Realm row: postal address, phone, coordinates, a map image with a
 * fallback address and pixel size, and a last-update stamp. It has no plain getters; callers use
 * the public fields or the realmGet$/realmSet$ pairs of the Realm proxy interface, which read and
 * write the same fields. RestApiController.getLocationList returns lists of these, built by Gson
 * from the server's JSON.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored venue of the conference with its map image.
 */
public class Location extends RealmObject implements Serializable, io.realm.LocationRealmProxyInterface {
    /**
     * Primary key: one row per id, so a second Location with the same id written as an update
     * overwrites this one instead of adding another.
     */
    @PrimaryKey
    public int id;
    /**
     * event_id and type_id arrive as strings, not ints, unlike Room.event_id.
     */
    public String event_id;
    public String type_id;
    public String name;
    public String description;
    public String address;
    public String zip;
    public String city;
    public String state;
    public String phone;
    /**
     * lat and lng are text; anything that needs numbers must parse them, and a null or non-numeric
     * value makes that parse throw.
     */
    public String lat;
    public String lng;
    /**
     * image_url and image_fallback_url are two image addresses; image_width and image_height
     * default to 0 when the JSON omits them, so a ratio computed from them must guard against
     * dividing by zero.
     */
    public String image_url;
    public String image_fallback_url;
    public int image_width;
    public int image_height;
    public long lastupdate;
    public boolean isDeleted;

    /**
     * Realm and Gson both need this public no-arg constructor.
     */
    public Location() {
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public String realmGet$event_id() {
        return event_id;
    }

    public void realmSet$event_id(String value) {
        event_id = value;
    }

    public String realmGet$type_id() {
        return type_id;
    }

    public void realmSet$type_id(String value) {
        type_id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        description = value;
    }

    public String realmGet$address() {
        return address;
    }

    public void realmSet$address(String value) {
        address = value;
    }

    public String realmGet$zip() {
        return zip;
    }

    public void realmSet$zip(String value) {
        zip = value;
    }

    public String realmGet$city() {
        return city;
    }

    public void realmSet$city(String value) {
        city = value;
    }

    public String realmGet$state() {
        return state;
    }

    public void realmSet$state(String value) {
        state = value;
    }

    public String realmGet$phone() {
        return phone;
    }

    public void realmSet$phone(String value) {
        phone = value;
    }

    public String realmGet$lat() {
        return lat;
    }

    public void realmSet$lat(String value) {
        lat = value;
    }

    public String realmGet$lng() {
        return lng;
    }

    public void realmSet$lng(String value) {
        lng = value;
    }

    public String realmGet$image_url() {
        return image_url;
    }

    public void realmSet$image_url(String value) {
        image_url = value;
    }

    public String realmGet$image_fallback_url() {
        return image_fallback_url;
    }

    public void realmSet$image_fallback_url(String value) {
        image_fallback_url = value;
    }

    public int realmGet$image_width() {
        return image_width;
    }

    public void realmSet$image_width(int value) {
        image_width = value;
    }

    public int realmGet$image_height() {
        return image_height;
    }

    public void realmSet$image_height(int value) {
        image_height = value;
    }

    public long realmGet$lastupdate() {
        return lastupdate;
    }

    public void realmSet$lastupdate(long value) {
        lastupdate = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
