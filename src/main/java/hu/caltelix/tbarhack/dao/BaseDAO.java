package hu.caltelix.tbarhack.dao;

import android.util.Log;

import hu.caltelix.tbarhack.pojo.Tuple;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO layer abstract implementation.
 */
public abstract class BaseDAO<T extends RealmObject> {

    //parameter names
    public static final String DELIMITER = "#";
    /**
     * Filter keys are operator prefix plus field name, e.g. "gte#start_date"; the text after "#"
     * names the field.
     */
    public static final String GTE = "gte" + DELIMITER;
    public static final String LTE = "lte" + DELIMITER;
    public static final String EQ = "eq" + DELIMITER;

    private final Class<T> objectClass;

    protected Realm realm;

    private String TAG;

    /**
     * The default Realm instance is bound to the thread that builds this DAO, so use the DAO only
     * on that thread.
     */
    protected BaseDAO(Class<T> objClass) {
        this.realm = Realm.getDefaultInstance();
        this.objectClass = objClass;

        TAG = objectClass.getName();
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Inserts or overwrites by primary key, so T must declare one for copyToRealmOrUpdate to
     * accept it.
     */
    public void create(T obj) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(obj);
        realm.commitTransaction();
        Log.d(TAG, String.format("Object (%1$s) created", objectClass.getName()));
    }

    /**
     * Storing a Program list first empties the Download table, and storing a Menu list first
     * empties the Menu table, so menus are replaced rather than merged.
     */
    public void createList(List<T> objList) {
        // ProgramsExpert also contains "Program" in its name, so it is excluded explicitly.
        if (objectClass.getName().contains("Program") &&
                !objectClass.getName().contains("ProgramsExpert")) {
            DownloadDAO.getInstance().truncate();
        }
        if (objectClass.getName().contains("Menu")) {
            MenuDAO.getInstance().truncate();
        }

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(objList);
        realm.commitTransaction();
        Log.d(TAG, String.format("Object list created, items count: %1$d", objList != null ? objList.size() : 0));
        Log.d(TAG, "Object type: " + objectClass.getName());
    }

    /**
     * Requires an integer field named "id" on T; returns null when nothing matches.
     */
    public T findById(int id) {
        Log.d(TAG, String.format("Finding Object (%1$s) for id: %2$s", TAG, id));
        return realm.where(objectClass).equalTo("id", id).findFirst();

    }

    /**
     * Queries the first object as a result of the filter params. If no filter params provided, returns the first object
     * from the whole list.
     *
     * @param filterParams filter params.
     * @return first matching object, or null if there is none.
     * @throws UnsupportedOperationException for unhandled types
     * @see #filter(Map) filter(Map)
     */
    public T findFirst(Map<String, Object> filterParams) {
        T obj;
        // Conditions are chained, so every prefixed key must hold. Keys without a prefix are
        // ignored here, including sort keys.
        if (filterParams != null && !filterParams.isEmpty()) {
            RealmQuery<T> query = realm.where(objectClass);
            for (String key : filterParams.keySet()) {
                Object param = filterParams.get(key);
                if (key.startsWith(EQ)) {
                    // For "eq#day_id" the split gives ["eq", "day_id"], and index 1 is the field
                    // name.
                    query = buildEqQuery(query, key.split(DELIMITER)[1], param);
                }
                if (key.startsWith(LTE)) {
                    query = buildLteQuery(query, key.split(DELIMITER)[1], param);
                }
                if (key.startsWith(GTE)) {
                    query = buildGteQuery(query, key.split(DELIMITER)[1], param);
                }
            }
            obj = query.findFirst();
        } else {
            // No filter means the first object of the whole table, or null when the table is
            // empty.
            obj = findAll().isEmpty() ? null : findAll().get(0);
        }
        return obj;
    }

    public List<T> findAll() {
        Log.d(TAG, String.format("List Objects (%1$s)", TAG));
        return realm.where(objectClass).findAll();
    }

    public List<T> findAll(String fieldName, Sort order) {
        Log.d(TAG, String.format("List Objects (%1$s)", TAG));
        return realm.where(objectClass).findAllSorted(fieldName, order);
    }

