/*
 * Stand-in for Realm 1.x (io.realm.RealmQuery): old Realm is not served and no Realm runs on a
 * desktop JVM. It filters the stored objects by their field values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A query over the objects of one model class that were stored when Realm.where was called. Each
 * condition drops the objects whose field does not match.
 */
public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;
    private final List<E> matches;

    RealmQuery(Class<E> clazz, List<E> stored) {
        this.clazz = clazz;
        this.matches = stored;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value, 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keep(fieldName, value, 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keep(fieldName, value, 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return keep(fieldName, value, 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return keep(fieldName, value, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return keep(fieldName, value, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return keep(fieldName, value, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return keep(fieldName, value, -1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return keep(fieldName, value, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return keep(fieldName, value, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return keep(fieldName, value, 1);
    }

    /**
     * Returns null when nothing matches.
     */
    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        // Gives a fixed list of the matches, whereas Realm's results stay live and follow later
        // writes.
        return new RealmResults<>(clazz, matches);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    public long count() {
        return matches.size();
    }

    /**
     * Keeps the objects whose field equals the value (direction 0), or is at most (-1) or at least
     * (1) the value; a null field is never in a range.
     */
    private RealmQuery<E> keep(String fieldName, Object value, int direction) {
        Field field = Realm.field(clazz, fieldName);
        Iterator<E> iterator = matches.iterator();
        while (iterator.hasNext()) {
            Object fieldValue = Realm.read(iterator.next(), field);
            boolean match;
            if (direction == 0) {
                match = RealmResults.compare(fieldValue, value) == 0;
            } else {
                match = fieldValue != null && RealmResults.compare(fieldValue, value) * direction >= 0;
            }
            if (!match) {
                iterator.remove();
            }
        }
        return this;
    }
}
