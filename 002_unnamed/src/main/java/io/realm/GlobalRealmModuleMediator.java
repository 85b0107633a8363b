/*
 * Routes Realm's generic object operations to the two model classes, RawCacheEntity and
 * KnownServerUrlEntity. Each method compares the object's class, or for a managed proxy its
 * superclass, against both models and throws the missing-proxy exception for anything else. Copy
 * and insert paths share a caller-supplied identity map from source objects to proxies or row
 * keys, so an object met twice in one operation is written once. Both models use url as primary
 * key. Proxy constructors read realm, row and column info from the thread-local
 * BaseRealm.objectContext, so each set of that context is followed by building the proxy and then
 * clearing it.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import java.util.Map;

import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity;
import org.gallarel.android.sdk.internal.database.model.RawCacheEntity;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.ColumnInfo;
import unnamed.KnownServerUrlEntityInterface;
import unnamed.ProxyExceptions;
import unnamed.RawCacheEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Declared as a Realm module; most methods below branch over the same two model classes and reject
 * any other class.
 */
@RealmModule
class GlobalRealmModuleMediator extends RealmProxyMediator
{
    /**
     * Fixed set of the two model classes, wrapped unmodifiable so callers of getModelClasses
     * cannot change which classes this mediator serves.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;

    static {
        // Capacity 2 matches the two entries added below.
        HashSet set = new HashSet<>(2);
        set.add(RawCacheEntity.class);
        set.add(KnownServerUrlEntity.class);
        modelClasses = Collections.unmodifiableSet(set);
    }

    public GlobalRealmModuleMediator() {}

    /**
     * Turns realmModel into a managed object of realm and returns it. A live (not frozen) proxy
     * attached to a Realm with the same file path is returned unchanged, and one from another
     * thread is rejected. Otherwise hashMap is consulted so a repeated source object maps to one
     * proxy. With update true the url is looked up: a hit writes every field onto the existing
     * row, while a miss falls back to creating a new row exactly as if update were false.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E realmModel, boolean update, Map<RealmModel, RealmObjectProxy> hashMap, Set<ImportFlag> set) {
        RealmConfiguration configuration = realm.configuration;
        long threadId = realm.threadId;
        RealmSchema schema = realm.getSchema();
        Class superclass;
        // Managed objects are generated proxy subclasses, so their model class is the superclass;
        // unmanaged objects are instances of the model class itself.
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
        }
        else {
            superclass = realmModel.getClass();
        }
        Class rawCacheClass = RawCacheEntity.class;
        // Example: a managed RawCacheEntity proxy has superclass RawCacheEntity and takes this
        // branch; a plain new KnownServerUrlEntity() has class KnownServerUrlEntity and skips on
        // to the second branch.
        if (superclass.equals(rawCacheClass)) {
            org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo rawCacheEntityColumnInfo = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo) schema.getColumnInfo(rawCacheClass);
            RawCacheEntity rawCacheEntity = (RawCacheEntity) realmModel;
            OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.expectedObjectSchemaInfo;
            // A managed object of this very Realm is returned as it is
            if (rawCacheEntity instanceof RealmObjectProxy && !RealmObject.isFrozen(rawCacheEntity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) rawCacheEntity;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // The thread is compared before the file path, so an object from another
                    // thread is rejected even when it belongs to the same file.
                    if (otherRealm.threadId != threadId) {
                        ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        return null;
                    }
                    // Same path means the object already lives in this Realm's file, so nothing is
                    // copied; a different path falls through and its field values are copied into
                    // this Realm.
                    if (otherRealm.getConfiguration().getPath().equals(configuration.getPath())) {
                        return (E) superclass.cast(rawCacheEntity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            // Thread-local context read by the proxy constructors; each use below fills it just
            // before new ...Proxy() and clears it right after.
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // An earlier step of the same copy may already have produced a proxy for this source
            // object; reusing it avoids writing a second row.
            RealmObjectProxy realmObjectProxy = hashMap.get(rawCacheEntity);
            if (realmObjectProxy != null) {
                rawCacheEntity = (RawCacheEntity) realmObjectProxy;
            }
            else {
                org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy rawCacheEntityProxy;
                if (update) {
                    Table primaryKeyTable = schema.getTable(rawCacheClass);
                    // findFirstString gives -1 when no row holds this url, otherwise the index of
                    // the matching row, which is then bound to a proxy.
                    long indexedPrimaryKey = primaryKeyTable.findFirstString(rawCacheEntityColumnInfo.urlIndex, ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$url());
                    // No existing row: update is switched off so the create path below runs
                    // instead of the update path.
                    if (indexedPrimaryKey == -1L) {
                        rawCacheEntityProxy = null;
                        update = false;
                    }
                    else {
                        try {
                            UncheckedRow row = primaryKeyTable.getUncheckedRow(indexedPrimaryKey);
                            List emptyList = Collections.EMPTY_LIST;
                            // Set before the constructor so the new proxy binds to the found row;
                            // the finally clear keeps a thrown exception from leaving a stale row
                            // in the context for the next proxy built on this thread.
                            realmObjectContext.set(realm, row, rawCacheEntityColumnInfo, false, Collections.<String>emptyList());
                            rawCacheEntityProxy = new org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy();
                            // Recorded right away so a later lookup of the same source object in
                            // this operation returns this proxy.
                            hashMap.put(rawCacheEntity, rawCacheEntityProxy);
                        }
                        finally {
                            realmObjectContext.clear();
                        }
                    }
                }
                else {
                    rawCacheEntityProxy = null;
                }
                if (update) {
                    Table table = schema.getTable(rawCacheClass);
                    // The builder collects column values and carries the ImportFlag set; all three
                    // columns, url included, are then written over the row found above.
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    builder.addString(rawCacheEntityColumnInfo.urlIndex, ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$url());
                    builder.addString(rawCacheEntityColumnInfo.dataIndex, ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$data());
                    long lastUpdatedTimestampIndex = rawCacheEntityColumnInfo.lastUpdatedTimestampIndex;
                    builder.addInteger(lastUpdatedTimestampIndex, ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$lastUpdatedTimestamp());
                    builder.updateExistingTopLevelObject();
                    // The result is the proxy bound to the existing row, not the unmanaged input
                    // object.
                    rawCacheEntity = rawCacheEntityProxy;
                }
                else {
                    // A proxy already recorded for this source object is reused instead of
                    // creating a second row.
                    RealmObjectProxy cachedProxy = hashMap.get(rawCacheEntity);
                    if (cachedProxy != null) {
                        rawCacheEntity = (RawCacheEntity) cachedProxy;
                    }
                    else {
                        Table table = schema.getTable(rawCacheClass);
                        OsObjectBuilder builder = new OsObjectBuilder(table, set);
                        builder.addString(rawCacheEntityColumnInfo.urlIndex, ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$url());
                        builder.addString(rawCacheEntityColumnInfo.dataIndex, ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$data());
                        long lastUpdatedTimestampIndex = rawCacheEntityColumnInfo.lastUpdatedTimestampIndex;
                        builder.addInteger(lastUpdatedTimestampIndex, ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$lastUpdatedTimestamp());
                        // createNewObject inserts one row holding url, data and timestamp and
                        // returns it so a proxy can be bound to it.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        ColumnInfo columnInfo = schema.getColumnInfo(rawCacheClass);
                        List emptyList = Collections.EMPTY_LIST;
                        newObjectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy();
                        // Cleared immediately after the proxy is built so the next proxy created
                        // on this thread does not see this row.
                        newObjectContext.clear();
                        hashMap.put((RealmModel) rawCacheEntity, newProxy);
                        rawCacheEntity = newProxy;
                    }
                }
            }
            // superclass.cast checks at run time that the returned object is of the model type the
            // caller passed in.
            return (E) superclass.cast(rawCacheEntity);
        }
        Class knownServerUrlClass = KnownServerUrlEntity.class;
        // Any class other than the two models ends here with the missing-proxy exception rather
        // than a later ClassCastException.
        if (!superclass.equals(knownServerUrlClass)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        // Same steps as the RawCacheEntity branch, but this model has only the url column, so both
        // the update and the create paths write the key alone.
        KnownServerUrlEntityProxy.KnownServerUrlEntityColumnInfo knownServerUrlEntityColumnInfo = (KnownServerUrlEntityProxy.KnownServerUrlEntityColumnInfo) schema.getColumnInfo(knownServerUrlClass);
        KnownServerUrlEntity knownServerUrlEntity = (KnownServerUrlEntity) realmModel;
        OsObjectSchemaInfo schemaInfo2 = KnownServerUrlEntityProxy.schemaInfo;
        // A managed object of this very Realm is returned as it is
        if (knownServerUrlEntity instanceof RealmObjectProxy && !RealmObject.isFrozen(knownServerUrlEntity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) knownServerUrlEntity;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                if (otherRealm.getConfiguration().getPath().equals(configuration.getPath())) {
                    return (E) superclass.cast(knownServerUrlEntity);
                }
            }
        }
        ThreadLocal objectContext2 = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) objectContext2.get();
        // Reuses a proxy already produced for this source object earlier in the same copy
        // operation.
        RealmObjectProxy realmObjectProxy2 = hashMap.get(knownServerUrlEntity);
        if (realmObjectProxy2 != null) {
            knownServerUrlEntity = (KnownServerUrlEntity) realmObjectProxy2;
        }
        else {
            KnownServerUrlEntityProxy knownServerUrlEntityProxy;
            if (update) {
                Table primaryKeyTable2 = schema.getTable(knownServerUrlClass);
                long indexedPrimaryKey2 = primaryKeyTable2.findFirstString(knownServerUrlEntityColumnInfo.urlIndex, ((KnownServerUrlEntityInterface) knownServerUrlEntity).realmGet$url());
                // A url that is not yet stored switches update off, so the create path below
                // inserts a new row for it.
                if (indexedPrimaryKey2 == -1L) {
                    knownServerUrlEntityProxy = null;
                    update = false;
                }
                else {
                    try {
                        UncheckedRow row = primaryKeyTable2.getUncheckedRow(indexedPrimaryKey2);
                        List emptyList = Collections.EMPTY_LIST;
                        realmObjectContext2.set(realm, row, knownServerUrlEntityColumnInfo, false, Collections.<String>emptyList());
                        knownServerUrlEntityProxy = new KnownServerUrlEntityProxy();
                        hashMap.put(knownServerUrlEntity, knownServerUrlEntityProxy);
                    }
                    finally {
                        realmObjectContext2.clear();
                    }
                }
            }
            else {
                knownServerUrlEntityProxy = null;
            }
            if (update) {
                Table table = schema.getTable(knownServerUrlClass);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.addString(knownServerUrlEntityColumnInfo.urlIndex, ((KnownServerUrlEntityInterface) knownServerUrlEntity).realmGet$url());
                // Only url is written, and it equals the key just found, so the row's stored
                // content stays the same and the proxy bound to it is returned.
                builder.updateExistingTopLevelObject();
                knownServerUrlEntity = knownServerUrlEntityProxy;
            }
            else {
                RealmObjectProxy cachedProxy = hashMap.get(knownServerUrlEntity);
                if (cachedProxy != null) {
                    knownServerUrlEntity = (KnownServerUrlEntity) cachedProxy;
                }
                else {
                    Table table = schema.getTable(knownServerUrlClass);
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    builder.addString(knownServerUrlEntityColumnInfo.urlIndex, ((KnownServerUrlEntityInterface) knownServerUrlEntity).realmGet$url());
                    // The new row is created with its url key and then bound to a fresh proxy
                    // through the thread-local context.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext2.get();
                    ColumnInfo columnInfo = schema.getColumnInfo(knownServerUrlClass);
                    List emptyList = Collections.EMPTY_LIST;
                    newObjectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                    KnownServerUrlEntityProxy newProxy = new KnownServerUrlEntityProxy();
                    newObjectContext.clear();
                    hashMap.put((RealmModel) knownServerUrlEntity, newProxy);
                    knownServerUrlEntity = newProxy;
                }
            }
        }
        return (E) superclass.cast(knownServerUrlEntity);
    }

    /**
     * Builds the column-index lookup for one model from the native schema; urlIndex, dataIndex and
     * lastUpdatedTimestampIndex used by the other methods come from these objects through
     * schema.getColumnInfo.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(RawCacheEntity.class)) {
            OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.expectedObjectSchemaInfo;
            // A new column info object is built from osSchemaInfo on each call; nothing is cached
            // here.
            org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo rawCacheEntityColumnInfo = new org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo(osSchemaInfo);
            return rawCacheEntityColumnInfo;
        }
        if (!clazz.equals(KnownServerUrlEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo schemaInfo2 = KnownServerUrlEntityProxy.schemaInfo;
        KnownServerUrlEntityProxy.KnownServerUrlEntityColumnInfo knownServerUrlEntityColumnInfo = new KnownServerUrlEntityProxy.KnownServerUrlEntityColumnInfo(osSchemaInfo);
        return knownServerUrlEntityColumnInfo;
    }

    /**
     * Produces an unmanaged copy of a managed object by reading each field through the proxy
     * accessors. hashMap maps source objects to earlier copies with a depth: an entry at depth 0
     * or less is returned as is, while an entry with a larger depth is reused, refilled and
     * lowered to depth 0.
     */
    @Override
    public final <E extends RealmModel> E createDetachedCopy(E realmModel, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> hashMap) {
        // Only the superclass is compared, so realmModel must be a managed proxy; an unmanaged
        // model instance fails both comparisons and reaches the missing-proxy exception.
        Class superclass = realmModel.getClass().getSuperclass();
        if (superclass.equals(RawCacheEntity.class)) {
            RawCacheEntityRealmProxyInterface rawCacheEntity = (RawCacheEntity) realmModel;
            OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(rawCacheEntity);
            RawCacheEntity unmanagedObject;
            if (cacheData == null) {
                unmanagedObject = new RawCacheEntity();
                // Registered with depth 0 before the fields are copied, so a later visit to the
                // same source in this call returns this copy.
                hashMap.put((RealmModel) rawCacheEntity, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            }
            else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // Example: an entry stored with minDepth 0 by an earlier visit is returned
                // directly; one stored with minDepth 2 is reused, its fields are copied again and
                // its depth becomes 0.
                if (minDepth <= 0) {
                    unmanagedObject = (RawCacheEntity) cachedObject;
                    return (E) superclass.cast(unmanagedObject);
                }
                unmanagedObject = (RawCacheEntity) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) rawCacheEntity).realmGet$proxyState().getRealm$realm();
            ((RawCacheEntityRealmProxyInterface) unmanagedObject).realmSet$url(rawCacheEntity.realmGet$url());
            ((RawCacheEntityRealmProxyInterface) unmanagedObject).realmSet$data(rawCacheEntity.realmGet$data());
            ((RawCacheEntityRealmProxyInterface) unmanagedObject).realmSet$lastUpdatedTimestamp(rawCacheEntity.realmGet$lastUpdatedTimestamp());
            return (E) superclass.cast(unmanagedObject);
        }
        if (!superclass.equals(KnownServerUrlEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        KnownServerUrlEntityInterface knownServerUrlEntity = (KnownServerUrlEntity) realmModel;
        OsObjectSchemaInfo schemaInfo2 = KnownServerUrlEntityProxy.schemaInfo;
        RealmObjectProxy.CacheData cacheData2 = (RealmObjectProxy.CacheData) hashMap.get(knownServerUrlEntity);
        KnownServerUrlEntity unmanagedObject2;
        // Same caching rule as for RawCacheEntity; here the url copy is done inside each branch
        // that needs it rather than after them.
        if (cacheData2 == null) {
            unmanagedObject2 = new KnownServerUrlEntity();
            hashMap.put((RealmModel) knownServerUrlEntity, new RealmObjectProxy.CacheData<>(0, unmanagedObject2));
            Realm sourceRealm = (Realm) ((RealmObjectProxy) knownServerUrlEntity).realmGet$proxyState().getRealm$realm();
            ((KnownServerUrlEntityInterface) unmanagedObject2).realmSet$url(knownServerUrlEntity.realmGet$url());
        }
        else {
            int minDepth = cacheData2.minDepth;
            RealmModel cachedObject = cacheData2.object;
            // A cached copy at depth 0 or less is returned without copying url again.
            if (minDepth <= 0) {
                unmanagedObject2 = (KnownServerUrlEntity) cachedObject;
            }
            else {
                unmanagedObject2 = (KnownServerUrlEntity) cachedObject;
                cacheData2.minDepth = 0;
                Realm sourceRealm = (Realm) ((RealmObjectProxy) knownServerUrlEntity).realmGet$proxyState().getRealm$realm();
                ((KnownServerUrlEntityInterface) unmanagedObject2).realmSet$url(knownServerUrlEntity.realmGet$url());
            }
        }
        return (E) superclass.cast(unmanagedObject2);
    }

    /**
     * Maps a simple class name to its model class; names must match exactly, and
     * getSimpleClassNameImpl gives the reverse mapping.
     */
    @Override
    protected final <T extends RealmModel> Class<T> getClazzImpl(String s) {
        RealmProxyMediator.checkClassName(s);
        if (s.equals("RawCacheEntity")) {
            return (Class<T>) RawCacheEntity.class;
        }
        if (!s.equals("KnownServerUrlEntity")) {
            throw RealmProxyMediator.getMissingProxyClassException(s);
        }
        return (Class<T>) KnownServerUrlEntity.class;
    }

    /**
     * A new map is built on each call, so callers may change it without affecting the proxies'
     * static schema info.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap hashMap = new HashMap<>(2);
        hashMap.put(RawCacheEntity.class, org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.expectedObjectSchemaInfo);
        hashMap.put(KnownServerUrlEntity.class, KnownServerUrlEntityProxy.schemaInfo);
        return hashMap;
    }

    /**
     * Returns the shared unmodifiable set itself; no copy is made.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Reverse of getClazzImpl: gives the simple class name without package for either model.
     */
    @Override
    protected final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(RawCacheEntity.class)) {
            return "RawCacheEntity";
        }
        if (!clazz.equals(KnownServerUrlEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return "KnownServerUrlEntity";
    }

    /**
     * isAssignableFrom also accepts proxy subclasses; both models key on url, so this is true for
     * either model and for their proxies, and false for any other class.
     */
    @Override
    protected final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> cls) {
        return RawCacheEntity.class.isAssignableFrom(cls) || KnownServerUrlEntity.class.isAssignableFrom(cls);
    }

