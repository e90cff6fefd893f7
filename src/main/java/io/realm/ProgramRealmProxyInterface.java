/*
 * Declares paired realmGet$ and realmSet$ accessors for a program record, with getters first and
 * setters after them in the same order. Besides its scalar fields, it links to two lists,
 * questions and downloads. It also carries the boolean isFavourite and three boolean Synced flags
 * next to the other fields.
 */
package io.realm;

import hu.caltelix.tbarhack.model.Download;
import hu.caltelix.tbarhack.model.Question;

import java.util.Date;

public interface ProgramRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$event_id();
    public int realmGet$day_id();
    public String realmGet$name();
    public boolean realmGet$isFavourite();
    /**
     * The three Synced flags are separate boolean fields, independent of isFavourite and rating,
     * and each needs its own setter call.
     */
    public boolean realmGet$isFavouriteSynced();
    public boolean realmGet$isRatingSynced();
    public boolean realmGet$isQuestionSynced();
    /**
     * rating is a primitive int, so a missing rating can't be marked with null.
     */
    public int realmGet$rating();
    /**
     * start_date and end_date are java.util.Date, unlike the String dates in
     * ConferenceRealmProxyInterface.
     */
    public Date realmGet$start_date();
    public int realmGet$room_id();
    public Date realmGet$end_date();
    /**
     * questions is a RealmList of linked Question objects.
     */
    public RealmList<Question> realmGet$questions();
    public String realmGet$questions_enable();
    public String realmGet$type_id();
    public String realmGet$section_id();
    public String realmGet$url();
    public String realmGet$description();
    public int realmGet$languagecode_id();
    /**
     * max_head_count and seconds_shifted are Strings, so any numeric use needs parsing.
     */
    public String realmGet$max_head_count();
    public int realmGet$parent_id();
    public String realmGet$is_promoted();
    public String realmGet$seconds_shifted();
    public int realmGet$mobilesection_id();
    public String realmGet$status();
    public String realmGet$program_type_id();
    public int realmGet$group_id();
    public int realmGet$visibility();
    /**
     * downloads is a RealmList of linked Download objects and is the second list field.
     */
    public RealmList<Download> realmGet$downloads();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$event_id(int value);
    public void realmSet$day_id(int value);
    public void realmSet$name(String value);
    public void realmSet$isFavourite(boolean value);
    public void realmSet$isFavouriteSynced(boolean value);
    public void realmSet$isRatingSynced(boolean value);
    public void realmSet$isQuestionSynced(boolean value);
    public void realmSet$rating(int value);
    public void realmSet$start_date(Date value);
    public void realmSet$room_id(int value);
    public void realmSet$end_date(Date value);
    public void realmSet$questions(RealmList<Question> value);
    public void realmSet$questions_enable(String value);
    public void realmSet$type_id(String value);
    public void realmSet$section_id(String value);
    public void realmSet$url(String value);
    public void realmSet$description(String value);
    public void realmSet$languagecode_id(int value);
    public void realmSet$max_head_count(String value);
    public void realmSet$parent_id(int value);
    public void realmSet$is_promoted(String value);
    public void realmSet$seconds_shifted(String value);
    public void realmSet$mobilesection_id(int value);
    public void realmSet$status(String value);
    public void realmSet$program_type_id(String value);
    public void realmSet$group_id(int value);
    public void realmSet$visibility(int value);
    public void realmSet$downloads(RealmList<Download> value);
    public void realmSet$isDeleted(boolean value);
}
