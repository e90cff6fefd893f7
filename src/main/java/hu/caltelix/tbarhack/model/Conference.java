package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * Realm persists this class's public fields as one table and keeps each row keyed by id. Renaming
 * a field or changing its type changes the stored schema, so existing databases then need a Realm
 * migration. Serializable lets an instance be passed around as a java.io-serialized value.
 */
public class Conference extends RealmObject implements Serializable {
    /**
     * Primary key: at most one stored Conference per id. Realm's copyToRealmOrUpdate replaces the
     * row with the same id, while plain copyToRealm throws on a duplicate. A fresh instance holds
     * 0 until setId is called.
     */
    @PrimaryKey public int id;
    public String name;
    public String nameshort;
    public String url;
    public String image;
    public String description;
    public String location;
    public String location_address;
    /**
     * Latitude and longitude are kept as text, not numbers. Callers must parse them before numeric
     * use and handle null or non-numeric values themselves.
     */
    public String location_lat;
    public String location_long;
    /**
     * Start and end dates are kept as raw strings with no parsing here. Any ordering or comparison
     * is textual unless the caller parses them first.
     */
    public String start_date;
    public String end_date;
    public String mobile_menu_login;
    public String mobile_menu_professionalsarena;
    public String mobile_survey;
    public String mobile_mainmenu_name;
    public String mobile_webviewmenu_name;
    public String mobile_quiz_name;
    /**
     * Stored as an int rather than a boolean, and a fresh instance holds 0. This class defines no
     * mapping from values to states, so it leaves the meaning of each value to callers.
     */
    public int quiz_enabled;

    /**
     * Unlike start_date and end_date, these two are real Date objects and may be null when never
     * set.
     */
    public Date created;
    public Date updated;

    public String account_id;
    /**
     * Kept as a string, not a boolean, so this class gives no truth test for it.
     */
    public String active;
    public String lead;
    public String email;
    public String organizer_name;
    public String organizer_url;

    public String imageurl_320x105;
    public String imageurl_270x105;
    public String imageurl_540x210;
    public String imageurl_640x210;
    public String imageurl_w320;
    public String imageurl_w640;

    public String imageurl_icon_orig;
    public String imageurl_icon_144x144;
    public String imageurl_icon_114x114;
    public String imageurl_icon_72x72;
    public String imageurl_icon_57x57;
    public String imageurl_icon_76x76;
    public String imageurl_icon_120x120;
    public String imageurl_icon_152x152;
    public String imageurl_icon_favico;

    public String playstore_url;
    public String marketplace_url;
    public String appstore_url;
    public String ga_webapp_code;
    public String ga_android_code;
    public String ga_ios_code;

    /**
     * Every newly constructed instance starts flagged deleted. It counts as live only after
     * setDeleted(false) or after deserialization writes false. Code that builds a Conference by
     * hand and stores it without clearing the flag stores it as deleted.
     */
    public boolean isDeleted = true;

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

    public int getQuiz_enabled() {
        return quiz_enabled;
    }

    public void setQuiz_enabled(int quiz_enabled) {
        this.quiz_enabled = quiz_enabled;
    }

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
     * isDeleted and setDeleted form the JavaBean pair for a property called "deleted", although
     * the field itself is named isDeleted. Bean-based tools therefore see the name "deleted", not
     * the field name.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Builds a single-line dump of every field, mainly for logging. String fields are wrapped in
     * single quotes, and a null one prints as the text null inside them. For example, a name left
     * unset gives name='null', which looks the same as a name that is literally "null".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Conference{");
        sb.append("id=").append(id);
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
        // Numbers and Dates are appended without quotes. Dates use Date.toString, which formats in
        // the device's default time zone, so the same instant can print differently on different
        // devices.
        sb.append(", quiz_enabled=").append(quiz_enabled);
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
        // The deleted flag appears twice, once read from the field and once through isDeleted().
        // Because the accessor here only returns the field, both entries print the same value.
        sb.append(", isDeleted=").append(isDeleted);
        sb.append(", deleted=").append(isDeleted());
        sb.append('}');
        return sb.toString();
    }
}
