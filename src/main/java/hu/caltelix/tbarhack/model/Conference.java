/*
 * Holds one conference record as a Realm-persisted, Java-serializable plain object: public fields
 * carry the data, and two parallel sets of accessors expose them. The conventional getX/setX pairs
 * and the realmGet$/realmSet$ pairs required by ConferenceRealmProxyInterface both read and write
 * the same fields directly, so on this object a value set through one set is seen through the
 * other. No method validates, copies or converts anything. Every string and Date field starts as
 * null, the int fields start as 0, and isDeleted starts as true. toString flattens all fields into
 * one single-line description.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * Extending RealmObject makes the class a Realm model, so each of its instance fields becomes a
 * column of the stored table. Implementing Serializable lets an instance go through Java
 * serialization, which works because every field type used here (int, boolean, String, Date) is
 * itself serializable.
 */
public class Conference extends RealmObject implements Serializable, io.realm.ConferenceRealmProxyInterface {
    /**
     * Realm treats id as the primary key, so at most one stored Conference may hold a given value,
     * and lookups and upsert-style copies match records by it. An id that is never set stays 0, so
     * two new objects stored without setting it would compete for the same key.
     */
    @PrimaryKey public int id;
    public String name;
    public String nameshort;
    public String url;
    /**
     * image is independent of the sized imageurl_ and icon fields below; setting it changes none
     * of them, and none of them changes it.
     */
    public String image;
    public String description;
    public String location;
    public String location_address;
    /**
     * The coordinates are kept as text rather than numbers. Code that places them on a map must
     * parse them and handle null or malformed strings itself.
     */
    public String location_lat;
    public String location_long;
    /**
     * The start and end dates are plain strings with no format enforced here, unlike created and
     * updated, which are Date values. Comparing or ordering them chronologically therefore needs
     * parsing by the caller.
     */
    public String start_date;
    public String end_date;
    /**
     * The mobile_ label fields are free text stored exactly as given, and this class supplies no
     * fallback when one of them is null.
     */
    public String mobile_menu_login;
    public String mobile_menu_professionalsarena;
    public String mobile_survey;
    public String mobile_mainmenu_name;
    public String mobile_webviewmenu_name;
    public String mobile_quiz_name;
    /**
     * quiz_enabled is an int rather than a boolean, and it defaults to 0. No meaning is fixed for
     * any particular value here, so the reading of 0 versus non-zero belongs to the caller.
     */
    public int quiz_enabled;

    /**
     * created and updated are java.util.Date references stored as Realm date columns. They start
     * as null, and nothing inside this class ever sets them.
     */
    public Date created;
    public Date updated;

    public String account_id;
    /**
     * active is held as a String rather than a boolean, so readers must compare its text. It has
     * no default and starts as null.
     */
    public String active;
    public String lead;
    public String email;
    public String organizer_name;
    public String organizer_url;

    /**
     * Each imageurl_ field is an independent string. Nothing here derives one size from another or
     * checks that a URL matches the size in its name, so a caller picking one variant must handle
     * it being null.
     */
    public String imageurl_320x105;
    public String imageurl_270x105;
    public String imageurl_540x210;
    public String imageurl_640x210;
    public String imageurl_w320;
    public String imageurl_w640;

    /**
     * The nine icon fields follow the same pattern as the banner URLs: separate strings with no
     * defaults and no link between them.
     */
    public String imageurl_icon_orig;
    public String imageurl_icon_144x144;
    public String imageurl_icon_114x114;
    public String imageurl_icon_72x72;
    public String imageurl_icon_57x57;
    public String imageurl_icon_76x76;
    public String imageurl_icon_120x120;
    public String imageurl_icon_152x152;
    public String imageurl_icon_favico;

    /**
     * The three store URLs are stored as given, and no format or reachability check is made on
     * them.
     */
    public String playstore_url;
    public String marketplace_url;
    public String appstore_url;
    /**
     * The three ga_ fields hold per-platform codes as opaque strings; nothing in this class reads,
     * formats or checks them.
     */
    public String ga_webapp_code;
    public String ga_android_code;
    public String ga_ios_code;

