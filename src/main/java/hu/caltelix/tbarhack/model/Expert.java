/*
 * Holds one speaker record as a Realm row, filled from the server's expert list through the Gson
 * set up in RestApiController. Besides the stored fields it exposes plain getters and the
 * realmGet$/realmSet$ pairs of the Realm proxy interface, all over the same public fields.
 * getFullName is the one derived value: it asks PrefManager for the current language on each call
 * and orders the two name parts by it.
 */
package hu.caltelix.tbarhack.model;

import hu.caltelix.tbarhack.bl.PrefManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * Realm-stored speaker of the conference.
 */
public class Expert extends RealmObject implements Serializable, io.realm.ExpertRealmProxyInterface {
    /**
     * Realm primary key: ids are unique within this class, so writing another Expert with the same
     * id through Realm's insert-or-update calls replaces this row rather than adding a second one.
     */
    @PrimaryKey
    public int id;
    public String name;
    public String image;
    public String firstname;
    public String lastname;
    /**
     * is_promoted and is_host are kept as the server's strings, not booleans, so any test on them
     * compares text.
     */
    public String is_promoted;
    /**
     * Numeric here, while Exhibitor and Location keep event_id as a String.
     */
    public int event_id;
    public int speaker_type_id;
    public String company;
    public int company_id;
    public String lead;
    public String position;
    public String description;
    public String status;
    public String is_host;
    public int order_of_expert;
    /**
     * created and updated are filled by RestApiController's Gson using its yyyy-MM-dd HH:mm:ss
     * pattern, and stay null when the JSON leaves them out.
     */
    public Date created;
    public Date updated;
    public String company_url;
    public String imageurl_maxw1080;
    public String imageurl_128x128;
    public String imageurl_64x64;
    public boolean isDeleted;

    /**
     * Realm and Gson create instances through this constructor, so String and Date fields absent
     * from the JSON stay null and the int fields stay 0.
     */
    public Expert() {
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Hungarian (language 1) puts the last name first, like the QR login profile; any other
     * language puts the first name first.
     */
    public String getFullName() {
        // The language is read fresh on every call, so the same object gives a different order
        // after the setting changes. Example: firstname Jane and lastname Doe give Doe Jane for
        // language 1 and Jane Doe for any other value.
        if (PrefManager.getInstance().getLanguage() == 1) {
            return lastname + " " + firstname;
        }
        // String concatenation never throws on a null part; it writes the word null instead, so
        // lastname Doe with no firstname gives null Doe.
        return firstname + " " + lastname;
    }

    /**
     * The realmGet$/realmSet$ pairs below satisfy ExpertRealmProxyInterface and touch the same
     * fields as the plain getters above.
     */
    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        image = value;
    }

    public String realmGet$firstname() {
        return firstname;
    }

    public void realmSet$firstname(String value) {
        firstname = value;
    }

    public String realmGet$lastname() {
        return lastname;
    }

    public void realmSet$lastname(String value) {
        lastname = value;
    }

    public String realmGet$is_promoted() {
        return is_promoted;
    }

    public void realmSet$is_promoted(String value) {
        is_promoted = value;
    }

    public int realmGet$event_id() {
        return event_id;
    }

    public void realmSet$event_id(int value) {
        event_id = value;
    }

    public int realmGet$speaker_type_id() {
        return speaker_type_id;
    }

    public void realmSet$speaker_type_id(int value) {
        speaker_type_id = value;
    }

    public String realmGet$company() {
        return company;
    }

    public void realmSet$company(String value) {
        company = value;
    }

    public int realmGet$company_id() {
        return company_id;
    }

    public void realmSet$company_id(int value) {
        company_id = value;
    }

    public String realmGet$lead() {
        return lead;
    }

    public void realmSet$lead(String value) {
        lead = value;
    }

    public String realmGet$position() {
        return position;
    }

    public void realmSet$position(String value) {
        position = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        description = value;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String value) {
        status = value;
    }

    public String realmGet$is_host() {
        return is_host;
    }

    public void realmSet$is_host(String value) {
        is_host = value;
    }

    public int realmGet$order_of_expert() {
        return order_of_expert;
    }

    public void realmSet$order_of_expert(int value) {
        order_of_expert = value;
    }

    public Date realmGet$created() {
        return created;
    }

    public void realmSet$created(Date value) {
        created = value;
    }

    public Date realmGet$updated() {
        return updated;
    }

    public void realmSet$updated(Date value) {
        updated = value;
    }

    public String realmGet$company_url() {
        return company_url;
    }

    public void realmSet$company_url(String value) {
        company_url = value;
    }

    public String realmGet$imageurl_maxw1080() {
        return imageurl_maxw1080;
    }

    public void realmSet$imageurl_maxw1080(String value) {
        imageurl_maxw1080 = value;
    }

    public String realmGet$imageurl_128x128() {
        return imageurl_128x128;
    }

    public void realmSet$imageurl_128x128(String value) {
        imageurl_128x128 = value;
    }

    public String realmGet$imageurl_64x64() {
        return imageurl_64x64;
    }

    public void realmSet$imageurl_64x64(String value) {
        imageurl_64x64 = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
