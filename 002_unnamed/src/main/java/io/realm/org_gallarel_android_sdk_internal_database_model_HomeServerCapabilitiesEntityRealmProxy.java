/*
 * Maps HomeServerCapabilitiesEntity objects onto a twenty-column Realm table. The static block
 * declares the expected schema, the nested column-info class resolves one key per column, and each
 * getter and setter reaches the proxy's row through those keys. copy stages a detached object's
 * values in an OsObjectBuilder, creates the row, then builds a proxy while the thread-local object
 * context points at that row. insert and both insertOrUpdate methods write cells straight into the
 * native table and record row keys in the caller's cache. None of these methods rewrites an
 * unfrozen object already managed under the same Realm path.
 */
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
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys, set in b() from the thread context. Every accessor reads through it.
     */
    public org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo;
    /**
     * Assigned once in b() and null until then. Every accessor dereferences it.
     */
    public ProxyState<HomeServerCapabilitiesEntity> proxyState;

    static {
        // The 20 matches the number of builder.c calls below. Keep them in step when a field is
        // added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HomeServerCapabilitiesEntity", false, 20, 0);

        // Field order here matches the column-key fields canChangePasswordColKey to canUseAuthenticatedMediaColKey of org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo: canChangePassword is canChangePasswordColKey
        // and canUseAuthenticatedMedia is canUseAuthenticatedMediaColKey. Every accessor and insert method relies on that
        // mapping. The last flag is true exactly for fields with primitive getters. It is false
        // for the String fields and for the Boolean disableNetworkConstraint, the only fields that
        // can hold null.
        builder.addPersistedProperty("", "canChangePassword", RealmFieldType.BOOLEAN, false, false, true);
        // The fourth and fifth arguments are false on all twenty columns, so no column is a
        // primary key or indexed. insertOrUpdate below therefore has nothing to match an existing
        // row on, and it creates a new row each time.
        builder.addPersistedProperty("", "canChangeDisplayName", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canChangeAvatar", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canChange3pid", RealmFieldType.BOOLEAN, false, false, true);
        // roomVersionsJson is the first of five optional STRING columns. The write methods branch
        // on null for exactly these five and for disableNetworkConstraint, while copy passes nulls
        // to the builder as they are.
        builder.addPersistedProperty("", "roomVersionsJson", RealmFieldType.STRING, false, false, false);
        // maxUploadFileSize and lastUpdatedTimestamp are the only INTEGER columns. Both are
        // required and read back through getLong as a primitive long, so no write path needs a
        // null branch for them.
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
        // The three trailing STRING columns follow the same optional rule as roomVersionsJson and
        // defaultIdentityServerUrl. A new optional field needs a null branch in insert, in both
        // insertOrUpdate methods, in its setter and in toString.
        builder.addPersistedProperty("", "externalAccountManagementUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "externalAccountManagementSupportedActions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authenticationIssuer", RealmFieldType.STRING, false, false, false);
        // This is the only boolean column with false as the last flag. Its getter returns Boolean,
        // and a stored null reads back as null rather than false.
        builder.addPersistedProperty("", "disableNetworkConstraint", RealmFieldType.BOOLEAN, false, false, false);
        // canUseAuthenticatedMedia is declared last here. It is also the last key the column-info
        // constructor resolves and the last cell each write method sets.
        builder.addPersistedProperty("", "canUseAuthenticatedMedia", RealmFieldType.BOOLEAN, false, false, true);

        // build() runs once, when the class is initialised, so expectedObjectSchemaInfo is fixed
        // from then on. The column-info constructor passes the same count of 20 to its superclass.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * The body runs after the superclass constructor. proxyState has no field initializer, so a
     * state stored during super() is still present here. If none was stored, proxyState is null
     * and the next call throws NullPointerException.
     */
    public org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy() {
        // Before this call, setters take their under-construction branch, which obeys the
        // acceptDefaultValue flag taken from the thread context. After it, setters check validity
        // and write the row directly.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the object into the given Realm, or returns it unchanged when it already belongs to that Realm.
     */
    public static HomeServerCapabilitiesEntity copy(Realm realm, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo, HomeServerCapabilitiesEntity object,
            HashMap cache, Set flags) {
        // The schema supplies both the target table and the column info handed to the new proxy.
        // Both therefore come from the destination Realm, not from the source object's Realm.
        RealmSchema schema = realm.getSchema();
        // Frozen proxies are never returned as they are. They skip these checks and go on to the
        // cache lookup and the copy, even when they come from this same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no Realm is treated like a plain object and falls through
            // to a full copy.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // otherRealm is the instance the source proxy is bound to. Its threadId and
                // configuration path are compared with those of the destination.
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
        // objectContext is a ThreadLocal, so the values placed in it further down are seen only by
        // the proxy constructed on this thread.
        ThreadLocal threadContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) threadContext.get();
        // The cache maps each source object to its copy. A source reached twice during one copy
        // yields one row and one proxy, not two.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // The HashMap lookup uses the source's equals and hashCode. For a frozen proxy source,
        // those methods below compare Realm path, frozen state, version, table and object key, not
        // identity.
        if (cachedRealmObject != null) {
            return (HomeServerCapabilitiesEntity) cachedRealmObject;
        }

        final RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject1 != null) {
            return (HomeServerCapabilitiesEntity) cachedRealmObject1;
        }
        Class<HomeServerCapabilitiesEntity> modelClass = HomeServerCapabilitiesEntity.class;
        // The row is created in the model class's table, taken from the destination schema.
        Table table = schema.getTable(modelClass);
        // flags go to the builder as given; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.addBoolean(columnInfo.canChangePasswordColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangePassword());
        // Each value is read through HomeServerCapabilitiesEntityRealmInterface, so the source
        // must implement it or the cast throws ClassCastException. A frozen proxy source answers
        // from its own row through the getters below.
        builder.addBoolean(columnInfo.canChangeDisplayNameColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeDisplayName());
        builder.addBoolean(columnInfo.canChangeAvatarColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeAvatar());
        builder.addBoolean(columnInfo.canChange3pidColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChange3pid());
        // A null roomVersionsJson is passed to the builder as null. Unlike insert, copy has no
        // separate null branch for the optional strings.
        builder.addString(columnInfo.roomVersionsJsonColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$roomVersionsJson());
        // builder.f takes the value first and the column key second, the reverse of builder.a and
        // builder.y. Keep that order when adding long fields.
        builder.addInteger(columnInfo.maxUploadFileSizeColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$maxUploadFileSize());
        builder.addBoolean(columnInfo.lastVersionIdentityServerSupportedColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastVersionIdentityServerSupported());
        builder.addString(columnInfo.defaultIdentityServerUrlColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$defaultIdentityServerUrl());
        // lastUpdatedTimestamp reaches addInteger as a primitive long, so it has no null state to
        // carry.
        builder.addInteger(columnInfo.lastUpdatedTimestampColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastUpdatedTimestamp());
        builder.addBoolean(columnInfo.canUseThreadingColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreading());
        builder.addBoolean(columnInfo.canControlLogoutDevicesColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canControlLogoutDevices());
        builder.addBoolean(columnInfo.canLoginWithQrCodeColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canLoginWithQrCode());
        builder.addBoolean(columnInfo.canUseThreadReadReceiptsAndNotificationsColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreadReadReceiptsAndNotifications());
        builder.addBoolean(columnInfo.canRemotelyTogglePushNotificationsOfDevicesColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRemotelyTogglePushNotificationsOfDevices());
        builder.addBoolean(columnInfo.canRedactEventWithRelationsColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRedactEventWithRelations());
        builder.addString(columnInfo.externalAccountManagementUrlColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementUrl());
        builder.addString(columnInfo.externalAccountManagementSupportedActionsColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementSupportedActions());
        builder.addString(columnInfo.authenticationIssuerColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$authenticationIssuer());
        // disableNetworkConstraint travels as a Boolean object, so a null value is handed over as
        // null instead of being unboxed.
        builder.addBoolean(columnInfo.disableNetworkConstraintColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$disableNetworkConstraint());
        builder.addBoolean(columnInfo.canUseAuthenticatedMediaColKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseAuthenticatedMedia());

        // Create the underlying row and wrap it in a new proxy
        UncheckedRow row = builder.createNewObject();
        // The thread context is filled with this Realm, the new row and the column info before the
        // proxy is built, because b() on the proxy reads its fields to set up the state.
        // realmThreadContext.a() runs only after construction.
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) threadContext.get();
        // realm$injectObjectContext later casts this ColumnInfo from the schema to
        // HomeServerCapabilitiesEntityColumnInfo, so it must be an instance of that class.
        ColumnInfo modelColumnInfo = schema.getColumnInfo(modelClass);
        List emptyList = Collections.EMPTY_LIST;
        // acceptDefaultValue is false here, so every setter returns at its first check while the
        // proxy is under construction. For example, a field initializer that sets canUseThreading
        // to true writes nothing, and the cell keeps the value the builder copied. No field is
        // excluded.
        realmThreadContext.set(realm, row, modelColumnInfo, false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy realmObjectContext = new org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy();
        // Clearing the context right after construction keeps a later proxy built on this thread
        // from reading this Realm and row.
        realmThreadContext.clear();
        // The cache value stored here is the new proxy. insert and insertOrUpdate store Long row keys in their
        // caches instead, so callers must not mix caches between the two kinds of method.
        cache.put(object, realmObjectContext);
        // The return value is the new managed proxy, not the argument. The caller's object is only
        // read through its getters and is left as it was.
        return realmObjectContext;
    }

    /**
     * Inserts the object into a new row, leaving null values unset.
     *
     * @return the key of the object's row.
     */
    public static long insert(Realm realm, HomeServerCapabilitiesEntity object, HashMap cache) {
        // insert reads only the destination schema. Unlike copy, it compares configuration paths
        // and does not compare thread ids.
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // An unfrozen object already managed by this Realm keeps its row. Its key is returned,
            // nothing is written, and the cache is not touched.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                // The key comes from the source's own row, so the caller gets the same key that
                // object already has.
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Class modelClass = HomeServerCapabilitiesEntity.class;
        Table table = schema.getTable(modelClass);
        // The native table pointer is taken once and reused for every cell written below.
        long tableNativePtr = table.getNativePtr();
        // The column info is fetched from the schema and cast, so it must be this class's
        // column-info type or the cast throws ClassCastException.
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) schema.getColumnInfo(modelClass);
        // The row is created and its key cached before any field is set, so the cache maps the
        // object to this key from here on.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Every native setter in this method gets false as its last argument. The proxy's
        // under-construction setters pass true in the matching position.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangePassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeDisplayNameColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeDisplayName(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeAvatarColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeAvatar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChange3pidColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChange3pid(), false);
        String realmGet$roomVersionsJson = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$roomVersionsJson();
        // A null String is skipped rather than written, so the column keeps whatever value the new
        // row was created with. insertOrUpdate() writes the null explicitly instead.
        if (realmGet$roomVersionsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomVersionsJsonColKey, objKey, realmGet$roomVersionsJson, false);
        }
        // maxUploadFileSize is a primitive long and is written unconditionally. With no null case,
        // a source value of 0 is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$maxUploadFileSize(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lastVersionIdentityServerSupportedColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastVersionIdentityServerSupported(), false);
        String realmGet$defaultIdentityServerUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$defaultIdentityServerUrl();
        // defaultIdentityServerUrl follows the same rule as roomVersionsJson: when it is null, the
        // cell is not written.
        if (realmGet$defaultIdentityServerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultIdentityServerUrlColKey, objKey, realmGet$defaultIdentityServerUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastUpdatedTimestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseThreadingColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canControlLogoutDevicesColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canControlLogoutDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canLoginWithQrCodeColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canLoginWithQrCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseThreadReadReceiptsAndNotificationsColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreadReadReceiptsAndNotifications(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canRemotelyTogglePushNotificationsOfDevicesColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRemotelyTogglePushNotificationsOfDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canRedactEventWithRelationsColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRedactEventWithRelations(), false);
        String realmGet$externalAccountManagementUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementUrl();
        // The three remaining optional strings are also skipped when null. For example, a source
        // with only authenticationIssuer set writes one string cell and leaves the other four
        // string cells unwritten.
        if (realmGet$externalAccountManagementUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalAccountManagementUrlColKey, objKey, realmGet$externalAccountManagementUrl, false);
        }
        String realmGet$externalAccountManagementSupportedActions = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementSupportedActions();
        if (realmGet$externalAccountManagementSupportedActions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalAccountManagementSupportedActionsColKey, objKey, realmGet$externalAccountManagementSupportedActions, false);
        }
        String realmGet$authenticationIssuer = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$authenticationIssuer();
        if (realmGet$authenticationIssuer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authenticationIssuerColKey, objKey, realmGet$authenticationIssuer, false);
        }
        Boolean realmGet$disableNetworkConstraint = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$disableNetworkConstraint();
        // The nullable Boolean is checked first because unboxing a null Boolean throws
        // NullPointerException. The primitive fields cannot be null and need no check.
        if (realmGet$disableNetworkConstraint != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNetworkConstraintColKey, objKey, realmGet$disableNetworkConstraint, false);
        }
        // canUseAuthenticatedMedia is written last. The twelve primitive boolean columns and the
        // two long columns are written for every new row, whatever their values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseAuthenticatedMediaColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseAuthenticatedMedia(), false);
        // The returned key is the one cached right after createRow, so callers can read it from
        // either place.
        return objKey;
    }

    /**
     * Inserts the object into a new row, writing null values explicitly.
     *
     * @return the key of the object's row.
     */
    public static long insertOrUpdate(Realm realm, HomeServerCapabilitiesEntity object, HashMap cache) {
        // For an unfrozen managed object of this Realm, this method returns the existing key
        // without caching it. The iterator overload caches that key.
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
        // Every call that gets past the check creates a new row, with no lookup of an existing
        // one. Calling this twice with the same unmanaged object yields two rows, because this
        // overload never consults the cache.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Primitive fields are written exactly as in insert. Only the optional fields are handled
        // differently.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangePassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeDisplayNameColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeDisplayName(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeAvatarColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeAvatar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChange3pidColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChange3pid(), false);
        String realmGet$roomVersionsJson = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$roomVersionsJson();
        if (realmGet$roomVersionsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomVersionsJsonColKey, objKey, realmGet$roomVersionsJson, false);
        } else {
            // Unlike insert(), a null value is written explicitly with nativeSetNull, so this method
            // sets every column of the new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.roomVersionsJsonColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$maxUploadFileSize(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lastVersionIdentityServerSupportedColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastVersionIdentityServerSupported(), false);
        String realmGet$defaultIdentityServerUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$defaultIdentityServerUrl();
        if (realmGet$defaultIdentityServerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultIdentityServerUrlColKey, objKey, realmGet$defaultIdentityServerUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultIdentityServerUrlColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastUpdatedTimestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseThreadingColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canControlLogoutDevicesColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canControlLogoutDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canLoginWithQrCodeColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canLoginWithQrCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseThreadReadReceiptsAndNotificationsColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreadReadReceiptsAndNotifications(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canRemotelyTogglePushNotificationsOfDevicesColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRemotelyTogglePushNotificationsOfDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canRedactEventWithRelationsColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRedactEventWithRelations(), false);
        String realmGet$externalAccountManagementUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementUrl();
        // Each optional string gets exactly one of two writes, nativeSetString for a value and
        // nativeSetNull otherwise. For example, a null externalAccountManagementUrl with a set
        // authenticationIssuer gives one nativeSetNull and one nativeSetString.
        if (realmGet$externalAccountManagementUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalAccountManagementUrlColKey, objKey, realmGet$externalAccountManagementUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalAccountManagementUrlColKey, objKey, false);
        }
        String realmGet$externalAccountManagementSupportedActions = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementSupportedActions();
        if (realmGet$externalAccountManagementSupportedActions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalAccountManagementSupportedActionsColKey, objKey, realmGet$externalAccountManagementSupportedActions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalAccountManagementSupportedActionsColKey, objKey, false);
        }
        String realmGet$authenticationIssuer = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$authenticationIssuer();
        if (realmGet$authenticationIssuer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authenticationIssuerColKey, objKey, realmGet$authenticationIssuer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authenticationIssuerColKey, objKey, false);
        }
        Boolean realmGet$disableNetworkConstraint = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$disableNetworkConstraint();
        // A null Boolean goes to nativeSetNull. A non-null one is unboxed only as the argument to
        // nativeSetBoolean, after the check.
        if (realmGet$disableNetworkConstraint != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNetworkConstraintColKey, objKey, realmGet$disableNetworkConstraint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disableNetworkConstraintColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseAuthenticatedMediaColKey, objKey, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseAuthenticatedMedia(), false);
        // As in insert, the key returned matches the one placed in the cache.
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
        // The native pointer and column info are resolved once and shared by all rows created in
        // the loop.
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) schema.getColumnInfo(modelClass);
        HomeServerCapabilitiesEntity object = null;
        // Example: for an iterator yielding unmanaged objects A, then B, then A again, with an
        // empty cache, rows are created for A and B. The second A is skipped by the cache check,
        // so the cache ends with two entries and the table gains two rows.
        while (objects.hasNext()) {
            // Every element must be a HomeServerCapabilitiesEntity. Otherwise ClassCastException
            // stops the loop, and the rows created for earlier elements remain.
            object = (HomeServerCapabilitiesEntity) objects.next();
            // Objects already in the cache are skipped, including repeats within this same
            // iterator. Each source object therefore gets at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Frozen proxies skip this branch and get a new row with their values copied, just
            // like unmanaged objects.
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
            // The key is cached before any cell is written, the same order used by the
            // single-object insertOrUpdate.
            cache.put(object, rowIndex);
            // The cell writes below repeat those of the single-object insertOrUpdate, with
            // rowIndex in place of objKey. A change to one should be mirrored in the other and in
            // insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangePassword(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeDisplayNameColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeDisplayName(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeAvatarColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChangeAvatar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChange3pidColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canChange3pid(), false);
            String realmGet$roomVersionsJson = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$roomVersionsJson();
            if (realmGet$roomVersionsJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomVersionsJsonColKey, rowIndex, realmGet$roomVersionsJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomVersionsJsonColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$maxUploadFileSize(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lastVersionIdentityServerSupportedColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastVersionIdentityServerSupported(), false);
            String realmGet$defaultIdentityServerUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$defaultIdentityServerUrl();
            if (realmGet$defaultIdentityServerUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultIdentityServerUrlColKey, rowIndex, realmGet$defaultIdentityServerUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultIdentityServerUrlColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$lastUpdatedTimestamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseThreadingColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreading(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canControlLogoutDevicesColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canControlLogoutDevices(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canLoginWithQrCodeColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canLoginWithQrCode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseThreadReadReceiptsAndNotificationsColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseThreadReadReceiptsAndNotifications(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canRemotelyTogglePushNotificationsOfDevicesColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRemotelyTogglePushNotificationsOfDevices(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canRedactEventWithRelationsColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canRedactEventWithRelations(), false);
            String realmGet$externalAccountManagementUrl = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementUrl();
            if (realmGet$externalAccountManagementUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalAccountManagementUrlColKey, rowIndex, realmGet$externalAccountManagementUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.externalAccountManagementUrlColKey, rowIndex, false);
            }
            String realmGet$externalAccountManagementSupportedActions = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$externalAccountManagementSupportedActions();
            if (realmGet$externalAccountManagementSupportedActions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalAccountManagementSupportedActionsColKey, rowIndex, realmGet$externalAccountManagementSupportedActions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.externalAccountManagementSupportedActionsColKey, rowIndex, false);
            }
            String realmGet$authenticationIssuer = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$authenticationIssuer();
            if (realmGet$authenticationIssuer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authenticationIssuerColKey, rowIndex, realmGet$authenticationIssuer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authenticationIssuerColKey, rowIndex, false);
            }
            Boolean realmGet$disableNetworkConstraint = ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$disableNetworkConstraint();
            if (realmGet$disableNetworkConstraint != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNetworkConstraintColKey, rowIndex, realmGet$disableNetworkConstraint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.disableNetworkConstraintColKey, rowIndex, false);
            }
            // After the last cell the loop moves to the next element. Nothing is returned; the
            // cache carries every key.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseAuthenticatedMediaColKey, rowIndex, ((HomeServerCapabilitiesEntityRealmInterface) object).realmGet$canUseAuthenticatedMedia(), false);
        }
    }

    /**
     * @return the proxy state.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has stored a state. copy, insert and equals
        // dereference the result without a null check.
        return proxyState;
    }

    /**
     * Initialize the Realm proxy accessor from the current thread's object context.
     */
    @Override
    public final void realm$injectObjectContext() {
        // b() is idempotent: once the state exists, later calls change nothing.
        if (proxyState != null) {
            return;
        }
        // This reads the thread-local context, so b() must run while that context holds the data
        // for this object, as c() arranges around construction. context.getColumnInfo() must be a org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo, or the
        // cast throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // columnInfo is assigned before proxyState, so by the time proxyState is non-null the
        // column keys are already in place for the accessors.
        columnInfo = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) context.getColumnInfo();
        // The new ProxyState is given this proxy as its owner.
        ProxyState<HomeServerCapabilitiesEntity> state = new ProxyState<>(this);
        proxyState = state;
        // Realm, row, acceptDefaultValue and excluded fields are copied from the context as it
        // stands now. Clearing the context afterwards, as copy does, leaves this proxy's state
        // intact.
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
        // Both proxies must be bound to a Realm. For a state without one, getConfiguration() is
        // called on null and throws NullPointerException.
        BaseRealm baseRealm$realm = proxyState.getRealm$realm();
        BaseRealm baseRealm$realm1 = other.proxyState.getRealm$realm();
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
        // Table names are compared with the same null rule as the paths.
        String name = proxyState.getRow$realm().getTable().getName();
        String name1 = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name1 != null : !name.equals(name1)) return false;
        // The object key is compared last and only tells rows apart once path, version and table
        // name already match.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey())
            return false;

        // Reaching this point means Realm path, frozen state, version, table name and object key
        // all match.
        return true;
    }

    @Override
    public final int hashCode() {
        // Only proxyState.getRealm$realm().getConfiguration().getPath(), the table name and the object key feed the hash. equals checks these plus
        // K() and getVersionID(), so any two objects that equals accepts always share a hash.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starting from 17, the hash folds in path, then table name, then key, each time
        // multiplying by 31. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The int cast applies to objKey before the XOR, and its sign extension lands in the upper
        // 32 bits, which the outer cast drops. The result is the low half XOR the high half: for
        // key 4294967298 (2^32 + 2) that is 2 ^ 1 = 3. With both names null the hash is 31 * (31 *
        // (31 * 17)) + 3 = 506450.
        result = 31 * result + (int) (((int) objKey ^ (objKey >>> 32)));
        // For object key -1, both 32-bit halves are all ones and XOR to 0, so that key adds the
        // same amount to the hash as key 0 does.
        return result;
    }

    /**
     * @return the authenticationIssuer.
     */
    @Override
    public final String realmGet$authenticationIssuer() {
        // Every getter and every direct-path setter calls proxyState.getRealm$realm().checkIfValid() before touching the row. Keep
        // that call first in any accessor added.
        proxyState.getRealm$realm().checkIfValid();
        // A cell cleared with setNull or nativeSetNull reads back as null here, and toString
        // prints it as the word null.
        return proxyState.getRow$realm().getString(columnInfo.authenticationIssuerColKey);
    }

    /**
     * @return the canChange3pid.
     */
    @Override
    public final boolean realmGet$canChange3pid() {
        proxyState.getRealm$realm().checkIfValid();
        // proxyState and columnInfo are used without null checks. Both are set by
        // realm$injectObjectContext, so getters called before it has run throw
        // NullPointerException.
        return proxyState.getRow$realm().getBoolean(columnInfo.canChange3pidColKey);
    }

    /**
     * @return the canChangeAvatar.
     */
    @Override
    public final boolean realmGet$canChangeAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canChangeAvatarColKey);
    }

    /**
     * @return the canChangeDisplayName.
     */
    @Override
    public final boolean realmGet$canChangeDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canChangeDisplayNameColKey);
    }

    /**
     * @return the canChangePassword.
     */
    @Override
    public final boolean realmGet$canChangePassword() {
        proxyState.getRealm$realm().checkIfValid();
        // The twelve required BOOLEAN columns are read through getBoolean and returned as
        // primitives, so none of them can expose a null state.
        return proxyState.getRow$realm().getBoolean(columnInfo.canChangePasswordColKey);
    }

    /**
     * @return the canControlLogoutDevices.
     */
    @Override
    public final boolean realmGet$canControlLogoutDevices() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canControlLogoutDevicesColKey);
    }

    /**
     * @return the canLoginWithQrCode.
     */
    @Override
    public final boolean realmGet$canLoginWithQrCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canLoginWithQrCodeColKey);
    }

    /**
     * @return the canRedactEventWithRelations.
     */
    @Override
    public final boolean realmGet$canRedactEventWithRelations() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canRedactEventWithRelationsColKey);
    }

    /**
     * @return the canRemotelyTogglePushNotificationsOfDevices.
     */
    @Override
    public final boolean realmGet$canRemotelyTogglePushNotificationsOfDevices() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canRemotelyTogglePushNotificationsOfDevicesColKey);
    }

    /**
     * @return the canUseAuthenticatedMedia.
     */
    @Override
    public final boolean realmGet$canUseAuthenticatedMedia() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canUseAuthenticatedMediaColKey);
    }

    /**
     * @return the canUseThreadReadReceiptsAndNotifications.
     */
    @Override
    public final boolean realmGet$canUseThreadReadReceiptsAndNotifications() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canUseThreadReadReceiptsAndNotificationsColKey);
    }

    /**
     * @return the canUseThreading.
     */
    @Override
    public final boolean realmGet$canUseThreading() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canUseThreadingColKey);
    }

    /**
     * @return the defaultIdentityServerUrl.
     */
    @Override
    public final String realmGet$defaultIdentityServerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // This optional string may come back as null; toString replaces that with the text null.
        return proxyState.getRow$realm().getString(columnInfo.defaultIdentityServerUrlColKey);
    }

    /**
     * @return the disableNetworkConstraint.
     */
    @Override
    public final Boolean realmGet$disableNetworkConstraint() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is returned as null instead of being read as
        // false by getBoolean.
        if (proxyState.getRow$realm().isNull(columnInfo.disableNetworkConstraintColKey)) {
            return null;
        }
        // Reached only for a non-null cell, so the Boolean returned here is always true or false.
        return proxyState.getRow$realm().getBoolean(columnInfo.disableNetworkConstraintColKey);
    }

    /**
     * @return the externalAccountManagementSupportedActions.
     */
    @Override
    public final String realmGet$externalAccountManagementSupportedActions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.externalAccountManagementSupportedActionsColKey);
    }

    /**
     * @return the externalAccountManagementUrl.
     */
    @Override
    public final String realmGet$externalAccountManagementUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.externalAccountManagementUrlColKey);
    }

    /**
     * @return the lastUpdatedTimestamp.
     */
    @Override
    public final long realmGet$lastUpdatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns the full 64-bit value stored by nativeSetLong, by the builder or by the
        // setter.
        return proxyState.getRow$realm().getLong(columnInfo.lastUpdatedTimestampColKey);
    }

    /**
     * @return the lastVersionIdentityServerSupported.
     */
    @Override
    public final boolean realmGet$lastVersionIdentityServerSupported() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.lastVersionIdentityServerSupportedColKey);
    }

    /**
     * @return the maxUploadFileSize.
     */
    @Override
    public final long realmGet$maxUploadFileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxUploadFileSizeColKey);
    }

    /**
     * @return the roomVersionsJson.
     */
    @Override
    public final String realmGet$roomVersionsJson() {
        proxyState.getRealm$realm().checkIfValid();
        // roomVersionsJson is returned as the stored text; nothing in this class parses it.
        return proxyState.getRow$realm().getString(columnInfo.roomVersionsJsonColKey);
    }

    @Override
    public final void realmSet$authenticationIssuer(String value) {
        // When proxyState.isUnderConstruction() is set, the write goes through the table by object key: F for null, G for
        // String, B for boolean, E for long. If proxyState.getAcceptDefaultValue$realm() is clear in that case, the value is dropped
        // without error and proxyState.getRealm$realm().checkIfValid() is not called.
        if (proxyState.isUnderConstruction()) {
            // copy puts acceptDefaultValue false into the context, so for a proxy built by copy
            // this return is taken and the builder's value stays.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row from the proxy state supplies both the table and the object key, so the
            // write lands in the same row the getters read.
            Row row$realm = proxyState.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(columnInfo.authenticationIssuerColKey, row$realm.getObjectKey(), true);
                    } else {
                        // true is passed as the last argument here, where insert and
                        // insertOrUpdate pass false to the native setters.
                        row$realm.getTable().setString(columnInfo.authenticationIssuerColKey, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        // Otherwise the row is written directly after proxyState.getRealm$realm().checkIfValid(), and a null value clears the column
        // with setNull.
        proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.authenticationIssuerColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.authenticationIssuerColKey, value);
                }

    }

    @Override
    public final void realmSet$canChange3pid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canChange3pidColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChange3pidColKey, value);
    }

    @Override
    public final void realmSet$canChangeAvatar(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canChangeAvatarColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChangeAvatarColKey, value);
    }

    @Override
    public final void realmSet$canChangeDisplayName(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canChangeDisplayNameColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChangeDisplayNameColKey, value);
    }

    @Override
    public final void realmSet$canChangePassword(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Example: while copy constructs the proxy, acceptDefaultValue is false, so
            // realmSet$canChangePassword(true) returns here and the row keeps whatever the source
            // held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canChangePasswordColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        // After construction, every boolean setter validates the Realm and writes the primitive
        // straight to the row. There is no null case because the parameter is a primitive.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChangePasswordColKey, value);
    }

    @Override
    public final void realmSet$canControlLogoutDevices(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canControlLogoutDevicesColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canControlLogoutDevicesColKey, value);
    }

    @Override
    public final void realmSet$canLoginWithQrCode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canLoginWithQrCodeColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canLoginWithQrCodeColKey, value);
    }

    @Override
    public final void realmSet$canRedactEventWithRelations(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canRedactEventWithRelationsColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canRedactEventWithRelationsColKey, value);
    }

    @Override
    public final void realmSet$canRemotelyTogglePushNotificationsOfDevices(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canRemotelyTogglePushNotificationsOfDevicesColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canRemotelyTogglePushNotificationsOfDevicesColKey, value);
    }

    @Override
    public final void realmSet$canUseAuthenticatedMedia(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canUseAuthenticatedMediaColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canUseAuthenticatedMediaColKey, value);
    }

    @Override
    public final void realmSet$canUseThreadReadReceiptsAndNotifications(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canUseThreadReadReceiptsAndNotificationsColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canUseThreadReadReceiptsAndNotificationsColKey, value);
    }

    @Override
    public final void realmSet$canUseThreading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canUseThreadingColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canUseThreadingColKey, value);
    }

    @Override
    public final void realmSet$defaultIdentityServerUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(columnInfo.defaultIdentityServerUrlColKey, row$realm.getObjectKey(), true);
                    } else {
                        row$realm.getTable().setString(columnInfo.defaultIdentityServerUrlColKey, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.defaultIdentityServerUrlColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.defaultIdentityServerUrlColKey, value);
                }

    }

    @Override
    public final void realmSet$disableNetworkConstraint(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(columnInfo.disableNetworkConstraintColKey, row$realm.getObjectKey(), true);
                    } else {
                        // The cast unboxes only after the null check, so a null value never
                        // reaches B.
                        row$realm.getTable().setBoolean(columnInfo.disableNetworkConstraintColKey, row$realm.getObjectKey(), (boolean) value, true);
                    }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
                // A null Boolean clears the column instead of storing false, matching the null
                // check in the getter.
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.disableNetworkConstraintColKey);
                } else {
                    proxyState.getRow$realm().setBoolean(columnInfo.disableNetworkConstraintColKey, (boolean) value);
                }

    }

    @Override
    public final void realmSet$externalAccountManagementSupportedActions(String value) {
        // The under-construction branch mirrors the other string setters: null becomes setNull and
        // text becomes setString, both addressed by table and object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(columnInfo.externalAccountManagementSupportedActionsColKey, row$realm.getObjectKey(), true);
                    } else {
                        row$realm.getTable().setString(columnInfo.externalAccountManagementSupportedActionsColKey, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.externalAccountManagementSupportedActionsColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.externalAccountManagementSupportedActionsColKey, value);
                }

    }

    @Override
    public final void realmSet$externalAccountManagementUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(columnInfo.externalAccountManagementUrlColKey, row$realm.getObjectKey(), true);
                    } else {
                        row$realm.getTable().setString(columnInfo.externalAccountManagementUrlColKey, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.externalAccountManagementUrlColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.externalAccountManagementUrlColKey, value);
                }

    }

    @Override
    public final void realmSet$lastUpdatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            // The long is stored unchanged in both branches, with no range check.
            row$realm.getTable().setLong(columnInfo.lastUpdatedTimestampColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdatedTimestampColKey, value);
    }

    @Override
    public final void realmSet$lastVersionIdentityServerSupported(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.lastVersionIdentityServerSupportedColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.lastVersionIdentityServerSupportedColKey, value);
    }

    @Override
    public final void realmSet$maxUploadFileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.maxUploadFileSizeColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // maxUploadFileSize accepts any long, including negative values; this method checks
        // nothing.
        proxyState.getRow$realm().setLong(columnInfo.maxUploadFileSizeColKey, value);
    }

    @Override
    public final void realmSet$roomVersionsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
                    if (value == null) {
                        row$realm.getTable().setNull(columnInfo.roomVersionsJsonColKey, row$realm.getObjectKey(), true);
                    } else {
                        row$realm.getTable().setString(columnInfo.roomVersionsJsonColKey, row$realm.getObjectKey(), value, true);
                    }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    // After setNull, realmGet$roomVersionsJson returns null and toString prints
                    // null for this field.
                    proxyState.getRow$realm().setNull(columnInfo.roomVersionsJsonColKey);
                } else {
                    proxyState.getRow$realm().setString(columnInfo.roomVersionsJsonColKey, value);
                }

    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example start for a row whose canChangePassword is false: HomeServerCapabilitiesEntity =
        // proxy[{canChangePassword:false},{canChangeDisplayName: followed by the next value. Each
        // field sits in braces, fields are comma-separated, and the list closes with a square
        // bracket.
        final StringBuilder stringBuilder = new StringBuilder("HomeServerCapabilitiesEntity = proxy[");
        stringBuilder.append("{canChangePassword:");
        // isValid is checked once at the top, but each getter still calls checkIfValid. An object
        // that becomes invalid between two reads makes that getter throw.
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
        // Long fields are appended in decimal, with no unit or formatting.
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
        // No comma follows the last field, so the text always ends with a closing brace and then
        // the closing square bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys of HomeServerCapabilitiesEntity, one per field in schema order: canChangePasswordColKey for
     * canChangePassword through canUseAuthenticatedMediaColKey for canUseAuthenticatedMedia.
     */
    public static final class HomeServerCapabilitiesEntityColumnInfo extends ColumnInfo {

        /**
         * Each key is assigned by the schema constructor or by copy(ColumnInfo, ColumnInfo). The
         * accessors and write methods only read the keys.
         */
        public long canChangePasswordColKey;
        public long canChangeDisplayNameColKey;
        public long canChangeAvatarColKey;
        public long canChange3pidColKey;
        public long roomVersionsJsonColKey;
        public long maxUploadFileSizeColKey;
        public long lastVersionIdentityServerSupportedColKey;
        public long defaultIdentityServerUrlColKey;
        public long lastUpdatedTimestampColKey;
        public long canUseThreadingColKey;
        public long canControlLogoutDevicesColKey;
        public long canLoginWithQrCodeColKey;
        public long canUseThreadReadReceiptsAndNotificationsColKey;
        public long canRemotelyTogglePushNotificationsOfDevicesColKey;
        public long canRedactEventWithRelationsColKey;
        public long externalAccountManagementUrlColKey;
        public long externalAccountManagementSupportedActionsColKey;
        public long authenticationIssuerColKey;
        public long disableNetworkConstraintColKey;
        public long canUseAuthenticatedMediaColKey;

        /**
         * This constructor passes capacity to the superclass and assigns none of the twenty keys.
         * They keep Java's default long value unless copy fills them later.
         */
        public HomeServerCapabilitiesEntityColumnInfo(int capacity, boolean isMediatorColumnInfo) {
            super(capacity);
        }


        HomeServerCapabilitiesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 20 equals the number of keys resolved below.
            super(20);
            // The object schema is looked up under the same class name that the static block gives
            // the builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeServerCapabilitiesEntity");
            // addColumnDetails receives the same string as field name and as column name, and its
            // return value becomes the key field. Renaming a field means changing both strings and
            // the static block entry.
            canChangePasswordColKey = addColumnDetails("canChangePassword", "canChangePassword", objectSchemaInfo);
            canChangeDisplayNameColKey = addColumnDetails("canChangeDisplayName", "canChangeDisplayName", objectSchemaInfo);
            canChangeAvatarColKey = addColumnDetails("canChangeAvatar", "canChangeAvatar", objectSchemaInfo);
            canChange3pidColKey = addColumnDetails("canChange3pid", "canChange3pid", objectSchemaInfo);
            roomVersionsJsonColKey = addColumnDetails("roomVersionsJson", "roomVersionsJson", objectSchemaInfo);
            maxUploadFileSizeColKey = addColumnDetails("maxUploadFileSize", "maxUploadFileSize", objectSchemaInfo);
            lastVersionIdentityServerSupportedColKey = addColumnDetails("lastVersionIdentityServerSupported", "lastVersionIdentityServerSupported", objectSchemaInfo);
            defaultIdentityServerUrlColKey = addColumnDetails("defaultIdentityServerUrl", "defaultIdentityServerUrl", objectSchemaInfo);
            lastUpdatedTimestampColKey = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
            canUseThreadingColKey = addColumnDetails("canUseThreading", "canUseThreading", objectSchemaInfo);
            canControlLogoutDevicesColKey = addColumnDetails("canControlLogoutDevices", "canControlLogoutDevices", objectSchemaInfo);
            canLoginWithQrCodeColKey = addColumnDetails("canLoginWithQrCode", "canLoginWithQrCode", objectSchemaInfo);
            canUseThreadReadReceiptsAndNotificationsColKey = addColumnDetails("canUseThreadReadReceiptsAndNotifications", "canUseThreadReadReceiptsAndNotifications", objectSchemaInfo);
            canRemotelyTogglePushNotificationsOfDevicesColKey = addColumnDetails("canRemotelyTogglePushNotificationsOfDevices", "canRemotelyTogglePushNotificationsOfDevices", objectSchemaInfo);
            canRedactEventWithRelationsColKey = addColumnDetails("canRedactEventWithRelations", "canRedactEventWithRelations", objectSchemaInfo);
            externalAccountManagementUrlColKey = addColumnDetails("externalAccountManagementUrl", "externalAccountManagementUrl", objectSchemaInfo);
            externalAccountManagementSupportedActionsColKey = addColumnDetails("externalAccountManagementSupportedActions", "externalAccountManagementSupportedActions", objectSchemaInfo);
            authenticationIssuerColKey = addColumnDetails("authenticationIssuer", "authenticationIssuer", objectSchemaInfo);
            disableNetworkConstraintColKey = addColumnDetails("disableNetworkConstraint", "disableNetworkConstraint", objectSchemaInfo);
            canUseAuthenticatedMediaColKey = addColumnDetails("canUseAuthenticatedMedia", "canUseAuthenticatedMedia", objectSchemaInfo);
        }

        HomeServerCapabilitiesEntityColumnInfo(ColumnInfo src, boolean mutable) {
            // super(src, mutable) handles the base ColumnInfo state, and copy(src, this) then
            // copies the twenty keys from src.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new column info holding the same twenty keys, with mutability set by the
            // argument.
            return new HomeServerCapabilitiesEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so column info of another model throws
            // ClassCastException.
            final org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo src = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) rawSrc;
            final org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo dst = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) rawDst;
            // Keys are copied one field at a time. A new column needs a matching line here, or
            // copies are left without its key.
            dst.canChangePasswordColKey = src.canChangePasswordColKey;
            dst.canChangeDisplayNameColKey = src.canChangeDisplayNameColKey;
            dst.canChangeAvatarColKey = src.canChangeAvatarColKey;
            dst.canChange3pidColKey = src.canChange3pidColKey;
            dst.roomVersionsJsonColKey = src.roomVersionsJsonColKey;
            dst.maxUploadFileSizeColKey = src.maxUploadFileSizeColKey;
            dst.lastVersionIdentityServerSupportedColKey = src.lastVersionIdentityServerSupportedColKey;
            dst.defaultIdentityServerUrlColKey = src.defaultIdentityServerUrlColKey;
            dst.lastUpdatedTimestampColKey = src.lastUpdatedTimestampColKey;
            dst.canUseThreadingColKey = src.canUseThreadingColKey;
            dst.canControlLogoutDevicesColKey = src.canControlLogoutDevicesColKey;
            dst.canLoginWithQrCodeColKey = src.canLoginWithQrCodeColKey;
            dst.canUseThreadReadReceiptsAndNotificationsColKey = src.canUseThreadReadReceiptsAndNotificationsColKey;
            dst.canRemotelyTogglePushNotificationsOfDevicesColKey = src.canRemotelyTogglePushNotificationsOfDevicesColKey;
            dst.canRedactEventWithRelationsColKey = src.canRedactEventWithRelationsColKey;
            dst.externalAccountManagementUrlColKey = src.externalAccountManagementUrlColKey;
            dst.externalAccountManagementSupportedActionsColKey = src.externalAccountManagementSupportedActionsColKey;
            dst.authenticationIssuerColKey = src.authenticationIssuerColKey;
            dst.disableNetworkConstraintColKey = src.disableNetworkConstraintColKey;
            dst.canUseAuthenticatedMediaColKey = src.canUseAuthenticatedMediaColKey;
        }
    }
}