    /**
     * isDeleted starts as true, so a freshly constructed Conference reports isDeleted() as true
     * until setDeleted(false) or realmSet$isDeleted(false) clears it. Code that builds objects
     * from incoming data and relies on this flag must therefore set it explicitly.
     */
    public boolean isDeleted = true;

    /**
     * The getX/setX pairs that follow are direct field reads and writes with no validation,
     * copying or null handling. A setter given null stores null, and the matching getter then
     * returns null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameshort() {
        return nameshort;
    }

    public void setNameshort(String nameshort) {
        this.nameshort = nameshort;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation_address() {
        return location_address;
    }

    public void setLocation_address(String location_address) {
        this.location_address = location_address;
    }

    public String getLocation_lat() {
        return location_lat;
    }

    public void setLocation_lat(String location_lat) {
        this.location_lat = location_lat;
    }

    public String getLocation_long() {
        return location_long;
    }

    public void setLocation_long(String location_long) {
        this.location_long = location_long;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getMobile_menu_login() {
        return mobile_menu_login;
    }

    public void setMobile_menu_login(String mobile_menu_login) {
        this.mobile_menu_login = mobile_menu_login;
    }

    public String getMobile_menu_professionalsarena() {
        return mobile_menu_professionalsarena;
    }

    public void setMobile_menu_professionalsarena(String mobile_menu_professionalsarena) {
        this.mobile_menu_professionalsarena = mobile_menu_professionalsarena;
    }

    public String getMobile_survey() {
        return mobile_survey;
    }

    public void setMobile_survey(String mobile_survey) {
        this.mobile_survey = mobile_survey;
    }

    public String getMobile_mainmenu_name() {
        return mobile_mainmenu_name;
    }

    public void setMobile_mainmenu_name(String mobile_mainmenu_name) {
        this.mobile_mainmenu_name = mobile_mainmenu_name;
    }

    public String getMobile_webviewmenu_name() {
        return mobile_webviewmenu_name;
    }

    public void setMobile_webviewmenu_name(String mobile_webviewmenu_name) {
        this.mobile_webviewmenu_name = mobile_webviewmenu_name;
    }

    public String getMobile_quiz_name() {
        return mobile_quiz_name;
    }

    public void setMobile_quiz_name(String mobile_quiz_name) {
        this.mobile_quiz_name = mobile_quiz_name;
    }

    /**
     * Returns the raw int; the class does not limit it to 0 or 1.
     */
    public int getQuiz_enabled() {
        return quiz_enabled;
    }

    public void setQuiz_enabled(int quiz_enabled) {
        this.quiz_enabled = quiz_enabled;
    }

    /**
     * Returns the field's own Date instance, not a copy. Changing that instance through the
     * returned reference therefore changes this object's created value as well.
     */
    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrganizer_name() {
        return organizer_name;
    }

    public void setOrganizer_name(String organizer_name) {
        this.organizer_name = organizer_name;
    }

    public String getOrganizer_url() {
        return organizer_url;
    }

    public void setOrganizer_url(String organizer_url) {
        this.organizer_url = organizer_url;
    }

    public String getImageurl_320x105() {
        return imageurl_320x105;
    }

    public void setImageurl_320x105(String imageurl_320x105) {
        this.imageurl_320x105 = imageurl_320x105;
    }

    public String getImageurl_270x105() {
        return imageurl_270x105;
    }

    public void setImageurl_270x105(String imageurl_270x105) {
        this.imageurl_270x105 = imageurl_270x105;
    }

    public String getImageurl_540x210() {
        return imageurl_540x210;
    }

    public void setImageurl_540x210(String imageurl_540x210) {
        this.imageurl_540x210 = imageurl_540x210;
    }

    public String getImageurl_640x210() {
        return imageurl_640x210;
    }

    public void setImageurl_640x210(String imageurl_640x210) {
        this.imageurl_640x210 = imageurl_640x210;
    }

