/*
 * Binds an EventInsertEntity model object to one row of a Realm table with four required columns:
 * three strings and one boolean. A proxy gets its realm, row and column indexes from the
 * thread-local object context in realm$injectObjectContext. After that, each getter reads and each
 * setter writes the row through the indexes held in EventInsertEntityColumnInfo. The static copy,
 * insert and insertOrUpdate methods write an object into a Realm and record the result in the
 * caller's cache. copy returns a new bound proxy built through an OsObjectBuilder, while the
 * insert methods set columns through the native table pointer and return object keys. equals and
 * hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.EventInsertEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Subclasses the model so a managed object can be used wherever EventInsertEntity is expected,
 * with every field access sent to the bound row instead of Java fields.
 */
public final class EventInsertEntityProxy extends EventInsertEntity implements RealmObjectProxy {
    /**
     * Schema this proxy expects for the "EventInsertEntity" table, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the four fields, filled only by realm$injectObjectContext; every getter
     * and setter depends on them.
     */
    public EventInsertEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method tests for null so a proxy is
     * bound at most once.
     */
    public ProxyState<EventInsertEntity> proxyState;

    public EventInsertEntityProxy() {
        // Ends the construction phase, so later setter calls leave the under-construction branch
        // and go through the realm validity check and the row. This line requires proxyState to be
        // non-null by the time the constructor body runs.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // An already bound proxy is left as it is, so a second call cannot move it to a different
        // row.
        if (proxyState != null) {
            return;
        }
        // All binding state comes from the thread-local context BaseRealm.objectContext, which must be filled
        // on this thread before the proxy is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry the column info of this class; column info of
        // another class throws ClassCastException here.
        this.columnInfo = (EventInsertEntityColumnInfo) context.getColumnInfo();
        // The ProxyState is created before any of its fields are set, and every setting below is
        // read from the same context snapshot.
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final String realmGet$eventId() {
        // Each getter checks the realm first, so a read through a closed or invalid realm fails
        // before it reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    @Override
    public final void realmSet$eventId(String value) {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        // While the object is being constructed, field assignments from the model's initializers
        // land here and are written by object key through the table.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, as in copy, the assigned value is dropped so
            // it cannot overwrite a value already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is declared required, so null is reported through ProxyExceptions.fail
            // and nothing is written.
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
                return;
            }
            row.getTable().setString(columnInfo.eventIdIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is checked first, and then the value is written through
        // the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
    }

    @Override
    public final String realmGet$eventType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeIndex);
    }

