package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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

import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;

import unnamed.ProxyExceptions;
import unnamed.HomeServerCapabilitiesEntityRealmInterface;






/**
 * Proxy class for org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.
 */
public final class org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy extends HomeServerCapabilitiesEntity
        implements RealmObjectProxy {

    /**
     * This schema has one entry per column-key field of org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo, in the same order.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys, set in b() from the thread context. Every accessor reads through it.
     */
    public org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo a_4;
    /**
     * Assigned once in b() and null until then. Every accessor dereferences it.
     */
    public ProxyState<HomeServerCapabilitiesEntity> b;

    static {
        // The 20 matches the number of builder.c calls below. Keep them in step when a field is
        // added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HomeServerCapabilitiesEntity", false, 20, 0);

        // Field order here matches the column-key fields e to x of org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo: canChangePassword is e
        // and canUseAuthenticatedMedia is x. Every accessor and insert method relies on that
        // mapping. The last flag is true exactly for fields with primitive getters. It is false
        // for the String fields and for the Boolean disableNetworkConstraint, the only fields that
        // can hold null.
        builder.addPersistedProperty("", "canChangePassword", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canChangeDisplayName", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canChangeAvatar", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canChange3pid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "roomVersionsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxUploadFileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastVersionIdentityServerSupported", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "defaultIdentityServerUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastUpdatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "canUseThreading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canControlLogoutDevices", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canLoginWithQrCode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canUseThreadReadReceiptsAndNotifications", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canRemotelyTogglePushNotificationsOfDevices", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canRedactEventWithRelations", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "externalAccountManagementUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "externalAccountManagementSupportedActions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authenticationIssuer", RealmFieldType.STRING, false, false, false);
        // This is the only boolean column with false as the last flag. Its getter returns Boolean,
        // and a stored null reads back as null rather than false.
        builder.addPersistedProperty("", "disableNetworkConstraint", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "canUseAuthenticatedMedia", RealmFieldType.BOOLEAN, false, false, true);

        c = builder.build();
    }

    public org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy() {
        b.setConstructionFinished();
    }

    /**
     * Copies the object into the given Realm, or returns it unchanged when it already belongs to that Realm.
     */
    public static HomeServerCapabilitiesEntity copy(Realm realm, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo, HomeServerCapabilitiesEntity object,
            HashMap cache, Set flags) {
        RealmSchema schema = realm.getSchema();
        // Frozen proxies are never returned as they are. They skip these checks and go on to the
        // cache lookup and the copy, even when they come from this same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // As the error message states, a managed object from an instance on another thread
                // is rejected instead of copied. This runs before the path comparison, so it
                // applies even when both sides share the same path string.
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // A managed, unfrozen object already in this Realm is returned unchanged. No row
                // is created and nothing is added to the cache.
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return object;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) threadContext.get();
        // The cache maps each source object to its copy. A source reached twice during one copy
        // yields one row and one proxy, not two.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeServerCapabilitiesEntity) cachedRealmObject;
        }

        final RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject1 != null) {
            return (HomeServerCapabilitiesEntity) cachedRealmObject1;
        }
        Class<HomeServerCapabilitiesEntity> modelClass = HomeServerCapabilitiesEntity.class;
        Table table = schema.getTable(modelClass);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.addBoolean(columnInfo.e, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangePassword());
        builder.addBoolean(columnInfo.f, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeDisplayName());
        builder.addBoolean(columnInfo.g, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeAvatar());
        builder.addBoolean(columnInfo.h, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChange3pid());
        builder.addString(columnInfo.i, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$roomVersionsJson());
        // builder.f takes the value first and the column key second, the reverse of builder.a and
        // builder.y. Keep that order when adding long fields.
        builder.addInteger(columnInfo.j, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$maxUploadFileSize());
        builder.addBoolean(columnInfo.k, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastVersionIdentityServerSupported());
        builder.addString(columnInfo.l, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$defaultIdentityServerUrl());
        builder.addInteger(columnInfo.m, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastUpdatedTimestamp());
        builder.addBoolean(columnInfo.n, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreading());
        builder.addBoolean(columnInfo.o, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canControlLogoutDevices());
        builder.addBoolean(columnInfo.p, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canLoginWithQrCode());
        builder.addBoolean(columnInfo.q, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreadReadReceiptsAndNotifications());
        builder.addBoolean(columnInfo.r, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRemotelyTogglePushNotificationsOfDevices());
        builder.addBoolean(columnInfo.s, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRedactEventWithRelations());
        builder.addString(columnInfo.t, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementUrl());
        builder.addString(columnInfo.u, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementSupportedActions());
        builder.addString(columnInfo.v, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$authenticationIssuer());
        builder.addBoolean(columnInfo.w, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$disableNetworkConstraint());
        builder.addBoolean(columnInfo.x, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseAuthenticatedMedia());

        // Create the underlying row and wrap it in a new proxy
        UncheckedRow row = builder.createNewObject();
        // The thread context is filled with this Realm, the new row and the column info before the
        // proxy is built, because b() on the proxy reads its fields to set up the state.
        // realmThreadContext.a() runs only after construction.
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) threadContext.get();
        ColumnInfo modelColumnInfo = schema.getColumnInfo(modelClass);
        List emptyList = Collections.EMPTY_LIST;
        realmThreadContext.set(realm, row, modelColumnInfo, false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy realmObjectContext = new org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy();
        realmThreadContext.clear();
        // The cache value stored here is the new proxy. insert and insertOrUpdate store Long row keys in their
        // caches instead, so callers must not mix caches between the two kinds of method.
        cache.put(object, realmObjectContext);
        return realmObjectContext;
    }

    /**
     * Inserts the object into a new row, leaving null values unset.
     *
     * @return the key of the object's row.
     */
    public static long insert(Realm realm, HomeServerCapabilitiesEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // An unfrozen object already managed by this Realm keeps its row. Its key is returned,
            // nothing is written, and the cache is not touched.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Class modelClass = HomeServerCapabilitiesEntity.class;
        Table table = schema.getTable(modelClass);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) schema.getColumnInfo(modelClass);
        // The row is created and its key cached before any field is set, so the cache maps the
        // object to this key from here on.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangePassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeDisplayName(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeAvatar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChange3pid(), false);
        String realmGet$roomVersionsJson = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$roomVersionsJson();
        // A null String is skipped rather than written, so the column keeps whatever value the new
        // row was created with. insertOrUpdate() writes the null explicitly instead.
        if (realmGet$roomVersionsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$roomVersionsJson, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$maxUploadFileSize(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastVersionIdentityServerSupported(), false);
        String realmGet$defaultIdentityServerUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$defaultIdentityServerUrl();
        if (realmGet$defaultIdentityServerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$defaultIdentityServerUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastUpdatedTimestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canControlLogoutDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canLoginWithQrCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreadReadReceiptsAndNotifications(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRemotelyTogglePushNotificationsOfDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRedactEventWithRelations(), false);
        String realmGet$externalAccountManagementUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementUrl();
        if (realmGet$externalAccountManagementUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$externalAccountManagementUrl, false);
        }
        String realmGet$externalAccountManagementSupportedActions = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementSupportedActions();
        if (realmGet$externalAccountManagementSupportedActions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$externalAccountManagementSupportedActions, false);
        }
        String realmGet$authenticationIssuer = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$authenticationIssuer();
        if (realmGet$authenticationIssuer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$authenticationIssuer, false);
        }
        Boolean realmGet$disableNetworkConstraint = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$disableNetworkConstraint();
        // The nullable Boolean is checked first because unboxing a null Boolean throws
        // NullPointerException. The primitive fields cannot be null and need no check.
        if (realmGet$disableNetworkConstraint != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, objKey, realmGet$disableNetworkConstraint, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseAuthenticatedMedia(), false);
        return objKey;
    }

    /**
     * Inserts the object into a new row, writing null values explicitly.
     *
     * @return the key of the object's row.
     */
    public static long insertOrUpdate(Realm realm, HomeServerCapabilitiesEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Class modelClass = HomeServerCapabilitiesEntity.class;
        Table table = schema.getTable(modelClass);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) schema.getColumnInfo(modelClass);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangePassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeDisplayName(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeAvatar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChange3pid(), false);
        String realmGet$roomVersionsJson = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$roomVersionsJson();
        if (realmGet$roomVersionsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$roomVersionsJson, false);
        } else {
            // Unlike insert(), a null value is written explicitly with nativeSetNull, so this method
            // sets every column of the new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$maxUploadFileSize(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastVersionIdentityServerSupported(), false);
        String realmGet$defaultIdentityServerUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$defaultIdentityServerUrl();
        if (realmGet$defaultIdentityServerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$defaultIdentityServerUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastUpdatedTimestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canControlLogoutDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canLoginWithQrCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreadReadReceiptsAndNotifications(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRemotelyTogglePushNotificationsOfDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRedactEventWithRelations(), false);
        String realmGet$externalAccountManagementUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementUrl();
        if (realmGet$externalAccountManagementUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$externalAccountManagementUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        String realmGet$externalAccountManagementSupportedActions = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementSupportedActions();
        if (realmGet$externalAccountManagementSupportedActions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$externalAccountManagementSupportedActions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
        }
        String realmGet$authenticationIssuer = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$authenticationIssuer();
        if (realmGet$authenticationIssuer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$authenticationIssuer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        Boolean realmGet$disableNetworkConstraint = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$disableNetworkConstraint();
        if (realmGet$disableNetworkConstraint != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, objKey, realmGet$disableNetworkConstraint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseAuthenticatedMedia(), false);
        return objKey;
    }

    /**
     * Inserts every object not yet in the cache, writing null values explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        // Holds the key returned by createRow for the current object.
        long rowIndex;
        RealmSchema schema = realm.getSchema();
        Class modelClass = HomeServerCapabilitiesEntity.class;
        // Table and column info are looked up once for the whole batch. An empty iterator creates
        // no rows and leaves the cache unchanged.
        Table table = schema.getTable(modelClass);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) schema.getColumnInfo(modelClass);
        HomeServerCapabilitiesEntity object = null;
        while (objects.hasNext()) {
            object = (HomeServerCapabilitiesEntity) objects.next();
            // Objects already in the cache are skipped, including repeats within this same
            // iterator. Each source object therefore gets at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                // A managed, unfrozen object of this Realm is only recorded with its existing key.
                // No row is created and no field is written for it.
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Row keys are not returned; callers read them from the cache.
            rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangePassword(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeDisplayName(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeAvatar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChange3pid(), false);
            String realmGet$roomVersionsJson = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$roomVersionsJson();
            if (realmGet$roomVersionsJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$roomVersionsJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$maxUploadFileSize(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastVersionIdentityServerSupported(), false);
            String realmGet$defaultIdentityServerUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$defaultIdentityServerUrl();
            if (realmGet$defaultIdentityServerUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$defaultIdentityServerUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastUpdatedTimestamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreading(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canControlLogoutDevices(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canLoginWithQrCode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreadReadReceiptsAndNotifications(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRemotelyTogglePushNotificationsOfDevices(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRedactEventWithRelations(), false);
            String realmGet$externalAccountManagementUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementUrl();
            if (realmGet$externalAccountManagementUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$externalAccountManagementUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String realmGet$externalAccountManagementSupportedActions = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementSupportedActions();
            if (realmGet$externalAccountManagementSupportedActions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$externalAccountManagementSupportedActions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String realmGet$authenticationIssuer = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$authenticationIssuer();
            if (realmGet$authenticationIssuer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$authenticationIssuer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            Boolean realmGet$disableNetworkConstraint = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$disableNetworkConstraint();
            if (realmGet$disableNetworkConstraint != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, realmGet$disableNetworkConstraint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseAuthenticatedMedia(), false);
        }
    }

    /**
     * @return the proxy state.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Initialize the Realm proxy accessor from the current thread's object context.
     */
    @Override
    public final void realm$injectObjectContext() {
        // b() is idempotent: once the state exists, later calls change nothing.
        if (b != null) {
            return;
        }
        // This reads the thread-local context, so b() must run while that context holds the data
        // for this object, as c() arranges around construction. context.getColumnInfo() must be a org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo, or the
        // cast throws ClassCastException.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a_4 = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) context.getColumnInfo();
        ProxyState<HomeServerCapabilitiesEntity> state = new ProxyState<>(this);
        b = state;
        state.setRealm$realm(context.getRealm());
        state.setRow$realm(context.getRow());
        state.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        state.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // This is an exact class match rather than instanceof. A org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy never equals a plain
        // HomeServerCapabilitiesEntity or a subclass, which keeps equals symmetric.
        if (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.class != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy) o;
        BaseRealm baseRealm$realm = b.getRealm$realm();
        BaseRealm baseRealm$realm1 = other.b.getRealm$realm();
        String path = baseRealm$realm.getConfiguration().getPath();
        String path1 = baseRealm$realm1.getConfiguration().getPath();
        // Two null paths count as equal; one null and one non-null path do not.
        if (path == null ? path1 != null : !path.equals(path1)) return false;
        // Objects whose K() results differ are unequal even when their paths match.
        if (baseRealm$realm.isFrozen() != baseRealm$realm1.isFrozen()) return false;
        // Two proxies for the same row with equal path strings are still unequal when their
        // getVersionID() values differ. A set keyed by these proxies can therefore hold one entry
        // per version.
        if (!baseRealm$realm.sharedRealm.getVersionID().equals(baseRealm$realm1.sharedRealm.getVersionID())) {
            return false;
        }
        String name = b.getRow$realm().getTable().getName();
        String name1 = other.b.getRow$realm().getTable().getName();
        if (name == null ? name1 != null : !name.equals(name1)) return false;
        // The object key is compared last and only tells rows apart once path, version and table
        // name already match.
        if (b.getRow$realm().getObjectKey() != other.b.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Only b.getRealm$realm().getConfiguration().getPath(), the table name and the object key feed the hash. equals checks these plus
        // K() and getVersionID(), so any two objects that equals accepts always share a hash.
        String realmName = b.getRealm$realm().getConfiguration().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long objKey = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The int cast applies to objKey before the XOR, and its sign extension lands in the upper
        // 32 bits, which the outer cast drops. The result is the low half XOR the high half: for
        // key 4294967298 (2^32 + 2) that is 2 ^ 1 = 3. With both names null the hash is 31 * (31 *
        // (31 * 17)) + 3 = 506450.
        result = 31 * result + (int) (((int) objKey ^ (objKey >>> 32)));
        return result;
    }

    /**
     * @return the authenticationIssuer.
     */
    @Override
    public final String realmGet$authenticationIssuer() {
        // Every getter and every direct-path setter calls b.getRealm$realm().checkIfValid() before touching the row. Keep
        // that call first in any accessor added.
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_4.v);
    }

    /**
     * @return the canChange3pid.
     */
    @Override
    public final boolean realmGet$canChange3pid() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.h);
    }

    /**
     * @return the canChangeAvatar.
     */
    @Override
    public final boolean realmGet$canChangeAvatar() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.g);
    }

    /**
     * @return the canChangeDisplayName.
     */
    @Override
    public final boolean realmGet$canChangeDisplayName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.f);
    }

    /**
     * @return the canChangePassword.
     */
    @Override
    public final boolean realmGet$canChangePassword() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.e);
    }

    /**
     * @return the canControlLogoutDevices.
     */
    @Override
    public final boolean realmGet$canControlLogoutDevices() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.o);
    }

    /**
     * @return the canLoginWithQrCode.
     */
    @Override
    public final boolean realmGet$canLoginWithQrCode() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.p);
    }

    /**
     * @return the canRedactEventWithRelations.
     */
    @Override
    public final boolean realmGet$canRedactEventWithRelations() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.s);
    }

    /**
     * @return the canRemotelyTogglePushNotificationsOfDevices.
     */
    @Override
    public final boolean realmGet$canRemotelyTogglePushNotificationsOfDevices() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.r);
    }

    /**
     * @return the canUseAuthenticatedMedia.
     */
    @Override
    public final boolean realmGet$canUseAuthenticatedMedia() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.x);
    }

    /**
     * @return the canUseThreadReadReceiptsAndNotifications.
     */
    @Override
    public final boolean realmGet$canUseThreadReadReceiptsAndNotifications() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.q);
    }

    /**
     * @return the canUseThreading.
     */
    @Override
    public final boolean realmGet$canUseThreading() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.n);
    }

    /**
     * @return the defaultIdentityServerUrl.
     */
    @Override
    public final String realmGet$defaultIdentityServerUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_4.l);
    }

    /**
     * @return the disableNetworkConstraint.
     */
    @Override
    public final Boolean realmGet$disableNetworkConstraint() {
        b.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is returned as null instead of being read as
        // false by getBoolean.
        if (b.getRow$realm().isNull(a_4.w)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a_4.w);
    }

    /**
     * @return the externalAccountManagementSupportedActions.
     */
    @Override
    public final String realmGet$externalAccountManagementSupportedActions() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_4.u);
    }

    /**
     * @return the externalAccountManagementUrl.
     */
    @Override
    public final String realmGet$externalAccountManagementUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_4.t);
    }

    /**
     * @return the lastUpdatedTimestamp.
     */
    @Override
    public final long realmGet$lastUpdatedTimestamp() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getLong(a_4.m);
    }

    /**
     * @return the lastVersionIdentityServerSupported.
     */
    @Override
    public final boolean realmGet$lastVersionIdentityServerSupported() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a_4.k);
    }

    /**
     * @return the maxUploadFileSize.
     */
    @Override
    public final long realmGet$maxUploadFileSize() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getLong(a_4.j);
    }

    /**
     * @return the roomVersionsJson.
     */
    @Override
    public final String realmGet$roomVersionsJson() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_4.i);
    }

    @Override
    public final void realmSet$authenticationIssuer(String value) {
        // When b.isUnderConstruction() is set, the write goes through the table by object key: F for null, G for
        // String, B for boolean, E for long. If b.getAcceptDefaultValue$realm() is clear in that case, the value is dropped
        // without error and b.getRealm$realm().checkIfValid() is not called.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(a_4.v, row$realm.getObjectKey(), true);
                    } else {
                        row$realm.getTable().setString(a_4.v, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        // Otherwise the row is written directly after b.getRealm$realm().checkIfValid(), and a null value clears the column
        // with setNull.
        b.getRealm$realm().checkIfValid();
                if (value == null) {
                    b.getRow$realm().setNull(a_4.v);
                } else {
                    b.getRow$realm().setString(a_4.v, value);
                }

    }

    @Override
    public final void realmSet$canChange3pid(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.h, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.h, value);
    }

    @Override
    public final void realmSet$canChangeAvatar(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.g, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.g, value);
    }

    @Override
    public final void realmSet$canChangeDisplayName(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.f, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.f, value);
    }

    @Override
    public final void realmSet$canChangePassword(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.e, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.e, value);
    }

    @Override
    public final void realmSet$canControlLogoutDevices(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.o, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.o, value);
    }

    @Override
    public final void realmSet$canLoginWithQrCode(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.p, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.p, value);
    }

    @Override
    public final void realmSet$canRedactEventWithRelations(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.s, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.s, value);
    }

    @Override
    public final void realmSet$canRemotelyTogglePushNotificationsOfDevices(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.r, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.r, value);
    }

    @Override
    public final void realmSet$canUseAuthenticatedMedia(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.x, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.x, value);
    }

    @Override
    public final void realmSet$canUseThreadReadReceiptsAndNotifications(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.q, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.q, value);
    }

    @Override
    public final void realmSet$canUseThreading(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.n, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.n, value);
    }

    @Override
    public final void realmSet$defaultIdentityServerUrl(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(a_4.l, row$realm.getObjectKey(), true);
                    } else {
                        row$realm.getTable().setString(a_4.l, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        b.getRealm$realm().checkIfValid();
                if (value == null) {
                    b.getRow$realm().setNull(a_4.l);
                } else {
                    b.getRow$realm().setString(a_4.l, value);
                }

    }

    @Override
    public final void realmSet$disableNetworkConstraint(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(a_4.w, row$realm.getObjectKey(), true);
                    } else {
                        // The cast unboxes only after the null check, so a null value never
                        // reaches B.
                        row$realm.getTable().setBoolean(a_4.w, row$realm.getObjectKey(), (boolean) value, true);
                    }

            return;
        }

        b.getRealm$realm().checkIfValid();
                // A null Boolean clears the column instead of storing false, matching the null
                // check in the getter.
                if (value == null) {
                    b.getRow$realm().setNull(a_4.w);
                } else {
                    b.getRow$realm().setBoolean(a_4.w, (boolean) value);
                }

    }

    @Override
    public final void realmSet$externalAccountManagementSupportedActions(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(a_4.u, row$realm.getObjectKey(), true);
                    } else {
                        row$realm.getTable().setString(a_4.u, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        b.getRealm$realm().checkIfValid();
                if (value == null) {
                    b.getRow$realm().setNull(a_4.u);
                } else {
                    b.getRow$realm().setString(a_4.u, value);
                }

    }

    @Override
    public final void realmSet$externalAccountManagementUrl(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(a_4.t, row$realm.getObjectKey(), true);
                    } else {
                        row$realm.getTable().setString(a_4.t, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        b.getRealm$realm().checkIfValid();
                if (value == null) {
                    b.getRow$realm().setNull(a_4.t);
                } else {
                    b.getRow$realm().setString(a_4.t, value);
                }

    }

    @Override
    public final void realmSet$lastUpdatedTimestamp(long value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setLong(a_4.m, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a_4.m, value);
    }

    @Override
    public final void realmSet$lastVersionIdentityServerSupported(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setBoolean(a_4.k, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a_4.k, value);
    }

    @Override
    public final void realmSet$maxUploadFileSize(long value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
            row$realm.getTable().setLong(a_4.j, row$realm.getObjectKey(), value, true);

            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a_4.j, value);
    }

    @Override
    public final void realmSet$roomVersionsJson(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = b.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(a_4.i, row$realm.getObjectKey(), true);
                    } else {
                        row$realm.getTable().setString(a_4.i, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        b.getRealm$realm().checkIfValid();
                if (value == null) {
                    b.getRow$realm().setNull(a_4.i);
                } else {
                    b.getRow$realm().setString(a_4.i, value);
                }

    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("HomeServerCapabilitiesEntity = proxy[");
        stringBuilder.append("{canChangePassword:");
        stringBuilder.append(realmGet$canChangePassword());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canChangeDisplayName:");
        stringBuilder.append(realmGet$canChangeDisplayName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canChangeAvatar:");
        stringBuilder.append(realmGet$canChangeAvatar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canChange3pid:");
        stringBuilder.append(realmGet$canChange3pid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomVersionsJson:");
        // Nullable fields print the word null when empty. Each such getter is called twice, once
        // to test and once to append.
        stringBuilder.append(realmGet$roomVersionsJson() != null ? realmGet$roomVersionsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxUploadFileSize:");
        stringBuilder.append(realmGet$maxUploadFileSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVersionIdentityServerSupported:");
        stringBuilder.append(realmGet$lastVersionIdentityServerSupported());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultIdentityServerUrl:");
        stringBuilder.append(realmGet$defaultIdentityServerUrl() != null ? realmGet$defaultIdentityServerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedTimestamp:");
        stringBuilder.append(realmGet$lastUpdatedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canUseThreading:");
        stringBuilder.append(realmGet$canUseThreading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canControlLogoutDevices:");
        stringBuilder.append(realmGet$canControlLogoutDevices());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canLoginWithQrCode:");
        stringBuilder.append(realmGet$canLoginWithQrCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canUseThreadReadReceiptsAndNotifications:");
        stringBuilder.append(realmGet$canUseThreadReadReceiptsAndNotifications());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canRemotelyTogglePushNotificationsOfDevices:");
        stringBuilder.append(realmGet$canRemotelyTogglePushNotificationsOfDevices());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canRedactEventWithRelations:");
        stringBuilder.append(realmGet$canRedactEventWithRelations());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalAccountManagementUrl:");
        stringBuilder.append(realmGet$externalAccountManagementUrl() != null ? realmGet$externalAccountManagementUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalAccountManagementSupportedActions:");
        stringBuilder.append(realmGet$externalAccountManagementSupportedActions() != null ? realmGet$externalAccountManagementSupportedActions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authenticationIssuer:");
        stringBuilder.append(realmGet$authenticationIssuer() != null ? realmGet$authenticationIssuer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disableNetworkConstraint:");
        // disableNetworkConstraint prints true, false or null, matching its three possible stored
        // states.
        stringBuilder.append(realmGet$disableNetworkConstraint() != null ? (Object) realmGet$disableNetworkConstraint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canUseAuthenticatedMedia:");
        stringBuilder.append(realmGet$canUseAuthenticatedMedia());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys of HomeServerCapabilitiesEntity, one per field in schema order: e for
     * canChangePassword through x for canUseAuthenticatedMedia.
     */
    public static final class HomeServerCapabilitiesEntityColumnInfo extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;
        public long w;
        public long x;

        public HomeServerCapabilitiesEntityColumnInfo(int capacity, boolean isMediatorColumnInfo) {
            super(capacity);
        }


        HomeServerCapabilitiesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeServerCapabilitiesEntity");
            e = addColumnDetails("canChangePassword", "canChangePassword", objectSchemaInfo);
            f = addColumnDetails("canChangeDisplayName", "canChangeDisplayName", objectSchemaInfo);
            g = addColumnDetails("canChangeAvatar", "canChangeAvatar", objectSchemaInfo);
            h = addColumnDetails("canChange3pid", "canChange3pid", objectSchemaInfo);
            i = addColumnDetails("roomVersionsJson", "roomVersionsJson", objectSchemaInfo);
            j = addColumnDetails("maxUploadFileSize", "maxUploadFileSize", objectSchemaInfo);
            k = addColumnDetails("lastVersionIdentityServerSupported", "lastVersionIdentityServerSupported", objectSchemaInfo);
            l = addColumnDetails("defaultIdentityServerUrl", "defaultIdentityServerUrl", objectSchemaInfo);
            m = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
            n = addColumnDetails("canUseThreading", "canUseThreading", objectSchemaInfo);
            o = addColumnDetails("canControlLogoutDevices", "canControlLogoutDevices", objectSchemaInfo);
            p = addColumnDetails("canLoginWithQrCode", "canLoginWithQrCode", objectSchemaInfo);
            q = addColumnDetails("canUseThreadReadReceiptsAndNotifications", "canUseThreadReadReceiptsAndNotifications", objectSchemaInfo);
            r = addColumnDetails("canRemotelyTogglePushNotificationsOfDevices", "canRemotelyTogglePushNotificationsOfDevices", objectSchemaInfo);
            s = addColumnDetails("canRedactEventWithRelations", "canRedactEventWithRelations", objectSchemaInfo);
            t = addColumnDetails("externalAccountManagementUrl", "externalAccountManagementUrl", objectSchemaInfo);
            u = addColumnDetails("externalAccountManagementSupportedActions", "externalAccountManagementSupportedActions", objectSchemaInfo);
            v = addColumnDetails("authenticationIssuer", "authenticationIssuer", objectSchemaInfo);
            w = addColumnDetails("disableNetworkConstraint", "disableNetworkConstraint", objectSchemaInfo);
            x = addColumnDetails("canUseAuthenticatedMedia", "canUseAuthenticatedMedia", objectSchemaInfo);
        }

        HomeServerCapabilitiesEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomeServerCapabilitiesEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo src = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) rawSrc;
            final org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo dst = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
        }
    }
}
