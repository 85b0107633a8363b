/*
 * Maps the stored BreadcrumbsEntity, a single list of room id strings, onto a Realm table row, and
 * copies unmanaged instances into that table. The nested column info class resolves the column key
 * of "recentRoomIds" from the live schema, and the proxy's getter and setter use that key to reach
 * the row's string list. A proxy gets its realm, row and column info from the thread's object
 * context through realm$injectObjectContext. The static copy and insert methods build or locate
 * rows and fill the list. equals and hashCode identify a proxy by realm path, table and object
 * key, so they work on managed instances only.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;

import unnamed.BreadcrumbsEntityInterface;
import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;

/**
 * Managed proxy for {@link BreadcrumbsEntity}, backed by a row of the Realm table "BreadcrumbsEntity".
 */
public final class BreadcrumbsEntityRealmProxy extends BreadcrumbsEntity
        implements RealmObjectProxy {

    /**
     * Holds the column key of the one persisted field; the key is looked up once from the schema
     * and reused by every accessor and insert helper.
     */
    public static final class BreadcrumbsEntityColumnInfo extends ColumnInfo {
        public long recentRoomIdsIndex;

        /**
         * The mutable flag is not stored here, and no column key is set, so recentRoomIdsIndex
         * stays 0 until copy fills it.
         */
        public BreadcrumbsEntityColumnInfo(int capacity, boolean mutable) {
            super(capacity);
        }

        BreadcrumbsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 1 matches the single column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BreadcrumbsEntity");
            // addColumnDetails returns the column key for "recentRoomIds" in the
            // "BreadcrumbsEntity" object schema; all list reads and writes go through this key.
            recentRoomIdsIndex = addColumnDetails("recentRoomIds", "recentRoomIds", objectSchemaInfo);
        }

        BreadcrumbsEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor takes src and the mutable flag; copy then brings across the
            // subclass's own column key, which that constructor does not know about.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BreadcrumbsEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass.
            final BreadcrumbsEntityColumnInfo src0 = (BreadcrumbsEntityColumnInfo) src;
            final BreadcrumbsEntityColumnInfo dst0 = (BreadcrumbsEntityColumnInfo) dst;
            dst0.recentRoomIdsIndex = src0.recentRoomIdsIndex;
        }
    }

    /**
     * The schema this proxy expects, built once in the static block: one persisted string-list
     * property and no computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public BreadcrumbsEntityColumnInfo columnInfo;
    public ProxyState<BreadcrumbsEntity> proxyState;

    /**
     * A cached wrapper around the row's native list, created on the first read so later reads
     * return the same RealmList.
     */
    public RealmList<String> recentRoomIdsList;

    static {
        long[] computedProperties = new long[0];
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BreadcrumbsEntity", false, 1, 0);
        builder.addPersistedValueListProperty("", "recentRoomIds", RealmFieldType.STRING_LIST, false);
        OsObjectSchemaInfo info = builder.build();
        expectedObjectSchemaInfo = info;
    }

    public BreadcrumbsEntityRealmProxy() {
        // After this, realmSet$recentRoomIds no longer applies its under-construction filter and
        // writes straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection happens at most once; a proxy that already has a state keeps its original
        // realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is filled by copyOrUpdate right before it constructs a
        // proxy, so this reads the realm, row and column info meant for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BreadcrumbsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BreadcrumbsEntity>(this);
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
    public final RealmList<String> realmGet$recentRoomIds() {
        // The realm is checked before the cache, so a closed or invalid realm fails even when a
        // list is already cached.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (recentRoomIdsList != null) {
            return recentRoomIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recentRoomIdsIndex, RealmFieldType.STRING_LIST);
            recentRoomIdsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return recentRoomIdsList;
        }
    }

    @Override
    public final void realmSet$recentRoomIds(RealmList<String> value) {
        // While under construction, only write when default values are accepted and the field is not excluded
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recentRoomIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recentRoomIdsIndex, RealmFieldType.STRING_LIST);
        // The items are copied before removeAll because value may be this row's own managed list;
        // clearing first would empty it before the loop reads it.
        List<String> items = value == null ? null : new ArrayList<String>(value);
        osList.removeAll();
        // A null value leaves the stored list empty instead of failing.
        if (value == null) {
            return;
        }
        // Items are appended in source order and null entries become null elements, so ["a", null]
        // is stored as two elements.
        for (String linkedObject : items) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                    osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns a managed object for the given one. An object that is already managed in the same
     * realm file is returned as is. Otherwise a new row is written and wrapped, and the result is
     * cached so a repeated source maps to one copy.
     */
    public static BreadcrumbsEntity copyOrUpdate(Realm realm, BreadcrumbsEntityColumnInfo columnInfo, BreadcrumbsEntity object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        RealmSchema schema = realm.getSchema();
        // Frozen objects skip this shortcut and are always copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm on another thread are rejected through
                // ProxyExceptions.fail.
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BreadcrumbsEntity) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (BreadcrumbsEntity) cachedCopy;
        }
        Table table = schema.getTable(BreadcrumbsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addStringList(columnInfo.recentRoomIdsIndex, ((BreadcrumbsEntityInterface) object).realmGet$recentRoomIds());
        // The whole list is written by the builder before the row is wrapped, so the new proxy
        // sees the finished data.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ColumnInfo rowColumnInfo = schema.getColumnInfo(BreadcrumbsEntity.class);
        List<String> excludeFields = Collections.emptyList();
        // The context is set only around the constructor so that realm$injectObjectContext picks
        // up this row, and it is cleared right after so no later construction reuses it.
        context.set(realm, row, rowColumnInfo, false, Collections.<String>emptyList());
        BreadcrumbsEntityRealmProxy managedCopy = new BreadcrumbsEntityRealmProxy();
        context.clear();
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row without building a proxy and returns the row's object key. An
     * object already managed in this realm file returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, BreadcrumbsEntity object, HashMap<RealmModel, Long> cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = schema.getTable(BreadcrumbsEntity.class);
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) schema.getColumnInfo(BreadcrumbsEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is filled, so callers holding the cache can map this
        // source object to its row.
        cache.put(object, objKey);
        RealmList<String> recentRoomIdsList = ((BreadcrumbsEntityInterface) object).realmGet$recentRoomIds();
        // A null list leaves the new row's list empty.
        if (recentRoomIdsList != null) {
            OsList recentRoomIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.recentRoomIdsIndex);
            for (String recentRoomIdsItem : recentRoomIdsList) {
                if (recentRoomIdsItem == null) {
                    recentRoomIdsOsList.addNull();
                } else {
                    recentRoomIdsOsList.addString(recentRoomIdsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Has the same result as insert for a single object: the id lookup path is unchanged, and each
     * unmanaged object still gets a fresh row because no key field is used to find an existing
     * one.
     */
    public static long insertOrUpdate(Realm realm, BreadcrumbsEntity object, HashMap<RealmModel, Long> cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = schema.getTable(BreadcrumbsEntity.class);
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) schema.getColumnInfo(BreadcrumbsEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList recentRoomIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.recentRoomIdsIndex);
        // The list is cleared first, so the row ends up holding exactly the source items.
        recentRoomIdsOsList.removeAll();
        RealmList<String> recentRoomIdsList = ((BreadcrumbsEntityInterface) object).realmGet$recentRoomIds();
        if (recentRoomIdsList != null) {
            for (String recentRoomIdsItem : recentRoomIdsList) {
                if (recentRoomIdsItem == null) {
                    recentRoomIdsOsList.addNull();
                } else {
                    recentRoomIdsOsList.addString(recentRoomIdsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk variant that resolves the table and column info once for all objects. Objects already
     * in the cache are skipped, so a duplicate in the iterator is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        RealmSchema schema = realm.getSchema();
        Table table = schema.getTable(BreadcrumbsEntity.class);
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) schema.getColumnInfo(BreadcrumbsEntity.class);
        BreadcrumbsEntity object = null;
        while (objects.hasNext()) {
            object = (BreadcrumbsEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm file is only recorded under its existing
                    // key; its row is not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // Each element must be a BreadcrumbsEntity, or the cast above throws
                    // ClassCastException.
                    long objKey = OsObject.createRow(table);
                    cache.put(object, objKey);
                    OsList recentRoomIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.recentRoomIdsIndex);
                    recentRoomIdsOsList.removeAll();
                    RealmList<String> recentRoomIdsList = ((BreadcrumbsEntityInterface) object).realmGet$recentRoomIds();
                    if (recentRoomIdsList != null) {
                        for (String recentRoomIdsItem : recentRoomIdsList) {
                            if (recentRoomIdsItem == null) {
                                recentRoomIdsOsList.addNull();
                            } else {
                                recentRoomIdsOsList.addString(recentRoomIdsItem);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this proxy class can be equal, so an unmanaged
        // BreadcrumbsEntity never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        BreadcrumbsEntityRealmProxy aBreadcrumbsEntity = (BreadcrumbsEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBreadcrumbsEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != aBreadcrumbsEntity.proxyState.getRealm$realm().isFrozen()) return false;

        // Two proxies for the same row are unequal if their realms are at different versions, so a
        // frozen snapshot and a live object differ.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aBreadcrumbsEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBreadcrumbsEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once realm and table are known to match, because a key
        // alone does not identify a row across tables.
        if (proxyState.getRow$realm().getObjectKey() != aBreadcrumbsEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses path, table name and object key, the same fields equals compares, so equal proxies
        // hash alike; the version and frozen checks in equals only narrow equality, which keeps
        // the contract.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones: for key 5 this adds 5, while key 4294967297
        // gives (int)(4294967297 ^ 1) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object is reported instead of read, because the getter below would otherwise
        // fail on a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BreadcrumbsEntity = proxy[");
        stringBuilder.append("{recentRoomIds:");
        // Only the list size is printed, so three ids render as "BreadcrumbsEntity =
        // proxy[{recentRoomIds:RealmList<String>[3]}]".
        stringBuilder.append("RealmList<String>[").append(realmGet$recentRoomIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