    @Override
    public final void realmSet$eventType(String value) {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        // Same construction-phase handling as the eventId setter, applied to the eventType column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'eventType' to null.");
                return;
            }
            row.getTable().setString(columnInfo.eventTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is rejected here because eventType is declared required in the schema below.
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'eventType' to null.");
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.eventTypeIndex, value);
    }

    @Override
    public final boolean realmGet$canBeProcessed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canBeProcessedIndex);
    }

    @Override
    public final void realmSet$canBeProcessed(boolean value) {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        // Construction-phase path for the boolean column. A primitive cannot be null, so there is
        // no null check here or on the normal path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canBeProcessedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.canBeProcessedIndex, value);
    }

    @Override
    public final String realmGet$insertTypeStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.insertTypeStrIndex);
    }

    @Override
    public final void realmSet$insertTypeStr(String value) {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        // Same construction-phase handling as the other string setters, applied to insertTypeStr.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'insertTypeStr' to null.");
                return;
            }
            row.getTable().setString(columnInfo.insertTypeStrIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // insertTypeStr is required, so null is reported and the row keeps its old value.
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'insertTypeStr' to null.");
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.insertTypeStrIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 4 must match the four addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventInsertEntity", false, 4, 0);
        // Every property here has the same flags, and the last flag is true for all four, matching
        // the setters that refuse null.
        builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "eventType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "canBeProcessed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "insertTypeStr", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the managed copy of newObject in this realm, reusing an existing managed object or a
     * cached copy where one applies.
     */
    public static EventInsertEntity copy(Realm realm, EventInsertEntityColumnInfo columnInfo, EventInsertEntity newObject, HashMap cache, Set flags) {
        RealmSchema schema = realm.getSchema();
        // A live managed object from another thread is reported as an error. One from the same
        // realm file is returned as is, and one from a different file falls through and is copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext previousContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache maps each source object to its copy, so an object reached twice during one
        // copy yields a single new row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventInsertEntity) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
        if (cachedCopy != null) {
            return (EventInsertEntity) cachedCopy;
        }
        Class<EventInsertEntity> clazz = EventInsertEntity.class;
        Table table = schema.getTable(clazz);
        // All four values are collected first and the row is created in one step, so the new row
        // never exists with only some columns set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.eventIdIndex, newObject.realmGet$eventId());
        builder.addString(columnInfo.eventTypeIndex, newObject.realmGet$eventType());
        builder.addBoolean(columnInfo.canBeProcessedIndex, newObject.realmGet$canBeProcessed());
        builder.addString(columnInfo.insertTypeStrIndex, newObject.realmGet$insertTypeStr());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        ColumnInfo schemaColumnInfo = schema.getColumnInfo(clazz);
        List excludeFields = Collections.EMPTY_LIST;
        // The context is filled so the new proxy binds to the row just created. acceptDefaultValue
        // is false so the model's field initializers cannot overwrite the copied values during
        // construction.
        objectContext.set(realm, row, schemaColumnInfo, false, Collections.<String>emptyList());
        EventInsertEntityProxy realmObjectCopy = new EventInsertEntityProxy();
        // Cleared right away so a later proxy built on this thread does not bind to this row.
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object as a new row and returns its object key. A live object already
     * managed by this same realm file is not written again, and its existing key is returned.
     */
    public static long insert(Realm realm, EventInsertEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Class<? extends RealmModel> clazz = EventInsertEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        EventInsertEntityColumnInfo columnInfo = (EventInsertEntityColumnInfo) schema.getColumnInfo(clazz);
        // The table has no primary key, so each unmanaged object always gets a fresh row.
        long objKey = OsObject.createRow(table);
        // Here the cache maps the object to its row key (a Long), not to a proxy as in copy.
        cache.put(object, objKey);
        String realmGet$eventId = object.realmGet$eventId();
        // A null string is simply not written, leaving the column with whatever value the new row
        // was created with.
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
        }
        String realmGet$eventType = object.realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, objKey, realmGet$eventType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeProcessedIndex, objKey, object.realmGet$canBeProcessed(), false);
        String realmGet$insertTypeStr = object.realmGet$insertTypeStr();
        if (realmGet$insertTypeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insertTypeStrIndex, objKey, realmGet$insertTypeStr, false);
        }
        return objKey;
    }

    /**
     * Works like insert, but a null string is written explicitly as null instead of being skipped.
     * Because no primary key exists, an unmanaged object is still added as a new row, never merged
     * into an existing one.
     */
    public static long insertOrUpdate(Realm realm, EventInsertEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Class<? extends RealmModel> clazz = EventInsertEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        EventInsertEntityColumnInfo columnInfo = (EventInsertEntityColumnInfo) schema.getColumnInfo(clazz);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$eventId = object.realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
        } else {
            // An explicit null is written into a column the schema declares required.
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, objKey, false);
        }
        String realmGet$eventType = object.realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, objKey, realmGet$eventType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeProcessedIndex, objKey, object.realmGet$canBeProcessed(), false);
        String realmGet$insertTypeStr = object.realmGet$insertTypeStr();
        if (realmGet$insertTypeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insertTypeStrIndex, objKey, realmGet$insertTypeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insertTypeStrIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form: the table, native pointer and column info are looked up once and then reused for
     * every object in the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        Class<? extends RealmModel> clazz = EventInsertEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        EventInsertEntityColumnInfo columnInfo = (EventInsertEntityColumnInfo) schema.getColumnInfo(clazz);
        while (objects.hasNext()) {
            EventInsertEntity object = (EventInsertEntity) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was written earlier with the same cache, gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object managed by this same realm file is recorded with its existing key and
            // not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on each object is written like the single-object insertOrUpdate, with null
            // strings stored as null.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$eventId = object.realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, objKey, false);
            }
            String realmGet$eventType = object.realmGet$eventType();
            if (realmGet$eventType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, objKey, realmGet$eventType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeProcessedIndex, objKey, object.realmGet$canBeProcessed(), false);
            String realmGet$insertTypeStr = object.realmGet$insertTypeStr();
            if (realmGet$insertTypeStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insertTypeStrIndex, objKey, realmGet$insertTypeStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.insertTypeStrIndex, objKey, false);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. For example, the same row seen from a frozen and a live realm
     * compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (EventInsertEntityProxy.class == otherClass) {
                EventInsertEntityProxy other = (EventInsertEntityProxy) o;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                String path = realm.getConfiguration().getPath();
                String otherPath = otherRealm.getConfiguration().getPath();
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Comparing version IDs keeps proxies taken at different transaction versions
                // apart even when they point at the same row.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    /**
     * Combines path, table name and key with the 17/31 scheme (527 is 17 × 31). Frozen state and
     * version are left out, which stays consistent with equals, because equal proxies share all
     * three inputs.
     */
    @Override
    public final int hashCode() {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        // The key is folded by XOR-ing its high 32 bits into its low bits. With a null path and
        // table name and key 5, the result is 527·31·31 + 5 = 506452.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public final String toString() {
        // An invalid object is never read, because the getters would fail their realm check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "EventInsertEntity = proxy[{eventId:" + realmGet$eventId() + "},{eventType:" + realmGet$eventType()
                + "},{canBeProcessed:" + realmGet$canBeProcessed() + "},{insertTypeStr:" + realmGet$insertTypeStr()
                + "}]";
    }

    /**
     * Holds the column index of each field, resolved from the realm's schema by property name.
     */
    public static final class EventInsertEntityColumnInfo extends ColumnInfo {
        public long eventIdIndex;
        public long eventTypeIndex;
        public long canBeProcessedIndex;
        public long insertTypeStrIndex;

        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            EventInsertEntityColumnInfo src = (EventInsertEntityColumnInfo) source;
            EventInsertEntityColumnInfo dst = (EventInsertEntityColumnInfo) destination;
            dst.eventIdIndex = src.eventIdIndex;
            dst.eventTypeIndex = src.eventTypeIndex;
            dst.canBeProcessedIndex = src.canBeProcessedIndex;
            dst.insertTypeStrIndex = src.insertTypeStrIndex;
        }

        /**
         * This constructor leaves all four indexes at 0, and the mutable argument is not passed
         * on.
         */
        public EventInsertEntityColumnInfo(int columnCount, boolean mutable) {
            super(columnCount);
        }

        /**
         * Resolves the four indexes from the "EventInsertEntity" object schema. The 4 passed to
         * super is the column count and matches the four lookups.
         */
        EventInsertEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventInsertEntity");
            eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            eventTypeIndex = addColumnDetails("eventType", "eventType", objectSchemaInfo);
            canBeProcessedIndex = addColumnDetails("canBeProcessed", "canBeProcessed", objectSchemaInfo);
            insertTypeStrIndex = addColumnDetails("insertTypeStr", "insertTypeStr", objectSchemaInfo);
        }

        /**
         * The base state comes from super, and then copy(src, this) fills the four indexes.
         */
        EventInsertEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EventInsertEntityColumnInfo(this, mutable);
        }
    }
}
