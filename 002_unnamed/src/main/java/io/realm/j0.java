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

import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;

import unnamed.ProxyExceptions;
import unnamed.HomeServerCapabilitiesEntityRealmInterface;
import unnamed.SchemaRegistry;
import unnamed.bw0;
import unnamed.eo5;
import unnamed.hx5;
import unnamed.ui5;

/**
 * Proxy class for org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.
 */
public final class j0 extends HomeServerCapabilitiesEntity
        implements eo5 {

    /**
     * This schema has one entry per column-key field of j0.a, in the same order.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys, set in b() from the thread context. Every accessor reads through it.
     */
    public j0.a a_4;
    /**
     * Assigned once in b() and null until then. Every accessor dereferences it.
     */
    public ui5<HomeServerCapabilitiesEntity> b;

    static {
        // The 20 matches the number of builder.c calls below. Keep them in step when a field is
        // added or removed.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("HomeServerCapabilitiesEntity", 20, 0, false);

        // Field order here matches the column-key fields e to x of j0.a: canChangePassword is e
        // and canUseAuthenticatedMedia is x. Every accessor and insert method relies on that
        // mapping. The last flag is true exactly for fields with primitive getters. It is false
        // for the String fields and for the Boolean disableNetworkConstraint, the only fields that
        // can hold null.
        builder.c("canChangePassword", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("canChangeDisplayName", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("canChangeAvatar", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("canChange3pid", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("roomVersionsJson", RealmFieldType.STRING, false, false, false);
        builder.c("maxUploadFileSize", RealmFieldType.INTEGER, false, false, true);
        builder.c("lastVersionIdentityServerSupported", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("defaultIdentityServerUrl", RealmFieldType.STRING, false, false, false);
        builder.c("lastUpdatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.c("canUseThreading", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("canControlLogoutDevices", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("canLoginWithQrCode", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("canUseThreadReadReceiptsAndNotifications", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("canRemotelyTogglePushNotificationsOfDevices", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("canRedactEventWithRelations", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("externalAccountManagementUrl", RealmFieldType.STRING, false, false, false);
        builder.c("externalAccountManagementSupportedActions", RealmFieldType.STRING, false, false, false);
        builder.c("authenticationIssuer", RealmFieldType.STRING, false, false, false);
        // This is the only boolean column with false as the last flag. Its getter returns Boolean,
        // and a stored null reads back as null rather than false.
        builder.c("disableNetworkConstraint", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("canUseAuthenticatedMedia", RealmFieldType.BOOLEAN, false, false, true);

        c = builder.e();
    }

    public j0() {
        b.b();
    }

    /**
     * Copies the object into the given Realm, or returns it unchanged when it already belongs to that Realm.
     */
    public static HomeServerCapabilitiesEntity c(o realm, j0.a columnInfo, HomeServerCapabilitiesEntity object,
            HashMap cache, Set flags) {
        SchemaRegistry schema = realm.A;
        // Frozen proxies are never returned as they are. They skip these checks and go on to the
        // cache lookup and the copy, even when they come from this same Realm.
        if (object instanceof eo5 && !RealmObject.isFrozen(object)) {
            eo5 proxy = (eo5) object;
            if (proxy.a().e != null) {
                io.realm.a otherRealm = proxy.a().e;
                // As the error message states, a managed object from an instance on another thread
                // is rejected instead of copied. This runs before the path comparison, so it
                // applies even when both sides share the same path string.
                if (otherRealm.b != realm.b) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // A managed, unfrozen object already in this Realm is returned unchanged. No row
                // is created and nothing is added to the cache.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadContext = io.realm.a.z;
        io.realm.a.b currentContext = (io.realm.a.b) threadContext.get();
        // The cache maps each source object to its copy. A source reached twice during one copy
        // yields one row and one proxy, not two.
        final eo5 cachedRealmObject = (eo5) cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeServerCapabilitiesEntity) cachedRealmObject;
        }

        final eo5 cachedRealmObject1 = (eo5) cache.get(object);
        if (cachedRealmObject1 != null) {
            return (HomeServerCapabilitiesEntity) cachedRealmObject1;
        }
        Class<HomeServerCapabilitiesEntity> modelClass = HomeServerCapabilitiesEntity.class;
        Table table = schema.getTable(modelClass);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.a(columnInfo.e, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangePassword());
        builder.a(columnInfo.f, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeDisplayName());
        builder.a(columnInfo.g, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeAvatar());
        builder.a(columnInfo.h, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChange3pid());
        builder.y(columnInfo.i, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$roomVersionsJson());
        // builder.f takes the value first and the column key second, the reverse of builder.a and
        // builder.y. Keep that order when adding long fields.
        builder.f(((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$maxUploadFileSize(), columnInfo.j);
        builder.a(columnInfo.k, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastVersionIdentityServerSupported());
        builder.y(columnInfo.l, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$defaultIdentityServerUrl());
        builder.f(((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastUpdatedTimestamp(), columnInfo.m);
        builder.a(columnInfo.n, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreading());
        builder.a(columnInfo.o, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canControlLogoutDevices());
        builder.a(columnInfo.p, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canLoginWithQrCode());
        builder.a(columnInfo.q, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreadReadReceiptsAndNotifications());
        builder.a(columnInfo.r, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRemotelyTogglePushNotificationsOfDevices());
        builder.a(columnInfo.s, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRedactEventWithRelations());
        builder.y(columnInfo.t, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementUrl());
        builder.y(columnInfo.u, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementSupportedActions());
        builder.y(columnInfo.v, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$authenticationIssuer());
        builder.a(columnInfo.w, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$disableNetworkConstraint());
        builder.a(columnInfo.x, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseAuthenticatedMedia());

        // Create the underlying row and wrap it in a new proxy
        UncheckedRow row = builder.K();
        // The thread context is filled with this Realm, the new row and the column info before the
        // proxy is built, because b() on the proxy reads its fields to set up the state.
        // realmThreadContext.a() runs only after construction.
        io.realm.a.b realmThreadContext = (io.realm.a.b) threadContext.get();
        bw0 modelColumnInfo = schema.getColumnInfo(modelClass);
        List emptyList = Collections.EMPTY_LIST;
        realmThreadContext.b(realm, row, modelColumnInfo, false);
        j0 realmObjectContext = new j0();
        realmThreadContext.a();
        // The cache value stored here is the new proxy. d, e and f store Long row keys in their
        // caches instead, so callers must not mix caches between the two kinds of method.
        cache.put(object, realmObjectContext);
        return realmObjectContext;
    }

    /**
     * Inserts the object into a new row, leaving null values unset.
     *
     * @return the key of the object's row.
     */
    public static long d(o realm, HomeServerCapabilitiesEntity object, HashMap cache) {
        SchemaRegistry schema = realm.A;
        if (object instanceof eo5 && !RealmObject.isFrozen(object)) {
            // An unfrozen object already managed by this Realm keeps its row. Its key is returned,
            // nothing is written, and the cache is not touched.
            if (((eo5) object).a().e != null && ((eo5) object).a().e.c.c.equals(realm.c.c)) {
                return ((eo5) object).a().c.getObjectKey();
            }
        }
        Class modelClass = HomeServerCapabilitiesEntity.class;
        Table table = schema.getTable(modelClass);
        long tableNativePtr = table.a_4;
        j0.a columnInfo = (j0.a) schema.getColumnInfo(modelClass);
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
        // row was created with. e() writes the null explicitly instead.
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
    public static long e(o realm, HomeServerCapabilitiesEntity object, HashMap cache) {
        SchemaRegistry schema = realm.A;
        if (object instanceof eo5 && !RealmObject.isFrozen(object)) {
            if (((eo5) object).a().e != null && ((eo5) object).a().e.c.c.equals(realm.c.c)) {
                return ((eo5) object).a().c.getObjectKey();
            }
        }
        Class modelClass = HomeServerCapabilitiesEntity.class;
        Table table = schema.getTable(modelClass);
        long tableNativePtr = table.a_4;
        j0.a columnInfo = (j0.a) schema.getColumnInfo(modelClass);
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
            // Unlike d(), a null value is written explicitly with nativeSetNull, so this method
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
    public static void f(o realm, Iterator objects, HashMap cache) {
        // Holds the key returned by createRow for the current object.
        long rowIndex;
        SchemaRegistry schema = realm.A;
        Class modelClass = HomeServerCapabilitiesEntity.class;
        // Table and column info are looked up once for the whole batch. An empty iterator creates
        // no rows and leaves the cache unchanged.
        Table table = schema.getTable(modelClass);
        long tableNativePtr = table.a_4;
        j0.a columnInfo = (j0.a) schema.getColumnInfo(modelClass);
        HomeServerCapabilitiesEntity object = null;
        while (objects.hasNext()) {
            object = (HomeServerCapabilitiesEntity) objects.next();
            // Objects already in the cache are skipped, including repeats within this same
            // iterator. Each source object therefore gets at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof eo5 && !RealmObject.isFrozen(object)) {
                // A managed, unfrozen object of this Realm is only recorded with its existing key.
                // No row is created and no field is written for it.
                if (((eo5) object).a().e != null && ((eo5) object).a().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((eo5) object).a().c.getObjectKey());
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
    public final ui5<?> a() {
        return b;
    }

    /**
     * Initialize the Realm proxy accessor from the current thread's object context.
     */
    @Override
    public final void b() {
        // b() is idempotent: once the state exists, later calls change nothing.
        if (b != null) {
            return;
        }
        // This reads the thread-local context, so b() must run while that context holds the data
        // for this object, as c() arranges around construction. context.c must be a j0.a, or the
        // cast throws ClassCastException.
        final io.realm.a.b context = (io.realm.a.b) io.realm.a.z.get();
        a_4 = (j0.a) context.c;
        ui5<HomeServerCapabilitiesEntity> state = new ui5<>(this);
        b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // This is an exact class match rather than instanceof. A j0 never equals a plain
        // HomeServerCapabilitiesEntity or a subclass, which keeps equals symmetric.
        if (j0.class != o.getClass()) return false;
        j0 other = (j0) o;
        io.realm.a baseRealm$realm = b.e;
        io.realm.a baseRealm$realm1 = other.b.e;
        String path = baseRealm$realm.c.c;
        String path1 = baseRealm$realm1.c.c;
        // Two null paths count as equal; one null and one non-null path do not.
        if (path == null ? path1 != null : !path.equals(path1)) return false;
        // Objects whose K() results differ are unequal even when their paths match.
        if (baseRealm$realm.K() != baseRealm$realm1.K()) return false;
        // Two proxies for the same row with equal path strings are still unequal when their
        // getVersionID() values differ. A set keyed by these proxies can therefore hold one entry
        // per version.
        if (!baseRealm$realm.i.getVersionID().equals(baseRealm$realm1.i.getVersionID())) {
            return false;
        }
        String name = b.c.getTable().q();
        String name1 = other.b.c.getTable().q();
        if (name == null ? name1 != null : !name.equals(name1)) return false;
        // The object key is compared last and only tells rows apart once path, version and table
        // name already match.
        if (b.c.getObjectKey() != other.b.c.getObjectKey())
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Only b.e.c.c, the table name and the object key feed the hash. equals checks these plus
        // K() and getVersionID(), so any two objects that equals accepts always share a hash.
        String realmName = b.e.c.c;
        String tableName = b.c.getTable().q();
        long objKey = b.c.getObjectKey();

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
        // Every getter and every direct-path setter calls b.e.d() before touching the row. Keep
        // that call first in any accessor added.
        b.e.d();
        return b.c.getString(a_4.v);
    }

    /**
     * @return the canChange3pid.
     */
    @Override
    public final boolean realmGet$canChange3pid() {
        b.e.d();
        return b.c.getBoolean(a_4.h);
    }

    /**
     * @return the canChangeAvatar.
     */
    @Override
    public final boolean realmGet$canChangeAvatar() {
        b.e.d();
        return b.c.getBoolean(a_4.g);
    }

    /**
     * @return the canChangeDisplayName.
     */
    @Override
    public final boolean realmGet$canChangeDisplayName() {
        b.e.d();
        return b.c.getBoolean(a_4.f);
    }

    /**
     * @return the canChangePassword.
     */
    @Override
    public final boolean realmGet$canChangePassword() {
        b.e.d();
        return b.c.getBoolean(a_4.e);
    }

    /**
     * @return the canControlLogoutDevices.
     */
    @Override
    public final boolean realmGet$canControlLogoutDevices() {
        b.e.d();
        return b.c.getBoolean(a_4.o);
    }

    /**
     * @return the canLoginWithQrCode.
     */
    @Override
    public final boolean realmGet$canLoginWithQrCode() {
        b.e.d();
        return b.c.getBoolean(a_4.p);
    }

    /**
     * @return the canRedactEventWithRelations.
     */
    @Override
    public final boolean realmGet$canRedactEventWithRelations() {
        b.e.d();
        return b.c.getBoolean(a_4.s);
    }

    /**
     * @return the canRemotelyTogglePushNotificationsOfDevices.
     */
    @Override
    public final boolean realmGet$canRemotelyTogglePushNotificationsOfDevices() {
        b.e.d();
        return b.c.getBoolean(a_4.r);
    }

    /**
     * @return the canUseAuthenticatedMedia.
     */
    @Override
    public final boolean realmGet$canUseAuthenticatedMedia() {
        b.e.d();
        return b.c.getBoolean(a_4.x);
    }

    /**
     * @return the canUseThreadReadReceiptsAndNotifications.
     */
    @Override
    public final boolean realmGet$canUseThreadReadReceiptsAndNotifications() {
        b.e.d();
        return b.c.getBoolean(a_4.q);
    }

    /**
     * @return the canUseThreading.
     */
    @Override
    public final boolean realmGet$canUseThreading() {
        b.e.d();
        return b.c.getBoolean(a_4.n);
    }

    /**
     * @return the defaultIdentityServerUrl.
     */
    @Override
    public final String realmGet$defaultIdentityServerUrl() {
        b.e.d();
        return b.c.getString(a_4.l);
    }

    /**
     * @return the disableNetworkConstraint.
     */
    @Override
    public final Boolean realmGet$disableNetworkConstraint() {
        b.e.d();
        // The column is nullable, so a stored null is returned as null instead of being read as
        // false by getBoolean.
        if (b.c.isNull(a_4.w)) {
            return null;
        }
        return (boolean) b.c.getBoolean(a_4.w);
    }

    /**
     * @return the externalAccountManagementSupportedActions.
     */
    @Override
    public final String realmGet$externalAccountManagementSupportedActions() {
        b.e.d();
        return b.c.getString(a_4.u);
    }

    /**
     * @return the externalAccountManagementUrl.
     */
    @Override
    public final String realmGet$externalAccountManagementUrl() {
        b.e.d();
        return b.c.getString(a_4.t);
    }

    /**
     * @return the lastUpdatedTimestamp.
     */
    @Override
    public final long realmGet$lastUpdatedTimestamp() {
        b.e.d();
        return b.c.getLong(a_4.m);
    }

    /**
     * @return the lastVersionIdentityServerSupported.
     */
    @Override
    public final boolean realmGet$lastVersionIdentityServerSupported() {
        b.e.d();
        return b.c.getBoolean(a_4.k);
    }

    /**
     * @return the maxUploadFileSize.
     */
    @Override
    public final long realmGet$maxUploadFileSize() {
        b.e.d();
        return b.c.getLong(a_4.j);
    }

    /**
     * @return the roomVersionsJson.
     */
    @Override
    public final String realmGet$roomVersionsJson() {
        b.e.d();
        return b.c.getString(a_4.i);
    }

    @Override
    public final void realmSet$authenticationIssuer(String value) {
        // When b.b is set, the write goes through the table by object key: F for null, G for
        // String, B for boolean, E for long. If b.f is clear in that case, the value is dropped
        // without error and b.e.d() is not called.
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
                    if (value == null) {
                        row$realm.getTable().F(a_4.v, row$realm.getObjectKey());
                    } else {
                        row$realm.getTable().G(a_4.v, row$realm.getObjectKey(), value);
                    }

            return;
        }

        // Otherwise the row is written directly after b.e.d(), and a null value clears the column
        // with setNull.
        b.e.d();
                if (value == null) {
                    b.c.setNull(a_4.v);
                } else {
                    b.c.setString(a_4.v, value);
                }

    }

    @Override
    public final void realmSet$canChange3pid(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.h, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.h, value);
    }

    @Override
    public final void realmSet$canChangeAvatar(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.g, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.g, value);
    }

    @Override
    public final void realmSet$canChangeDisplayName(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.f, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.f, value);
    }

    @Override
    public final void realmSet$canChangePassword(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.e, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.e, value);
    }

    @Override
    public final void realmSet$canControlLogoutDevices(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.o, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.o, value);
    }

    @Override
    public final void realmSet$canLoginWithQrCode(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.p, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.p, value);
    }

    @Override
    public final void realmSet$canRedactEventWithRelations(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.s, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.s, value);
    }

    @Override
    public final void realmSet$canRemotelyTogglePushNotificationsOfDevices(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.r, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.r, value);
    }

    @Override
    public final void realmSet$canUseAuthenticatedMedia(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.x, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.x, value);
    }

    @Override
    public final void realmSet$canUseThreadReadReceiptsAndNotifications(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.q, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.q, value);
    }

    @Override
    public final void realmSet$canUseThreading(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.n, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.n, value);
    }

    @Override
    public final void realmSet$defaultIdentityServerUrl(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
                    if (value == null) {
                        row$realm.getTable().F(a_4.l, row$realm.getObjectKey());
                    } else {
                        row$realm.getTable().G(a_4.l, row$realm.getObjectKey(), value);
                    }

            return;
        }

        b.e.d();
                if (value == null) {
                    b.c.setNull(a_4.l);
                } else {
                    b.c.setString(a_4.l, value);
                }

    }

    @Override
    public final void realmSet$disableNetworkConstraint(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
                    if (value == null) {
                        row$realm.getTable().F(a_4.w, row$realm.getObjectKey());
                    } else {
                        // The cast unboxes only after the null check, so a null value never
                        // reaches B.
                        row$realm.getTable().B(a_4.w, row$realm.getObjectKey(), (boolean) value);
                    }

            return;
        }

        b.e.d();
                // A null Boolean clears the column instead of storing false, matching the null
                // check in the getter.
                if (value == null) {
                    b.c.setNull(a_4.w);
                } else {
                    b.c.setBoolean(a_4.w, (boolean) value);
                }

    }

    @Override
    public final void realmSet$externalAccountManagementSupportedActions(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
                    if (value == null) {
                        row$realm.getTable().F(a_4.u, row$realm.getObjectKey());
                    } else {
                        row$realm.getTable().G(a_4.u, row$realm.getObjectKey(), value);
                    }

            return;
        }

        b.e.d();
                if (value == null) {
                    b.c.setNull(a_4.u);
                } else {
                    b.c.setString(a_4.u, value);
                }

    }

    @Override
    public final void realmSet$externalAccountManagementUrl(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
                    if (value == null) {
                        row$realm.getTable().F(a_4.t, row$realm.getObjectKey());
                    } else {
                        row$realm.getTable().G(a_4.t, row$realm.getObjectKey(), value);
                    }

            return;
        }

        b.e.d();
                if (value == null) {
                    b.c.setNull(a_4.t);
                } else {
                    b.c.setString(a_4.t, value);
                }

    }

    @Override
    public final void realmSet$lastUpdatedTimestamp(long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().E(a_4.m, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setLong(a_4.m, value);
    }

    @Override
    public final void realmSet$lastVersionIdentityServerSupported(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().B(a_4.k, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setBoolean(a_4.k, value);
    }

    @Override
    public final void realmSet$maxUploadFileSize(long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
            row$realm.getTable().E(a_4.j, row$realm.getObjectKey(), value);

            return;
        }

        b.e.d();
        b.c.setLong(a_4.j, value);
    }

    @Override
    public final void realmSet$roomVersionsJson(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            hx5 row$realm = b.c;
                    if (value == null) {
                        row$realm.getTable().F(a_4.i, row$realm.getObjectKey());
                    } else {
                        row$realm.getTable().G(a_4.i, row$realm.getObjectKey(), value);
                    }

            return;
        }

        b.e.d();
                if (value == null) {
                    b.c.setNull(a_4.i);
                } else {
                    b.c.setString(a_4.i, value);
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
    public static final class a extends bw0 {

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

        public a(int capacity, boolean isMediatorColumnInfo) {
            super(capacity, isMediatorColumnInfo);
        }

        @Override
        public final void c(bw0 rawSrc, bw0 rawDst) {
            final j0.a src = (j0.a) rawSrc;
            final j0.a dst = (j0.a) rawDst;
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