    /**
     * Writes one object as a new row, records it in hashMap and returns its row key. A live proxy
     * already in this Realm's file returns its existing key without any write. A url already
     * present throws the duplicate-key exception instead of overwriting; a null url skips the
     * lookup and goes straight to row creation.
     */
    @Override
    public final long insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> hashMap) {
        RealmConfiguration configuration = realm.configuration;
        RealmSchema schema = realm.getSchema();
        Class superclass;
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
        }
        else {
            superclass = realmModel.getClass();
        }
        Class rawCacheClass = RawCacheEntity.class;
        if (superclass.equals(rawCacheClass)) {
            RawCacheEntity rawCacheEntity = (RawCacheEntity) realmModel;
            OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.expectedObjectSchemaInfo;
            if (rawCacheEntity instanceof RealmObjectProxy && !RealmObject.isFrozen(rawCacheEntity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) rawCacheEntity;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table primaryKeyTable = schema.getTable(rawCacheClass);
            long nativePtr = primaryKeyTable.getNativePtr();
            org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo rawCacheEntityColumnInfo = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo) schema.getColumnInfo(rawCacheClass);
            long urlIndex = rawCacheEntityColumnInfo.urlIndex;
            String url = ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$url();
            // Example: inserting url "a" when a row with "a" exists gives a found index and the
            // duplicate-key exception; a url not yet stored gives -1 and a new row is created.
            if ((url != null ? Table.nativeFindFirstString(nativePtr, urlIndex, url) : -1L) != -1L) {
                // The call above always throws
                Table.throwDuplicatePrimaryKeyException(url);
                throw null;
            }
            // The row is created with its primary key set, and its key is recorded in hashMap
            // before the other columns are written.
            long row = OsObject.createRowWithPrimaryKey(primaryKeyTable, urlIndex, url);
            hashMap.put(rawCacheEntity, row);
            String data = ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$data();
            // A null data is left unwritten, so the new row keeps the column's initial value; the
            // collection insertOrUpdate writes an explicit null instead.
            if (data != null) {
                Table.nativeSetString(nativePtr, rawCacheEntityColumnInfo.dataIndex, row, data, false);
            }
            Table.nativeSetLong(nativePtr, rawCacheEntityColumnInfo.lastUpdatedTimestampIndex, row, ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$lastUpdatedTimestamp(),
                    false);
            return row;
        }
        Class knownServerUrlClass = KnownServerUrlEntity.class;
        if (!superclass.equals(knownServerUrlClass)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        KnownServerUrlEntity knownServerUrlEntity = (KnownServerUrlEntity) realmModel;
        OsObjectSchemaInfo schemaInfo2 = KnownServerUrlEntityProxy.schemaInfo;
        // Same short-cut as for RawCacheEntity: a live proxy of this same file returns its
        // existing row key.
        if (knownServerUrlEntity instanceof RealmObjectProxy && !RealmObject.isFrozen(knownServerUrlEntity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) knownServerUrlEntity;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table primaryKeyTable2 = schema.getTable(knownServerUrlClass);
        long nativePtr2 = primaryKeyTable2.getNativePtr();
        long urlIndex2 = ((KnownServerUrlEntityProxy.KnownServerUrlEntityColumnInfo) schema.getColumnInfo(knownServerUrlClass)).urlIndex;
        String url2 = ((KnownServerUrlEntityInterface) knownServerUrlEntity).realmGet$url();
        // Same duplicate-key rule as for RawCacheEntity; a null url skips the lookup and reaches
        // row creation.
        if ((url2 != null ? Table.nativeFindFirstString(nativePtr2, urlIndex2, url2) : -1L) != -1L) {
            // The call above always throws
            Table.throwDuplicatePrimaryKeyException(url2);
            throw null;
        }
        long row2 = OsObject.createRowWithPrimaryKey(primaryKeyTable2, urlIndex2, url2);
        hashMap.put(knownServerUrlEntity, row2);
        // url is the model's only column, so the created row needs no further writes.
        return row2;
    }

    /**
     * Dispatches to a static method of the matching proxy class, insert for RawCacheEntity and
     * insertOrUpdate for KnownServerUrlEntity, which fills hashMap and returns the row key.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> hashMap) {
        Class superclass;
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
        }
        else {
            superclass = realmModel.getClass();
        }
        if (superclass.equals(RawCacheEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insert(realm, (RawCacheEntity) realmModel, hashMap);
        }
        if (!superclass.equals(KnownServerUrlEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        return KnownServerUrlEntityProxy.insertOrUpdate(realm, (KnownServerUrlEntity) realmModel, hashMap);
    }

    /**
     * Upserts a whole collection keyed by url. The first element decides the model class and is
     * passed to the proxy's static method; the remaining elements are cast to that class and
     * written here directly with one table pointer and one column lookup. An empty collection does
     * nothing. A stored url is updated in place rather than rejected.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        RealmConfiguration configuration = realm.configuration;
        RealmSchema schema = realm.getSchema();
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // One map for all elements, so an object listed twice is written only once; sized to the
        // collection up front.
        HashMap hashMap = new HashMap<>(collection.size());
        if (iterator.hasNext()) {
            RealmModel realmModel = iterator.next();
            Class superclass;
            if (realmModel instanceof RealmObjectProxy) {
                superclass = realmModel.getClass().getSuperclass();
            }
            else {
                superclass = realmModel.getClass();
            }
            Class rawCacheClass = RawCacheEntity.class;
            boolean isRawCacheEntity = superclass.equals(rawCacheClass);
            Class knownServerUrlClass = KnownServerUrlEntity.class;
            if (isRawCacheEntity) {
                org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insert(realm, (RawCacheEntity) realmModel, hashMap);
            }
            else {
                if (!superclass.equals(knownServerUrlClass)) {
                    throw RealmProxyMediator.getMissingProxyClassException(superclass);
                }
                KnownServerUrlEntityProxy.insertOrUpdate(realm, (KnownServerUrlEntity) realmModel, hashMap);
            }
            // The remaining objects are assumed to be of the same class as the first one
            if (iterator.hasNext()) {
                // The class comes from the first element; the table pointer and column indices
                // below are looked up once and reused for every remaining element.
                if (superclass.equals(rawCacheClass)) {
                    OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.expectedObjectSchemaInfo;
                    Table primaryKeyTable = schema.getTable(rawCacheClass);
                    long nativePtr = primaryKeyTable.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo rawCacheEntityColumnInfo = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo) schema.getColumnInfo(rawCacheClass);
                    long urlIndex = rawCacheEntityColumnInfo.urlIndex;
                    while (iterator.hasNext()) {
                        // Cast without a check, so an element of the other model class here throws
                        // ClassCastException.
                        RawCacheEntity rawCacheEntity = (RawCacheEntity) iterator.next();
                        // Already written earlier in this call, so it is skipped.
                        if (hashMap.containsKey(rawCacheEntity)) {
                            continue;
                        }
                        if (rawCacheEntity instanceof RealmObjectProxy && !RealmObject.isFrozen(rawCacheEntity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) rawCacheEntity;
                            // A live proxy of this same file already has a row; only its key is
                            // recorded and nothing is written.
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                                hashMap.put(rawCacheEntity, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String realmGet$url = ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$url();
                        long nativeFindFirstString;
                        if (realmGet$url != null) {
                            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, urlIndex, realmGet$url);
                        }
                        else {
                            nativeFindFirstString = -1L;
                        }
                        // Example: url "x" found at row 7 updates row 7; a url not found, or a
                        // null url, creates a new row keyed by that url and then fills it.
                        if (nativeFindFirstString == -1L) {
                            nativeFindFirstString = OsObject.createRowWithPrimaryKey(primaryKeyTable, urlIndex, realmGet$url);
                        }
                        hashMap.put(rawCacheEntity, nativeFindFirstString);
                        String realmGet$data = ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$data();
                        long dataIndex = rawCacheEntityColumnInfo.dataIndex;
                        if (realmGet$data != null) {
                            Table.nativeSetString(nativePtr, dataIndex, nativeFindFirstString, realmGet$data, false);
                        }
                        else {
                            // Null data is written explicitly, so an updated row loses any value
                            // it held before.
                            Table.nativeSetNull(nativePtr, dataIndex, nativeFindFirstString, false);
                        }
                        // The timestamp is overwritten on every element, found or newly created.
                        Table.nativeSetLong(nativePtr, rawCacheEntityColumnInfo.lastUpdatedTimestampIndex, nativeFindFirstString,
                                ((RawCacheEntityRealmProxyInterface) rawCacheEntity).realmGet$lastUpdatedTimestamp(), false);
                    }
                }
                else {
                    // The first element already passed the same test, so here superclass is always
                    // KnownServerUrlEntity.
                    if (!superclass.equals(knownServerUrlClass)) {
                        throw RealmProxyMediator.getMissingProxyClassException(superclass);
                    }
                    OsObjectSchemaInfo schemaInfo2 = KnownServerUrlEntityProxy.schemaInfo;
                    Table primaryKeyTable2 = schema.getTable(knownServerUrlClass);
                    long nativePtr2 = primaryKeyTable2.getNativePtr();
                    long urlIndex2 = ((KnownServerUrlEntityProxy.KnownServerUrlEntityColumnInfo) schema.getColumnInfo(knownServerUrlClass)).urlIndex;
                    while (iterator.hasNext()) {
                        KnownServerUrlEntity knownServerUrlEntity = (KnownServerUrlEntity) iterator.next();
                        if (hashMap.containsKey(knownServerUrlEntity)) {
                            continue;
                        }
                        if (knownServerUrlEntity instanceof RealmObjectProxy && !RealmObject.isFrozen(knownServerUrlEntity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) knownServerUrlEntity;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                                hashMap.put(knownServerUrlEntity, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String realmGet$url2 = ((KnownServerUrlEntityInterface) knownServerUrlEntity).realmGet$url();
                        long nativeFindFirstString2;
                        if (realmGet$url2 != null) {
                            nativeFindFirstString2 = Table.nativeFindFirstString(nativePtr2, urlIndex2, realmGet$url2);
                        }
                        else {
                            nativeFindFirstString2 = -1L;
                        }
                        if (nativeFindFirstString2 == -1L) {
                            // For KnownServerUrlEntity finding or creating the row by url is the
                            // whole update, since url is its only column.
                            nativeFindFirstString2 = OsObject.createRowWithPrimaryKey(primaryKeyTable2, urlIndex2, realmGet$url2);
                        }
                        hashMap.put(knownServerUrlEntity, nativeFindFirstString2);
                    }
                }
            }
        }
    }

    /**
     * Neither model is embedded; a class outside the two models is rejected instead of answered
     * false.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (!clazz.equals(RawCacheEntity.class) && !clazz.equals(KnownServerUrlEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return false;
    }

    /**
     * Creates a proxy bound to the given row. The context is set first because the proxy
     * constructor reads it, and it is cleared in finally so a thrown exception never leaves it set
     * for this thread.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object o, Row row, ColumnInfo columnInfo, boolean b, List<String> excludeFields) {
        List emptyList = Collections.EMPTY_LIST;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
            // o must be a BaseRealm; any other object fails this cast before a proxy is built, and
            // the finally block still clears the context.
            realmObjectContext.set((BaseRealm) o, row, columnInfo, b, Collections.<String>emptyList());
            RealmProxyMediator.checkClass(clazz);
            if (clazz.equals(RawCacheEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy());
            }
            if (!clazz.equals(KnownServerUrlEntity.class)) {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            return clazz.cast(new KnownServerUrlEntityProxy());
        }
        finally {
            realmObjectContext.clear();
        }
    }

    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Neither model is embedded, so every call throws: the not-embedded exception for either model
     * and the missing-proxy exception for any other class.
     */
    @Override
    public final <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> hashMap, Set<ImportFlag> flags) {
        Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(RawCacheEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RawCacheEntity");
        }
        if (superclass.equals(KnownServerUrlEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity");
        }
        throw RealmProxyMediator.getMissingProxyClassException(superclass);
    }

    /**
     * Inserts each object through the single-object insert with one shared cache, so an object
     * listed twice is written once instead of failing the duplicate-key check against its own new
     * row. Objects of both models may be mixed here, because each one is dispatched on its own
     * class.
     */
    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        for (RealmModel object : objects) {
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * JSON import is not supported for either model; this throws UnsupportedOperationException
     * whatever the arguments and never touches the Realm.
     */
    @Override
    public final <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
    }

    /**
     * Stream-based JSON import is refused the same way; the reader is never read.
     */
    @Override
    public final <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
    }
}
