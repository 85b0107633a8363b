/*
 * Maps Realm operations onto the two model classes SessionParamsEntity and PendingSessionEntity.
 * Each method finds the model class, using the superclass when the object is a generated
 * RealmObjectProxy, and runs code for that class; any other class throws a missing-proxy
 * exception. Copies go through OsObjectBuilder, while bulk inserts write each column through
 * static native Table calls, with column keys taken from each class's ColumnInfo. An identity
 * cache passed along every copy or insert call makes sure each source object is written at most
 * once per operation. New proxies are built while BaseRealm's thread-local object context holds
 * the Realm, row and column info, and the context is cleared afterwards.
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

import org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity;
import org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Mediator for a module of exactly two model classes. SessionParamsEntity is keyed by its string
 * sessionId, so callers can find and update its rows. PendingSessionEntity has no primary key, so
 * each insert of an unmanaged instance adds a new row.
 */
@RealmModule
class AuthRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this mediator serves. It is returned by getModelClasses, so
     * it is shared, and making it unmodifiable stops callers from changing it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of two matches the two classes added below.
        final HashSet<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(SessionParamsEntity.class);
        modelClasses.add(PendingSessionEntity.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public AuthRealmModuleMediator() {
    }

    /**
     * Returns a managed object for the given object. If the object is a live proxy already in a
     * Realm with the same file path, it is returned as is. Otherwise the method checks the cache,
     * and then either overwrites an existing row or creates a new one. For example, with update
     * true and sessionId "a" already stored, the proxy is bound to that row and all six columns
     * are replaced. If "a" is absent, the lookup gives -1 and a new row is created instead.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The target Realm's path and thread id are compared below with those of the source
        // object's Realm.
        RealmConfiguration configuration = realm.configuration;
        long tableThreadId = realm.threadId;
        RealmSchema schema = realm.getSchema();
        // A managed object is a generated proxy whose superclass is the model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazzTmp = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
        Class<RealmModel> clazz = clazzTmp;

        // SessionParamsEntity is the only class with a primary key, so only this branch can update
        // an existing row.
        if (clazz.equals(SessionParamsEntity.class)) {
            SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo) schema.getColumnInfo(SessionParamsEntity.class);
            SessionParamsEntity sessionParamsEntitySource = (SessionParamsEntity) object;
            OsObjectSchemaInfo schemaInfo = SessionParamsEntityRealmProxy.expectedObjectSchemaInfo;
            // Starts as the caller's update flag and becomes false when no row has the source's
            // sessionId, which sends control to the create path.
            boolean canCreateOrUpdate = update;
            // Frozen objects skip the same-Realm shortcut, so their data is copied like that of an
            // unmanaged object.
            if (sessionParamsEntitySource instanceof RealmObjectProxy && !RealmObject.isFrozen(sessionParamsEntitySource)) {
                RealmObjectProxy sessionParamsEntityRealmObjectProxy = (RealmObjectProxy) sessionParamsEntitySource;
                if (sessionParamsEntityRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm objRealm = sessionParamsEntityRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // Objects from a Realm on another thread are rejected, since their rows must
                    // not be read from this thread.
                    if (objRealm.threadId != tableThreadId) {
                        ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        return null;
                    }
                    // Same file path means the object already lives in this Realm, so no copy is
                    // made. A different path falls through and copies the values into this Realm.
                    if (objRealm.getConfiguration().getPath().equals(configuration.getPath())) {
                        return (E) clazz.cast(sessionParamsEntitySource);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> threadContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext threadContextObj = threadContext.get();
            // The cache maps each source object to the proxy made for it in this operation, so the
            // same source seen twice gives one managed object.
            RealmObjectProxy cachedRealmObject = cache.get(sessionParamsEntitySource);
            if (cachedRealmObject != null) {
                return (E) clazz.cast(cachedRealmObject);
            }

            SessionParamsEntity sessionParamsEntity = null;
            if (canCreateOrUpdate) {
                Table table = schema.getTable(SessionParamsEntity.class);
                long pkColumnIndex = columnInfo.sessionIdColumnKey;
                // findFirstString returns -1 when no row has this sessionId.
                long rowIndex = table.findFirstString(pkColumnIndex, sessionParamsEntitySource.realmGet$sessionId());
                if (rowIndex == -1) {
                    canCreateOrUpdate = false;
                } else {
                    // The finally block clears the thread context even if building the proxy
                    // throws, so a stale row is never picked up by a later proxy on this thread.
                    try {
                        UncheckedRow uncheckedRow = table.getUncheckedRow(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        // The proxy constructor reads the Realm, row and column info from this
                        // thread context, which is what binds the new proxy to the found row.
                        threadContextObj.set(realm, uncheckedRow, columnInfo, false, excludeFields);
                        sessionParamsEntity = new SessionParamsEntityRealmProxy();
                        // The proxy is cached before its columns are written, so further
                        // references to the same source in this operation resolve to it.
                        cache.put(sessionParamsEntitySource, (RealmObjectProxy) sessionParamsEntity);
                    } finally {
                        threadContextObj.clear();
                    }
                }
            }
            if (canCreateOrUpdate) {
                Table table = schema.getTable(SessionParamsEntity.class);
                // Values are collected in the builder and written in one native call. The flags
                // decide how that write treats values.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.sessionIdColumnKey, sessionParamsEntitySource.realmGet$sessionId());
                // Every column, the primary key included, is written, so any field left null in
                // the source overwrites the stored value with null.
                builder.addString(columnInfo.userIdColumnKey, sessionParamsEntitySource.realmGet$userId());
                builder.addString(columnInfo.credentialsJsonColumnKey, sessionParamsEntitySource.realmGet$credentialsJson());
                builder.addString(columnInfo.homeServerConnectionConfigJsonColumnKey, sessionParamsEntitySource.realmGet$homeServerConnectionConfigJson());
                builder.addBoolean(columnInfo.isTokenValidColumnKey, sessionParamsEntitySource.realmGet$isTokenValid());
                builder.addString(columnInfo.loginTypeColumnKey, sessionParamsEntitySource.realmGet$loginType());

                // Write the values into the row found by primary key
                builder.updateExistingTopLevelObject();
                // The proxy made above is already bound to the updated row, so it is returned
                // directly.
                return (E) clazz.cast(sessionParamsEntity);
            } else {
                // Create path: used when update is false or no row matched the sessionId.
                RealmObjectProxy cachedRealmObjectProxy = cache.get(sessionParamsEntitySource);
                if (cachedRealmObjectProxy != null) {
                    return (E) clazz.cast(cachedRealmObjectProxy);
                } else {
                    Table table = schema.getTable(SessionParamsEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                    // Add all non-"object reference" fields
                    builder.addString(columnInfo.sessionIdColumnKey, sessionParamsEntitySource.realmGet$sessionId());
                    builder.addString(columnInfo.userIdColumnKey, sessionParamsEntitySource.realmGet$userId());
                    builder.addString(columnInfo.credentialsJsonColumnKey, sessionParamsEntitySource.realmGet$credentialsJson());
                    builder.addString(columnInfo.homeServerConnectionConfigJsonColumnKey, sessionParamsEntitySource.realmGet$homeServerConnectionConfigJson());
                    builder.addBoolean(columnInfo.isTokenValidColumnKey, sessionParamsEntitySource.realmGet$isTokenValid());
                    builder.addString(columnInfo.loginTypeColumnKey, sessionParamsEntitySource.realmGet$loginType());

                    // createNewObject inserts a row holding the collected values, with sessionId
                    // as its primary key.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext _realmThreadContext = threadContext.get();
                    ColumnInfo _columnInfo = schema.getColumnInfo(SessionParamsEntity.class);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must be set before the proxy is constructed and cleared after
                    // it, because the constructor takes its row from here.
                    _realmThreadContext.set(realm, row, _columnInfo, false, Collections.<String>emptyList());
                    sessionParamsEntity = new SessionParamsEntityRealmProxy();
                    _realmThreadContext.clear();
                    // The new proxy is cached so later references to the same source reuse this
                    // row instead of creating another.
                    cache.put(sessionParamsEntitySource, (RealmObjectProxy) sessionParamsEntity);
                    return (E) clazz.cast(sessionParamsEntity);
                }
            }
        } else if (clazz.equals(PendingSessionEntity.class)) {
            // PendingSessionEntity has no primary key, so the update flag plays no part here and
            // every copy of an unmanaged object makes a new row.
            org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) schema.getColumnInfo(PendingSessionEntity.class);
            PendingSessionEntity pendingSessionEntitySource = (PendingSessionEntity) object;
            OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.expectedObjectSchemaInfo;
            if (pendingSessionEntitySource instanceof RealmObjectProxy && !RealmObject.isFrozen(pendingSessionEntitySource)) {
                RealmObjectProxy pendingSessionEntityRealmObjectProxy = (RealmObjectProxy) pendingSessionEntitySource;
                if (pendingSessionEntityRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm objRealm = pendingSessionEntityRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (objRealm.threadId != tableThreadId) {
                        ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        return null;
                    }
                    if (objRealm.getConfiguration().getPath().equals(configuration.getPath())) {
                        return (E) clazz.cast(pendingSessionEntitySource);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> threadContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext threadContextObj = threadContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(pendingSessionEntitySource);
            if (cachedRealmObject != null) {
                return (E) clazz.cast(cachedRealmObject);
            }

            RealmObjectProxy cachedRealmObjectProxy = cache.get(pendingSessionEntitySource);
            if (cachedRealmObjectProxy != null) {
                return (E) clazz.cast(cachedRealmObjectProxy);
            } else {
                Table table = schema.getTable(PendingSessionEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.homeServerConnectionConfigJsonColKey, pendingSessionEntitySource.realmGet$homeServerConnectionConfigJson());
                builder.addString(columnInfo.clientSecretColKey, pendingSessionEntitySource.realmGet$clientSecret());
                builder.addInteger(columnInfo.sendAttemptColKey, pendingSessionEntitySource.realmGet$sendAttempt());
                builder.addString(columnInfo.resetPasswordDataJsonColKey, pendingSessionEntitySource.realmGet$resetPasswordDataJson());
                builder.addString(columnInfo.currentSessionColKey, pendingSessionEntitySource.realmGet$currentSession());
                builder.addBoolean(columnInfo.isRegistrationStartedColKey, pendingSessionEntitySource.realmGet$isRegistrationStarted());
                builder.addString(columnInfo.currentThreePidDataJsonColKey, pendingSessionEntitySource.realmGet$currentThreePidDataJson());

                // Adds a row with no key lookup, so two copies of equal unmanaged objects give two
                // rows.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext _realmThreadContext = threadContext.get();
                ColumnInfo _columnInfo = schema.getColumnInfo(PendingSessionEntity.class);
                List<String> excludeFields = Collections.emptyList();
                _realmThreadContext.set(realm, row, _columnInfo, false, Collections.<String>emptyList());
                PendingSessionEntity pendingSessionEntity = new org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy();
                _realmThreadContext.clear();
                cache.put(pendingSessionEntitySource, (RealmObjectProxy) pendingSessionEntity);
                // The source is cached before returning, so repeat references in this operation
                // map to the same row.
                return (E) clazz.cast(pendingSessionEntity);
            }
        } else {
            // Reached for any class outside MODEL_CLASSES.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the ColumnInfo for a model class from the schema in osSchemaInfo. That ColumnInfo
     * holds the column keys that every read and write in this mediator uses. checkClass runs
     * first, so bad input fails before any lookup.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(SessionParamsEntity.class)) {
            OsObjectSchemaInfo schemaInfo = SessionParamsEntityRealmProxy.expectedObjectSchemaInfo;
            final SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo columnInfo = new SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo(osSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(PendingSessionEntity.class)) {
            OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.expectedObjectSchemaInfo;
            final org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo columnInfo = new org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo(osSchemaInfo);
            return columnInfo;
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed proxy by copying each plain field. The cache maps each
     * source to CacheData holding the copy and a depth. A new entry starts at depth 0. A later
     * call for the same source finds depth 0 and returns the first copy unchanged, so repeated
     * objects share one copy.
     */
    @Override
    public final <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Only managed proxies are copied; their superclass is the model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazzTmp = (Class<RealmModel>) realmObject.getClass().getSuperclass();
        Class<RealmModel> clazz = clazzTmp;

        RealmModel unmanagedObject;
        if (clazz.equals(SessionParamsEntity.class)) {
            SessionParamsEntity sessionParamsEntitySource = (SessionParamsEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = SessionParamsEntityRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(sessionParamsEntitySource);
            SessionParamsEntity cachedObject;
            if (cachedObjectData == null) {
                cachedObject = new SessionParamsEntity();
                cache.put(sessionParamsEntitySource, new RealmObjectProxy.CacheData<>(0, cachedObject));
            } else {
                int minDepth = cachedObjectData.minDepth;
                cachedObject = (SessionParamsEntity) cachedObjectData.object;
                // A cached copy made at depth 0 or less is already complete, so it is returned
                // without copying again.
                if (minDepth <= 0) {
                    return (E) clazz.cast(cachedObject);
                }
                // A copy cached at a greater depth is reused, recorded at depth 0, and has its
                // fields copied again below.
                cachedObjectData.minDepth = 0;
            }
            unmanagedObject = cachedObject;
            Realm realm = (Realm) ((RealmObjectProxy) sessionParamsEntitySource).realmGet$proxyState().getRealm$realm();
            SessionParamsEntity sessionParamsEntityObj = (SessionParamsEntity) unmanagedObject;
            // Each field is read through the managed proxy's getter and stored in the plain
            // object, so the copy no longer depends on the Realm.
            sessionParamsEntityObj.realmSet$sessionId(sessionParamsEntitySource.realmGet$sessionId());
            sessionParamsEntityObj.realmSet$userId(sessionParamsEntitySource.realmGet$userId());
            sessionParamsEntityObj.realmSet$credentialsJson(sessionParamsEntitySource.realmGet$credentialsJson());
            sessionParamsEntityObj.realmSet$homeServerConnectionConfigJson(sessionParamsEntitySource.realmGet$homeServerConnectionConfigJson());
            sessionParamsEntityObj.realmSet$isTokenValid(sessionParamsEntitySource.realmGet$isTokenValid());
            sessionParamsEntityObj.realmSet$loginType(sessionParamsEntitySource.realmGet$loginType());
        } else if (clazz.equals(PendingSessionEntity.class)) {
            PendingSessionEntity pendingSessionEntitySource = (PendingSessionEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(pendingSessionEntitySource);
            PendingSessionEntity cachedObject;
            if (cachedObjectData == null) {
                cachedObject = new PendingSessionEntity();
                cache.put(pendingSessionEntitySource, new RealmObjectProxy.CacheData<>(0, cachedObject));
            } else {
                int minDepth = cachedObjectData.minDepth;
                cachedObject = (PendingSessionEntity) cachedObjectData.object;
                if (minDepth <= 0) {
                    return (E) clazz.cast(cachedObject);
                }
                cachedObjectData.minDepth = 0;
            }
            unmanagedObject = cachedObject;
            Realm realm = (Realm) ((RealmObjectProxy) pendingSessionEntitySource).realmGet$proxyState().getRealm$realm();
            PendingSessionEntity pendingSessionEntityObj = (PendingSessionEntity) unmanagedObject;
            // All seven PendingSessionEntity fields are copied the same way.
            pendingSessionEntityObj.realmSet$homeServerConnectionConfigJson(pendingSessionEntitySource.realmGet$homeServerConnectionConfigJson());
            pendingSessionEntityObj.realmSet$clientSecret(pendingSessionEntitySource.realmGet$clientSecret());
            pendingSessionEntityObj.realmSet$sendAttempt(pendingSessionEntitySource.realmGet$sendAttempt());
            pendingSessionEntityObj.realmSet$resetPasswordDataJson(pendingSessionEntitySource.realmGet$resetPasswordDataJson());
            pendingSessionEntityObj.realmSet$currentSession(pendingSessionEntitySource.realmGet$currentSession());
            pendingSessionEntityObj.realmSet$isRegistrationStarted(pendingSessionEntitySource.realmGet$isRegistrationStarted());
            pendingSessionEntityObj.realmSet$currentThreePidDataJson(pendingSessionEntitySource.realmGet$currentThreePidDataJson());
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        // The single return for both branches, which leave the copy in unmanagedObject.
        return (E) clazz.cast(unmanagedObject);
    }

    /**
     * Turns a simple class name into its model class. The match is exact and case-sensitive, so
     * "sessionParamsEntity" throws a missing-proxy exception.
     */
    @Override
    protected final <T extends RealmModel> Class<T> getClazzImpl(String className) {
        RealmProxyMediator.checkClassName(className);

        if (className.equals("SessionParamsEntity")) {
            return (Class<T>) SessionParamsEntity.class;
        } else if (className.equals("PendingSessionEntity")) {
            return (Class<T>) PendingSessionEntity.class;
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a new map on each call that pairs each model class with the schema its proxy expects,
     * so changes a caller makes to the map do not reach later callers.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(SessionParamsEntity.class, SessionParamsEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PendingSessionEntity.class, org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Inverse of getClazzImpl: returns the simple name stored for each model class, and throws for
     * any other class.
     */
    @Override
    protected final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(SessionParamsEntity.class)) {
            return "SessionParamsEntity";
        } else if (clazz.equals(PendingSessionEntity.class)) {
            return "PendingSessionEntity";
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses isAssignableFrom rather than equals, so generated proxy subclasses of either model
     * class also count as model classes here.
     */
    public final boolean isModelClass(Class<? extends RealmModel> clazz) {
        return SessionParamsEntity.class.isAssignableFrom(clazz) || PendingSessionEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object with native table calls and returns its row key. An object already managed
     * by a Realm with the same file path is not written again, and its existing object key is
     * returned.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        RealmConfiguration configuration = realm.configuration;
        RealmSchema schema = realm.getSchema();
        // A managed object is a generated proxy whose superclass is the model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazzTmp = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
        Class<RealmModel> clazz = clazzTmp;

        if (clazz.equals(SessionParamsEntity.class)) {
            SessionParamsEntity sessionParamsEntityObject = (SessionParamsEntity) object;
            OsObjectSchemaInfo schemaInfo = SessionParamsEntityRealmProxy.expectedObjectSchemaInfo;
            // The live-proxy test has four parts: a proxy, not frozen, attached to a Realm, and
            // that Realm has the same path as the target.
            if (sessionParamsEntityObject instanceof RealmObjectProxy && !RealmObject.isFrozen(sessionParamsEntityObject) && ((RealmObjectProxy)sessionParamsEntityObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)sessionParamsEntityObject).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                return ((RealmObjectProxy)sessionParamsEntityObject).realmGet$proxyState().getRow$realm().getObjectKey();
            }
            Table table = schema.getTable(SessionParamsEntity.class);
            long tableNativePtr = table.getNativePtr();
            SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo) schema.getColumnInfo(SessionParamsEntity.class);
            long pkColumnIndex = columnInfo.sessionIdColumnKey;
            String primaryKeyValue = sessionParamsEntityObject.realmGet$sessionId();
            // A null sessionId skips the lookup and counts as not found, so a row keyed by null is
            // created.
            long existingRowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
            // Plain insert never overwrites: if sessionId "s1" is already stored, this raises a
            // duplicate primary key exception.
            if (existingRowIndex != -1) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            // The row is created with its primary key set, so the key column is never written
            // separately.
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            // The row key is cached before the fields are set, so the bulk insert skips this
            // object if it appears again.
            cache.put(sessionParamsEntityObject, rowIndex);
            String realmGet$userId = sessionParamsEntityObject.realmGet$userId();
            // Null strings are not written, so the new row's column keeps the value it was created
            // with.
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnKey, rowIndex, realmGet$userId, false);
            }
            String realmGet$credentialsJson = sessionParamsEntityObject.realmGet$credentialsJson();
            if (realmGet$credentialsJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonColumnKey, rowIndex, realmGet$credentialsJson, false);
            }
            String realmGet$homeServerConnectionConfigJson = sessionParamsEntityObject.realmGet$homeServerConnectionConfigJson();
            if (realmGet$homeServerConnectionConfigJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColumnKey, rowIndex, realmGet$homeServerConnectionConfigJson, false);
            }
            // The primitive boolean is always written, since it cannot be null.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidColumnKey, rowIndex, sessionParamsEntityObject.realmGet$isTokenValid(), false);
            String realmGet$loginType = sessionParamsEntityObject.realmGet$loginType();
            if (realmGet$loginType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginTypeColumnKey, rowIndex, realmGet$loginType, false);
            }
            return rowIndex;
        } else if (clazz.equals(PendingSessionEntity.class)) {
            PendingSessionEntity pendingSessionEntityObject = (PendingSessionEntity) object;
            OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.expectedObjectSchemaInfo;
            if (pendingSessionEntityObject instanceof RealmObjectProxy && !RealmObject.isFrozen(pendingSessionEntityObject) && ((RealmObjectProxy)pendingSessionEntityObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)pendingSessionEntityObject).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                return ((RealmObjectProxy)pendingSessionEntityObject).realmGet$proxyState().getRow$realm().getObjectKey();
            }
            Table table = schema.getTable(PendingSessionEntity.class);
            long tableNativePtr = table.getNativePtr();
            org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) schema.getColumnInfo(PendingSessionEntity.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(pendingSessionEntityObject, rowIndex);
            String realmGet$homeServerConnectionConfigJson = pendingSessionEntityObject.realmGet$homeServerConnectionConfigJson();
            if (realmGet$homeServerConnectionConfigJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, realmGet$homeServerConnectionConfigJson, false);
            }
            String realmGet$clientSecret = pendingSessionEntityObject.realmGet$clientSecret();
            if (realmGet$clientSecret != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, realmGet$clientSecret, false);
            }
            // sendAttempt is written through nativeSetLong, as the column is an integer.
            Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, rowIndex, pendingSessionEntityObject.realmGet$sendAttempt(), false);
            String realmGet$resetPasswordDataJson = pendingSessionEntityObject.realmGet$resetPasswordDataJson();
            if (realmGet$resetPasswordDataJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, rowIndex, realmGet$resetPasswordDataJson, false);
            }
            String realmGet$currentSession = pendingSessionEntityObject.realmGet$currentSession();
            if (realmGet$currentSession != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentSessionColKey, rowIndex, realmGet$currentSession, false);
            }
            // The boolean column is written unconditionally, like the integer column above.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegistrationStartedColKey, rowIndex, pendingSessionEntityObject.realmGet$isRegistrationStarted(), false);
            String realmGet$currentThreePidDataJson = pendingSessionEntityObject.realmGet$currentThreePidDataJson();
            if (realmGet$currentThreePidDataJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, rowIndex, realmGet$currentThreePidDataJson, false);
            }
            return rowIndex;
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Passes one object, with the caller's cache, to a static method of its generated proxy class,
     * chosen by the resolved model class.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a generated proxy whose superclass is the model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazzTmp = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
        Class<RealmModel> clazz = clazzTmp;

        if (clazz.equals(SessionParamsEntity.class)) {
            return SessionParamsEntityRealmProxy.insert(realm, (SessionParamsEntity) object, cache);
        } else if (clazz.equals(PendingSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insertOrUpdate(realm, (PendingSessionEntity) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk write in which the first element fixes the model class for the whole collection. The
     * first element goes through the proxy's static method, and the rest are handled in a loop
     * that looks up table and column keys once. An empty collection writes nothing. An element of
     * a different class fails its cast in the loop.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        RealmConfiguration configuration = realm.configuration;
        RealmSchema schema = realm.getSchema();
        Class<RealmModel> clazz = null;
        Iterator<? extends RealmModel> it = objects.iterator();
        // Sized by the collection, since each distinct element adds one entry.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        if (it.hasNext()) {
            RealmModel object = it.next();
            // A managed object is a generated proxy whose superclass is the model class
            @SuppressWarnings("unchecked") Class<RealmModel> clazzTmp = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
            clazz = clazzTmp;
            if (clazz.equals(SessionParamsEntity.class)) {
                SessionParamsEntityRealmProxy.insert(realm, (SessionParamsEntity) object, cache);
            } else if (clazz.equals(PendingSessionEntity.class)) {
                org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insertOrUpdate(realm, (PendingSessionEntity) object, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here.
            if (it.hasNext()) {
                if (clazz.equals(SessionParamsEntity.class)) {
                    OsObjectSchemaInfo schemaInfo = SessionParamsEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = schema.getTable(SessionParamsEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo) schema.getColumnInfo(SessionParamsEntity.class);
                    long pkColumnIndex = columnInfo.sessionIdColumnKey;
                    // Column keys and the table pointer are read once before the loop and reused
                    // for every element.
                    while (it.hasNext()) {
                        SessionParamsEntity sessionParamsEntityObject = (SessionParamsEntity) it.next();
                        // Elements already handled, including the first one and repeats of any
                        // element, are skipped.
                        if(cache.containsKey(sessionParamsEntityObject)) {
                            continue;
                        }
                        // Objects already managed by this Realm file are recorded with their
                        // existing key and not rewritten.
                        if (sessionParamsEntityObject instanceof RealmObjectProxy && !RealmObject.isFrozen(sessionParamsEntityObject) && ((RealmObjectProxy)sessionParamsEntityObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)sessionParamsEntityObject).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                            cache.put(sessionParamsEntityObject, ((RealmObjectProxy)sessionParamsEntityObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = sessionParamsEntityObject.realmGet$sessionId();
                        long rowIndex = -1;
                        // A null sessionId skips the lookup, so rowIndex stays -1 and a row keyed
                        // by null is created.
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                        }
                        // An existing row is reused as is, and only a missing key creates a new
                        // row. That is what makes this an update rather than a duplicate error.
                        if (rowIndex == -1) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                        }
                        cache.put(sessionParamsEntityObject, rowIndex);
                        String realmGet$userId = sessionParamsEntityObject.realmGet$userId();
                        long userIdIndex = columnInfo.userIdColumnKey;
                        // Unlike insert, nulls are written explicitly, since the row may already
                        // exist. For example, a stored userId "u" becomes null when the incoming
                        // object's userId is null.
                        if (realmGet$userId != null) {
                            Table.nativeSetString(tableNativePtr, userIdIndex, rowIndex, realmGet$userId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, userIdIndex, rowIndex, false);
                        }
                        String realmGet$credentialsJson = sessionParamsEntityObject.realmGet$credentialsJson();
                        long credentialsJsonIndex = columnInfo.credentialsJsonColumnKey;
                        if (realmGet$credentialsJson != null) {
                            Table.nativeSetString(tableNativePtr, credentialsJsonIndex, rowIndex, realmGet$credentialsJson, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, credentialsJsonIndex, rowIndex, false);
                        }
                        String realmGet$homeServerConnectionConfigJson = sessionParamsEntityObject.realmGet$homeServerConnectionConfigJson();
                        long homeServerConnectionConfigJsonIndex = columnInfo.homeServerConnectionConfigJsonColumnKey;
                        if (realmGet$homeServerConnectionConfigJson != null) {
                            Table.nativeSetString(tableNativePtr, homeServerConnectionConfigJsonIndex, rowIndex, realmGet$homeServerConnectionConfigJson, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, homeServerConnectionConfigJsonIndex, rowIndex, false);
                        }
                        // The boolean is written for every object, so an existing row always takes
                        // the incoming value.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidColumnKey, rowIndex, sessionParamsEntityObject.realmGet$isTokenValid(), false);
                        String realmGet$loginType = sessionParamsEntityObject.realmGet$loginType();
                        long loginTypeIndex = columnInfo.loginTypeColumnKey;
                        if (realmGet$loginType != null) {
                            Table.nativeSetString(tableNativePtr, loginTypeIndex, rowIndex, realmGet$loginType, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, loginTypeIndex, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(PendingSessionEntity.class)) {
                    OsObjectSchemaInfo schemaInfo = org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = schema.getTable(PendingSessionEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) schema.getColumnInfo(PendingSessionEntity.class);
                    // PendingSessionEntity rows have no key to match, so each new element gets a
                    // new row.
                    while (it.hasNext()) {
                        PendingSessionEntity pendingSessionEntityObject = (PendingSessionEntity) it.next();
                        if(cache.containsKey(pendingSessionEntityObject)) {
                            continue;
                        }
                        if (pendingSessionEntityObject instanceof RealmObjectProxy && !RealmObject.isFrozen(pendingSessionEntityObject) && ((RealmObjectProxy)pendingSessionEntityObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)pendingSessionEntityObject).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(configuration.getPath())) {
                            cache.put(pendingSessionEntityObject, ((RealmObjectProxy)pendingSessionEntityObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = OsObject.createRow(table);
                        // Cached before its fields are written, matching the order used for the
                        // keyed class.
                        cache.put(pendingSessionEntityObject, rowIndex);
                        String realmGet$homeServerConnectionConfigJson = pendingSessionEntityObject.realmGet$homeServerConnectionConfigJson();
                        if (realmGet$homeServerConnectionConfigJson != null) {
                            // Nulls clear the column explicitly, in the same style as the keyed
                            // class.
                            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, realmGet$homeServerConnectionConfigJson, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, rowIndex, false);
                        }
                        String realmGet$clientSecret = pendingSessionEntityObject.realmGet$clientSecret();
                        if (realmGet$clientSecret != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, realmGet$clientSecret, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, false);
                        }
                        // The integer column is always written, since the field is primitive.
                        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, rowIndex, pendingSessionEntityObject.realmGet$sendAttempt(), false);
                        String realmGet$resetPasswordDataJson = pendingSessionEntityObject.realmGet$resetPasswordDataJson();
                        long resetPasswordDataJsonIndex = columnInfo.resetPasswordDataJsonColKey;
                        if (realmGet$resetPasswordDataJson != null) {
                            Table.nativeSetString(tableNativePtr, resetPasswordDataJsonIndex, rowIndex, realmGet$resetPasswordDataJson, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, resetPasswordDataJsonIndex, rowIndex, false);
                        }
                        String realmGet$currentSession = pendingSessionEntityObject.realmGet$currentSession();
                        long currentSessionIndex = columnInfo.currentSessionColKey;
                        if (realmGet$currentSession != null) {
                            Table.nativeSetString(tableNativePtr, currentSessionIndex, rowIndex, realmGet$currentSession, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, currentSessionIndex, rowIndex, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegistrationStartedColKey, rowIndex, pendingSessionEntityObject.realmGet$isRegistrationStarted(), false);
                        String realmGet$currentThreePidDataJson = pendingSessionEntityObject.realmGet$currentThreePidDataJson();
                        long currentThreePidDataJsonIndex = columnInfo.currentThreePidDataJsonColKey;
                        if (realmGet$currentThreePidDataJson != null) {
                            Table.nativeSetString(tableNativePtr, currentThreePidDataJsonIndex, rowIndex, realmGet$currentThreePidDataJson, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, currentThreePidDataJsonIndex, rowIndex, false);
                        }
                    }
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Neither model class is embedded; any other class throws rather than returning false.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(SessionParamsEntity.class)) {
            return false;
        } else if (clazz.equals(PendingSessionEntity.class)) {
            return false;
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy bound to a given row. The proxy constructor reads the row and column info
     * from the thread-local context set just before it.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass, so the finally block clears it even when the
            // class check throws.
            realmThreadContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.checkClass(clazz);

            if (clazz.equals(SessionParamsEntity.class)) {
                return clazz.cast(new SessionParamsEntityRealmProxy());
            } else if (clazz.equals(PendingSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy());
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here stops the next proxy made on this thread from binding to this row.
            realmThreadContext.clear();
        }
    }

    /**
     * Only SessionParamsEntity has a primary key. Every other class, unknown ones included, gives
     * false here instead of throwing.
     */
    @Override
    protected final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return clazz.equals(SessionParamsEntity.class);
    }

    /**
     * Neither model class is embedded, so every path through this method throws.
     */
    @Override
    public final <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy whose superclass is the model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazzTmp = (Class<RealmModel>) managedObject.getClass().getSuperclass();
        Class<RealmModel> clazz = clazzTmp;

        if (clazz.equals(SessionParamsEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity");
        } else if (clazz.equals(PendingSessionEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity");
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts each element through the single-object insert with one shared cache, so repeats of
     * the same instance are written once. Two distinct objects with the same sessionId fail on the
     * second, because the first one's row already exists. Unlike insertOrUpdate, elements of
     * different model classes may be mixed here.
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
     * JSON object import is not supported for either class; every call throws
     * UnsupportedOperationException naming the class.
     */
    @Override
    public final <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
    }

    /**
     * Streamed JSON import is likewise unsupported and throws for every class.
     */
    @Override
    public final <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
    }
}
