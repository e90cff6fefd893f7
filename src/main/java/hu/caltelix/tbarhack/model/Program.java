/*
 * Models one programme item of an event. It holds ids that link it to an event, group, section,
 * room and day, plus descriptive text, a start and an end Date, local user state such as
 * favourite, rating and sync flags, and attached question and download lists. Realm persists every
 * field except lead, and the class is Serializable. getSimple_date, getTime, getStratTime and
 * getEndTime derive display text and day-anchored Calendars from start_date and end_date. The rest
 * are bean accessors and realmGet$/realmSet$ pairs of ProgramRealmProxyInterface over the same
 * fields.
 */
package hu.caltelix.tbarhack.model;

import hu.caltelix.tbarhack.Config;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Program extends RealmObject implements Serializable, io.realm.ProgramRealmProxyInterface {
    /**
     * Pinned serialVersionUID: Java deserialization compares it with the reading class's value,
     * and a mismatch fails with InvalidClassException.
     */
    private static final long serialVersionUID = -2804748983186709833L;
    @PrimaryKey
    public int id;
    public int event_id;
    public int group_id;
    /**
     * Several ids (section_id, program_type_id, type_id) and flags such as questions_enable and
     * is_promoted are kept as String, not int, so any comparison against them must be textual.
     */
    public String section_id;
    public int mobilesection_id;
    public int room_id;
    public String program_type_id;
    public int languagecode_id;
    public String questions_enable;
    public String name;
    /**
     * Both dates carry a full timestamp. getStratTime and getEndTime use only the time-of-day
     * part, while getSimple_date uses only the calendar date of start_date.
     */
    public Date start_date;
    public Date end_date;
    public String url;
    public String description;
    public String max_head_count;
    public String status;
    public String is_promoted;
    /**
     * Kept as text; nothing in this class parses it or applies it to the dates, so getStratTime
     * and getEndTime ignore it.
     */
    public String seconds_shifted;
    public String type_id;
    public int day_id;
    public int visibility;
    public int parent_id;

    @Ignore
    public String lead;

    /**
     * Local user state starts as not favourite and rating 0, and each of the three sync flags
     * below starts true.
     */
    public boolean isFavourite = false;
    public int rating = 0;
    public boolean isFavouriteSynced = true;
    public boolean isRatingSynced = true;
    public boolean isQuestionSynced = true;
    /**
     * Starts true on every new instance, so a program counts as deleted until something sets it
     * false.
     */
    public boolean isDeleted = true;

    /**
     * Realm-managed to-many links; setQuestions and setDownloads replace the whole list reference
     * rather than merging entries.
     */
    public RealmList<Question> questions;
    public RealmList<Download> downloads;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public int getMobilesection_id() {
        return mobilesection_id;
    }

    public void setMobilesection_id(int mobilesection_id) {
        this.mobilesection_id = mobilesection_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getProgram_type_id() {
        return program_type_id;
    }

    public void setProgram_type_id(String program_type_id) {
        this.program_type_id = program_type_id;
    }

    public int getLanguagecode_id() {
        return languagecode_id;
    }

    public void setLanguagecode_id(int languagecode_id) {
        this.languagecode_id = languagecode_id;
    }

    public String getQuestions_enable() {
        return questions_enable;
    }

    public void setQuestions_enable(String questions_enable) {
        this.questions_enable = questions_enable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only start_date has a bean getter, and neither date has a bean setter. Both are written
     * through realmSet$start_date/realmSet$end_date or through the public fields.
     */
    public Date getStart_date() {
        return start_date;
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone. It
     * returns only the calendar date of start_date: a four-digit year, two-digit month and
     * two-digit day joined by hyphens.
     */
    public String getSimple_date() {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        return dt.format(getStart_date());
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMax_head_count() {
        return max_head_count;
    }

    public void setMax_head_count(String max_head_count) {
        this.max_head_count = max_head_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_promoted() {
        return is_promoted;
    }

    public void setIs_promoted(String is_promoted) {
        this.is_promoted = is_promoted;
    }

    public String getSeconds_shifted() {
        return seconds_shifted;
    }

    public void setSeconds_shifted(String seconds_shifted) {
        this.seconds_shifted = seconds_shifted;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public int getDay_id() {
        return day_id;
    }

    public void setDay_id(int day_id) {
        this.day_id = day_id;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    /**
     * Shares the isFavourite field with realmGet$isFavourite/realmSet$isFavourite, so either pair
     * can be used to read or change it.
     */
    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public boolean isFavouriteSynced() {
        return isFavouriteSynced;
    }

    public void setFavouriteSynced(boolean favouriteSynced) {
        isFavouriteSynced = favouriteSynced;
    }

    public boolean isRatingSynced() {
        return isRatingSynced;
    }

    public void setRatingSynced(boolean ratingSynced) {
        isRatingSynced = ratingSynced;
    }

    public boolean isQuestionSynced() {
        return isQuestionSynced;
    }

    public void setQuestionSynced(boolean questionSynced) {
        isQuestionSynced = questionSynced;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public RealmList<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(RealmList<Question> questions) {
        this.questions = questions;
    }

    public RealmList<Download> getDownloads() {
        return downloads;
    }

    public void setDownloads(RealmList<Download> downloads) {
        this.downloads = downloads;
    }

    /**
     * Formats both dates through the shared Config.TIME_FORMAT and joins them with a spaced
     * hyphen, giving the start text, " - ", then the end text. The pattern itself comes from
     * Config.
     */
    public String getTime() {
        return Config.TIME_FORMAT.format(start_date) + " - " + Config.TIME_FORMAT.format(end_date);
    }

    /**
     * Anchors the start time onto a given day. It clones day so the caller's Calendar is
     * untouched, reads the hour, minute and second of start_date in the device's default time
     * zone, and adds them to the clone. The date part and milliseconds of start_date are dropped.
     * With day at 00:00 and a start of 14:30:15, the result is 14:30:15 on that day; with day at
     * 08:00, it becomes 22:30:15.
     */
    public Calendar getStratTime(Calendar day) {
        Calendar total = (Calendar) day.clone();
        Calendar startCalendar = Calendar.getInstance(TimeZone.getDefault());
        startCalendar.setTimeInMillis(start_date.getTime());
        // add, unlike set, carries overflow into the next day: a day value at 20:00 plus a 10:00
        // start lands at 06:00 on the following day.
        total.add(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY));
        total.add(Calendar.MINUTE, startCalendar.get(Calendar.MINUTE));
        total.add(Calendar.SECOND, startCalendar.get(Calendar.SECOND));
        return total;
    }

    /**
     * Same anchoring as getStratTime, but with end_date's hour, minute and second. The two calls
     * are independent, so an end time earlier in the day than the start time gives a Calendar
     * before the start one rather than one on the next day. For example, day at 00:00 with a 23:00
     * start and a 01:00 end yields 01:00 on the same day.
     */
    public Calendar getEndTime(Calendar day) {
        Calendar total = (Calendar) day.clone();
        Calendar endCalendar = Calendar.getInstance(TimeZone.getDefault());
        endCalendar.setTimeInMillis(end_date.getTime());
        total.add(Calendar.HOUR_OF_DAY, endCalendar.get(Calendar.HOUR_OF_DAY));
        total.add(Calendar.MINUTE, endCalendar.get(Calendar.MINUTE));
        total.add(Calendar.SECOND, endCalendar.get(Calendar.SECOND));
        return total;
    }

    /**
     * Lists every field, then repeats the flags through their getters and ends with getTime(), so
     * it also formats start_date and end_date through Config.TIME_FORMAT.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Program{");
        sb.append("id=").append(id);
        sb.append(", event_id=").append(event_id);
        sb.append(", group_id=").append(group_id);
        sb.append(", section_id='").append(section_id).append('\'');
        sb.append(", mobilesection_id=").append(mobilesection_id);
        sb.append(", room_id=").append(room_id);
        sb.append(", program_type_id='").append(program_type_id).append('\'');
        sb.append(", languagecode_id=").append(languagecode_id);
        sb.append(", questions_enable='").append(questions_enable).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", start_date=").append(start_date);
        sb.append(", end_date=").append(end_date);
        sb.append(", url='").append(url).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", max_head_count='").append(max_head_count).append('\'');
        sb.append(", status='").append(status).append('\'');
        sb.append(", is_promoted='").append(is_promoted).append('\'');
        sb.append(", seconds_shifted='").append(seconds_shifted).append('\'');
        sb.append(", type_id='").append(type_id).append('\'');
        sb.append(", day_id=").append(day_id);
        sb.append(", visibility=").append(visibility);
        sb.append(", parent_id=").append(parent_id);
        sb.append(", lead='").append(lead).append('\'');
        sb.append(", isFavourite=").append(isFavourite);
        sb.append(", rating=").append(rating);
        sb.append(", isFavouriteSynced=").append(isFavouriteSynced);
        sb.append(", isRatingSynced=").append(isRatingSynced);
        sb.append(", isQuestionSynced=").append(isQuestionSynced);
        sb.append(", isDeleted=").append(isDeleted);
        sb.append(", questions=").append(questions);
        sb.append(", downloads=").append(downloads);
        sb.append(", favourite=").append(isFavourite());
        sb.append(", favouriteSynced=").append(isFavouriteSynced());
        sb.append(", ratingSynced=").append(isRatingSynced());
        sb.append(", questionSynced=").append(isQuestionSynced());
        sb.append(", deleted=").append(isDeleted());
        sb.append(", time='").append(getTime()).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public int realmGet$event_id() {
        return event_id;
    }

    public void realmSet$event_id(int value) {
        event_id = value;
    }

    public int realmGet$day_id() {
        return day_id;
    }

    public void realmSet$day_id(int value) {
        day_id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public boolean realmGet$isFavourite() {
        return isFavourite;
    }

    public void realmSet$isFavourite(boolean value) {
        isFavourite = value;
    }

    public boolean realmGet$isFavouriteSynced() {
        return isFavouriteSynced;
    }

    public void realmSet$isFavouriteSynced(boolean value) {
        isFavouriteSynced = value;
    }

    public boolean realmGet$isRatingSynced() {
        return isRatingSynced;
    }

    public void realmSet$isRatingSynced(boolean value) {
        isRatingSynced = value;
    }

    public boolean realmGet$isQuestionSynced() {
        return isQuestionSynced;
    }

    public void realmSet$isQuestionSynced(boolean value) {
        isQuestionSynced = value;
    }

    public int realmGet$rating() {
        return rating;
    }

    public void realmSet$rating(int value) {
        rating = value;
    }

    public Date realmGet$start_date() {
        return start_date;
    }

    public void realmSet$start_date(Date value) {
        start_date = value;
    }

    public int realmGet$room_id() {
        return room_id;
    }

    public void realmSet$room_id(int value) {
        room_id = value;
    }

    public Date realmGet$end_date() {
        return end_date;
    }

    public void realmSet$end_date(Date value) {
        end_date = value;
    }

    public RealmList<Question> realmGet$questions() {
        return questions;
    }

    /**
     * Replaces the whole questions list reference, the same as setQuestions.
     */
    public void realmSet$questions(RealmList<Question> value) {
        questions = value;
    }

    public String realmGet$questions_enable() {
        return questions_enable;
    }

    public void realmSet$questions_enable(String value) {
        questions_enable = value;
    }

    public String realmGet$type_id() {
        return type_id;
    }

    public void realmSet$type_id(String value) {
        type_id = value;
    }

    public String realmGet$section_id() {
        return section_id;
    }

    public void realmSet$section_id(String value) {
        section_id = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        url = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        description = value;
    }

    public int realmGet$languagecode_id() {
        return languagecode_id;
    }

    public void realmSet$languagecode_id(int value) {
        languagecode_id = value;
    }

    public String realmGet$max_head_count() {
        return max_head_count;
    }

    public void realmSet$max_head_count(String value) {
        max_head_count = value;
    }

    public int realmGet$parent_id() {
        return parent_id;
    }

    public void realmSet$parent_id(int value) {
        parent_id = value;
    }

    public String realmGet$is_promoted() {
        return is_promoted;
    }

    public void realmSet$is_promoted(String value) {
        is_promoted = value;
    }

    public String realmGet$seconds_shifted() {
        return seconds_shifted;
    }

    public void realmSet$seconds_shifted(String value) {
        seconds_shifted = value;
    }

    public int realmGet$mobilesection_id() {
        return mobilesection_id;
    }

    public void realmSet$mobilesection_id(int value) {
        mobilesection_id = value;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String value) {
        status = value;
    }

    public String realmGet$program_type_id() {
        return program_type_id;
    }

    public void realmSet$program_type_id(String value) {
        program_type_id = value;
    }

    public int realmGet$group_id() {
        return group_id;
    }

    public void realmSet$group_id(int value) {
        group_id = value;
    }

    public int realmGet$visibility() {
        return visibility;
    }

    public void realmSet$visibility(int value) {
        visibility = value;
    }

    public RealmList<Download> realmGet$downloads() {
        return downloads;
    }

    public void realmSet$downloads(RealmList<Download> value) {
        downloads = value;
    }

    /**
     * Reads the same field as isDeleted(), and realmSet$isDeleted writes the same field as
     * setDeleted, so writes through either path are interchangeable.
     */
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
