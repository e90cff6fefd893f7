/*
 * Stand-in for Realm 1.x (io.realm.RealmResults): old Realm is not served and no Realm runs on a
 * desktop JVM. It is a plain list of the stored objects a query found.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/**
 * The objects a RealmQuery found, in store order unless sorted.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final Class<E> clazz;

    /**
     * Copies the objects into a plain list that can be changed, whereas Realm's results are
     * read-only and live.
     */
    RealmResults(Class<E> clazz, Collection<E> objects) {
        super(objects);
        this.clazz = clazz;
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /**
     * Returns a sorted copy: by the first field, ties by the next one, and so on. Nulls come
     * first in ascending order.
     */
    public RealmResults<E> sort(String[] fieldNames, final Sort[] sortOrders) {
        final Field[] fields = new Field[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            fields[i] = Realm.field(clazz, fieldNames[i]);
        }
        RealmResults<E> sorted = new RealmResults<>(clazz, this);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            public int compare(E lhs, E rhs) {
                for (int i = 0; i < fields.length; i++) {
                    int result = RealmResults.compare(Realm.read(lhs, fields[i]), Realm.read(rhs, fields[i]));
                    if (result != 0) {
                        return sortOrders[i] == Sort.DESCENDING ? -result : result;
                    }
                }
                return 0;
            }
        });
        return sorted;
    }

    /**
     * Compares two field values: null first, numbers by value, anything else by its compareTo
     * (strings, dates, booleans).
     */
    @SuppressWarnings("unchecked")
    static int compare(Object lhs, Object rhs) {
        if (lhs == null || rhs == null) {
            return lhs == null ? (rhs == null ? 0 : -1) : 1;
        }
        if (lhs instanceof Number && rhs instanceof Number) {
            return Long.compare(((Number) lhs).longValue(), ((Number) rhs).longValue());
        }
        return ((Comparable<Object>) lhs).compareTo(rhs);
    }
}
