package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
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
 * Managed proxy for EventInsertEntity: every accessor goes through the bound row rather than Java
 * fields, so the values live in the realm.
 */
public final class EventInsertEntityProxy extends EventInsertEntity implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public EventInsertEntityColumnInfo columnInfo;
    public ProxyState<EventInsertEntity> proxyState;

    public EventInsertEntityProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void initProxyState() {
        // A non-null proxyState means the proxy is already bound, so a second call changes
        // nothing.
        if (proxyState != null) {
            return;
        }
        // All binding state comes from the thread-local context io.realm.a.z, which must be filled
        // on this thread before the proxy is constructed.
        final io.realm.a.b context = (io.realm.a.b) io.realm.a.z.get();
        this.columnInfo = (EventInsertEntityColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public final String realmGet$eventId() {
        // Every getter and setter calls realm.d() before it touches the row.
        proxyState.realm.d();
        return proxyState.row.getString(columnInfo.eventIdIndex);
    }

    @Override
    public final void realmSet$eventId(String value) {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        // While the object is under construction, a write goes straight to the table by object
        // key. It is dropped entirely unless acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // eventId is non-nullable: null raises an error instead of being stored, both during
            // construction and afterwards.
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
                return;
            }
            row.getTable().G(columnInfo.eventIdIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
            return;
        }
        this.proxyState.row.setString(columnInfo.eventIdIndex, value);
    }

    @Override
    public final String realmGet$eventType() {
        proxyState.realm.d();
        return proxyState.row.getString(columnInfo.eventTypeIndex);
    }

    @Override
    public final void realmSet$eventType(String value) {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'eventType' to null.");
                return;
            }
            row.getTable().G(columnInfo.eventTypeIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'eventType' to null.");
            return;
        }
        this.proxyState.row.setString(columnInfo.eventTypeIndex, value);
    }

    @Override
    public final boolean realmGet$canBeProcessed() {
        proxyState.realm.d();
        return proxyState.row.getBoolean(columnInfo.canBeProcessedIndex);
    }

    @Override
    public final void realmSet$canBeProcessed(boolean value) {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        // A boolean cannot be null, so unlike the string setters there is no null check in either
        // phase.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().B(columnInfo.canBeProcessedIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.d();
        this.proxyState.row.setBoolean(columnInfo.canBeProcessedIndex, value);
    }

    @Override
    public final String realmGet$insertTypeStr() {
        proxyState.realm.d();
        return proxyState.row.getString(columnInfo.insertTypeStrIndex);
    }

    @Override
    public final void realmSet$insertTypeStr(String value) {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'insertTypeStr' to null.");
                return;
            }
            row.getTable().G(columnInfo.insertTypeStrIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'insertTypeStr' to null.");
            return;
        }
        this.proxyState.row.setString(columnInfo.insertTypeStrIndex, value);
    }

    /**
     * The property count 4 must equal the number of builder.c calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("EventInsertEntity", 4, 0, false);
        builder.c("eventId", RealmFieldType.STRING, false, false, true);
        builder.c("eventType", RealmFieldType.STRING, false, false, true);
        builder.c("canBeProcessed", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("insertTypeStr", RealmFieldType.STRING, false, false, true);
        return builder.e();
    }

    /**
     * Returns a managed copy of newObject in realm. cache maps each source object to its copy
     * within one copy operation.
     */
    public static EventInsertEntity copy(o realm, EventInsertEntityColumnInfo columnInfo, EventInsertEntity newObject, HashMap cache, Set flags) {
        RealmSchema schema = realm.getSchema();
        // A live object already managed by a realm with the same path is returned as is. One
        // managed on another thread is rejected. Frozen objects always take the copy path.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                final io.realm.a otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.b != realm.b) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContextHolder = io.realm.a.z;
        io.realm.a.b previousContext = (io.realm.a.b) objectContextHolder.get();
        // A source object reached twice during one copy yields a single managed copy.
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
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the source's getters, so a managed source is read from its own
        // row.
        builder.y(columnInfo.eventIdIndex, newObject.realmGet$eventId());
        builder.y(columnInfo.eventTypeIndex, newObject.realmGet$eventType());
        builder.a(columnInfo.canBeProcessedIndex, newObject.realmGet$canBeProcessed());
        builder.y(columnInfo.insertTypeStrIndex, newObject.realmGet$insertTypeStr());
        UncheckedRow row = builder.K();
        io.realm.a.b objectContext = (io.realm.a.b) objectContextHolder.get();
        ColumnInfo schemaColumnInfo = schema.getColumnInfo(clazz);
        List excludeFields = Collections.EMPTY_LIST;
        // The context must hold the realm, the new row and the column info before the proxy is
        // constructed, because initProxyState reads them from there.
        objectContext.b(realm, row, schemaColumnInfo, false);
        EventInsertEntityProxy realmObjectCopy = new EventInsertEntityProxy();
        // Runs only after construction, so the context stays filled while the proxy binds.
        objectContext.a();
        // Later references to the same source reuse this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a row and returns its object key. An object already managed by a realm with
     * the same path is not written again; its existing key is returned.
     */
    public static long insert(o realm, EventInsertEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Class<?> clazz = EventInsertEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.a_4;
        EventInsertEntityColumnInfo columnInfo = (EventInsertEntityColumnInfo) schema.getColumnInfo(clazz);
        // There is no lookup before createRow, so every unmanaged object gets a new row, even one
        // inserted before.
        long objKey = OsObject.createRow(table);
        // Callers read cache to map object to its row key.
        cache.put(object, objKey);
        String realmGet$eventId = object.realmGet$eventId();
        // A null string is skipped and the column keeps what the new row holds. The boolean below
        // is always written.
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
     * Differs from insert only in writing null strings as explicit nulls. There is still no
     * lookup, so an unmanaged object always gets a new row.
     */
    public static long insertOrUpdate(o realm, EventInsertEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Class<?> clazz = EventInsertEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.a_4;
        EventInsertEntityColumnInfo columnInfo = (EventInsertEntityColumnInfo) schema.getColumnInfo(clazz);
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
        return objKey;
    }

    /**
     * Batch form: the table and column info are resolved once for the whole iterator.
     */
    public static void insertOrUpdate(o realm, Iterator objects, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        Class<?> clazz = EventInsertEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.a_4;
        EventInsertEntityColumnInfo columnInfo = (EventInsertEntityColumnInfo) schema.getColumnInfo(clazz);
        while (objects.hasNext()) {
            EventInsertEntity object = (EventInsertEntity) objects.next();
            // Objects already in cache, including repeats earlier in this iterator, are written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of a realm with the same path only has its existing key recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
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
     * Equal only when both are this exact class and their realms match in path, K() result and
     * version ID. They must also name the same table and object key. So the same row seen at two
     * versions is not equal.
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
                io.realm.a realm = proxyState.realm;
                io.realm.a otherRealm = other.proxyState.realm;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.K() != otherRealm.K()) {
                    return false;
                }
                if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.row.getTable().q();
                String otherTableName = other.proxyState.row.getTable().q();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    /**
     * Uses only path, table name and object key, all shared by equal proxies, so equal objects
     * hash alike. 527 is 17 * 31.
     */
    @Override
    public final int hashCode() {
        ProxyState<EventInsertEntity> proxyState = this.proxyState;
        String realmName = proxyState.realm.c.c;
        String tableName = proxyState.row.getTable().q();
        long objKey = this.proxyState.row.getObjectKey();
        // The key is folded to 32 bits: for objKey 0x100000002, (1 ^ 0x100000002) cast to int
        // gives 3.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public final String toString() {
        // The row of an invalid object can no longer be read, so no getter is called for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "EventInsertEntity = proxy[{eventId:" + realmGet$eventId() + "},{eventType:" + realmGet$eventType()
                + "},{canBeProcessed:" + realmGet$canBeProcessed() + "},{insertTypeStr:" + realmGet$insertTypeStr()
                + "}]";
    }

    /**
     * Column keys of the four properties as resolved for one realm.
     */
    public static final class EventInsertEntityColumnInfo extends ColumnInfo {
        public long eventIdIndex;
        public long eventTypeIndex;
        public long canBeProcessedIndex;
        public long insertTypeStrIndex;

        @Override
        public final void copyColumnInfoFrom(ColumnInfo source, ColumnInfo destination) {
            EventInsertEntityColumnInfo src = (EventInsertEntityColumnInfo) source;
            EventInsertEntityColumnInfo dst = (EventInsertEntityColumnInfo) destination;
            dst.eventIdIndex = src.eventIdIndex;
            dst.eventTypeIndex = src.eventTypeIndex;
            dst.canBeProcessedIndex = src.canBeProcessedIndex;
            dst.insertTypeStrIndex = src.insertTypeStrIndex;
        }

        public EventInsertEntityColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
