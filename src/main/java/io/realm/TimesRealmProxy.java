/*
 * Stores the Times model in a Realm table named class_Times with ten columns, and moves data
 * between that table and Times objects in every direction. TimesColumnInfo looks up the column
 * positions once for each schema. Each proxy instance holds those positions plus a ProxyState that
 * carries its Realm and row, and its realmGet$ and realmSet$ accessors read and write that row
 * directly. Static helpers create or check the table, build objects from a JSONObject or a
 * streaming JsonReader, copy plain objects in (copyOrUpdate, copy, update), write in bulk through
 * native table calls (insert, insertOrUpdate) and copy managed rows out again
 * (createDetachedCopy). The id column is the primary key and drives every update lookup and every
 * duplicate check.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import hu.caltelix.tbarhack.model.Times;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Times whose field values live in a table row rather than in Java fields. An instance
 * works only after its ProxyState has been given a Realm and a row, which
 * createOrUpdateUsingJsonObject and copyOrUpdate do right after construction.
 */
public class TimesRealmProxy extends Times
        implements RealmObjectProxy, TimesRealmProxyInterface {

    /**
     * Keeps the position of each of the ten columns so accessors never look a column up by name.
     * validateTable builds it, and the constructor receives it from realm.schema.getColumnInfo.
     */
    static final class TimesColumnInfo extends ColumnInfo {

        /**
         * Column positions within the table, fixed for the life of this object, so a table whose
         * column layout changes needs a new TimesColumnInfo.
         */
        public final long idIndex;
        public final long times_idIndex;
        public final long pfsarena_topic_idIndex;
        public final long reservedIndex;
        public final long startIndex;
        public final long endIndex;
        public final long mobileuser_idIndex;
        public final long updatedIndex;
        public final long program_idIndex;
        public final long isDeletedIndex;

        /**
         * Looks up each column by its model field name, in the same order initTable adds them.
         * Each index is kept both in a field, for direct use by the accessors, and in a name-keyed
         * map handed to setIndicesMap. The map is sized for exactly ten entries.
         */
        TimesColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            // path names the Realm file and "Times" the model class; both are passed to
            // getValidColumnIndex along with each column name.
            this.idIndex = getValidColumnIndex(path, table, "Times", "id");
            indicesMap.put("id", this.idIndex);

            this.times_idIndex = getValidColumnIndex(path, table, "Times", "times_id");
            indicesMap.put("times_id", this.times_idIndex);

            this.pfsarena_topic_idIndex = getValidColumnIndex(path, table, "Times", "pfsarena_topic_id");
            indicesMap.put("pfsarena_topic_id", this.pfsarena_topic_idIndex);

            this.reservedIndex = getValidColumnIndex(path, table, "Times", "reserved");
            indicesMap.put("reserved", this.reservedIndex);

            this.startIndex = getValidColumnIndex(path, table, "Times", "start");
            indicesMap.put("start", this.startIndex);

            this.endIndex = getValidColumnIndex(path, table, "Times", "end");
            indicesMap.put("end", this.endIndex);

            this.mobileuser_idIndex = getValidColumnIndex(path, table, "Times", "mobileuser_id");
            indicesMap.put("mobileuser_id", this.mobileuser_idIndex);

            this.updatedIndex = getValidColumnIndex(path, table, "Times", "updated");
            indicesMap.put("updated", this.updatedIndex);

            this.program_idIndex = getValidColumnIndex(path, table, "Times", "program_id");
            indicesMap.put("program_id", this.program_idIndex);

            this.isDeletedIndex = getValidColumnIndex(path, table, "Times", "isDeleted");
            indicesMap.put("isDeleted", this.isDeletedIndex);

            // Called last, once all ten name-to-index entries have been added.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions shared with other proxies; the constructor casts the incoming ColumnInfo,
     * so passing the ColumnInfo of a different model throws ClassCastException.
     */
    private final TimesColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to; code outside the constructor fills both
     * in before any accessor is used.
     */
    private final ProxyState proxyState;
    /**
     * The ten persisted field names, in the order initTable creates the columns. The list is
     * wrapped as unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("times_id");
        fieldNames.add("pfsarena_topic_id");
        fieldNames.add("reserved");
        fieldNames.add("start");
        fieldNames.add("end");
        fieldNames.add("mobileuser_id");
        fieldNames.add("updated");
        fieldNames.add("program_id");
        fieldNames.add("isDeleted");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Leaves the proxy unbound. Callers must set the Realm and row on proxyState before any
     * accessor runs, because every accessor reads both.
     */
    TimesRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (TimesColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Times>(Times.class, this);
    }

    /**
     * Every int getter narrows the stored long to int, so a stored value outside int range wraps;
     * for example 2147483648 reads back as -2147483648. The setters widen int to long, which loses
     * nothing.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each accessor calls checkIfValid on the owning Realm before it reads or writes the row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes straight into the bound row, so the change is visible to every other proxy bound to
     * the same row.
     */
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$times_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.times_idIndex);
    }

    /**
     * Same pattern as id; times_id is an ordinary non-nullable integer column and is not part of
     * the key.
     */
    public void realmSet$times_id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.times_idIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$pfsarena_topic_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pfsarena_topic_idIndex);
    }

    public void realmSet$pfsarena_topic_id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pfsarena_topic_idIndex, (long) value);
    }

    /**
     * A non-nullable boolean column, read straight from the row with no null check.
     */
    public boolean realmGet$reserved() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.reservedIndex);
    }

    public void realmSet$reserved(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.reservedIndex, (boolean) value);
    }

    /**
     * Date columns are nullable: a null cell returns null without calling getDate.
     */
    public Date realmGet$start() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.startIndex) ? null : proxyState.getRow$realm().getDate(columnInfo.startIndex);
    }

    /**
     * A null value clears the cell with setNull and returns early; any other Date is stored with
     * setDate.
     */
    public void realmSet$start(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startIndex, (java.util.Date) value);
    }

    /**
     * Same null handling as start.
     */
    public Date realmGet$end() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.endIndex) ? null : proxyState.getRow$realm().getDate(columnInfo.endIndex);
    }

    public void realmSet$end(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endIndex, (java.util.Date) value);
    }

    /**
     * Plain integer column with the same narrowing rule as id.
     */
    @SuppressWarnings("cast")
    public int realmGet$mobileuser_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileuser_idIndex);
    }

    public void realmSet$mobileuser_id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mobileuser_idIndex, (long) value);
    }

    /**
     * Same null handling as start and end.
     */
    public Date realmGet$updated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.updatedIndex) ? null : proxyState.getRow$realm().getDate(columnInfo.updatedIndex);
    }

    public void realmSet$updated(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedIndex, (java.util.Date) value);
    }

    /**
     * Plain integer column with the same narrowing rule as id.
     */
    @SuppressWarnings("cast")
    public int realmGet$program_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.program_idIndex);
    }

    public void realmSet$program_id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.program_idIndex, (long) value);
    }

    /**
     * Read and written like reserved; nothing in this class gives the value any special meaning.
     */
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    public void realmSet$isDeleted(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, (boolean) value);
    }

    /**
     * Creates class_Times with its ten columns when the transaction lacks that table, and
     * otherwise returns the existing table without checking it; checking is left to validateTable.
     * Only start, end and updated are created nullable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Times")) {
            Table table = transaction.getTable("class_Times");
            // The order of these addColumn calls matches FIELD_NAMES. The third argument marks a
            // column as nullable.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "times_id", false);
            table.addColumn(RealmFieldType.INTEGER, "pfsarena_topic_id", false);
            table.addColumn(RealmFieldType.BOOLEAN, "reserved", false);
            table.addColumn(RealmFieldType.DATE, "start", true);
            table.addColumn(RealmFieldType.DATE, "end", true);
            table.addColumn(RealmFieldType.INTEGER, "mobileuser_id", false);
            table.addColumn(RealmFieldType.DATE, "updated", true);
            table.addColumn(RealmFieldType.INTEGER, "program_id", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isDeleted", false);
            // Adds the search index before setPrimaryKey, so id is both indexed and the column
            // that findFirstLong and nativeFindFirstInt search in the helpers below.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_Times");
    }

    /**
     * Checks an existing class_Times table against the model and returns its column positions. It
     * throws on the first mismatch: first if the table is missing, then if it does not have
     * exactly ten columns, then for each field if it is absent, has the wrong type or has the
     * wrong nullability. id must also be the primary key and carry a search index.
     */
    public static TimesColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Times")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Times' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Times");
        final long columnCount = table.getColumnCount();
        // Because the column count is checked first, any extra or missing column fails here before
        // the per-field checks run; for example, eleven columns gives "expected 10 but was 11".
        if (columnCount != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + columnCount);
        }
        // Maps each column name to its type, so the checks below can look fields up by name
        // whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need each field's column
        // index.
        final TimesColumnInfo columnInfo = new TimesColumnInfo(transaction.getPath(), table);

        // Presence check first, so the type lookup on the next line never sees a missing key.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes only if no row holds null in it; a null id throws
        // IllegalStateException rather than RealmMigrationNeededException.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // getPrimaryKey must equal the column index of id, so a table keyed on any other column
        // fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index that initTable adds must still be present.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("times_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'times_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("times_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'times_id' in existing Realm file.");
        }
        // Fields declared as int map to non-nullable columns, so a nullable column counts as a
        // mismatch.
        if (table.isColumnNullable(columnInfo.times_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'times_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'times_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("pfsarena_topic_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pfsarena_topic_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pfsarena_topic_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'pfsarena_topic_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pfsarena_topic_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pfsarena_topic_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'pfsarena_topic_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("reserved")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reserved' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reserved") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'reserved' in existing Realm file.");
        }
        // Boolean fields follow the same non-nullable rule as the int fields.
        if (table.isColumnNullable(columnInfo.reservedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reserved' does support null values in the existing Realm file. Use corresponding boxed type for field 'reserved' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("start")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'start' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("start") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'start' in existing Realm file.");
        }
        // Date fields must be nullable, the reverse of the int and boolean checks, which matches
        // the true flag that initTable gives these columns.
        if (!table.isColumnNullable(columnInfo.startIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'start' is required. Either set @Required to field 'start' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("end")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'end' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("end") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'end' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'end' is required. Either set @Required to field 'end' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mobileuser_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mobileuser_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobileuser_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mobileuser_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mobileuser_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mobileuser_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'mobileuser_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("updated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updated") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'updated' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.updatedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updated' is required. Either set @Required to field 'updated' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("program_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'program_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("program_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'program_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.program_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'program_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'program_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isDeleted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isDeleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDeleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isDeleted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isDeletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isDeleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDeleted' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all ten fields pass their checks.
        return columnInfo;
    }

    /**
     * The table name that initTable, validateTable and the static helpers all rely on.
     */
    public static String getTableName() {
        return "class_Times";
    }

    /**
     * Returns the shared unmodifiable list itself; see FIELD_NAMES for its order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed Times from a JSONObject. When update is true and the JSON holds
     * a non-null id that matches a row, that row is wrapped in a new proxy; otherwise a new object
     * is created, keyed by id when the key is present. After that only the keys present in the
     * JSON are written, so on update any absent key keeps its stored value.
     */
    @SuppressWarnings("cast")
    public static Times createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        Times obj = null;
        if (update) {
            Table table = realm.getTable(Times.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A missing or null id skips the lookup and leaves rowIndex at -1, so a new object is
            // created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // Realm and row must be bound right after construction, before any setter below
                // touches the row.
                obj = new TimesRealmProxy(realm.schema.getColumnInfo(Times.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when no row had the given id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(Times.class, null);
                } else {
                    obj = realm.createObject(Times.class, json.getInt("id"));
                }
            } else {
                obj = realm.createObject(Times.class);
            }
        }
        // From here on, a non-nullable key holding JSON null throws IllegalArgumentException.
        // These checks run after the object above was already fetched or created.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((TimesRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // Every integer and boolean key follows one pattern: absent means untouched, null throws,
        // and anything else is read with getInt or getBoolean.
        if (json.has("times_id")) {
            if (json.isNull("times_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'times_id' to null.");
            } else {
                ((TimesRealmProxyInterface) obj).realmSet$times_id((int) json.getInt("times_id"));
            }
        }
        if (json.has("pfsarena_topic_id")) {
            if (json.isNull("pfsarena_topic_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pfsarena_topic_id' to null.");
            } else {
                ((TimesRealmProxyInterface) obj).realmSet$pfsarena_topic_id((int) json.getInt("pfsarena_topic_id"));
            }
        }
        if (json.has("reserved")) {
            if (json.isNull("reserved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reserved' to null.");
            } else {
                ((TimesRealmProxyInterface) obj).realmSet$reserved((boolean) json.getBoolean("reserved"));
            }
        }
        // Date keys accept null, a string parsed by JsonUtils.stringToDate, or a number taken as
        // milliseconds since the Unix epoch; for example 1000 becomes one second after the epoch.
        if (json.has("start")) {
            if (json.isNull("start")) {
                ((TimesRealmProxyInterface) obj).realmSet$start(null);
            } else {
                // json.get returns the raw value, so its Java type chooses the parser; anything
                // that is not a String goes through getLong.
                Object timestamp = json.get("start");
                if (timestamp instanceof String) {
                    ((TimesRealmProxyInterface) obj).realmSet$start(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$start(new Date(json.getLong("start")));
                }
            }
        }
        // Same three-way date handling as start.
        if (json.has("end")) {
            if (json.isNull("end")) {
                ((TimesRealmProxyInterface) obj).realmSet$end(null);
            } else {
                Object timestamp = json.get("end");
                if (timestamp instanceof String) {
                    ((TimesRealmProxyInterface) obj).realmSet$end(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$end(new Date(json.getLong("end")));
                }
            }
        }
        if (json.has("mobileuser_id")) {
            if (json.isNull("mobileuser_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileuser_id' to null.");
            } else {
                ((TimesRealmProxyInterface) obj).realmSet$mobileuser_id((int) json.getInt("mobileuser_id"));
            }
        }
        // Same three-way date handling as start.
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                ((TimesRealmProxyInterface) obj).realmSet$updated(null);
            } else {
                Object timestamp = json.get("updated");
                if (timestamp instanceof String) {
                    ((TimesRealmProxyInterface) obj).realmSet$updated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$updated(new Date(json.getLong("updated")));
                }
            }
        }
        if (json.has("program_id")) {
            if (json.isNull("program_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'program_id' to null.");
            } else {
                ((TimesRealmProxyInterface) obj).realmSet$program_id((int) json.getInt("program_id"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
            } else {
                ((TimesRealmProxyInterface) obj).realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        // Returns a managed object that is still bound to realm.
        return obj;
    }

    /**
     * Creates one new Times and fills it from a streamed JSON object, taking names in whatever
     * order they arrive. Unlike the JSONObject path, it never looks up an existing row, so it
     * always adds a row.
     */
    public static Times createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        Times obj = realm.createObject(Times.class);
        // The caller must position reader at the start of an object; endObject below consumes the
        // closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses the branch; skipValue consumes the null token before the throw,
                // leaving the reader past the bad value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("times_id")) {
                // Same null-then-throw pattern as id, here for times_id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'times_id' to null.");
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$times_id((int) reader.nextInt());
                }
            } else if (name.equals("pfsarena_topic_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pfsarena_topic_id' to null.");
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$pfsarena_topic_id((int) reader.nextInt());
                }
            } else if (name.equals("reserved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reserved' to null.");
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$reserved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("start")) {
                // For a nullable Date, a NULL token clears the field, a NUMBER is taken as epoch
                // milliseconds, and any other token is read as a string for
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TimesRealmProxyInterface) obj).realmSet$start(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of zero or more are stored; -1 or any lower number is read
                    // and then dropped, leaving the field as it was.
                    if (timestamp > -1) {
                        ((TimesRealmProxyInterface) obj).realmSet$start(new Date(timestamp));
                    }
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$start(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("end")) {
                // Same token handling as start, including the check that drops negative numbers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TimesRealmProxyInterface) obj).realmSet$end(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TimesRealmProxyInterface) obj).realmSet$end(new Date(timestamp));
                    }
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$end(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mobileuser_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobileuser_id' to null.");
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$mobileuser_id((int) reader.nextInt());
                }
            } else if (name.equals("updated")) {
                // Same token handling as start, including the check that drops negative numbers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TimesRealmProxyInterface) obj).realmSet$updated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TimesRealmProxyInterface) obj).realmSet$updated(new Date(timestamp));
                    }
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$updated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("program_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'program_id' to null.");
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$program_id((int) reader.nextInt());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    ((TimesRealmProxyInterface) obj).realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else {
                // For an unknown name, its value is skipped so the reader stays lined up on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the object even if some fields never appeared in the stream.
        return obj;
    }

    /**
     * Brings an object into realm. An object managed by a Realm on another thread throws. One
     * already managed by a Realm at the same path is returned as is, and one already copied during
     * this call returns its cached copy. Otherwise, with update true, a row with the same id is
     * overwritten through update; failing that, a new row is made through copy.
     */
    public static Times copyOrUpdate(Realm realm, Times object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes before the path check, so an object from the same file but a
        // different thread still throws.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by the source object and shared across one copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Times) cachedRealmObject;
        }
        Times realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Times.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the source object's id in the primary key column; -1 means no row matched.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((TimesRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                realmObject = new TimesRealmProxy(realm.schema.getColumnInfo(Times.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update runs, so a repeated reference to this source resolves to
                // the same row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // With no matching row, the call falls back to copy, which still receives the
                // original update flag.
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
     * Creates a new row keyed by the source's id and copies every field into it. The cache check
     * first returns an earlier copy of the same source instead of creating a second row.
     */
    public static Times copy(Realm realm, Times newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Times) cachedRealmObject;
        } else {
            // createObject receives the id as the primary key value; the setters below then copy
            // each field through the accessors.
            Times realmObject = realm.createObject(Times.class, ((TimesRealmProxyInterface) newObject).realmGet$id());
            // Registered before the fields are copied, so the mapping already exists for any later
            // lookup of the same source.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TimesRealmProxyInterface) realmObject).realmSet$id(((TimesRealmProxyInterface) newObject).realmGet$id());
            ((TimesRealmProxyInterface) realmObject).realmSet$times_id(((TimesRealmProxyInterface) newObject).realmGet$times_id());
            ((TimesRealmProxyInterface) realmObject).realmSet$pfsarena_topic_id(((TimesRealmProxyInterface) newObject).realmGet$pfsarena_topic_id());
            ((TimesRealmProxyInterface) realmObject).realmSet$reserved(((TimesRealmProxyInterface) newObject).realmGet$reserved());
            ((TimesRealmProxyInterface) realmObject).realmSet$start(((TimesRealmProxyInterface) newObject).realmGet$start());
            ((TimesRealmProxyInterface) realmObject).realmSet$end(((TimesRealmProxyInterface) newObject).realmGet$end());
            ((TimesRealmProxyInterface) realmObject).realmSet$mobileuser_id(((TimesRealmProxyInterface) newObject).realmGet$mobileuser_id());
            ((TimesRealmProxyInterface) realmObject).realmSet$updated(((TimesRealmProxyInterface) newObject).realmGet$updated());
            ((TimesRealmProxyInterface) realmObject).realmSet$program_id(((TimesRealmProxyInterface) newObject).realmGet$program_id());
            ((TimesRealmProxyInterface) realmObject).realmSet$isDeleted(((TimesRealmProxyInterface) newObject).realmGet$isDeleted());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls, without building a proxy, and
     * returns the row index. If a row already holds the same id, the call goes through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Times object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Times.class);
        // Every native call below works on this pointer together with positions from columnInfo.
        long tableNativePtr = table.getNativeTablePointer();
        TimesColumnInfo columnInfo = (TimesColumnInfo) realm.schema.getColumnInfo(Times.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // The int id is boxed here; the same value drives both the search and the key write.
        Integer primaryKeyValue = ((TimesRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TimesRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // Adds exactly one empty row and writes its primary key before any other column.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$id());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records which row the source object went to, so callers sharing this cache can find it.
        cache.put(object, rowIndex);
        // The remaining columns are written one by one, in schema order.
        Table.nativeSetLong(tableNativePtr, columnInfo.times_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$times_id());
        Table.nativeSetLong(tableNativePtr, columnInfo.pfsarena_topic_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$pfsarena_topic_id());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reservedIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$reserved());
        // A null Date is skipped, so that column of the new row keeps whatever value the empty row
        // was created with.
        java.util.Date realmGet$start = ((TimesRealmProxyInterface) object).realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime());
        }
        java.util.Date realmGet$end = ((TimesRealmProxyInterface) object).realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime());
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileuser_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$mobileuser_id());
        java.util.Date realmGet$updated = ((TimesRealmProxyInterface) object).realmGet$updated();
        if (realmGet$updated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime());
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.program_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$program_id());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$isDeleted());
        // The index of the row just added.
        return rowIndex;
    }

    /**
     * Batch form of insert, using one table pointer and one column info for the whole iterator.
     * Objects already in the cache are skipped, so an object that appears twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Times.class);
        long tableNativePtr = table.getNativeTablePointer();
        TimesColumnInfo columnInfo = (TimesColumnInfo) realm.schema.getColumnInfo(Times.class);
        long pkColumnIndex = table.getPrimaryKey();
        Times object = null;
        while (objects.hasNext()) {
            object = (Times) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((TimesRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TimesRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    // Same duplicate-id rule as single insert; a clash stops the loop at that
                    // object, and the objects before it stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.times_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$times_id());
                Table.nativeSetLong(tableNativePtr, columnInfo.pfsarena_topic_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$pfsarena_topic_id());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.reservedIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$reserved());
                java.util.Date realmGet$start = ((TimesRealmProxyInterface) object).realmGet$start();
                if (realmGet$start != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime());
                }
                java.util.Date realmGet$end = ((TimesRealmProxyInterface) object).realmGet$end();
                if (realmGet$end != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime());
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mobileuser_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$mobileuser_id());
                java.util.Date realmGet$updated = ((TimesRealmProxyInterface) object).realmGet$updated();
                if (realmGet$updated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime());
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.program_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$program_id());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$isDeleted());
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising. Returns that row's index, or the index of a new row.
     */
    public static long insertOrUpdate(Realm realm, Times object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Times.class);
        long tableNativePtr = table.getNativeTablePointer();
        TimesColumnInfo columnInfo = (TimesColumnInfo) realm.schema.getColumnInfo(Times.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((TimesRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TimesRealmProxyInterface) object).realmGet$id());
        }
        // A row is added only when the search found none; otherwise the found row is overwritten
        // in place.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$id());
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.times_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$times_id());
        Table.nativeSetLong(tableNativePtr, columnInfo.pfsarena_topic_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$pfsarena_topic_id());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reservedIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$reserved());
        // Null dates are written as null explicitly here, because the row may be an existing one
        // that still holds an older date.
        java.util.Date realmGet$start = ((TimesRealmProxyInterface) object).realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, rowIndex);
        }
        java.util.Date realmGet$end = ((TimesRealmProxyInterface) object).realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileuser_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$mobileuser_id());
        java.util.Date realmGet$updated = ((TimesRealmProxyInterface) object).realmGet$updated();
        if (realmGet$updated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.program_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$program_id());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$isDeleted());
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same row reuse and explicit null writes, skipping
     * objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Times.class);
        long tableNativePtr = table.getNativeTablePointer();
        TimesColumnInfo columnInfo = (TimesColumnInfo) realm.schema.getColumnInfo(Times.class);
        long pkColumnIndex = table.getPrimaryKey();
        Times object = null;
        while (objects.hasNext()) {
            object = (Times) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((TimesRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TimesRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.times_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$times_id());
                Table.nativeSetLong(tableNativePtr, columnInfo.pfsarena_topic_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$pfsarena_topic_id());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.reservedIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$reserved());
                java.util.Date realmGet$start = ((TimesRealmProxyInterface) object).realmGet$start();
                if (realmGet$start != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, rowIndex);
                }
                java.util.Date realmGet$end = ((TimesRealmProxyInterface) object).realmGet$end();
                if (realmGet$end != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mobileuser_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$mobileuser_id());
                java.util.Date realmGet$updated = ((TimesRealmProxyInterface) object).realmGet$updated();
                if (realmGet$updated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.program_idIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$program_id());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((TimesRealmProxyInterface) object).realmGet$isDeleted());
            }
        }
    }

    /**
     * Copies a managed Times into a new plain Times, honouring a depth limit and a cache shared
     * across one detach call. A null object, or a currentDepth above maxDepth, returns null; for
     * example depth 2 with maxDepth 1.
     */
    public static Times createDetachedCopy(Times realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Times unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already detached at this depth or a shallower one, for example cached minDepth 1
                // and currentDepth 3, so the cached copy is returned unchanged.
                return (Times)cachedObject.object;
            } else {
                // Seen before only at a deeper level, for example minDepth 3 and currentDepth 1:
                // the same unmanaged object is filled again and minDepth is lowered to 1.
                unmanagedObject = (Times)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // On a first visit the new plain object is cached with its depth before its fields are
            // copied.
            unmanagedObject = new Times();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$id(((TimesRealmProxyInterface) realmObject).realmGet$id());
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$times_id(((TimesRealmProxyInterface) realmObject).realmGet$times_id());
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$pfsarena_topic_id(((TimesRealmProxyInterface) realmObject).realmGet$pfsarena_topic_id());
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$reserved(((TimesRealmProxyInterface) realmObject).realmGet$reserved());
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$start(((TimesRealmProxyInterface) realmObject).realmGet$start());
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$end(((TimesRealmProxyInterface) realmObject).realmGet$end());
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$mobileuser_id(((TimesRealmProxyInterface) realmObject).realmGet$mobileuser_id());
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$updated(((TimesRealmProxyInterface) realmObject).realmGet$updated());
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$program_id(((TimesRealmProxyInterface) realmObject).realmGet$program_id());
        ((TimesRealmProxyInterface) unmanagedObject).realmSet$isDeleted(((TimesRealmProxyInterface) realmObject).realmGet$isDeleted());
        // Every field has been copied by value through the accessors, null dates included.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row from newObject except id. id already
     * matches because copyOrUpdate found the row by it.
     */
    static Times update(Realm realm, Times realmObject, Times newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TimesRealmProxyInterface) realmObject).realmSet$times_id(((TimesRealmProxyInterface) newObject).realmGet$times_id());
        ((TimesRealmProxyInterface) realmObject).realmSet$pfsarena_topic_id(((TimesRealmProxyInterface) newObject).realmGet$pfsarena_topic_id());
        ((TimesRealmProxyInterface) realmObject).realmSet$reserved(((TimesRealmProxyInterface) newObject).realmGet$reserved());
        ((TimesRealmProxyInterface) realmObject).realmSet$start(((TimesRealmProxyInterface) newObject).realmGet$start());
        ((TimesRealmProxyInterface) realmObject).realmSet$end(((TimesRealmProxyInterface) newObject).realmGet$end());
        ((TimesRealmProxyInterface) realmObject).realmSet$mobileuser_id(((TimesRealmProxyInterface) newObject).realmGet$mobileuser_id());
        ((TimesRealmProxyInterface) realmObject).realmSet$updated(((TimesRealmProxyInterface) newObject).realmGet$updated());
        ((TimesRealmProxyInterface) realmObject).realmSet$program_id(((TimesRealmProxyInterface) newObject).realmGet$program_id());
        ((TimesRealmProxyInterface) realmObject).realmSet$isDeleted(((TimesRealmProxyInterface) newObject).realmGet$isDeleted());
        // Returns the same managed object it was given.
        return realmObject;
    }

    /**
     * Gives Realm internals and the static helpers access to this proxy's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the Realm path, the table name and the row index, the same three values
     * equals compares. It starts at 17 and folds in each part as 31 times the result plus the
     * part. The long row index is folded by XOR with its upper half, so row 5 adds 5, while row
     * 4294967297 becomes 4294967296 and then 0 after the int cast.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, Realm path, table name and row index; field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain Times never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TimesRealmProxy aTimes = (TimesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTimes.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths match, but one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTimes.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final test: two different rows of the same table are unequal even if every field value
        // matches.
        if (proxyState.getRow$realm().getIndex() != aTimes.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
