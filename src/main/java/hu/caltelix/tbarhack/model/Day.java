/*
 * Realm record of one conference day, keyed by id but compared by its "yyyy-MM-dd" string. The
 * three-argument constructor fills the texts and the date but leaves id at 0, so setId must give
 * each Day a distinct id before more than one is stored. getDayCalendar builds the midnight
 * Calendar and getDateAndDay builds the display label from the stored fields.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Realm-stored conference day, built from the programme dates by ProgramManager.getDayList.
 */
public class Day extends RealmObject implements Serializable, io.realm.DayRealmProxyInterface {
    @PrimaryKey
    public int id;
    public Date date;
    public String day;
    public String day_written;

    public Day() {
    }

    /**
     * @param day         the date as "yyyy-MM-dd"
     * @param day_written the weekday name in the chosen language
     * @param date        the date at midnight
     */
    public Day(String day, String day_written, Date date) {
        this.day = day;
        this.day_written = day_written;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    /**
     * The date followed by its weekday name, e.g. "2017-05-18 Thursday".
     */
    public String getDateAndDay() {
        // A null day_written yields the text "null" after the date, because that is how Java
        // string concatenation treats null.
        return day + " " + day_written;
    }

    /**
     * Midnight of this day in the device's default time zone. Requires date to be non-null.
     */
    public Calendar getDayCalendar() {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTime(date);
        // Clearing the four time fields in the default zone moves the time back to local midnight;
        // for example, 14:30 becomes 00:00 of the same day.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Days are equal when their "yyyy-MM-dd" day is, whatever their id, so a HashSet keeps one Day
     * per date.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is used instead of instanceof, so only objects of exactly the same class
        // compare equal and a subclass instance never equals a plain Day.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Day other = (Day) o;
        return day != null ? day.equals(other.day) : other.day == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal Days always share a hash; two Days
        // with a null day both hash to 0 and are equal.
        return day != null ? day.hashCode() : 0;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public Date realmGet$date() {
        return date;
    }

    public void realmSet$date(Date value) {
        date = value;
    }

    public String realmGet$day() {
        return day;
    }

    public void realmSet$day(String value) {
        day = value;
    }

    public String realmGet$day_written() {
        return day_written;
    }

    public void realmSet$day_written(String value) {
        day_written = value;
    }
}
