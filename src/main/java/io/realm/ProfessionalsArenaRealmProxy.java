/*
 * Maps the ProfessionalsArena model onto rows of a Realm table so that field reads and writes go
 * straight to the stored row. Each instance accessor first checks that the owning Realm is still
 * valid, then reads or writes one column of the row held in proxyState, finding that column
 * through indices resolved once per table. Static helpers create or check the table schema, build
 * managed rows from JSON objects or JSON streams, copy plain objects into the database and copy
 * rows back out as plain objects. Because the times field links to rows of the Times table, every
 * one of these paths hands list elements to TimesRealmProxy. Each path also threads one identity
 * map through that recursion, so that a source object seen twice maps to a single row or copy. A
 * proxy must have its Realm and its row set on proxyState before any accessor is called.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ProfessionalsArenaRealmProxy extends hu.caltelix.tbarhack.model.ProfessionalsArena
    implements RealmObjectProxy, ProfessionalsArenaRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields, looked up by field name in the given
     * table, so that accessors can address columns by number instead of by name on every call.
     */
    static final class ProfessionalsArenaColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long arena_idIndex;
        public final long nameIndex;
        public final long ordIndex;
        public final long timesIndex;
        public final long isDeletedIndex;

        ProfessionalsArenaColumnInfo(String path, Table table) {
            // The map pairs each field name with the index just resolved for it, and its initial
            // capacity of 6 matches the six fields. It is handed to the base class, which can then
            // resolve any column by name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idIndex = getValidColumnIndex(path, table, "ProfessionalsArena", "id");
            indicesMap.put("id", this.idIndex);
            this.arena_idIndex = getValidColumnIndex(path, table, "ProfessionalsArena", "arena_id");
            indicesMap.put("arena_id", this.arena_idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "ProfessionalsArena", "name");
            indicesMap.put("name", this.nameIndex);
            this.ordIndex = getValidColumnIndex(path, table, "ProfessionalsArena", "ord");
            indicesMap.put("ord", this.ordIndex);
            this.timesIndex = getValidColumnIndex(path, table, "ProfessionalsArena", "times");
            indicesMap.put("times", this.timesIndex);
            this.isDeletedIndex = getValidColumnIndex(path, table, "ProfessionalsArena", "isDeleted");
            indicesMap.put("isDeleted", this.isDeletedIndex);

            // Runs only after all six lookups have finished, so the map handed over is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared by every proxy of this class. The constructor casts them from the
     * schema's ColumnInfo.
     */
    private final ProfessionalsArenaColumnInfo columnInfo;
    /**
     * Carries the Realm and the row that this proxy reads and writes. The constructor leaves both
     * unset, so callers such as createOrUpdateUsingJsonObject and copyOrUpdate set them
     * immediately after construction.
     */
    private final ProxyState proxyState;
    /**
     * Lazily built wrapper around the row's link list for times. realmGet$times creates it on
     * first use and returns the same instance afterwards.
     */
    private RealmList<hu.caltelix.tbarhack.model.Times> timesRealmList;

    /**
     * Field names in schema order, exposed through getFieldNames. The list is wrapped as
     * unmodifiable, so callers cannot add to it or reorder it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("arena_id");
        fieldNames.add("name");
        fieldNames.add("ord");
        fieldNames.add("times");
        fieldNames.add("isDeleted");
        // Wrapping the list here means any change attempted through getFieldNames throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException if a ColumnInfo for some other class is passed in. Only
     * the proxy's state object is built here; its Realm and row are attached later by whoever
     * creates the proxy.
     */
    ProfessionalsArenaRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ProfessionalsArenaColumnInfo) columnInfo;
        this.proxyState = new ProxyState<hu.caltelix.tbarhack.model.ProfessionalsArena>(hu.caltelix.tbarhack.model.ProfessionalsArena.class, this);
    }

    /**
     * Integers are stored as 64-bit longs, and the cast keeps only the low 32 bits of the stored
     * value.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Widening the int to long is lossless, so a value such as -1 reads back unchanged through the
     * getter.
     */
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$arena_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.arena_idIndex);
    }

    public void realmSet$arena_id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.arena_idIndex, (long) value);
    }

    /**
     * Returns null when the row holds null, which initTable allows because it creates the name
     * column as nullable.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null name is written with setNull instead of setString, which clears the nullable
        // column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$ord() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ordIndex);
    }

    public void realmSet$ord(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ordIndex, (long) value);
    }

    /**
     * The first call wraps the row's link list in a RealmList and caches it, and later calls
     * return that same instance. Adding to or removing from the returned list therefore changes
     * the stored links of this row.
     */
    public RealmList<hu.caltelix.tbarhack.model.Times> realmGet$times() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (timesRealmList != null) {
            return timesRealmList;
        } else {
            // LinkView is the native handle on this row's list of links into the Times table.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.timesIndex);
            timesRealmList = new RealmList<hu.caltelix.tbarhack.model.Times>(hu.caltelix.tbarhack.model.Times.class, linkView, proxyState.getRealm$realm());
            return timesRealmList;
        }
    }

    /**
     * Replaces the whole list: existing links are cleared first, so passing null leaves the list
     * empty rather than failing. Each element must be a valid managed object of this same Realm
     * instance, or IllegalArgumentException is thrown. Because the clear runs first, an exception
     * part-way leaves only the elements that were already added.
     */
    public void realmSet$times(RealmList<hu.caltelix.tbarhack.model.Times> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.timesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The Realm instances are compared by reference, not by path, so an element from a
            // different Realm instance is rejected even if it is backed by the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the linked row's index is stored, and it is resolved against the Times table
            // that the link column targets.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the non-nullable boolean column directly.
     */
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    public void realmSet$isDeleted(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    /**
     * Creates and populates the table only when it is absent. If the table already exists it is
     * returned as it is, with no check of its columns; validateTable performs that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ProfessionalsArena")) {
            // hasTable has just reported the table absent, so the table obtained here is new and
            // empty, and the columns below define its schema.
            Table table = transaction.getTable("class_ProfessionalsArena");
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "arena_id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "name", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "ord", Table.NOT_NULLABLE);
            // The link column below needs its target table to exist, so the Times table is created
            // first if it is missing.
            if (!transaction.hasTable("class_Times")) {
                TimesRealmProxy.initTable(transaction);
            }
            // times is a list of links into class_Times rather than a value column, which is why
            // the accessors reach it through LinkView.
            table.addColumnLink(RealmFieldType.LIST, "times", transaction.getTable("class_Times"));
            table.addColumn(RealmFieldType.BOOLEAN, "isDeleted", Table.NOT_NULLABLE);
            // validateTable later requires both a search index and the primary key on id, so both
            // are set here when the table is created.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_ProfessionalsArena");
    }

    /**
     * Checks that an existing table matches this model and returns the resolved column indices for
     * the accessors to use. Almost every mismatch throws RealmMigrationNeededException carrying
     * the file path. The exception is a nullable id column that already holds nulls, which throws
     * IllegalStateException instead.
     */
    public static ProfessionalsArenaColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ProfessionalsArena")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'ProfessionalsArena' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ProfessionalsArena");
        // The column count must be exactly 6. For example, a file with an extra seventh column
        // fails here with "expected 6 but was 7" before any per-field check runs.
        final long columnCount = table.getColumnCount();
        if (columnCount != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + columnCount);
        }
        // The per-field checks below look columns up by name in this map, so the physical order of
        // the columns in the file does not matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability and link
        // checks below need the resolved indices.
        final ProfessionalsArenaColumnInfo columnInfo = new ProfessionalsArenaColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes this check only if no row holds null; findFirstNull
        // returning NO_MATCH means it found none.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the id column. A table with no primary key, or
        // with a key on another column, fails this check.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("arena_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'arena_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("arena_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'arena_id' in existing Realm file.");
        }
        // The model field is a primitive int, so a nullable arena_id column cannot be mapped and
        // is rejected.
        if (table.isColumnNullable(columnInfo.arena_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'arena_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'arena_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // This is the inverse of the primitive fields: name must be a nullable column, because the
        // setter writes null into it.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ord")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ord' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ord") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ord' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ordIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ord' does support null values in the existing Realm file. Use corresponding boxed type for field 'ord' or migrate using RealmObjectSchema.setNullable().");
        }
        // times is checked differently from the scalar fields: its column must be a LIST, and the
        // Times table it refers to must exist.
        if (!columnTypes.containsKey("times")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'times'");
        }
        if (columnTypes.get("times") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Times' for field 'times'");
        }
        if (!transaction.hasTable("class_Times")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Times' for field 'times'");
        }
        Table table_2 = transaction.getTable("class_Times");
        // The link column's actual target table must have the same schema as class_Times.
        // Otherwise the message names both tables.
        if (!table.getLinkTarget(columnInfo.timesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'times': '" + table.getLinkTarget(columnInfo.timesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("isDeleted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isDeleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDeleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isDeleted' in existing Realm file.");
        }
        // isDeleted backs a primitive boolean, so its column must not accept null.
        if (table.isColumnNullable(columnInfo.isDeletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isDeleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDeleted' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The same "class_" name that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_ProfessionalsArena";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, an existing row whose id matches the JSON id is reused; otherwise a new
     * object is created. After that, only the keys present in the JSON are written. For example,
     * {"id":5,"name":null} with update and an existing row 5 sets name to null and leaves
     * arena_id, ord, times and isDeleted unchanged. Explicit null on id, arena_id, ord or
     * isDeleted throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static hu.caltelix.tbarhack.model.ProfessionalsArena createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        hu.caltelix.tbarhack.model.ProfessionalsArena obj = null;
        if (update) {
            Table table = realm.getTable(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a JSON object without an
            // id skips the lookup and creates a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // A fresh proxy is given its column info, then its Realm, then its row, in that
                // order, before any accessor touches it.
                obj = new io.realm.ProfessionalsArenaRealmProxy(realm.schema.getColumnInfo(hu.caltelix.tbarhack.model.ProfessionalsArena.class));
                ((io.realm.internal.RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((io.realm.internal.RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // When no row is found, an id present in the JSON is passed to createObject as the primary
        // key value; an explicit null id passes null; and a missing id uses the call without a
        // key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.ProfessionalsArenaRealmProxy) realm.createObject(hu.caltelix.tbarhack.model.ProfessionalsArena.class, null);
                } else {
                    obj = (io.realm.ProfessionalsArenaRealmProxy) realm.createObject(hu.caltelix.tbarhack.model.ProfessionalsArena.class, json.getInt("id"));
                }
            } else {
                obj = (io.realm.ProfessionalsArenaRealmProxy) realm.createObject(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
            }
        }
        // The id is written again after the object is created. For an explicit null id, this
        // exception is thrown only after the creation call above has already run.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // For the primitive fields, an explicit JSON null throws; a key that is absent is simply
        // skipped.
        if (json.has("arena_id")) {
            if (json.isNull("arena_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'arena_id' to null.");
            } else {
                ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$arena_id((int) json.getInt("arena_id"));
            }
        }
        // name is the only scalar field that accepts null, which matches its nullable column.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("ord")) {
            if (json.isNull("ord")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ord' to null.");
            } else {
                ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$ord((int) json.getInt("ord"));
            }
        }
        // An explicit null clears the links through the setter. An array first clears the list and
        // then appends each element in array order, each one built by TimesRealmProxy with the
        // same update flag.
        if (json.has("times")) {
            if (json.isNull("times")) {
                ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$times(null);
            } else {
                ((ProfessionalsArenaRealmProxyInterface) obj).realmGet$times().clear();
                // getJSONArray throws JSONException if times holds something other than an array.
                JSONArray array = json.getJSONArray("times");
                for (int i = 0; i < array.length(); i++) {
                    hu.caltelix.tbarhack.model.Times item = TimesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ProfessionalsArenaRealmProxyInterface) obj).realmGet$times().add(item);
                }
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
            } else {
                ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        // The returned object is managed: it is either the wrapped existing row or the one just
        // created.
        return obj;
    }

    /**
     * Always creates a new object first, with no primary key lookup and no update path, then fills
     * it from the stream. Keys may come in any order, unknown keys are skipped, and a null on a
     * primitive field throws IllegalArgumentException. Nested times elements are read from the
     * same reader, so each element call must consume exactly one JSON object.
     */
    public static hu.caltelix.tbarhack.model.ProfessionalsArena createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        hu.caltelix.tbarhack.model.ProfessionalsArena obj = realm.createObject(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue moves the reader past the null token before the exception is
                    // thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("arena_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'arena_id' to null.");
                } else {
                    ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$arena_id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // For name, a null is consumed and then stored as null rather than rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("ord")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ord' to null.");
                } else {
                    ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$ord((int) reader.nextInt());
                }
            } else if (name.equals("times")) {
                // A null times value clears the links through the setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$times(null);
                } else {
                    // The elements are bracketed by beginArray and endArray and appended to the
                    // list without clearing it first. The object was just created, so its list
                    // starts out empty.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        hu.caltelix.tbarhack.model.Times item = TimesRealmProxy.createUsingJsonStream(realm, reader);
                        ((ProfessionalsArenaRealmProxyInterface) obj).realmGet$times().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    ((ProfessionalsArenaRealmProxyInterface) obj).realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        // endObject expects every name in the object to have been consumed by the loop above.
        reader.endObject();
        return obj;
    }

    /**
     * Objects that belong to a Realm on another thread are rejected. Objects already managed by a
     * Realm with the same path are returned unchanged, and a cache hit returns the earlier copy.
     * With update set, a row with the same id is wrapped, recorded in the cache, and overwritten
     * through update; otherwise copy creates a new row.
     */
    public static hu.caltelix.tbarhack.model.ProfessionalsArena copyOrUpdate(Realm realm, hu.caltelix.tbarhack.model.ProfessionalsArena object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Realm instances are tied to a thread, so the owning Realm's threadId must match this
        // Realm's.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this file, so it is returned without being
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (hu.caltelix.tbarhack.model.ProfessionalsArena) cachedRealmObject;
        }
        hu.caltelix.tbarhack.model.ProfessionalsArena realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The row is looked up by the object's int id, which is widened to long for the
            // search.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new io.realm.ProfessionalsArenaRealmProxy(realm.schema.getColumnInfo(hu.caltelix.tbarhack.model.ProfessionalsArena.class));
                ((io.realm.internal.RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((io.realm.internal.RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The object is cached before update runs, so a link back to this object met
                // during the recursion resolves to this row instead of being copied again.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // When no row carries this id, the code falls back to copy, and the original
                // update flag is still passed on to the nested Times elements.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the object's id and registers it in the cache before copying the
     * times list, so a Times element that leads back to this object reuses this row. Scalar fields
     * are copied one by one and isDeleted is copied last.
     */
    public static hu.caltelix.tbarhack.model.ProfessionalsArena copy(Realm realm, hu.caltelix.tbarhack.model.ProfessionalsArena newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (hu.caltelix.tbarhack.model.ProfessionalsArena) cachedRealmObject;
        } else {
            hu.caltelix.tbarhack.model.ProfessionalsArena realmObject = realm.createObject(hu.caltelix.tbarhack.model.ProfessionalsArena.class, ((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$id());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ProfessionalsArenaRealmProxyInterface) realmObject).realmSet$id(((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$id());
            ((ProfessionalsArenaRealmProxyInterface) realmObject).realmSet$arena_id(((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$arena_id());
            ((ProfessionalsArenaRealmProxyInterface) realmObject).realmSet$name(((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$name());
            ((ProfessionalsArenaRealmProxyInterface) realmObject).realmSet$ord(((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$ord());

            RealmList<hu.caltelix.tbarhack.model.Times> timesList = ((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$times();
            // A plain object whose times list is null leaves the new row's list empty.
            if (timesList != null) {
                RealmList<hu.caltelix.tbarhack.model.Times> timesRealmList = ((ProfessionalsArenaRealmProxyInterface) realmObject).realmGet$times();
                for (int i = 0; i < timesList.size(); i++) {
                    hu.caltelix.tbarhack.model.Times timesItem = timesList.get(i);
                    // A Times object already copied during this pass is linked again instead of
                    // being copied a second time. For example, a list [t, t] gives two links to a
                    // single row once t has been cached.
                    hu.caltelix.tbarhack.model.Times cachetimes = (hu.caltelix.tbarhack.model.Times) cache.get(timesItem);
                    if (cachetimes != null) {
                        timesRealmList.add(cachetimes);
                    } else {
                        timesRealmList.add(TimesRealmProxy.copyOrUpdate(realm, timesList.get(i), update, cache));
                    }
                }
            }

            ((ProfessionalsArenaRealmProxyInterface) realmObject).realmSet$isDeleted(((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$isDeleted());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without building proxies,
     * and returns the new row index. If a row with the same id already exists,
     * throwDuplicatePrimaryKeyException is called instead of adding a row. A null name is not
     * written, so the new row keeps whatever initial value the column gives it.
     */
    public static long insert(Realm realm, hu.caltelix.tbarhack.model.ProfessionalsArena object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativeTablePointer();
        ProfessionalsArenaColumnInfo columnInfo = (ProfessionalsArenaColumnInfo) realm.schema.getColumnInfo(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Appends exactly one empty row and returns its index, which every following write
            // targets.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // An existing id means this is a duplicate, because insert never overwrites an
            // existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before the times loop, so nested elements that refer back to this
        // object reuse this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.arena_idIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$arena_id());

        String realmGet$name = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.ordIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$ord());

        RealmList<hu.caltelix.tbarhack.model.Times> timesList = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$times();
        if (timesList != null) {
            // A native link-view handle is opened for the new row and closed once every link has
            // been added.
            long timesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.timesIndex, rowIndex);
            for (hu.caltelix.tbarhack.model.Times timesItem : timesList) {
                Long cacheItemIndextimes = cache.get(timesItem);
                if (cacheItemIndextimes == null) {
                    // Times elements not yet written are inserted first, and the row index
                    // returned for each one is what gets linked.
                    cacheItemIndextimes = TimesRealmProxy.insert(realm, timesItem, cache);
                }
                LinkView.nativeAdd(timesNativeLinkViewPtr, cacheItemIndextimes);
            }
            LinkView.nativeClose(timesNativeLinkViewPtr);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$isDeleted());
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each element of the iterator, fetching the table,
     * pointer, column info and key index only once. Objects already in the cache are skipped, so
     * an object that appears twice is written once. Each element is cast to ProfessionalsArena,
     * and any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProfessionalsArenaColumnInfo columnInfo = (ProfessionalsArenaColumnInfo) realm.schema.getColumnInfo(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
        long pkColumnIndex = table.getPrimaryKey();
        hu.caltelix.tbarhack.model.ProfessionalsArena object = null;
        while (objects.hasNext()) {
            object = (hu.caltelix.tbarhack.model.ProfessionalsArena) objects.next();
            // The cache check also skips objects that an earlier nested insert has already
            // written.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    // As in the single insert, an existing id leads to the duplicate-key
                    // exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.arena_idIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$arena_id());

                String realmGet$name = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.ordIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$ord());

                RealmList<hu.caltelix.tbarhack.model.Times> timesList = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$times();
                if (timesList != null) {
                    long timesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.timesIndex, rowIndex);
                    for (hu.caltelix.tbarhack.model.Times timesItem : timesList) {
                        Long cacheItemIndextimes = cache.get(timesItem);
                        if (cacheItemIndextimes == null) {
                            cacheItemIndextimes = TimesRealmProxy.insert(realm, timesItem, cache);
                        }
                        LinkView.nativeAdd(timesNativeLinkViewPtr, cacheItemIndextimes);
                    }
                    // Each row's link-view handle is closed before the loop moves on to the next
                    // object.
                    LinkView.nativeClose(timesNativeLinkViewPtr);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$isDeleted());
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of being treated as a duplicate. A null name explicitly clears the column, and the times
     * links are always cleared and rebuilt. Nested Times elements go through
     * TimesRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, hu.caltelix.tbarhack.model.ProfessionalsArena object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProfessionalsArenaColumnInfo columnInfo = (ProfessionalsArenaColumnInfo) realm.schema.getColumnInfo(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id());
        }
        // There is no duplicate branch here. For example, if id 7 already sits at row 3, rowIndex
        // stays 3 and every column of that row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id());
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.arena_idIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$arena_id());

        String realmGet$name = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        } else {
            // Unlike insert, this writes null, so a stale name on a reused row is erased.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.ordIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$ord());

        // The link view is opened and cleared whether or not the object has a list, so a null list
        // leaves the row with no links.
        long timesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.timesIndex, rowIndex);
        LinkView.nativeClear(timesNativeLinkViewPtr);
        RealmList<hu.caltelix.tbarhack.model.Times> timesList = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$times();
        if (timesList != null) {
            for (hu.caltelix.tbarhack.model.Times timesItem : timesList) {
                Long cacheItemIndextimes = cache.get(timesItem);
                if (cacheItemIndextimes == null) {
                    cacheItemIndextimes = TimesRealmProxy.insertOrUpdate(realm, timesItem, cache);
                }
                LinkView.nativeAdd(timesNativeLinkViewPtr, cacheItemIndextimes);
            }
        }
        // The handle was opened unconditionally above, so it is closed outside the null check.
        LinkView.nativeClose(timesNativeLinkViewPtr);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$isDeleted());
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each element of the iterator, with shared setup fetched once and
     * cached objects skipped. A row found by id is overwritten rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProfessionalsArenaColumnInfo columnInfo = (ProfessionalsArenaColumnInfo) realm.schema.getColumnInfo(hu.caltelix.tbarhack.model.ProfessionalsArena.class);
        long pkColumnIndex = table.getPrimaryKey();
        hu.caltelix.tbarhack.model.ProfessionalsArena object = null;
        while (objects.hasNext()) {
            object = (hu.caltelix.tbarhack.model.ProfessionalsArena) objects.next();
            // Skips objects already written in this batch or by a nested call.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.arena_idIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$arena_id());

                String realmGet$name = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.ordIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$ord());

                long timesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.timesIndex, rowIndex);
                // Existing links are removed before the object's current list is written.
                LinkView.nativeClear(timesNativeLinkViewPtr);
                RealmList<hu.caltelix.tbarhack.model.Times> timesList = ((ProfessionalsArenaRealmProxyInterface) object).realmGet$times();
                if (timesList != null) {
                    for (hu.caltelix.tbarhack.model.Times timesItem : timesList) {
                        Long cacheItemIndextimes = cache.get(timesItem);
                        if (cacheItemIndextimes == null) {
                            cacheItemIndextimes = TimesRealmProxy.insertOrUpdate(realm, timesItem, cache);
                        }
                        LinkView.nativeAdd(timesNativeLinkViewPtr, cacheItemIndextimes);
                    }
                }
                LinkView.nativeClose(timesNativeLinkViewPtr);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((ProfessionalsArenaRealmProxyInterface) object).realmGet$isDeleted());
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy down to maxDepth and returns null when called beyond that
     * depth or with a null object. The cache records the shallowest depth at which each row was
     * copied. For example, with maxDepth 0 only the scalars are copied and times is set to null.
     */
    public static hu.caltelix.tbarhack.model.ProfessionalsArena createDetachedCopy(hu.caltelix.tbarhack.model.ProfessionalsArena realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        hu.caltelix.tbarhack.model.ProfessionalsArena unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (hu.caltelix.tbarhack.model.ProfessionalsArena) cachedObject.object;
            } else {
                unmanagedObject = (hu.caltelix.tbarhack.model.ProfessionalsArena) cachedObject.object;
                // The depth is lowered before the fields are rewritten, so the refill below counts
                // as the shallowest visit.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new hu.caltelix.tbarhack.model.ProfessionalsArena();
            // The copy is cached before the recursion into times, so a cycle back to this row
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ProfessionalsArenaRealmProxyInterface) unmanagedObject).realmSet$id(((ProfessionalsArenaRealmProxyInterface) realmObject).realmGet$id());
        ((ProfessionalsArenaRealmProxyInterface) unmanagedObject).realmSet$arena_id(((ProfessionalsArenaRealmProxyInterface) realmObject).realmGet$arena_id());
        ((ProfessionalsArenaRealmProxyInterface) unmanagedObject).realmSet$name(((ProfessionalsArenaRealmProxyInterface) realmObject).realmGet$name());
        ((ProfessionalsArenaRealmProxyInterface) unmanagedObject).realmSet$ord(((ProfessionalsArenaRealmProxyInterface) realmObject).realmGet$ord());
        // At the depth limit the list is set to null rather than to an empty list, which marks it
        // as not copied.
        if (currentDepth == maxDepth) {
            ((ProfessionalsArenaRealmProxyInterface) unmanagedObject).realmSet$times(null);
        } else {
            RealmList<hu.caltelix.tbarhack.model.Times> managedtimesList = ((ProfessionalsArenaRealmProxyInterface) realmObject).realmGet$times();
            // A fresh unmanaged list is attached first and then filled with the element copies in
            // order.
            RealmList<hu.caltelix.tbarhack.model.Times> unmanagedtimesList = new RealmList<hu.caltelix.tbarhack.model.Times>();
            ((ProfessionalsArenaRealmProxyInterface) unmanagedObject).realmSet$times(unmanagedtimesList);
            // The elements sit one level deeper. For example, a root at depth 0 with maxDepth 2
            // copies its Times elements at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedtimesList.size();
            for (int i = 0; i < size; i++) {
                hu.caltelix.tbarhack.model.Times item = TimesRealmProxy.createDetachedCopy(managedtimesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtimesList.add(item);
            }
        }
        ((ProfessionalsArenaRealmProxyInterface) unmanagedObject).realmSet$isDeleted(((ProfessionalsArenaRealmProxyInterface) realmObject).realmGet$isDeleted());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. The id is not copied,
     * because the row was found by that id. The times list is cleared and rebuilt, and a null list
     * on newObject leaves it empty.
     */
    static hu.caltelix.tbarhack.model.ProfessionalsArena update(Realm realm, hu.caltelix.tbarhack.model.ProfessionalsArena realmObject, hu.caltelix.tbarhack.model.ProfessionalsArena newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ProfessionalsArenaRealmProxyInterface) realmObject).realmSet$arena_id(((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$arena_id());
        ((ProfessionalsArenaRealmProxyInterface) realmObject).realmSet$name(((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$name());
        ((ProfessionalsArenaRealmProxyInterface) realmObject).realmSet$ord(((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$ord());
        RealmList<hu.caltelix.tbarhack.model.Times> timesList = ((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$times();
        RealmList<hu.caltelix.tbarhack.model.Times> timesRealmList = ((ProfessionalsArenaRealmProxyInterface) realmObject).realmGet$times();
        // Clearing first means links that are absent from newObject's list do not survive the
        // update.
        timesRealmList.clear();
        if (timesList != null) {
            for (int i = 0; i < timesList.size(); i++) {
                hu.caltelix.tbarhack.model.Times timesItem = timesList.get(i);
                hu.caltelix.tbarhack.model.Times cachetimes = (hu.caltelix.tbarhack.model.Times) cache.get(timesItem);
                if (cachetimes != null) {
                    timesRealmList.add(cachetimes);
                } else {
                    // Nested elements are always copied with update set to true, whatever flag the
                    // outer call was given.
                    timesRealmList.add(TimesRealmProxy.copyOrUpdate(realm, timesList.get(i), true, cache));
                }
            }
        }
        ((ProfessionalsArenaRealmProxyInterface) realmObject).realmSet$isDeleted(((ProfessionalsArenaRealmProxyInterface) newObject).realmGet$isDeleted());
        return realmObject;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the row index, not from field
     * values, so two proxies on the same row hash equally. The long row index is folded by XOR-ing
     * its high half into its low half; for example, row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class, in Realm files with the same path, on
     * tables with the same name, and on the same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain ProfessionalsArena object never equals a proxy,
        // even if every field holds the same value.
        if (o == null || getClass() != o.getClass()) return false;

        ProfessionalsArenaRealmProxy aProfessionalsArena = (ProfessionalsArenaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProfessionalsArena.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison of paths: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProfessionalsArena.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aProfessionalsArena.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
