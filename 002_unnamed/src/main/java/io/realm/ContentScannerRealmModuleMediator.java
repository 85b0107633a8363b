/*
 * Routes Realm storage operations for two model classes, a scanner-info entity and a scan-result
 * entity, to per-class code by comparing an object's class with each model class in turn. Managed
 * objects are proxy subclasses, so most methods first take the superclass to find the model class.
 * copyOrUpdate and the insert methods read values through each class's proxy interface getters and
 * write them into native rows. createDetachedCopy copies the other way, into plain instances, and
 * newInstance builds proxies bound through the thread-local object context. Most methods throw the
 * missing-proxy exception for any other class, and JSON import is rejected outright.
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

import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity;
import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.ColumnInfo;
import unnamed.ContentScanResultEntityInterface;
import unnamed.ContentScannerInfoEntityRealmProxyInterface;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Marks this mediator as a Realm module whose schema is the two model classes listed in
 * MODEL_CLASSES; every class switch below tests the info class first, then the result class.
 */
@RealmModule
class ContentScannerRealmModuleMediator extends RealmProxyMediator {
    /**
     * The fixed set of model classes this mediator serves; getModelClasses hands out this same
     * instance on every call.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // Capacity 2 matches the two model classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class);
        // Wrapped as unmodifiable so callers of getModelClasses cannot add or remove schema
        // classes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public ContentScannerRealmModuleMediator() {}

    /**
     * Returns a managed object for obj: an unfrozen proxy already in a Realm at this Realm's path
     * on the same thread is returned unchanged; a proxy from another thread is reported as an
     * error; otherwise a new row is built from the object's getters, wrapped in a new proxy and
     * recorded in cache so the same source object maps to one managed copy within a call.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmConfiguration configuration = realm.configuration;
        final long threadId = realm.threadId;
        final RealmSchema schema = realm.getSchema();
        // Managed objects are proxies; resolve to the model class they extend
        Class clazz;
        // A managed object is an instance of a proxy subclass, so its superclass is the model
        // class the comparisons below expect.
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        Class infoClass = ContentScannerInfoEntity.class;
        if (clazz.equals(infoClass)) {
            org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.ContentScannerInfoEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.ContentScannerInfoEntityColumnInfo) schema.getColumnInfo(infoClass);
            ContentScannerInfoEntity entity = (ContentScannerInfoEntity) obj;
            OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.expectedObjectSchemaInfo;
            // Frozen objects skip the thread and path checks entirely and are copied into a new
            // row like unmanaged ones.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Objects from another thread's Realm are reported through
                    // ProxyExceptions.fail; if that call returns, null is returned and nothing is
                    // written.
                    if (otherRealm.threadId != threadId) {
                        ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        return null;
                    }
                    // Same file path means the object already lives in this Realm, so it is
                    // returned as is and no row is created.
                    if (otherRealm.getConfiguration().getPath().equals(configuration.getPath())) {
                        return (E) clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // The cache is keyed by the source object, so a source seen earlier in the same copy
            // operation resolves to its existing managed proxy rather than a second row.
            RealmObjectProxy cachedRealmObject = cache.get(entity);
            if (cachedRealmObject != null) {
                entity = (ContentScannerInfoEntity) cachedRealmObject;
            } else {
                RealmObjectProxy cachedCopy = cache.get(entity);
                if (cachedCopy != null) {
                    entity = (ContentScannerInfoEntity) cachedCopy;
                } else {
                    Table table = schema.getTable(infoClass);
                    // The builder collects column values and creates the row in one step,
                    // honouring the import flags passed by the caller.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.serverUrlIndex, ((ContentScannerInfoEntityRealmProxyInterface) entity).realmGet$serverUrl());
                    builder.addBoolean(columnInfo.enabledIndex, ((ContentScannerInfoEntityRealmProxyInterface) entity).realmGet$enabled());
                    // The row now exists in the table; the steps below only wrap it in a proxy.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    ColumnInfo rowColumnInfo = schema.getColumnInfo(infoClass);
                    List excludeFields = Collections.EMPTY_LIST;
                    // The new proxy takes its Realm, row and column info from this thread-local
                    // context while it is constructed, so set must come before the constructor and
                    // clear right after it; false and the empty list mean no default values are
                    // accepted and no fields are excluded.
                    rowContext.set(realm, row, rowColumnInfo, false, Collections.<String>emptyList());
                    org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy managedCopy = new org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy();
                    rowContext.clear();
                    // Recording the copy before returning lets later references to the same source
                    // within this call reuse this proxy.
                    cache.put(entity, managedCopy);
                    entity = managedCopy;
                }
            }
            return (E) clazz.cast(entity);
        }
        // Any class that is neither of the two model classes ends here with the missing-proxy
        // exception.
        Class resultClass = ContentScanResultEntity.class;
        if (!clazz.equals(resultClass)) {
            throw getMissingProxyClassException(clazz);
        }
        org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.ContentScanResultEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.ContentScanResultEntityColumnInfo) schema.getColumnInfo(resultClass);
        ContentScanResultEntity entity = (ContentScanResultEntity) obj;
        OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.expectedObjectSchemaInfo;
        // Same ownership checks as the info branch: a frozen object is always copied, a live one
        // from another thread fails, and one already in this Realm is returned unchanged.
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                if (otherRealm.getConfiguration().getPath().equals(configuration.getPath())) {
                    return (E) clazz.cast(entity);
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // Cache lookup by source object, as in the info branch, so each source produces at most
        // one new row per call.
        RealmObjectProxy cachedRealmObject = cache.get(entity);
        if (cachedRealmObject != null) {
            entity = (ContentScanResultEntity) cachedRealmObject;
        } else {
            RealmObjectProxy cachedCopy = cache.get(entity);
            if (cachedCopy != null) {
                entity = (ContentScanResultEntity) cachedCopy;
            } else {
                Table table = schema.getTable(resultClass);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.mediaUrlColKey, ((ContentScanResultEntityInterface) entity).realmGet$mediaUrl());
                builder.addString(columnInfo.scanStatusStringColKey, ((ContentScanResultEntityInterface) entity).realmGet$scanStatusString());
                builder.addString(columnInfo.humanReadableMessageColKey, ((ContentScanResultEntityInterface) entity).realmGet$humanReadableMessage());
                // The timestamp is written with addInteger; the other four result columns are
                // strings.
                long scanDateTimestampColKey = columnInfo.scanDateTimestampColKey;
                builder.addInteger(scanDateTimestampColKey, ((ContentScanResultEntityInterface) entity).realmGet$scanDateTimestamp());
                builder.addString(columnInfo.scannerUrlColKey, ((ContentScanResultEntityInterface) entity).realmGet$scannerUrl());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
                ColumnInfo rowColumnInfo = schema.getColumnInfo(resultClass);
                List excludeFields = Collections.EMPTY_LIST;
                // Context must be set before the proxy is constructed and cleared after, exactly
                // as in the info branch.
                rowContext.set(realm, row, rowColumnInfo, false, Collections.<String>emptyList());
                org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy managedCopy = new org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy();
                rowContext.clear();
                cache.put(entity, managedCopy);
                entity = managedCopy;
            }
        }
        return (E) clazz.cast(entity);
    }

    /**
     * Builds the column-key lookup object for one model class from the native schema; checkClass
     * runs first, and the result for the info class exposes serverUrlIndex and enabledIndex while
     * the result class exposes the five ColKey fields used by the insert code.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.expectedObjectSchemaInfo;
            org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.ContentScannerInfoEntityColumnInfo columnInfo = new org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.ContentScannerInfoEntityColumnInfo(schemaInfo);
            return columnInfo;
        }

        if (!clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }

        OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.expectedObjectSchemaInfo;
        org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.ContentScanResultEntityColumnInfo columnInfo = new org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.ContentScanResultEntityColumnInfo(schemaInfo);
        return columnInfo;
    }

    /**
     * Copies a managed object into a plain, unmanaged instance of its model class; realmObject
     * must be a proxy, since its superclass is taken unconditionally. The cache maps each source
     * to CacheData holding the copy and a minDepth: a missing entry creates the copy at depth 0,
     * an entry at depth 0 or less is returned as it is, and an entry above 0 is reset to 0 and its
     * fields are copied again, so with minDepth 2 the stored instance is refreshed from the source
     * and then returned.
     */
    @Override
    public final <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(ContentScannerInfoEntity.class)) {
            ContentScannerInfoEntityRealmProxyInterface realmSource = (ContentScannerInfoEntity) realmObject;
            OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
            ContentScannerInfoEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ContentScannerInfoEntity();
                // The entry is stored before the fields are copied, so a repeat lookup for the
                // same source inside this operation finds this instance.
                cache.put((RealmModel) realmSource, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
                Realm sourceRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
                ((ContentScannerInfoEntityRealmProxyInterface) unmanagedObject).realmSet$serverUrl(realmSource.realmGet$serverUrl());
                ((ContentScannerInfoEntityRealmProxyInterface) unmanagedObject).realmSet$enabled(realmSource.realmGet$enabled());
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                // A cached copy at depth 0 or below already holds every field, so it is reused
                // without reading the source again.
                if (minDepth <= 0) {
                    unmanagedObject = (ContentScannerInfoEntity) cached;
                } else {
                    unmanagedObject = (ContentScannerInfoEntity) cached;
                    // Lowering minDepth to 0 marks the cached copy as complete once the fields
                    // below are refilled.
                    cachedObject.minDepth = 0;
                    Realm sourceRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
                    ((ContentScannerInfoEntityRealmProxyInterface) unmanagedObject).realmSet$serverUrl(realmSource.realmGet$serverUrl());
                    ((ContentScannerInfoEntityRealmProxyInterface) unmanagedObject).realmSet$enabled(realmSource.realmGet$enabled());
                }
            }
            return (E) clazz.cast(unmanagedObject);
        }

        if (!clazz.equals(ContentScanResultEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }

        // Result branch: both the new-copy path and the refresh path fall through to the shared
        // field copy below, while a complete cached copy returns early.
        ContentScanResultEntityInterface realmSource = (ContentScanResultEntity) realmObject;
        OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.expectedObjectSchemaInfo;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
        ContentScanResultEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentScanResultEntity();
            cache.put((RealmModel) realmSource, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cached = cachedObject.object;
            // Complete copy already cached; returning here skips the field copy at the end.
            if (minDepth <= 0) {
                unmanagedObject = (ContentScanResultEntity) cached;
                return (E) clazz.cast(unmanagedObject);
            }
            // minDepth above 0: the existing plain instance is reused but refilled from the source
            // below.
            unmanagedObject = (ContentScanResultEntity) cached;
            cachedObject.minDepth = 0;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        ((ContentScanResultEntityInterface) unmanagedObject).realmSet$mediaUrl(realmSource.realmGet$mediaUrl());
        ((ContentScanResultEntityInterface) unmanagedObject).realmSet$scanStatusString(realmSource.realmGet$scanStatusString());
        ((ContentScanResultEntityInterface) unmanagedObject).realmSet$humanReadableMessage(realmSource.realmGet$humanReadableMessage());
        ((ContentScanResultEntityInterface) unmanagedObject).realmSet$scanDateTimestamp(realmSource.realmGet$scanDateTimestamp());
        ((ContentScanResultEntityInterface) unmanagedObject).realmSet$scannerUrl(realmSource.realmGet$scannerUrl());
        return (E) clazz.cast(unmanagedObject);
    }

    /**
     * Maps a simple class name to its model class after checkClassName validates the argument; the
     * names match those returned by getSimpleClassNameImpl, so the two methods are inverses for
     * these two classes.
     */
    @Override
    protected final <T extends RealmModel> Class<T> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("ContentScannerInfoEntity")) {
            return (Class<T>) org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class;
        }

        if (className.equals("ContentScanResultEntity")) {
            return (Class<T>) org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class;
        }

        throw getMissingProxyClassException(className);
    }

    /**
     * Builds a new map on each call pairing each model class with its proxy's expected schema,
     * which the caller can compare against the stored schema.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap map = new HashMap<>(2);
        map.put(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class, org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class, org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set, not a copy.
        return MODEL_CLASSES;
    }

    /**
     * Returns the simple name used as the schema name; any class other than the two model classes
     * throws the missing-proxy exception.
     */
    @Override
    protected final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return "ContentScannerInfoEntity";
        }

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            return "ContentScanResultEntity";
        }

        throw getMissingProxyClassException(clazz);
    }

    /**
     * Neither model class has a primary key; this returns false for any class passed in, without
     * checking it belongs to this module.
     */
    @Override
    protected final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return false;
    }

    /**
     * Writes one object into a new row and returns its object key. An unfrozen proxy already in a
     * Realm at this path returns its existing key and writes nothing. Otherwise the key is cached
     * before the fields are set, and only non-null values are written, so null fields keep
     * whatever the fresh row holds by default.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        final RealmConfiguration configuration = realm.configuration;
        final RealmSchema schema = realm.getSchema();
        // Managed objects are proxies; resolve to the model class they extend
        Class clazz;
        // Proxy instances resolve to their model class through the superclass, as in copyOrUpdate.
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }
        Class infoClass = ContentScannerInfoEntity.class;
        if (clazz.equals(infoClass)) {
            ContentScannerInfoEntity entity = (ContentScannerInfoEntity) object;
            OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.expectedObjectSchemaInfo;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                // Same path means the row already exists here, so its key is returned instead of
                // creating a duplicate.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = schema.getTable(infoClass);
            // The native table pointer and column keys are fetched once and reused for every field
            // write below.
            long tableNativePtr = table.getNativePtr();
            org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.ContentScannerInfoEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.ContentScannerInfoEntityColumnInfo) schema.getColumnInfo(infoClass);
            long objKey = OsObject.createRow(table);
            // The key goes into the cache before fields are written so a collection insert can
            // skip this object if it appears again.
            cache.put(entity, objKey);
            String serverUrl = ((ContentScannerInfoEntityRealmProxyInterface) entity).realmGet$serverUrl();
            // A null value is skipped rather than written, leaving the new row's default for this
            // column.
            if (serverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverUrlIndex, objKey, serverUrl, false);
            }
            Boolean enabled = ((ContentScannerInfoEntityRealmProxyInterface) entity).realmGet$enabled();
            if (enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objKey, enabled, false);
            }
            return objKey;
        }
        Class resultClass = ContentScanResultEntity.class;
        if (!clazz.equals(resultClass)) {
            throw getMissingProxyClassException(clazz);
        }
        ContentScanResultEntity entity = (ContentScanResultEntity) object;
        OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.expectedObjectSchemaInfo;
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = schema.getTable(resultClass);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.ContentScanResultEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.ContentScanResultEntityColumnInfo) schema.getColumnInfo(resultClass);
        long objKey = OsObject.createRow(table);
        cache.put(entity, objKey);
        String mediaUrl = ((ContentScanResultEntityInterface) entity).realmGet$mediaUrl();
        if (mediaUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, objKey, mediaUrl, false);
        }
        String scanStatusString = ((ContentScanResultEntityInterface) entity).realmGet$scanStatusString();
        if (scanStatusString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanStatusStringColKey, objKey, scanStatusString, false);
        }
        String humanReadableMessage = ((ContentScanResultEntityInterface) entity).realmGet$humanReadableMessage();
        if (humanReadableMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.humanReadableMessageColKey, objKey, humanReadableMessage, false);
        }
        // The timestamp getter returns a boxed Number; it is checked for null before longValue is
        // taken.
        Number scanDateTimestamp = ((ContentScanResultEntityInterface) entity).realmGet$scanDateTimestamp();
        if (scanDateTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanDateTimestampColKey, objKey, scanDateTimestamp.longValue(), false);
        }
        String scannerUrl = ((ContentScanResultEntityInterface) entity).realmGet$scannerUrl();
        if (scannerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scannerUrlColKey, objKey, scannerUrl, false);
        }
        return objKey;
    }

    /**
     * Routes one object to the static method of the matching proxy class with the caller's cache
     * and returns the object key that method produces; the info class goes to the proxy's insert
     * and the result class to its insertOrUpdate.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; resolve to the model class they extend
        Class clazz;
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity) obj, cache);
        }
        if (!clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity) obj, cache);
    }

    /**
     * Writes every element of the collection, with the first element's model class deciding the
     * branch for all of them, so every later element must be of that same class or its cast fails.
     * The first element goes through the proxy's static method; the rest are written inline with
     * one table and column-info lookup. An empty collection writes nothing.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        final RealmConfiguration configuration = realm.configuration;
        final RealmSchema schema = realm.getSchema();
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache spans the whole collection, sized to its element count, so duplicates and the
        // first element are recognised in the loop.
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel object = iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }
            Class infoClass = ContentScannerInfoEntity.class;
            boolean isInfoClass = clazz.equals(infoClass);
            Class resultClass = ContentScanResultEntity.class;
            // The first element is handled by the proxy's static method, which fills the cache so
            // the loop below skips it if it appears again.
            if (isInfoClass) {
                org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.insert(realm, (ContentScannerInfoEntity) object, cache);
            } else {
                if (!clazz.equals(resultClass)) {
                    throw getMissingProxyClassException(clazz);
                }
                org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.insertOrUpdate(realm, (ContentScanResultEntity) object, cache);
            }
            // Only when more elements remain are the table pointer and column keys looked up,
            // once, for the loop.
            if (iterator.hasNext()) {
                if (clazz.equals(infoClass)) {
                    OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = schema.getTable(infoClass);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.ContentScannerInfoEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.ContentScannerInfoEntityColumnInfo) schema.getColumnInfo(infoClass);
                    while (iterator.hasNext()) {
                        ContentScannerInfoEntity entity = (ContentScannerInfoEntity) iterator.next();
                        // Elements already written, including a repeat of the first element, are
                        // skipped so each object gets at most one row.
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            // An unfrozen proxy already in this Realm's file keeps its existing
                            // row; its key is recorded and no new row is made.
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                                cache.put(entity, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(entity, objKey);
                        String serverUrl = ((ContentScannerInfoEntityRealmProxyInterface) entity).realmGet$serverUrl();
                        // Unlike the single-object insert, null values are written explicitly with
                        // nativeSetNull, so every column of the new row is set.
                        if (serverUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.serverUrlIndex, objKey, serverUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.serverUrlIndex, objKey, false);
                        }
                        Boolean enabled = ((ContentScannerInfoEntityRealmProxyInterface) entity).realmGet$enabled();
                        if (enabled != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objKey, enabled, false);
                            // continue skips the null write that follows, which only runs when
                            // enabled is null.
                            continue;
                        }
                        Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, objKey, false);
                    }
                } else {
                    if (!clazz.equals(resultClass)) {
                        throw getMissingProxyClassException(clazz);
                    }
                    OsObjectSchemaInfo expectedInfo = org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = schema.getTable(resultClass);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.ContentScanResultEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.ContentScanResultEntityColumnInfo) schema.getColumnInfo(resultClass);
                    while (iterator.hasNext()) {
                        ContentScanResultEntity entity = (ContentScanResultEntity) iterator.next();
                        // Same duplicate skip as in the info loop, keyed by the element itself.
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            // Existing rows in this Realm are reused by key instead of being
                            // copied.
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                                cache.put(entity, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(entity, objKey);
                        String mediaUrl = ((ContentScanResultEntityInterface) entity).realmGet$mediaUrl();
                        if (mediaUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, objKey, mediaUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.mediaUrlColKey, objKey, false);
                        }
                        String scanStatusString = ((ContentScanResultEntityInterface) entity).realmGet$scanStatusString();
                        if (scanStatusString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.scanStatusStringColKey, objKey, scanStatusString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.scanStatusStringColKey, objKey, false);
                        }
                        String humanReadableMessage = ((ContentScanResultEntityInterface) entity).realmGet$humanReadableMessage();
                        if (humanReadableMessage != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.humanReadableMessageColKey, objKey, humanReadableMessage, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.humanReadableMessageColKey, objKey, false);
                        }
                        Number scanDateTimestamp = ((ContentScanResultEntityInterface) entity).realmGet$scanDateTimestamp();
                        if (scanDateTimestamp != null) {
                            // The boxed timestamp is unboxed with longValue only after the null
                            // check; a null timestamp writes a null cell instead.
                            Table.nativeSetLong(tableNativePtr, columnInfo.scanDateTimestampColKey, objKey, scanDateTimestamp.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.scanDateTimestampColKey, objKey, false);
                        }
                        String scannerUrl = ((ContentScanResultEntityInterface) entity).realmGet$scannerUrl();
                        if (scannerUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.scannerUrlColKey, objKey, scannerUrl, false);
                            // continue skips the null write, which is reached only when scannerUrl
                            // is null.
                            continue;
                        }
                        Table.nativeSetNull(tableNativePtr, columnInfo.scannerUrlColKey, objKey, false);
                    }
                }
            }
        }
    }

    /**
     * Neither model class is an embedded type, so both return false; any other class throws the
     * missing-proxy exception.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return false;
        }

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            return false;
        }

        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy of the requested class bound to the given row: the thread-local context is
     * filled first so the new proxy picks up the Realm, row and column info while it is
     * constructed.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs inside the try, so the context is cleared even when an unknown
            // class makes it throw.
            checkClass(clazz);

            if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy());
            }

            if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy());
            }

            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally keeps a failed or finished construction from leaving this row in
            // the thread's context for the next proxy.
            objectContext.clear();
        }
    }

    @Override
    public final boolean transformerApplied() {
        // Reports that the model classes were processed by the bytecode transformer that proxy
        // construction relies on.
        return true;
    }

    /**
     * Neither model class is embedded, so both throw the not-embedded exception naming the class;
     * any other class throws the missing-proxy exception, and nothing is updated.
     */
    @Override
    public final <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // managedObject must be a proxy, since its superclass is taken as the model class without
        // a check.
        Class clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity");
        }

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity");
        }

        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts each element through the single-object insert with one shared cache, so an object
     * repeated in the collection is written only once; the elements may be of either model class.
     */
    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        for (RealmModel object : objects) {
            // The single-object insert puts each written object into the cache, which makes this
            // check catch later repeats.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * JSON import is not supported for either class; the exception message names the requested
     * class.
     */
    @Override
    public final <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
    }

    /**
     * Stream-based JSON import is rejected the same way as JSONObject import.
     */
    @Override
    public final <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
    }
}
