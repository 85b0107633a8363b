/*
 * Maps ReadMarkerEntity objects onto rows of the "ReadMarkerEntity" table, with roomId as the
 * lookup key and eventId as a string column. The nested column-info class resolves both column
 * keys once from the schema. Each proxy instance takes its Realm, row and column info from the
 * thread-local object context in realm$injectObjectContext, and its getters and setters then read
 * and write that row directly. copyOrUpdate either returns an already-managed object, overwrites
 * an existing row found by roomId (update) or builds a new row (copy). insertOrUpdate and
 * insertOrUpdateList write rows through native table calls without creating proxies, and the cache
 * passed through all of these keeps one result per source object.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import unnamed.ReadMarkerEntityInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Realm proxy of {@link ReadMarkerEntity} that reads and writes its fields through the underlying row.
 */
@SuppressWarnings("all")
public  final class org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy extends ReadMarkerEntity
    implements RealmObjectProxy, ReadMarkerEntityInterface {

    /**
     * Holds the column keys for the two persisted fields; they are looked up by name from the
     * schema, so accessors never depend on column order.
     */
    public static final class ReadMarkerEntityColumnInfo extends ColumnInfo {

        public long roomIdColKey;
        public long eventIdColKey;

        /**
         * Leaves both keys at their default of 0 and ignores isMutable; the keys only become
         * meaningful once copy(src, dst) or direct assignment fills them.
         */
        public ReadMarkerEntityColumnInfo(int capacity, boolean isMutable) {
            super(capacity);
        }


        ReadMarkerEntityColumnInfo(OsSchemaInfo schemaInfo) {

            // Capacity 2 matches the two columns registered below; addColumnDetails records each
            // name-to-key mapping in the base class and returns the key stored in the field.
            super(2);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadMarkerEntity");

            roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);

            eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);

        }


        /**
         * The base class copies its own mapping data first, then copy(src, this) carries over the
         * two typed key fields, which exist only in this subclass.
         */
        ReadMarkerEntityColumnInfo(ColumnInfo src, boolean mutable) {

            super(src, mutable);

            copy(src, this);

        }


        /**
         * Returns a fresh instance holding the same keys, with the mutable flag handed to the base
         * class.
         */
        @Override

        protected final ColumnInfo copy(boolean mutable) {

            return new ReadMarkerEntityColumnInfo(this, mutable);

        }

        /**
         * src and dst must both be ReadMarkerEntityColumnInfo, otherwise the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ReadMarkerEntityColumnInfo src_ = (ReadMarkerEntityColumnInfo) src;
            final ReadMarkerEntityColumnInfo dst_ = (ReadMarkerEntityColumnInfo) dst;
            dst_.roomIdColKey = src_.roomIdColKey;
            dst_.eventIdColKey = src_.eventIdColKey;
        }
    }

    /**
     * Built once when the class loads; describes the table name, property names, types and flags
     * this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor below dereferences them,
     * so a proxy is only usable after injection.
     */
    public ReadMarkerEntityColumnInfo columnInfo;
    public ProxyState<ReadMarkerEntity> proxyState;

    /**
     * Ends the construction phase: from here on realmSet$roomId is rejected and the other setters
     * take the live-row path instead of the default-value path.
     */
    public org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance; a non-null proxyState means the context was already
        // taken, and re-running would rebind the proxy to whatever the thread-local context holds
        // now.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate and copy fill this per-thread context with realmContext.set(...) just
        // before calling the constructor and clear it right after; reading it here is what ties
        // the new proxy to its row.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ReadMarkerEntityColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<ReadMarkerEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm( context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$roomId() {
        // Validates the owning Realm before the row is read.
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        // Outside construction the call is rejected; during construction nothing is written here,
        // as the key reaches the row through OsObjectBuilder or createRowWithPrimaryKey instead.
        if (!proxyState.isUnderConstruction()) {
            // The primary key can only be set while the object is being created
            throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        // While the object is still being built, the value is written only when default values are
        // accepted, and the final true on Table.setString marks it as a default value; otherwise
        // the call does nothing.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
                } else {
                    row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
                }
            }

            return;
        }

        // After construction, writes go straight to the row; null is refused because eventId is
        // declared required in the expected schema.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }

    /**
     * Both properties are strings; roomId is flagged as the primary key and both are flagged
     * required, which matches the null checks in the setters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReadMarkerEntity", false, 2, 0);
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns a managed ReadMarkerEntity for object. Example: with update true and a row whose
     * roomId is "a" already present, a plain object with roomId "a" is written over that row and a
     * proxy for it is returned; with roomId "b" absent, canUpdate turns false and copy creates a
     * new row. A live proxy from another thread is refused, and one from a Realm at the same path
     * is returned unchanged.
     */
    public static ReadMarkerEntity copyOrUpdate(final Realm realm, final ReadMarkerEntityColumnInfo columnInfo, final ReadMarkerEntity object, final boolean update, final HashMap cache, final Set flags) {
        // A managed object that already belongs to this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy frozenProxy = (RealmObjectProxy) object;
            // Only live (non-frozen) proxies reach this check; unmanaged and frozen objects fall
            // through and are copied by value.
            if (frozenProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = frozenProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
        // The cache prevents the same source object from being processed twice within one call
        // chain.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ReadMarkerEntity) cachedRealmObject;
        }

        ReadMarkerEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getSchema().getTable(ReadMarkerEntity.class);
            long pkColumnIndex = columnInfo.roomIdColKey;
            String primaryKeyValue = ((ReadMarkerEntityInterface) object).realmGet$roomId();
            // findFirstString yields the key of the first row holding this roomId, or
            // Table.NO_MATCH when none does.
            long rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(rowIndex);
                    List excludeFields = Collections.EMPTY_LIST;
                    // The context must be set before the proxy constructor runs and is cleared in
                    // finally, so a failure during construction leaves no stale row in the
                    // thread's context for the next proxy.
                    realmThreadContext.set(realm, uncheckedRow, columnInfo, false, Collections.<String>emptyList());
                    realmObject = new org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    realmThreadContext.clear();
                }
            }
        }

        // update rewrites the row just found; copy covers both the not-found case and update being
        // false.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    private static ReadMarkerEntity update(final Realm realm, final ReadMarkerEntityColumnInfo columnInfo, final ReadMarkerEntity realmObject, final ReadMarkerEntity newObject, final HashMap cache, final Set flags) {
        Table table = realm.getSchema().getTable(ReadMarkerEntity.class);
        // Both fields, the primary key included, are queued in the builder and written together by
        // updateExistingTopLevelObject; realmObject already points at that row, so it is returned
        // as is.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.roomIdColKey, ((ReadMarkerEntityInterface) newObject).realmGet$roomId());
        builder.addString(columnInfo.eventIdColKey, ((ReadMarkerEntityInterface) newObject).realmGet$eventId());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a new row from newObject's values, then wraps it in a fresh proxy using the same
     * context handshake as copyOrUpdate; the result is cached under newObject, so a second request
     * for it returns the same proxy.
     */
    private static ReadMarkerEntity copy(final Realm realm, final ReadMarkerEntityColumnInfo columnInfo, final ReadMarkerEntity newObject, final boolean update, final HashMap cache, final Set flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReadMarkerEntity) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(ReadMarkerEntity.class), flags);

        builder.addString(columnInfo.roomIdColKey, ((ReadMarkerEntityInterface) newObject).realmGet$roomId());
        builder.addString(columnInfo.eventIdColKey, ((ReadMarkerEntityInterface) newObject).realmGet$eventId());

        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // Column info is taken from the schema here rather than from the columnInfo argument, and
        // that schema instance is what the new proxy receives.
        final ColumnInfo columnInfo_ = realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
        List excludeFields = Collections.EMPTY_LIST;
        realmContext.set(realm, row, columnInfo_, false, Collections.<String>emptyList());
        final ReadMarkerEntity realmObject = new org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy();

        realmContext.clear();
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into the table without building a proxy and returns the row key. Example:
     * roomId "a" matching row key 7 leaves rowIndex at 7 and only eventId is rewritten; with no
     * match a row keyed "a" is created first. A null roomId skips the search and goes straight to
     * createRowWithPrimaryKey with null.
     */
    public static long insertOrUpdate(Realm realm, ReadMarkerEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy frozenProxy = (RealmObjectProxy) object;
            if (frozenProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = frozenProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    // A live object already managed by this Realm is not rewritten; its existing
                    // row key is returned.
                    return frozenProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getSchema().getTable(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
        long pkColumnIndex = columnInfo.roomIdColKey;
        java.lang.Object primaryKeyValue = ((ReadMarkerEntityInterface) object).realmGet$roomId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Here the cache maps the source object to its row key, whereas copyOrUpdate maps it to a
        // proxy.
        cache.put(object, rowIndex);
        String realmGet$eventId = ((ReadMarkerEntityInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            // The final false marks this as an actual value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insertOrUpdate, but the table, native pointer and column keys are
     * looked up once for the whole iterator. An object already in the cache is skipped, so a
     * repeated object in the input is written only the first time.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends ReadMarkerEntity> objects, HashMap cache) {
        Table table = realm.getSchema().getTable(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
        long pkColumnIndex = columnInfo.roomIdColKey;
        ReadMarkerEntity object = null;
        while (objects.hasNext()) {
            object = (ReadMarkerEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy frozenProxy = (RealmObjectProxy) object;
                if (frozenProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = frozenProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                        cache.put(object, frozenProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            java.lang.Object primaryKeyValue = ((ReadMarkerEntityInterface) object).realmGet$roomId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$eventId = ((ReadMarkerEntityInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object is described without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ReadMarkerEntity = proxy[{roomId:" + realmGet$roomId() + "},{eventId:" + realmGet$eventId() + "}]";
    }

    @Override
    public int hashCode() {
        // The hash combines file path, table name and row key, all of which equals also compares,
        // so equal proxies hash alike. Example: row key 5 gives (int)(5 ^ (5 >>> 32)) = 5 as the
        // last term; the xor folds the high 32 bits into the low ones.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share file path, frozen state, version, table name
        // and row key; the same row seen at two different versions compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy aReadMarkerEntity = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getConfiguration().getPath();
        String otherPath = aReadMarkerEntity.proxyState.getRealm$realm().getConfiguration().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aReadMarkerEntity.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aReadMarkerEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReadMarkerEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aReadMarkerEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