    public String getImageurl_w320() {
        return imageurl_w320;
    }

    public void setImageurl_w320(String imageurl_w320) {
        this.imageurl_w320 = imageurl_w320;
    }

    public String getImageurl_w640() {
        return imageurl_w640;
    }

    public void setImageurl_w640(String imageurl_w640) {
        this.imageurl_w640 = imageurl_w640;
    }

    public String getImageurl_icon_orig() {
        return imageurl_icon_orig;
    }

    public void setImageurl_icon_orig(String imageurl_icon_orig) {
        this.imageurl_icon_orig = imageurl_icon_orig;
    }

    public String getImageurl_icon_144x144() {
        return imageurl_icon_144x144;
    }

    public void setImageurl_icon_144x144(String imageurl_icon_144x144) {
        this.imageurl_icon_144x144 = imageurl_icon_144x144;
    }

    public String getImageurl_icon_114x114() {
        return imageurl_icon_114x114;
    }

    public void setImageurl_icon_114x114(String imageurl_icon_114x114) {
        this.imageurl_icon_114x114 = imageurl_icon_114x114;
    }

    public String getImageurl_icon_72x72() {
        return imageurl_icon_72x72;
    }

    public void setImageurl_icon_72x72(String imageurl_icon_72x72) {
        this.imageurl_icon_72x72 = imageurl_icon_72x72;
    }

    public String getImageurl_icon_57x57() {
        return imageurl_icon_57x57;
    }

    public void setImageurl_icon_57x57(String imageurl_icon_57x57) {
        this.imageurl_icon_57x57 = imageurl_icon_57x57;
    }

    public String getImageurl_icon_76x76() {
        return imageurl_icon_76x76;
    }

    public void setImageurl_icon_76x76(String imageurl_icon_76x76) {
        this.imageurl_icon_76x76 = imageurl_icon_76x76;
    }

    public String getImageurl_icon_120x120() {
        return imageurl_icon_120x120;
    }

    public void setImageurl_icon_120x120(String imageurl_icon_120x120) {
        this.imageurl_icon_120x120 = imageurl_icon_120x120;
    }

    public String getImageurl_icon_152x152() {
        return imageurl_icon_152x152;
    }

    public void setImageurl_icon_152x152(String imageurl_icon_152x152) {
        this.imageurl_icon_152x152 = imageurl_icon_152x152;
    }

    public String getImageurl_icon_favico() {
        return imageurl_icon_favico;
    }

    public void setImageurl_icon_favico(String imageurl_icon_favico) {
        this.imageurl_icon_favico = imageurl_icon_favico;
    }

    public String getPlaystore_url() {
        return playstore_url;
    }

    public void setPlaystore_url(String playstore_url) {
        this.playstore_url = playstore_url;
    }

    public String getMarketplace_url() {
        return marketplace_url;
    }

    public void setMarketplace_url(String marketplace_url) {
        this.marketplace_url = marketplace_url;
    }

    public String getAppstore_url() {
        return appstore_url;
    }

    public void setAppstore_url(String appstore_url) {
        this.appstore_url = appstore_url;
    }

    public String getGa_webapp_code() {
        return ga_webapp_code;
    }

    public void setGa_webapp_code(String ga_webapp_code) {
        this.ga_webapp_code = ga_webapp_code;
    }

    public String getGa_android_code() {
        return ga_android_code;
    }

    public void setGa_android_code(String ga_android_code) {
        this.ga_android_code = ga_android_code;
    }

    public String getGa_ios_code() {
        return ga_ios_code;
    }

    public void setGa_ios_code(String ga_ios_code) {
        this.ga_ios_code = ga_ios_code;
    }

