/*
 * Maps RoomTagEntity objects onto a Realm table with a required string column tagName and a
 * nullable double column tagOrder. The static block describes the expected table, and
 * RoomTagEntityColumnInfo resolves the two column keys from a live schema; every accessor then
 * reads or writes the row through those keys. A managed proxy gets its realm, row and column info
 * from BaseRealm.objectContext, which copy fills just before constructing the proxy and clears
 * right after. copy, insert and insertOrUpdate turn unmanaged objects into rows and share a
 * caller-supplied cache keyed by source object, while createDetachedCopy turns a managed object
 * back into a plain RoomTagEntity.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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

import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;



import unnamed.ProxyExceptions;

import unnamed.RoomTagRealmInterface;



/**
 * Extends RoomTagEntity so a managed row can be handed out wherever a RoomTagEntity is expected;
 * the overridden realmGet$ and realmSet$ methods read and write the row rather than the inherited
 * state.
 */
public final class org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy extends RoomTagEntity
    implements RealmObjectProxy {

    /**
     * Schema the table is expected to match, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] computedProperties = new long[0];
        // Two persisted properties and no computed ones, matching the empty computedProperties
        // array and the two addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoomTagEntity", false, 2, 0);
        // The final flag marks tagName as required, which is why both tagName setter branches
        // reject null; tagOrder below leaves it false and so can hold null.
        builder.addPersistedProperty("", "tagName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "tagOrder", RealmFieldType.DOUBLE, false, false, false);
        OsObjectSchemaInfo info = builder.build();
        expectedObjectSchemaInfo = info;
    }

    // Column keys: tagNameColKey is tagName, tagOrderColKey is tagOrder.
    public static final class RoomTagEntityColumnInfo extends ColumnInfo {
        public long tagNameColKey;
        public long tagOrderColKey;

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoomTagEntityColumnInfo src = (RoomTagEntityColumnInfo) rawSrc;
            final RoomTagEntityColumnInfo dst = (RoomTagEntityColumnInfo) rawDst;
            dst.tagNameColKey = src.tagNameColKey;
            dst.tagOrderColKey = src.tagOrderColKey;
        }

        public RoomTagEntityColumnInfo(int capacity, boolean isMutable) {
            super(capacity);
        }


        RoomTagEntityColumnInfo(OsSchemaInfo schemaInfo) {

            // Capacity 2 covers the two columns registered below.
            super(2);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomTagEntity");

            // addColumnDetails looks the column up in the RoomTagEntity schema and returns its
            // key, which every accessor then uses.
            tagNameColKey = addColumnDetails("tagName", "tagName", objectSchemaInfo);

            tagOrderColKey = addColumnDetails("tagOrder", "tagOrder", objectSchemaInfo);

        }


        RoomTagEntityColumnInfo(ColumnInfo src, boolean mutable) {

            super(src, mutable);

            // The key fields belong to this subclass, so they must be copied in explicitly after
            // the base constructor; without this both keys would stay 0.
            copy(src, this);

        }


        @Override

        protected final ColumnInfo copy(boolean mutable) {

            return new RoomTagEntityColumnInfo(this, mutable);

        }
    }

    /**
     * Null until realm$injectObjectContext runs, after which it is never replaced.
     */
    public RoomTagEntityColumnInfo columnInfo;
    public ProxyState<RoomTagEntity> proxyState;

    public org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy() {
        // Marks construction finished so later setter calls take the managed branch, with its
        // validity check and direct row write, instead of the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Repeated calls do nothing once proxyState is set. On the first call, state comes from the
     * thread-local context in BaseRealm.objectContext, so that context must be filled before the proxy is
     * constructed, as copy does.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RoomTagEntityColumnInfo) context.getColumnInfo();
        ProxyState<RoomTagEntity> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        // All four values come from the context that copy sets; the row is what every getter and
        // setter reads and writes.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final java.lang.String realmGet$tagName() {
        // Validity is checked before each read, so an unusable realm is reported before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagNameColKey);
    }

    @Override
    public final void realmSet$tagName(java.lang.String value) {
        ProxyState<RoomTagEntity> proxyState = this.proxyState;
        // During construction, writes go to the table with the default flag set, and are dropped
        // entirely when the context said not to accept default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value != null) {
                row.getTable().setString(columnInfo.tagNameColKey, row.getObjectKey(), value, true);
                return;
            }
            // Null is refused in both branches because the schema marks tagName required.
            ProxyExceptions.fail("Trying to set non-nullable field 'tagName' to null.");
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value != null) {
            proxyState.getRow$realm().setString(columnInfo.tagNameColKey, value);
            return;
        }
        ProxyExceptions.fail("Trying to set non-nullable field 'tagName' to null.");
    }

    @Override
    public final java.lang.Double realmGet$tagOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Tested first because getDouble yields a primitive; a null cell comes back as a null
        // Double rather than a number.
        if (proxyState.getRow$realm().isNull(columnInfo.tagOrderColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.tagOrderColKey);
    }

    @Override
    public final void realmSet$tagOrder(java.lang.Double value) {
        ProxyState<RoomTagEntity> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // tagOrder is nullable, so null is written as an explicit null cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.tagOrderColKey, row.getObjectKey(), true);
                return;
            }
            Table table = row.getTable();
            long columnKey = columnInfo.tagOrderColKey;
            long objectKey = row.getObjectKey();
            // Unboxing happens only after the null check above, so it cannot throw here.
            double doubleValue = value;
            table.setDouble(columnKey, objectKey, doubleValue, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagOrderColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.tagOrderColKey, value);
    }

    /**
     * Returns a managed proxy for newObject: the object itself if it is already live in this file,
     * the cached proxy if this cache saw it before, otherwise a proxy over a newly created row;
     * flags go to the OsObjectBuilder.
     */
    public static RoomTagEntity copy(Realm realm, RoomTagEntityColumnInfo columnInfo, RoomTagEntity newObject, HashMap cache, Set flags) {
        RealmSchema schema = realm.getSchema();
        // Frozen proxies skip this check and fall through to being copied into a new row.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy managed = (RealmObjectProxy) newObject;
            if (managed.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = managed.realmGet$proxyState().getRealm$realm();
                // A live proxy owned by another thread is refused; one from the same thread and
                // file is returned as is.
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // Already managed by this Realm.
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already copied through this cache maps to its proxy, so repeated or shared
        // references yield one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomTagEntity) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
        if (cachedCopy != null) {
            return (RoomTagEntity) cachedCopy;
        }

        Class<RoomTagEntity> entityClass = RoomTagEntity.class;
        Table table = schema.getTable(entityClass);
        // Both column values are staged in the builder and written together when createNewObject
        // makes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.tagNameColKey, ((RoomTagRealmInterface) newObject).realmGet$tagName());
        builder.addDouble(columnInfo.tagOrderColKey, ((RoomTagRealmInterface) newObject).realmGet$tagOrder());

        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        ColumnInfo columnDetails = schema.getColumnInfo(entityClass);
        List excludeFields = Collections.EMPTY_LIST;
        // The new proxy picks up realm, row and column info from the thread's object context.
        context.set(realm, row, columnDetails, false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy realmObjectCopy = new org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy();
        // Cleared right after construction so this thread's context does not leak into the next
        // proxy built.
        context.clear();
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row and returns its object key, without building a proxy.
     */
    public static long insert(Realm realm, RoomTagEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        // A live proxy of the same file already has a row, so its key is returned and nothing is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = schema.getTable(RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) schema.getColumnInfo(RoomTagEntity.class);
        // There is no key lookup, so inserting the same unmanaged object again with a fresh cache
        // adds a second row.
        long rowIndex = OsObject.createRow(table);
        // Unlike copy, this cache stores object keys (Long), not proxies.
        cache.put(object, rowIndex);
        String realmGet$tagName = ((RoomTagRealmInterface) object).realmGet$tagName();
        // Null fields are skipped, leaving the new row's own defaults in place.
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
        }
        Double realmGet$tagOrder = ((RoomTagRealmInterface) object).realmGet$tagOrder();
        if (realmGet$tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
        }
        return rowIndex;
    }

    /**
     * Same as insert, except null fields are written as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, RoomTagEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = schema.getTable(RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) schema.getColumnInfo(RoomTagEntity.class);
        // As in insert, nothing is looked up first; every object reaching this line gets a fresh
        // row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tagName = ((RoomTagRealmInterface) object).realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagNameColKey, rowIndex, false);
        }
        Double realmGet$tagOrder = ((RoomTagRealmInterface) object).realmGet$tagOrder();
        if (realmGet$tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in cache are skipped, so an object repeated in the iterator
     * yields one row. Proxies already in this realm are cached under their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        Table table = schema.getTable(RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) schema.getColumnInfo(RoomTagEntity.class);
        RoomTagEntity object = null;
        while (objects.hasNext()) {
            object = (RoomTagEntity) objects.next();
            // Makes repeats within one batch, and objects handled earlier with the same cache, a
            // no-op.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    // Cached with its existing key so a later repeat in the iterator is skipped as
                    // well.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$tagName = ((RoomTagRealmInterface) object).realmGet$tagName();
                if (realmGet$tagName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagNameColKey, rowIndex, false);
                }
                Double realmGet$tagOrder = ((RoomTagRealmInterface) object).realmGet$tagOrder();
                if (realmGet$tagOrder != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. cache maps each source to a CacheEntry holding
     * the copy and the smallest depth it was reached at. realmObject must be a RealmObjectProxy, or
     * the cast below fails.
     */
    public static RoomTagEntity createDetachedCopy(RoomTagEntity realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // An object already in the cache is returned as is, which prevents infinite recursion.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RoomTagEntity unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new RoomTagEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cacheData.minDepth) {
                return (RoomTagEntity) cacheData.object;
            } else {
                unmanagedObject = (RoomTagEntity) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        RoomTagRealmInterface unmanagedCopy = (RoomTagRealmInterface) unmanagedObject;
        RoomTagRealmInterface realmSource = (RoomTagRealmInterface) realmObject;
        // Values are read through the managed getters, so the source realm must still be valid;
        // the plain object's setters store them.
        unmanagedCopy.realmSet$tagName(realmSource.realmGet$tagName());
        unmanagedCopy.realmSet$tagOrder(realmSource.realmGet$tagOrder());

        return unmanagedObject;
    }

    @Override
    public final java.lang.String toString() {
        // An invalid object yields fixed text instead of its columns being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: RoomTagEntity = proxy[{tagName:red},{tagOrder:null}].
        StringBuilder stringBuilder = new StringBuilder("RoomTagEntity = proxy[");
        stringBuilder.append("{tagName:");
        stringBuilder.append(realmGet$tagName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagOrder:");
        stringBuilder.append(realmGet$tagOrder() != null ? realmGet$tagOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another proxy of this exact class can be equal; a plain RoomTagEntity never is.
        if (getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy aRoomTagEntity = (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRoomTagEntity.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different snapshot versions of the same file are unequal even when they
        // point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
           return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomTagEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // With file, frozen state, version and table matching, the object key decides.
        if (proxyState.getRow$realm().getObjectKey() != aRoomTagEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same path, table and key as equals but not the version or frozen state, so
        // equal objects always hash alike.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 4294967297 gives 4294967297 ^ 1 = 4294967296,
        // whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
