/*
 * Routes Realm's generic persistence calls to the two model classes of one module: a
 * pending-binding entity keyed by its string threePid primary key, and an identity-data entity
 * with no primary key. Each method first resolves the model class, taking the superclass when the
 * object is a generated proxy. It then branches to pending-binding first, identity data second,
 * and raises the missing-proxy exception for anything else. copyOrUpdate writes through an
 * OsObjectBuilder, while the insert paths write through native table setters keyed by the row's
 * object key; both record processed objects in a cache so a repeated instance is written once.
 * Building a managed proxy needs the thread-local object context to be set just before the
 * constructor runs and cleared right after.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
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

import org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity;
import org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity;

import io.realm.internal.ColumnInfo;
import unnamed.RealmIdentityProxy;
import unnamed.IdentityPendingBindingEntityInterface;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Module mediator that implements every abstract operation of RealmProxyMediator for exactly the
 * two classes in modelClasses.
 */
@RealmModule
class IdentityRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registered model classes, filled once in the static block and handed out by getModelClasses;
     * being unmodifiable, any attempt by a caller to add or remove a class throws
     * UnsupportedOperationException instead of changing the module.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // Capacity 2 matches the two classes added below.
        Set<Class<? extends RealmModel>> modelClasses2 = new HashSet<>(2);
        modelClasses2.add(IdentityPendingBindingEntity.class);
        modelClasses2.add(org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity.class);
        modelClasses = Collections.unmodifiableSet(modelClasses2);
    }

    /**
     * No instance state to set up; everything the mediator reads is static or passed in per call.
     */
    public IdentityRealmModuleMediator() {
    }

    /**
     * Returns a managed object for obj. Managed objects of the same Realm path are returned as
     * they are, and objects already in the cache map to their earlier copy. A pending-binding
     * entity with update set reuses the row holding its threePid; otherwise a new row is created.
     * Example: an unmanaged entity with threePid "a", update true, and a stored row for "a" gets
     * that row overwritten, and a proxy on it is returned.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmConfiguration configuration = realm.configuration;
        long threadId = realm.threadId;
        RealmSchema schema = realm.getSchema();
        // A managed object is a generated proxy subclass of the model class
        Class clazz;
        // Managed objects are generated subclasses of the model class, so the superclass is
        // compared; an unmanaged object is compared by its own class.
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        Class pendingBindingClass = IdentityPendingBindingEntity.class;
        if (clazz.equals(pendingBindingClass)) {
            org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo) schema.getColumnInfo(pendingBindingClass);
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) obj;
            OsObjectSchemaInfo expectedSchemaInfo = org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
            // A frozen object fails this test and is copied like an unmanaged one, so only live
            // managed objects can take the shortcuts below.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // An object whose Realm belongs to another thread is reported through
                    // ProxyExceptions.fail instead of being copied.
                    if (otherRealm.threadId != threadId) {
                        ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        return null;
                    }
                    // Already managed by a Realm with the same path
                    if (otherRealm.getConfiguration().getPath().equals(configuration.getPath())) {
                        // Nothing is written; the caller gets back the very instance it passed in.
                        return (E) clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            // The cache maps each source object to the managed proxy already produced during this
            // operation, so a second reference to the same source resolves to the same managed
            // object.
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (IdentityPendingBindingEntity) cachedProxy;
            } else {
                org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy realmObject;
                // Only this class has a primary key, so only here can update find an existing row.
                if (update) {
                    // Look up an existing row by its primary key
                    Table table = schema.getTable(pendingBindingClass);
                    // findFirstString yields -1 when no row holds this threePid.
                    long rowKey = table.findFirstString(columnInfo.threePidColKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid());
                    if (rowKey == -1L) {
                        realmObject = null;
                        // With no row to update, update is switched off so the create branch
                        // further down handles the object.
                        update = false;
                    } else {
                        try {
                            UncheckedRow row = table.getUncheckedRow(rowKey);
                            List excludeFields = Collections.EMPTY_LIST;
                            // The proxy constructor reads the realm, row and column info from this
                            // thread-local context, so it must be set before the new call;
                            // clearing it in finally keeps a stale context from reaching the next
                            // proxy even if the constructor throws.
                            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                            realmObject = new org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy();
                            // Cached before the row is rewritten, so the source maps to this proxy
                            // from here on.
                            cache.put(entity, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    realmObject = null;
                }
                if (update) {
                    Table table = schema.getTable(pendingBindingClass);
                    // The builder collects all four column values, and
                    // updateExistingTopLevelObject then writes them over the row that holds the
                    // same primary key.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.threePidColKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid());
                    builder.addString(columnInfo.clientSecretColKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$clientSecret());
                    builder.addInteger(columnInfo.sendAttemptColKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$sendAttempt());
                    builder.addString(columnInfo.sidColKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$sid());
                    builder.updateExistingTopLevelObject();
                    // The result is the proxy created above for the matched row, not the caller's
                    // object.
                    entity = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(entity);
                    if (cachedCopy != null) {
                        entity = (IdentityPendingBindingEntity) cachedCopy;
                    } else {
                        // Create path: every column value is collected, and createNewObject
                        // inserts one row and returns it.
                        Table table = schema.getTable(pendingBindingClass);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.threePidColKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid());
                        builder.addString(columnInfo.clientSecretColKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$clientSecret());
                        builder.addInteger(columnInfo.sendAttemptColKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$sendAttempt());
                        builder.addString(columnInfo.sidColKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$sid());
                        UncheckedRow row = builder.createNewObject();
                        // This is the same thread-local context read earlier; it follows the same
                        // order of set, construct, then clear.
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                        ColumnInfo newColumnInfo = schema.getColumnInfo(pendingBindingClass);
                        List excludeFields = Collections.EMPTY_LIST;
                        newObjectContext.set(realm, row, newColumnInfo, false, Collections.<String>emptyList());
                        org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy managedCopy = new org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy();
                        // Cleared once the proxy exists, so the next proxy built on this thread
                        // does not pick up this row.
                        newObjectContext.clear();
                        // Later references to the same source within this operation resolve to
                        // this managed copy.
                        cache.put(entity, managedCopy);
                        entity = managedCopy;
                    }
                }
            }
            return (E) clazz.cast(entity);
        }
        // Identity-data branch; any class other than the two module classes ends in the
        // missing-proxy exception.
        Class dataClass = IdentityDataEntity.class;
        if (!clazz.equals(dataClass)) {
            throw getMissingProxyClassException(clazz);
        }
        IdentityDataEntityProxy.IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityProxy.IdentityDataEntityColumnInfo) schema.getColumnInfo(dataClass);
        IdentityDataEntity entity = (IdentityDataEntity) obj;
        OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityProxy.schemaInfo;
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // Already managed by a Realm with the same path
                if (otherRealm.getConfiguration().getPath().equals(configuration.getPath())) {
                    return (E) clazz.cast(entity);
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // This class has no primary key, so the update flag plays no part below: each object that
        // passes the checks above and is not yet cached gets a new row.
        RealmObjectProxy cachedProxy = cache.get(entity);
        if (cachedProxy != null) {
            entity = (IdentityDataEntity) cachedProxy;
        } else {
            RealmObjectProxy cachedCopy = cache.get(entity);
            if (cachedCopy != null) {
                entity = (IdentityDataEntity) cachedCopy;
            } else {
                Table table = schema.getTable(dataClass);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.identityServerUrlIndex, ((RealmIdentityProxy) entity).realmGet$identityServerUrl());
                builder.addString(columnInfo.tokenIndex, ((RealmIdentityProxy) entity).realmGet$token());
                builder.addString(columnInfo.hashLookupPepperIndex, ((RealmIdentityProxy) entity).realmGet$hashLookupPepper());
                // The whole string list goes into the list column in a single builder entry.
                builder.addStringList(columnInfo.hashLookupAlgorithmIndex, ((RealmIdentityProxy) entity).realmGet$hashLookupAlgorithm());
                builder.addBoolean(columnInfo.userConsentIndex, ((RealmIdentityProxy) entity).realmGet$userConsent());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                ColumnInfo newColumnInfo = schema.getColumnInfo(dataClass);
                List excludeFields = Collections.EMPTY_LIST;
                newObjectContext.set(realm, row, newColumnInfo, false, Collections.<String>emptyList());
                IdentityDataEntityProxy managedCopy = new IdentityDataEntityProxy();
                newObjectContext.clear();
                cache.put(entity, managedCopy);
                entity = managedCopy;
            }
        }
        return (E) clazz.cast(entity);
    }

    /**
     * Builds the column-key lookup for one module class from the native schema; checkClass
     * validates the argument before either branch runs.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
            org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo columnInfo = new org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo(schemaInfo);
            return columnInfo;
        }
        if (!clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityProxy.schemaInfo;
        IdentityDataEntityProxy.IdentityDataEntityColumnInfo columnInfo = new IdentityDataEntityProxy.IdentityDataEntityColumnInfo(schemaInfo);
        return columnInfo;
    }

    /**
     * Produces an unmanaged copy of a managed object, reusing one copy per source through
     * CacheData entries that carry a minDepth. Example: with an empty cache a new entity is
     * created, cached at depth 0 and filled. A second call for the same source finds depth 0 and
     * returns that same copy without copying the fields again.
     */
    @Override
    public final <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Taking the superclass here requires realmObject to be a managed proxy, whose superclass
        // is the model class.
        Class clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            IdentityPendingBindingEntityInterface realmSource = (IdentityPendingBindingEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
            IdentityPendingBindingEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new IdentityPendingBindingEntity();
                // The entry is stored at depth 0 before the fields are copied, so a later lookup
                // of this source returns this copy directly.
                cache.put((RealmModel) realmSource, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cachedInstance = cachedObject.object;
                // A cached copy at depth 0 or below is complete and is returned as is.
                if (minDepth <= 0) {
                    unmanagedObject = (IdentityPendingBindingEntity) cachedInstance;
                    return (E) clazz.cast(unmanagedObject);
                }
                unmanagedObject = (IdentityPendingBindingEntity) cachedInstance;
                // A copy cached at a greater depth is reused but refilled below, and its depth is
                // lowered to 0 so it counts as complete afterwards.
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
            ((IdentityPendingBindingEntityInterface) unmanagedObject).realmSet$threePid(realmSource.realmGet$threePid());
            ((IdentityPendingBindingEntityInterface) unmanagedObject).realmSet$clientSecret(realmSource.realmGet$clientSecret());
            ((IdentityPendingBindingEntityInterface) unmanagedObject).realmSet$sendAttempt(realmSource.realmGet$sendAttempt());
            ((IdentityPendingBindingEntityInterface) unmanagedObject).realmSet$sid(realmSource.realmGet$sid());
            return (E) clazz.cast(unmanagedObject);
        }
        if (!clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        RealmIdentityProxy realmSource = (IdentityDataEntity) realmObject;
        OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityProxy.schemaInfo;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
        IdentityDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IdentityDataEntity();
            // Stored at depth 0 before the fields are filled, as in the pending-binding branch.
            cache.put((RealmModel) realmSource, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedInstance = cachedObject.object;
            // A cached copy at depth 0 or below is complete and is returned as is.
            if (minDepth <= 0) {
                unmanagedObject = (IdentityDataEntity) cachedInstance;
                return (E) clazz.cast(unmanagedObject);
            }
            unmanagedObject = (IdentityDataEntity) cachedInstance;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        ((RealmIdentityProxy) unmanagedObject).realmSet$identityServerUrl(realmSource.realmGet$identityServerUrl());
        ((RealmIdentityProxy) unmanagedObject).realmSet$token(realmSource.realmGet$token());
        ((RealmIdentityProxy) unmanagedObject).realmSet$hashLookupPepper(realmSource.realmGet$hashLookupPepper());
        ((RealmIdentityProxy) unmanagedObject).realmSet$hashLookupAlgorithm(new RealmList<>());
        ((RealmIdentityProxy) unmanagedObject).realmGet$hashLookupAlgorithm().addAll(realmSource.realmGet$hashLookupAlgorithm());
        ((RealmIdentityProxy) unmanagedObject).realmSet$userConsent(realmSource.realmGet$userConsent());
        return (E) clazz.cast(unmanagedObject);
    }

    /**
     * Maps a simple class name to its model class after checkClassName validates the name; any
     * other name throws the missing-proxy exception.
     */
    @Override
    protected final <T extends RealmModel> Class<T> getClazzImpl(String className) {
        checkClassName(className);
        if (className.equals("IdentityPendingBindingEntity")) {
            return (Class<T>) IdentityPendingBindingEntity.class;
        }
        if (!className.equals("IdentityDataEntity")) {
            throw getMissingProxyClassException(className);
        }
        return (Class<T>) IdentityDataEntity.class;
    }

    /**
     * A new map is built on each call, pairing each module class with the schema info its proxy
     * class expects.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap map = new HashMap<>(2);
        map.put(IdentityPendingBindingEntity.class, org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(IdentityDataEntity.class, IdentityDataEntityProxy.schemaInfo);
        return map;
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Inverse of getClazzImpl: returns the simple name for each module class and throws for any
     * other class.
     */
    @Override
    protected final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            return "IdentityPendingBindingEntity";
        }
        if (!clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return "IdentityDataEntity";
    }

    /**
     * isAssignableFrom also accepts subclasses such as the generated proxy; identity data and any
     * unrelated class get false without an exception.
     */
    @Override
    protected final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return IdentityPendingBindingEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object straight into its table with native setters and returns the row's object
     * key. A live managed object of the same Realm path just returns its existing key and nothing
     * is written. Unlike copyOrUpdate, there is no thread check and no proxy is built.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        RealmConfiguration configuration = realm.configuration;
        RealmSchema schema = realm.getSchema();
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }
        Class pendingBindingClass = IdentityPendingBindingEntity.class;
        if (clazz.equals(pendingBindingClass)) {
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) object;
            OsObjectSchemaInfo expectedSchemaInfo = org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = schema.getTable(pendingBindingClass);
            long tableNativePtr = table.getNativePtr();
            org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo) schema.getColumnInfo(pendingBindingClass);
            long primaryKeyColumnKey = columnInfo.threePidColKey;
            String primaryKeyValue = ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid();
            // A plain insert must not meet an existing primary key
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            // The primary key is set as the row is created; the other columns are written onto
            // that object key afterwards.
            long objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            // Cached before the remaining columns are written, so insert(Realm, Collection) skips
            // any later occurrence of this instance.
            cache.put(entity, objectKey);
            String clientSecret = ((IdentityPendingBindingEntityInterface) entity).realmGet$clientSecret();
            // A null value is not written, so the fresh row keeps whatever the column holds on
            // creation.
            if (clientSecret != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, objectKey, clientSecret, false);
            }
            // sendAttempt is written without a null check because the same accessor's value goes
            // through nativeSetLong here.
            Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, objectKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$sendAttempt(), false);
            String sid = ((IdentityPendingBindingEntityInterface) entity).realmGet$sid();
            if (sid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objectKey, sid, false);
            }
            return objectKey;
        }
        Class dataClass = IdentityDataEntity.class;
        if (!clazz.equals(dataClass)) {
            throw getMissingProxyClassException(clazz);
        }
        IdentityDataEntity entity = (IdentityDataEntity) object;
        OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityProxy.schemaInfo;
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = schema.getTable(dataClass);
        long tableNativePtr = table.getNativePtr();
        IdentityDataEntityProxy.IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityProxy.IdentityDataEntityColumnInfo) schema.getColumnInfo(dataClass);
        // No primary key, so each call that gets this far adds a new row.
        long objectKey = OsObject.createRow(table);
        cache.put(entity, objectKey);
        String identityServerUrl = ((RealmIdentityProxy) entity).realmGet$identityServerUrl();
        if (identityServerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityServerUrlIndex, objectKey, identityServerUrl, false);
        }
        String token = ((RealmIdentityProxy) entity).realmGet$token();
        if (token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objectKey, token, false);
        }
        String hashLookupPepper = ((RealmIdentityProxy) entity).realmGet$hashLookupPepper();
        if (hashLookupPepper != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashLookupPepperIndex, objectKey, hashLookupPepper, false);
        }
        RealmList<String> hashLookupAlgorithm = ((RealmIdentityProxy) entity).realmGet$hashLookupAlgorithm();
        if (hashLookupAlgorithm != null) {
            // OsList is bound to the list column of the new row, and nulls are kept as elements.
            // Example: ["a", null] becomes addString("a") then addNull().
            OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.hashLookupAlgorithmIndex);
            for (String algorithm : hashLookupAlgorithm) {
                if (algorithm == null) {
                    osList.addNull();
                    continue;
                }
                osList.addString(algorithm);
            }
        }
        // The boolean is always written, with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userConsentIndex, objectKey, ((RealmIdentityProxy) entity).realmGet$userConsent(), false);
        return objectKey;
    }

    /**
     * Single-object upsert handed to the proxy classes' static helpers; the identity-data class,
     * which has no primary key, goes to its insert helper.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        Class clazz;
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            return org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.insertOrUpdate(realm, (IdentityPendingBindingEntity) obj, cache);
        }
        if (!clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return IdentityDataEntityProxy.insert(realm, (IdentityDataEntity) obj, cache);
    }

    /**
     * Batch upsert in which the first element decides the class for the whole collection. Later
     * elements are cast to that class, so a mixed collection fails with a ClassCastException.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        RealmConfiguration configuration = realm.configuration;
        RealmSchema schema = realm.getSchema();
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache spans the first element's helper call and the loop below, so an instance that
        // appears twice is written once.
        HashMap cache = new HashMap<>(objects.size());
        // An empty collection writes nothing.
        if (iterator.hasNext()) {
            // The first element decides the class for all the others
            RealmModel object = iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }
            Class pendingBindingClass = IdentityPendingBindingEntity.class;
            boolean isPendingBinding = clazz.equals(pendingBindingClass);
            Class dataClass = IdentityDataEntity.class;
            if (isPendingBinding) {
                org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.insertOrUpdate(realm, (IdentityPendingBindingEntity) object, cache);
            } else {
                if (!clazz.equals(dataClass)) {
                    throw getMissingProxyClassException(clazz);
                }
                IdentityDataEntityProxy.insert(realm, (IdentityDataEntity) object, cache);
            }
            // The table, native pointer and column info are looked up once and then reused for
            // every remaining element.
            if (iterator.hasNext()) {
                if (clazz.equals(pendingBindingClass)) {
                    OsObjectSchemaInfo expectedSchemaInfo = org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = schema.getTable(pendingBindingClass);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo) schema.getColumnInfo(pendingBindingClass);
                    long primaryKeyColumnKey = columnInfo.threePidColKey;
                    while (iterator.hasNext()) {
                        IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) iterator.next();
                        // This instance was already written or recorded earlier in this batch.
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            // A live managed object of this Realm only has its existing key
                            // recorded; its row is left untouched.
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                                cache.put(entity, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid();
                        long objectKey;
                        // A null key is not looked up, so it leads to row creation with a null
                        // primary key.
                        if (primaryKeyValue != null) {
                            objectKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
                        } else {
                            objectKey = -1L;
                        }
                        // A found row is reused, which turns the writes below into an update.
                        // Example: threePid "a" already stored means the existing row's columns
                        // are overwritten.
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
                        }
                        cache.put(entity, objectKey);
                        String clientSecret = ((IdentityPendingBindingEntityInterface) entity).realmGet$clientSecret();
                        long clientSecretColumnKey = columnInfo.clientSecretColKey;
                        // Unlike insert, a null value writes an explicit null, so a stale value on
                        // a reused row is cleared. Example: a stored clientSecret with a null in
                        // the new entity leaves the column null.
                        if (clientSecret != null) {
                            Table.nativeSetString(tableNativePtr, clientSecretColumnKey, objectKey, clientSecret, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, clientSecretColumnKey, objectKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, objectKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$sendAttempt(),
                                false);
                        String sid = ((IdentityPendingBindingEntityInterface) entity).realmGet$sid();
                        long sidColumnKey = columnInfo.sidColKey;
                        if (sid != null) {
                            Table.nativeSetString(tableNativePtr, sidColumnKey, objectKey, sid, false);
                            // continue skips the null write below once the sid string has been
                            // stored.
                            continue;
                        }
                        Table.nativeSetNull(tableNativePtr, sidColumnKey, objectKey, false);
                    }
                } else {
                    if (!clazz.equals(dataClass)) {
                        throw getMissingProxyClassException(clazz);
                    }
                    OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityProxy.schemaInfo;
                    Table table = schema.getTable(dataClass);
                    long tableNativePtr = table.getNativePtr();
                    IdentityDataEntityProxy.IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityProxy.IdentityDataEntityColumnInfo) schema.getColumnInfo(dataClass);
                    while (iterator.hasNext()) {
                        IdentityDataEntity entity = (IdentityDataEntity) iterator.next();
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                                cache.put(entity, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // Without a primary key no existing row is looked up; each element not yet
                        // seen in this batch gets a new row.
                        long objectKey = OsObject.createRow(table);
                        cache.put(entity, objectKey);
                        String identityServerUrl = ((RealmIdentityProxy) entity).realmGet$identityServerUrl();
                        if (identityServerUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.identityServerUrlIndex, objectKey, identityServerUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.identityServerUrlIndex, objectKey, false);
                        }
                        String token = ((RealmIdentityProxy) entity).realmGet$token();
                        if (token != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objectKey, token, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objectKey, false);
                        }
                        String hashLookupPepper = ((RealmIdentityProxy) entity).realmGet$hashLookupPepper();
                        if (hashLookupPepper != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.hashLookupPepperIndex, objectKey, hashLookupPepper, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.hashLookupPepperIndex, objectKey, false);
                        }
                        // The list is cleared before its values are written again
                        OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.hashLookupAlgorithmIndex);
                        osList.removeAll();
                        RealmList<String> hashLookupAlgorithm = ((RealmIdentityProxy) entity).realmGet$hashLookupAlgorithm();
                        // A null list leaves the column empty, because removeAll has already run.
                        if (hashLookupAlgorithm != null) {
                            for (String algorithm : hashLookupAlgorithm) {
                                if (algorithm == null) {
                                    osList.addNull();
                                    continue;
                                }
                                osList.addString(algorithm);
                            }
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.userConsentIndex, objectKey, ((RealmIdentityProxy) entity).realmGet$userConsent(), false);
                    }
                }
            }
        }
    }

    /**
     * Neither module class is embedded, so the answer is false for both; any other class throws
     * the missing-proxy exception.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (!clazz.equals(IdentityPendingBindingEntity.class) && !clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return false;
    }

    /**
     * Builds a proxy for an existing row. The context is set first because the proxy constructor
     * reads it, and the finally block clears it even when checkClass or the class test throws.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(IdentityPendingBindingEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy());
            }
            if (!clazz.equals(IdentityDataEntity.class)) {
                throw getMissingProxyClassException(clazz);
            }
            return clazz.cast(new IdentityDataEntityProxy());
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Neither module class is embedded, so each known class throws the not-embedded exception with
     * its fully qualified name and any other class throws the missing-proxy exception.
     */
    @Override
    public final <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity");
        }
        if (clazz.equals(IdentityDataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity");
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts each object through insert(Realm, RealmModel, Map) with one shared cache, so a
     * repeated instance is inserted once. Two distinct pending-binding instances with the same
     * threePid still meet the duplicate-key check.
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
     * JSON import is refused for every class, including both module classes, with an
     * UnsupportedOperationException naming the class.
     */
    @Override
    public final <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
    }

    /**
     * Stream-based JSON import is refused in the same way for every class.
     */
    @Override
    public final <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
    }
}