    /**
     * Reads the same field as realmGet$isDeleted, so both report true for any object whose flag
     * was never changed.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Builds a one-line description of the form Conference{...}. It lists every field in
     * declaration order, puts single quotes around string fields, and leaves int, boolean and Date
     * values unquoted.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Conference{");
        sb.append("id=").append(id);
        // StringBuilder.append of a null String writes the text null, so an unset name prints as
        // name='null'. That output is indistinguishable from a name whose actual text is null. For
        // example, id 7 with no name gives Conference{id=7, name='null', ...}.
        sb.append(", name='").append(name).append('\'');
        sb.append(", nameshort='").append(nameshort).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", image='").append(image).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", location='").append(location).append('\'');
        sb.append(", location_address='").append(location_address).append('\'');
        sb.append(", location_lat='").append(location_lat).append('\'');
        sb.append(", location_long='").append(location_long).append('\'');
        sb.append(", start_date='").append(start_date).append('\'');
        sb.append(", end_date='").append(end_date).append('\'');
        sb.append(", mobile_menu_login='").append(mobile_menu_login).append('\'');
        sb.append(", mobile_menu_professionalsarena='").append(mobile_menu_professionalsarena).append('\'');
        sb.append(", mobile_survey='").append(mobile_survey).append('\'');
        sb.append(", mobile_mainmenu_name='").append(mobile_mainmenu_name).append('\'');
        sb.append(", mobile_webviewmenu_name='").append(mobile_webviewmenu_name).append('\'');
        sb.append(", mobile_quiz_name='").append(mobile_quiz_name).append('\'');
        // Printed as a bare number, so a conference with quiz_enabled 1 shows quiz_enabled=1.
        sb.append(", quiz_enabled=").append(quiz_enabled);
        // Dates are appended through Date.toString, so they appear in the JVM's default time zone.
        // An unset date prints as null, without quotes.
        sb.append(", created=").append(created);
        sb.append(", updated=").append(updated);
        sb.append(", account_id='").append(account_id).append('\'');
        sb.append(", active='").append(active).append('\'');
        sb.append(", lead='").append(lead).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", organizer_name='").append(organizer_name).append('\'');
        sb.append(", organizer_url='").append(organizer_url).append('\'');
        sb.append(", imageurl_320x105='").append(imageurl_320x105).append('\'');
        sb.append(", imageurl_270x105='").append(imageurl_270x105).append('\'');
        sb.append(", imageurl_540x210='").append(imageurl_540x210).append('\'');
        sb.append(", imageurl_640x210='").append(imageurl_640x210).append('\'');
        sb.append(", imageurl_w320='").append(imageurl_w320).append('\'');
        sb.append(", imageurl_w640='").append(imageurl_w640).append('\'');
        sb.append(", imageurl_icon_orig='").append(imageurl_icon_orig).append('\'');
        sb.append(", imageurl_icon_144x144='").append(imageurl_icon_144x144).append('\'');
        sb.append(", imageurl_icon_114x114='").append(imageurl_icon_114x114).append('\'');
        sb.append(", imageurl_icon_72x72='").append(imageurl_icon_72x72).append('\'');
        sb.append(", imageurl_icon_57x57='").append(imageurl_icon_57x57).append('\'');
        sb.append(", imageurl_icon_76x76='").append(imageurl_icon_76x76).append('\'');
        sb.append(", imageurl_icon_120x120='").append(imageurl_icon_120x120).append('\'');
        sb.append(", imageurl_icon_152x152='").append(imageurl_icon_152x152).append('\'');
        sb.append(", imageurl_icon_favico='").append(imageurl_icon_favico).append('\'');
        sb.append(", playstore_url='").append(playstore_url).append('\'');
        sb.append(", marketplace_url='").append(marketplace_url).append('\'');
        sb.append(", appstore_url='").append(appstore_url).append('\'');
        sb.append(", ga_webapp_code='").append(ga_webapp_code).append('\'');
        sb.append(", ga_android_code='").append(ga_android_code).append('\'');
        sb.append(", ga_ios_code='").append(ga_ios_code).append('\'');
        // isDeleted is printed twice, once from the field and once through isDeleted(). In this
        // class both read the same field, so the two printed values match.
        sb.append(", isDeleted=").append(isDeleted);
        sb.append(", deleted=").append(isDeleted());
        sb.append('}');
        return sb.toString();
    }

    /**
     * The realmGet$/realmSet$ methods implement ConferenceRealmProxyInterface, and each one here
     * just reads or writes its field: the same storage the conventional accessors use. They cover
     * every persisted field, though in a different order from the declarations. Adding a field
     * means adding a getX/setX pair, a realmGet$/realmSet$ pair and a toString entry so that all
     * three stay in step.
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

    public String realmGet$nameshort() {
        return nameshort;
    }

    public void realmSet$nameshort(String value) {
        nameshort = value;
    }

    public String realmGet$location() {
        return location;
    }

    public void realmSet$location(String value) {
        location = value;
    }

    public String realmGet$location_lat() {
        return location_lat;
    }

    public void realmSet$location_lat(String value) {
        location_lat = value;
    }

    public String realmGet$location_long() {
        return location_long;
    }

    public void realmSet$location_long(String value) {
        location_long = value;
    }

    public String realmGet$location_address() {
        return location_address;
    }

    public void realmSet$location_address(String value) {
        location_address = value;
    }

    public String realmGet$active() {
        return active;
    }

    public void realmSet$active(String value) {
        active = value;
    }

    public String realmGet$start_date() {
        return start_date;
    }

    public void realmSet$start_date(String value) {
        start_date = value;
    }

    public String realmGet$end_date() {
        return end_date;
    }

    public void realmSet$end_date(String value) {
        end_date = value;
    }

    /**
     * Returns the stored Date reference itself, and realmSet$created likewise keeps the caller's
     * instance. Later changes to that Date object are therefore visible through this Conference.
     */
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

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        description = value;
    }

    public String realmGet$mobile_survey() {
        return mobile_survey;
    }

    public void realmSet$mobile_survey(String value) {
        mobile_survey = value;
    }

    public String realmGet$appstore_url() {
        return appstore_url;
    }

    public void realmSet$appstore_url(String value) {
        appstore_url = value;
    }

    public String realmGet$marketplace_url() {
        return marketplace_url;
    }

    public void realmSet$marketplace_url(String value) {
        marketplace_url = value;
    }

    public String realmGet$playstore_url() {
        return playstore_url;
    }

    public void realmSet$playstore_url(String value) {
        playstore_url = value;
    }

    public String realmGet$ga_webapp_code() {
        return ga_webapp_code;
    }

    public void realmSet$ga_webapp_code(String value) {
        ga_webapp_code = value;
    }

    public String realmGet$ga_android_code() {
        return ga_android_code;
    }

    public void realmSet$ga_android_code(String value) {
        ga_android_code = value;
    }

    public String realmGet$ga_ios_code() {
        return ga_ios_code;
    }

    public void realmSet$ga_ios_code(String value) {
        ga_ios_code = value;
    }

    public String realmGet$lead() {
        return lead;
    }

    public void realmSet$lead(String value) {
        lead = value;
    }

    public String realmGet$email() {
        return email;
    }

    public void realmSet$email(String value) {
        email = value;
    }

    public String realmGet$imageurl_w640() {
        return imageurl_w640;
    }

    public void realmSet$imageurl_w640(String value) {
        imageurl_w640 = value;
    }

    public String realmGet$imageurl_w320() {
        return imageurl_w320;
    }

    public void realmSet$imageurl_w320(String value) {
        imageurl_w320 = value;
    }

    public String realmGet$imageurl_640x210() {
        return imageurl_640x210;
    }

    public void realmSet$imageurl_640x210(String value) {
        imageurl_640x210 = value;
    }

    public String realmGet$imageurl_540x210() {
        return imageurl_540x210;
    }

    public void realmSet$imageurl_540x210(String value) {
        imageurl_540x210 = value;
    }

    public String realmGet$imageurl_320x105() {
        return imageurl_320x105;
    }

    public void realmSet$imageurl_320x105(String value) {
        imageurl_320x105 = value;
    }

    public String realmGet$imageurl_270x105() {
        return imageurl_270x105;
    }

    public void realmSet$imageurl_270x105(String value) {
        imageurl_270x105 = value;
    }

    public String realmGet$imageurl_icon_favico() {
        return imageurl_icon_favico;
    }

    public void realmSet$imageurl_icon_favico(String value) {
        imageurl_icon_favico = value;
    }

    public String realmGet$imageurl_icon_57x57() {
        return imageurl_icon_57x57;
    }

    public void realmSet$imageurl_icon_57x57(String value) {
        imageurl_icon_57x57 = value;
    }

    public String realmGet$imageurl_icon_72x72() {
        return imageurl_icon_72x72;
    }

    public void realmSet$imageurl_icon_72x72(String value) {
        imageurl_icon_72x72 = value;
    }

    public String realmGet$imageurl_icon_76x76() {
        return imageurl_icon_76x76;
    }

    public void realmSet$imageurl_icon_76x76(String value) {
        imageurl_icon_76x76 = value;
    }

    public String realmGet$imageurl_icon_114x114() {
        return imageurl_icon_114x114;
    }

    public void realmSet$imageurl_icon_114x114(String value) {
        imageurl_icon_114x114 = value;
    }

    public String realmGet$imageurl_icon_120x120() {
        return imageurl_icon_120x120;
    }

    public void realmSet$imageurl_icon_120x120(String value) {
        imageurl_icon_120x120 = value;
    }

    public String realmGet$imageurl_icon_144x144() {
        return imageurl_icon_144x144;
    }

    public void realmSet$imageurl_icon_144x144(String value) {
        imageurl_icon_144x144 = value;
    }

    public String realmGet$imageurl_icon_152x152() {
        return imageurl_icon_152x152;
    }

    public void realmSet$imageurl_icon_152x152(String value) {
        imageurl_icon_152x152 = value;
    }

    public String realmGet$imageurl_icon_orig() {
        return imageurl_icon_orig;
    }

    public void realmSet$imageurl_icon_orig(String value) {
        imageurl_icon_orig = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        url = value;
    }

    public String realmGet$organizer_url() {
        return organizer_url;
    }

    public void realmSet$organizer_url(String value) {
        organizer_url = value;
    }

    public String realmGet$organizer_name() {
        return organizer_name;
    }

    public void realmSet$organizer_name(String value) {
        organizer_name = value;
    }

    public String realmGet$account_id() {
        return account_id;
    }

    public void realmSet$account_id(String value) {
        account_id = value;
    }

    /**
     * Passes the int through without any range check, exactly as getQuiz_enabled does.
     */
    public int realmGet$quiz_enabled() {
        return quiz_enabled;
    }

    public void realmSet$quiz_enabled(int value) {
        quiz_enabled = value;
    }

    public String realmGet$mobile_quiz_name() {
        return mobile_quiz_name;
    }

    public void realmSet$mobile_quiz_name(String value) {
        mobile_quiz_name = value;
    }

    public String realmGet$mobile_mainmenu_name() {
        return mobile_mainmenu_name;
    }

    public void realmSet$mobile_mainmenu_name(String value) {
        mobile_mainmenu_name = value;
    }

    public String realmGet$mobile_webviewmenu_name() {
        return mobile_webviewmenu_name;
    }

    public void realmSet$mobile_webviewmenu_name(String value) {
        mobile_webviewmenu_name = value;
    }

    public String realmGet$mobile_menu_login() {
        return mobile_menu_login;
    }

    public void realmSet$mobile_menu_login(String value) {
        mobile_menu_login = value;
    }

    public String realmGet$mobile_menu_professionalsarena() {
        return mobile_menu_professionalsarena;
    }

    public void realmSet$mobile_menu_professionalsarena(String value) {
        mobile_menu_professionalsarena = value;
    }

    /**
     * Reads the same image field as getImage, so a value set through setImage is returned here
     * unchanged.
     */
    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        image = value;
    }

    /**
     * Returns the same field as isDeleted(), so an object whose flag was never set through either
     * setter yields true.
     */
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    /**
     * Writes the same field that setDeleted writes; whichever of the two runs last decides the
     * stored value.
     */
    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
