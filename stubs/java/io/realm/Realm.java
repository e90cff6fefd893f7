/*
 * Stand-in for Realm 1.x (io.realm.Realm): old Realm is not served and no Realm runs on a desktop
 * JVM. This one keeps every object in memory, shared by all threads.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory store keyed by model class and @PrimaryKey value. Queries hand out the stored
 * instances, so setters on them change the store.
 */
public final class Realm extends BaseRealm {

    /**
     * Realm hands out a reference-counted instance per thread, while this stub shares one instance
     * across all threads.
     */
    private static final Realm DEFAULT_INSTANCE = new Realm();

    /**
     * Stored objects per model class, in the order they were first stored, keyed by primary key.
     */
    private static final Map<Class<?>, Map<Object, RealmModel>> STORE = new HashMap<>();

    /**
     * Like Realm, a write transaction belongs to the thread that began it.
     */
    private static final ThreadLocal<Boolean> IN_TRANSACTION = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public void beginTransaction() {
        // Unlike Realm, this takes no write lock and does not reject a nested begin.
        IN_TRANSACTION.set(true);
    }

    public void commitTransaction() {
        // Unlike Realm, this does not throw when no transaction is open.
        IN_TRANSACTION.set(false);
    }

    public boolean isInTransaction() {
        return IN_TRANSACTION.get();
    }

    /**
     * Stores the object under its primary key, with the objects it links to. An object already
     * stored under that key is updated in place. Returns the stored instance.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (STORE) {
            // Realm rejects this call outside a write transaction, but this stub does not check.
            return store(object, new IdentityHashMap<Object, Object>());
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        synchronized (STORE) {
            Map<Object, Object> copied = new IdentityHashMap<>();
            for (E object : objects) {
                stored.add(store(object, copied));
            }
        }
        return stored;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        // Unlike Realm's live results, the query gets a copy of the stored objects taken at this
        // moment.
        return new RealmQuery<>(clazz, stored(clazz));
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (STORE) {
            // Realm requires a write transaction for deletes, but this stub never checks.
            STORE.remove(clazz);
        }
    }

    public void deleteAll() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    /**
     * Used only by the generated proxies, which this stand-in never creates.
     */
    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("This Realm stand-in creates no proxies");
    }

    <E extends RealmModel> E createObject(Class<E> clazz) {
        // Realm creates a managed object here, while this stub always throws.
        throw new UnsupportedOperationException("This Realm stand-in creates no proxies");
    }

    <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        throw new UnsupportedOperationException("This Realm stand-in creates no proxies");
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> List<E> stored(Class<E> clazz) {
        synchronized (STORE) {
            Map<Object, RealmModel> table = STORE.get(clazz);
            return table == null ? new ArrayList<E>() : new ArrayList<E>((Collection<E>) table.values());
        }
    }

    static void remove(RealmModel object) {
        synchronized (STORE) {
            Map<Object, RealmModel> table = STORE.get(object.getClass());
            if (table != null) {
                table.remove(read(object, primaryKey(object.getClass())));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E store(E object, Map<Object, Object> copied) {
        if (copied.containsKey(object)) {
            return (E) copied.get(object);
        }
        Class<?> clazz = object.getClass();
        Object key = read(object, primaryKey(clazz));
        Map<Object, RealmModel> table = STORE.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            STORE.put(clazz, table);
        }
        RealmModel stored = table.get(key);
        if (stored == null) {
            try {
                stored = (RealmModel) clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
            }
            table.put(key, stored);
        }
        copied.put(object, stored);
        for (Field field : persistedFields(clazz)) {
            Object value = read(object, field);
            if (value instanceof RealmModel) {
                value = store(value, copied);
            } else if (field.getType() == RealmList.class) {
                // like Realm, a stored list field is never null
                RealmList<RealmModel> list = new RealmList<>();
                if (value != null) {
                    for (Object item : (RealmList<?>) value) {
                        list.add((RealmModel) store(item, copied));
                    }
                }
                value = list;
            }
            write(stored, field, value);
        }
        return (E) stored;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }

    /**
     * The fields Realm persists: every field of the model class and its superclasses below
     * RealmObject, except static, transient and @Ignore ones.
     */
    private static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz);
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
