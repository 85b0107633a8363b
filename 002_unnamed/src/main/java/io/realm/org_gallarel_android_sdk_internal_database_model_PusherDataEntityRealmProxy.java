/*
 * Maps PusherDataEntity's two optional string fields, url and format, onto a Realm row, and moves
 * objects between managed and unmanaged form. The nested column-info class resolves the two keys
 * from a live schema, and realm$injectObjectContext binds each proxy to the realm, row and column
 * info held in BaseRealm.objectContext. insert and both insertOrUpdate overloads write rows
 * through native Table calls and record each key in a cache the caller supplies. copy builds a
 * managed proxy with OsObjectBuilder, setting objectContext just before constructing the proxy and
 * clearing it right after. createDetachedCopy goes the other way, using the cache's depth record
 * to reuse copies.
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

import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import unnamed.FormatUrlProxy;
import io.realm.internal.Row;

/**
 * Proxy of managed PusherDataEntity objects. Its main purpose is to pass all the
 * information between Java and underlying core.
 */
public final class org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy extends PusherDataEntity
    implements RealmObjectProxy {

    /**
     * Holds the column keys for url and format. Their order must match the property order in the
     * static block.
     */
    public static final class PusherDataEntityColumnInfo extends ColumnInfo {
        // Column keys, in schema order.
        public long urlColKey; // url
        public long formatColKey; // format

        /**
         * Sets neither key, so both stay 0 until copy fills them.
         */
        public PusherDataEntityColumnInfo(int columnCount, boolean withIndex) {
            super(columnCount);
        }


        /**
         * The 2 passed to super matches the two addColumnDetails calls. Each key is looked up by
         * property name in the "PusherDataEntity" schema.
         */
        PusherDataEntityColumnInfo(OsSchemaInfo schemaInfo) {

            super(2);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PusherDataEntity");

            urlColKey = addColumnDetails("url", "url", objectSchemaInfo);

            formatColKey = addColumnDetails("format", "format", objectSchemaInfo);

        }


        /**
         * The base constructor copies the shared state and the mutable flag, and copy(src, this)
         * then adds the two keys the base class does not hold.
         */
        PusherDataEntityColumnInfo(ColumnInfo src, boolean mutable) {

            super(src, mutable);

            copy(src, this);

        }


        /**
         * Builds the copy through the copy constructor, so both keys carry over.
         */
        @Override

        protected final ColumnInfo copy(boolean mutable) {

            return new PusherDataEntityColumnInfo(this, mutable);

        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo newColumnInfo) {
            // Both arguments must be org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo instances. Only the keys for url and format are copied.
            final org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo src = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) columnInfo;
            final org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo dst = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) newColumnInfo;
            dst.urlColKey = src.urlColKey;
            dst.formatColKey = src.formatColKey;
        }
    }

    /**
     * Built once in the static block with two optional string properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled in at injection. The accessors read urlColKey and formatColKey from here.
     */
    public org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo columnInfo;
    /**
     * Null until injection; a non-null value makes realm$injectObjectContext return early.
     */
    public ProxyState<PusherDataEntity> proxyState;

    public org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The realm, row, column info and flags come from the context in BaseRealm.objectContext. This must
        // run while that context is set for this object.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Throws ClassCastException if the context carries column info for another entity.
        this.columnInfo = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads by key from the bound row after the validity check, so a closed realm fails here
        // rather than returning stale data.
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // When proxyState.isUnderConstruction() is set, the value goes through the row's table, and it is dropped if proxyState.getAcceptDefaultValue$realm() is
        // false. Both columns accept null, which clears the cell.
        if (proxyState.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
            }
        }
    }

    @Override
    public String realmGet$format() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as url; the result is null when the cell is empty.
        return proxyState.getRow$realm().getString(columnInfo.formatColKey);
    }

    @Override
    public void realmSet$format(String value) {
        if (proxyState.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.formatColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.formatColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.formatColKey, value);
            }
        }
    }

    static {
        long[] extraProperties = new long[0];
        // The schema is built from native property handles. Both strings pass false, matching
        // setters that accept null. The order sets the key order urlColKey, formatColKey.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PusherDataEntity", false, 2, 0);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "format", RealmFieldType.STRING, false, false, false);
        // The builder output is stored once in the static field and shared by all instances.
        OsObjectSchemaInfo info = builder.build();
        expectedObjectSchemaInfo = info;
    }

    /**
     * Writes the object into a new row, leaving null fields unset, and returns the row key.
     * Objects already managed by the same realm return their existing key.
     */
    public static long insert(Realm realm, PusherDataEntity object, HashMap cache) {
        // An unfrozen proxy from a realm with the same path returns its existing key. Nothing is
        // written or cached in that case.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before either field is written.
        cache.put(object, objKey);
        // The object is read through a cast to FormatUrlProxy, which throws ClassCastException if
        // it does not implement that type.
        String realmGet$url = ((FormatUrlProxy) object).realmGet$url();
        // Unlike insertOrUpdate, a null field gets no write at all, so the new row keeps whatever
        // that column holds on creation.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        String realmGet$format = ((FormatUrlProxy) object).realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, objKey, realmGet$format, false);
        }
        return objKey;
    }

    /**
     * Writes every object not yet in the cache into a new row, null fields included.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        // The table and column info are looked up once for the whole iterator, not once per
        // object.
        Table table = realm.getSchema().getTable(PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        PusherDataEntity object = null;
        // An empty iterator writes nothing and leaves cache unchanged.
        while (objects.hasNext()) {
            object = (PusherDataEntity) objects.next();
            // Objects already in cache are skipped. An object repeated in the iterator, or one
            // written by an earlier call that shared the cache, gets no second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    // A managed object from the same path is recorded with its existing key, so a
                    // repeat of it later in the iterator hits the cache check above.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every object that passes both checks gets a fresh row; there is no lookup of an
            // existing row by field value.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$url = ((FormatUrlProxy) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            } else {
                // A null field is written explicitly as null, which is where this overload differs
                // from insert.
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
            String realmGet$format = ((FormatUrlProxy) object).realmGet$format();
            if (realmGet$format != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, objKey, realmGet$format, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, objKey, false);
            }
        }
    }

    /**
     * Writes the object into a new row, null fields included, and returns the row key.
     * Objects already managed by the same realm return their existing key.
     */
    public static long insertOrUpdate(Realm realm, PusherDataEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        // Like the iterator form, but without the cache check first, so an object already in cache
        // still gets a new row here.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$url = ((FormatUrlProxy) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        String realmGet$format = ((FormatUrlProxy) object).realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, objKey, realmGet$format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Creates an unmanaged copy of the object, reusing copies already in the cache.
     */
    public static PusherDataEntity createDetachedCopy(PusherDataEntity realmObject, int currentDepth, HashMap cache) {
        // A null input returns null; nothing is added to cache.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        PusherDataEntity unmanagedObject;
        // On the first visit, an empty unmanaged object is created and recorded with its depth
        // before its fields are copied.
        if (cachedObject == null) {
            unmanagedObject = new PusherDataEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. For example, cached
            // minDepth 0 with currentDepth 2 returns the cached copy. With cached minDepth 3 and
            // currentDepth 1, the fields are copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PusherDataEntity) cachedObject.object;
            } else {
                unmanagedObject = (PusherDataEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // realmObject must be a managed proxy; an unmanaged PusherDataEntity fails this cast with
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((FormatUrlProxy) unmanagedObject).realmSet$url(((FormatUrlProxy) realmObject).realmGet$url());
        ((FormatUrlProxy) unmanagedObject).realmSet$format(((FormatUrlProxy) realmObject).realmGet$format());
        // Only url and format are copied, so the result shares no row with realmObject.
        return unmanagedObject;
    }

    /**
     * Copies the object into the realm and returns the managed proxy.
     */
    public static PusherDataEntity copy(Realm realm, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo columnInfo, PusherDataEntity newObject, HashMap cache, Set flags) {
        // An unfrozen managed input is checked first. Another thread's realm fails; the same path
        // returns the input itself without copying.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) newObject;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    // The null return applies only if fail returns instead of throwing.
                    return null;
                }
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the managed copy made earlier for the same object, so repeats inside
        // one copy call share one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PusherDataEntity) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
        if (cachedCopy != null) {
            return (PusherDataEntity) cachedCopy;
        }
        Table table = realm.getSchema().getTable(PusherDataEntity.class);
        // OsObjectBuilder collects both values under their column keys and creates the row in one
        // step. A null from a getter is handed to addString unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.urlColKey, ((FormatUrlProxy) newObject).realmGet$url());
        builder.addString(columnInfo.formatColKey, ((FormatUrlProxy) newObject).realmGet$format());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ColumnInfo tableColumnInfo = realm.getSchema().getColumnInfo(PusherDataEntity.class);
        List excludeFields = Collections.EMPTY_LIST;
        // The context must be set before the constructor runs, because injection reads realm, row
        // and column info from it.
        context.set(realm, row, tableColumnInfo, false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy managedCopy = new org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy();
        // Clearing right after construction stops a later proxy on this thread from picking up
        // this row.
        context.clear();
        // The input is mapped to its managed proxy, so later lookups in this cache return the same
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @Override
    public String toString() {
        // An invalid proxy yields a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PusherDataEntity = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{format:");
        stringBuilder.append(realmGet$format() != null ? realmGet$format() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the realm path, table name and object key, so it stays stable as url
        // and format change.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged PusherDataEntity never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy aPusherDataEntity = (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPusherDataEntity.proxyState.getRealm$realm();
        String path1 = realm.getConfiguration().getPath();
        String path2 = otherRealm.getConfiguration().getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Equal paths still differ if one realm is frozen and the other is not, or if their
        // versions differ.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPusherDataEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object keys are compared only after realm and table match.
        if (proxyState.getRow$realm().getObjectKey() != aPusherDataEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
