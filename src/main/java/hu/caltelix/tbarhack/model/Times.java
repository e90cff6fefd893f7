/*
 * Times is a persisted time-slot record, stored through Realm under a primary key, holding a start
 * and end date, a reserved flag, an update timestamp and the ids of the user, topic and program it
 * links to. Two sets of accessors reach the same fields. One is the public getters and setters;
 * the other is the realmGet$/realmSet$ pairs required by the implemented proxy interface, so a
 * value written through one set is read back through the other. getDayCalendar turns the start
 * date into a calendar for the start of its day, and toString prints it beside every field.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Times extends RealmObject implements Serializable, io.realm.TimesRealmProxyInterface {

    /**
     * Realm keeps at most one stored object per id value, so this is the key used by lookups such
     * as the DAO findById calls.
     */
    @PrimaryKey
    public int id;
    public boolean reserved;
    public Date start;
    public Date end;
    public Date updated;
    public int mobileuser_id;
    public int times_id;
    public int pfsarena_topic_id;
    public int program_id;
    /**
     * Every new instance starts out marked deleted, so code building a slot must call
     * setDeleted(false) for it to read as live.
     */
    public boolean isDeleted = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTimes_id() {
        return this.times_id;
    }

    public void setTimes_id(int times_id) {
        this.times_id = times_id;
    }

    public int getPfsarena_topic_id() {
        return this.pfsarena_topic_id;
    }

    public void setPfsarena_topic_id(int pfsarena_topic_id) {
        this.pfsarena_topic_id = pfsarena_topic_id;
    }

    public boolean isReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public int getMobileuser_id() {
        return this.mobileuser_id;
    }

    public void setMobileuser_id(int mobileuser_id) {
        this.mobileuser_id = mobileuser_id;
    }

    public Date getUpdated() {
        return this.updated;
    }

    public int getProgram_id() {
        return this.program_id;
    }

    public void setProgram_id(int program_id) {
        this.program_id = program_id;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Copies start into a calendar in the device's default time zone and zeroes hour, minute and
     * second, leaving milliseconds as they were: a start of 14:35:20.500 gives 00:00:00.500 on the
     * same local day. start must be non-null, because Calendar.setTime dereferences it.
     */
    public Calendar getDayCalendar() {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTime(start);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c;
    }

    /**
     * Because the day calendar is appended, this also needs a non-null start; the deleted state
     * appears twice, once from the field and once from the getter, and both always agree.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Times{");
        sb.append("id=").append(id);
        sb.append(", times_id=").append(times_id);
        sb.append(", pfsarena_topic_id=").append(pfsarena_topic_id);
        sb.append(", reserved=").append(reserved);
        sb.append(", start=").append(start);
        sb.append(", end=").append(end);
        sb.append(", mobileuser_id=").append(mobileuser_id);
        sb.append(", updated=").append(updated);
        sb.append(", program_id=").append(program_id);
        sb.append(", isDeleted=").append(isDeleted);
        sb.append(", deleted=").append(isDeleted());
        sb.append(", dayCalendar=").append(getDayCalendar());
        sb.append('}');
        return sb.toString();
    }

    /**
     * The realmGet$/realmSet$ pairs below read and write the plain fields directly, mirroring the
     * public getters and setters one for one.
     */
    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public int realmGet$times_id() {
        return times_id;
    }

    public void realmSet$times_id(int value) {
        times_id = value;
    }

    public boolean realmGet$reserved() {
        return reserved;
    }

    public void realmSet$reserved(boolean value) {
        reserved = value;
    }

    public int realmGet$program_id() {
        return program_id;
    }

    public void realmSet$program_id(int value) {
        program_id = value;
    }

    public int realmGet$pfsarena_topic_id() {
        return pfsarena_topic_id;
    }

    public void realmSet$pfsarena_topic_id(int value) {
        pfsarena_topic_id = value;
    }

    public Date realmGet$start() {
        return start;
    }

    public void realmSet$start(Date value) {
        start = value;
    }

    public int realmGet$mobileuser_id() {
        return mobileuser_id;
    }

    public void realmSet$mobileuser_id(int value) {
        mobileuser_id = value;
    }

    public Date realmGet$end() {
        return end;
    }

    public void realmSet$end(Date value) {
        end = value;
    }

    public Date realmGet$updated() {
        return updated;
    }

    public void realmSet$updated(Date value) {
        updated = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