    /**
     * Never opens or commits a transaction; the caller wraps this in getRealm().beginTransaction()
     * and commitTransaction().
     */
    public void update(T obj) {
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Realm is not in transaction, call BaseDAO.getRealm.beginTransaction()");
        }
        realm.copyToRealmOrUpdate(obj);
    }

    /**
     * obj must be a managed object of this Realm, since deleteFromRealm acts on it directly.
     */
    public void delete(T obj) {
        realm.beginTransaction();
        obj.deleteFromRealm();
        realm.commitTransaction();
        Log.d(TAG, String.format("Object (%1$s) deleted", objectClass.getName()));
    }

    public Long count() {
        Log.d(TAG, String.format("Object count (%1$s)", TAG));
        return realm.where(objectClass).count();
    }

    /**
     * Queries the list as a result of the filter params. If no filter params provided, returns the whole list.
     * You can choose between filter operators: equals(eq#), greater than or equal to(gte#), less than or equal to(lte#).
     * A param whose value is a {@code Sort} sorts the result by that key.
     * Equals accepts String, Integer, Boolean, Date and Long; the others accept Integer, Date and Long.
     * Anything else will cause an {@code UnsupportedOperationException}.
     *
     * @param filterParams filter params.
     * @return filtered RealmResults object.
     * @throws UnsupportedOperationException for unhandled types
     */
    public List<T> filter(Map<String, Object> filterParams) {

        RealmResults<T> result;

        Map<String, Sort> sortOrderParams = new LinkedHashMap<>();

        if (filterParams != null && !filterParams.isEmpty()) {
            RealmQuery<T> query = realm.where(objectClass);
            // A key that has no prefix and a non-Sort value adds no condition and is silently
            // skipped.
            for (String key : filterParams.keySet()) {
                Object param = filterParams.get(key);
                if (key.startsWith(EQ)) {
                    query = buildEqQuery(query, key.split(DELIMITER)[1], param);
                }
                if (key.startsWith(LTE)) {
                    query = buildLteQuery(query, key.split(DELIMITER)[1], param);
                }
                if (key.startsWith(GTE)) {
                    query = buildGteQuery(query, key.split(DELIMITER)[1], param);
                }
                // Sort values use the bare key as the field name, e.g. "name" mapped to ASCENDING.
                // A prefixed key with a Sort value throws first in the builders.
                if (param instanceof Sort) {
                    sortOrderParams.put(key, (Sort) param);
                }
            }
            if (sortOrderParams.isEmpty()) {
                result = query.findAll();
            } else {
                RealmResults<T> tmpResult = query.findAll();
                // When several sort keys are given, their precedence follows the iteration order
                // of the caller's map (a LinkedHashMap keeps the order they were put in).
                Tuple<String[], Sort[]> sortOrder = buildSortOrder(sortOrderParams);
                result = tmpResult.sort(sortOrder.x, sortOrder.y);
            }
        } else {
            result = realm.where(objectClass).findAll();
        }
        return result;
    }

    /**
     * Removes every stored object of this type in one transaction.
     */
    public void truncate() {
        realm.beginTransaction();
        realm.delete(objectClass);
        realm.commitTransaction();
    }

    /**
     * This method builds a 'where equals(EQ) to' query
     *
     * @param query query to build from
     * @param key   field name to compare
     * @param value value comparing field to
     * @return query
     */
    private RealmQuery<T> buildEqQuery(RealmQuery<T> query, String key, Object value) {
        RealmQuery<T> tmpQuery;
        // Dispatches on the runtime type because RealmQuery.equalTo is overloaded per field type.
        // A null value matches no branch and throws.
        if (value instanceof String) {
            tmpQuery = query.equalTo(key, (String) value);
        } else if (value instanceof Integer) {
            tmpQuery = query.equalTo(key, (Integer) value);
        } else if (value instanceof Boolean) {
            tmpQuery = query.equalTo(key, (Boolean) value);
        } else if (value instanceof Date) {
            tmpQuery = query.equalTo(key, (Date) value);
        } else if (value instanceof Long) {
            tmpQuery = query.equalTo(key, (Long) value);
        } else {
            throw new UnsupportedOperationException("Query for desired types is not implemented yet!");
        }
        return tmpQuery;
    }

    /**
     * This method builds a 'where less than or equal (LTE) to' query
     *
     * @param query query to build from
     * @param key   field name to compare
     * @param value value comparing field to
     * @return query
     */
    private RealmQuery<T> buildLteQuery(RealmQuery<T> query, String key, Object value) {
        RealmQuery<T> tmpQuery;
        // Only Integer, Date and Long are ordered here; any other type, or null, throws.
        if (value instanceof Integer) {
            tmpQuery = query.lessThanOrEqualTo(key, (Integer) value);
        } else if (value instanceof Date) {
            tmpQuery = query.lessThanOrEqualTo(key, (Date) value);
        } else if (value instanceof Long) {
            tmpQuery = query.lessThanOrEqualTo(key, (Long) value);
        } else {
            throw new UnsupportedOperationException("Query for desired types is not implemented yet!");
        }
        return tmpQuery;
    }

    /**
     * This method builds a 'where greater than or equal (GTE) to' query
     *
     * @param query query to build from
     * @param key   field name to compare
     * @param value value comparing field to.
     * @return query
     */
    private RealmQuery<T> buildGteQuery(RealmQuery<T> query, String key, Object value) {
        RealmQuery<T> tmpQuery;
        // Only Integer, Date and Long are ordered here; any other type, or null, throws.
        if (value instanceof Integer) {
            tmpQuery = query.greaterThanOrEqualTo(key, (Integer) value);
        } else if (value instanceof Date) {
            tmpQuery = query.greaterThanOrEqualTo(key, (Date) value);
        } else if (value instanceof Long) {
            tmpQuery = query.greaterThanOrEqualTo(key, (Long) value);
        } else {
            throw new UnsupportedOperationException("Query for desired types is not implemented yet!");
        }
        return tmpQuery;
    }

    /**
     * This method builds a Tuple of {@code String[]} and {@code Sort[]} objects from the sortOrderParams map
     *
     * @param sortOrderParams map containing field name and order (ASCENDING/DESCENDING).
     * @return Tuple of comparable field names with their properties ASC or DESC order
     */
    private Tuple<String[], Sort[]> buildSortOrder(Map<String, Sort> sortOrderParams) {
        // Builds parallel arrays, so fields[i] is sorted by sortParams[i].
        String[] fields = new String[sortOrderParams.size()];
        Sort[] sortParams = new Sort[sortOrderParams.size()];
        int i = 0;
        for (String key : sortOrderParams.keySet()) {
            fields[i] = key;
            sortParams[i] = sortOrderParams.get(key);
            i++;
        }
        return new Tuple<>(fields, sortParams);
    }

}
