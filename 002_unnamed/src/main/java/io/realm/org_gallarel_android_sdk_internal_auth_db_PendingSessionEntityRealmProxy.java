package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

import org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy of managed PendingSessionEntity objects. Its main purpose is to pass all the
 * information between Java and underlying core.
 */
public final class org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy extends PendingSessionEntity
    implements RealmObjectProxy {

    /**
     * Column keys for the seven PendingSessionEntity properties. The field order e to k must match
     * the property order in the schema built by the static block.
     */
    public static final class PendingSessionEntityColumnInfo extends ColumnInfo {
        // Column keys, in schema order.
        public long e; // homeServerConnectionConfigJson
        public long f; // clientSecret
        public long g; // sendAttempt
        public long h; // resetPasswordDataJson
        public long i; // currentSession
        public long j; // isRegistrationStarted
        public long k; // currentThreePidDataJson

        public PendingSessionEntityColumnInfo(int columnCount, boolean withIndex) {
            super(columnCount);
        }


        PendingSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {

            super(7);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingSessionEntity");

            e = addColumnDetails("homeServerConnectionConfigJson", "homeServerConnectionConfigJson", objectSchemaInfo);

            f = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);

            g = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);

            h = addColumnDetails("resetPasswordDataJson", "resetPasswordDataJson", objectSchemaInfo);

            i = addColumnDetails("currentSession", "currentSession", objectSchemaInfo);

            j = addColumnDetails("isRegistrationStarted", "isRegistrationStarted", objectSchemaInfo);

            k = addColumnDetails("currentThreePidDataJson", "currentThreePidDataJson", objectSchemaInfo);

        }


        PendingSessionEntityColumnInfo(ColumnInfo src, boolean mutable) {

            super(src, mutable);

            copy(src, this);

        }


        @Override

        protected final ColumnInfo copy(boolean mutable) {

            return new PendingSessionEntityColumnInfo(this, mutable);

        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo newColumnInfo) {
            // Both arguments must be org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo instances, or the cast throws ClassCastException. All
            // seven keys are copied, so dst ends up resolving the same columns as src.
            final org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo src = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) columnInfo;
            final org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo dst = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) newColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    /**
     * Schema description for PendingSessionEntity, built once when the class loads.
     */
    public static final OsObjectSchemaInfo c;
    public org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo a_4;
    public ProxyState<PendingSessionEntity> b;

    public org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy() {
        b.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Only the first call sets up state. Later calls keep the existing ProxyState and column
        // info.
        if (this.b != null) {
            return;
        }

        // The realm, row, column info and the two flags all come from the context in BaseRealm.objectContext.
        // This method must run while that context holds the values for this object.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a_4 = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) context.getColumnInfo();

        this.b = new ProxyState<>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        this.b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public String realmGet$homeServerConnectionConfigJson() {
        // The realm check runs before every read. The getter reads through b.getRow$realm(), so it depends on
        // b() having set b.getRow$realm().
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a_4.e);
    }

    @Override
    public void realmSet$homeServerConnectionConfigJson(String value) {
        // When b.isUnderConstruction() is set, the value goes through the row's table by object key instead of the row
        // itself. If b.getAcceptDefaultValue$realm() is false, the value is dropped without any error.
        if (b.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // This column is required, so null is rejected before any write in either branch.
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
                return;
            }
            // If failIllegalArgument returns without throwing, the return above means nothing is
            // written for null.
            row.getTable().setString(a_4.e, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
                return;
            }
            b.getRow$realm().setString(a_4.e, value);
        }
    }

    @Override
    public String realmGet$clientSecret() {
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a_4.f);
    }

    @Override
    public void realmSet$clientSecret(String value) {
        if (b.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'clientSecret' to null.");
                return;
            }
            row.getTable().setString(a_4.f, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'clientSecret' to null.");
                return;
            }
            b.getRow$realm().setString(a_4.f, value);
        }
    }

    @Override
    public int realmGet$sendAttempt() {
        b.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, so only the low 32 bits survive if the
        // stored value is wider.
        return (int) b.getRow$realm().getLong(a_4.g);
    }

    @Override
    public void realmSet$sendAttempt(int value) {
        if (b.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // There is no null check here, because a primitive int can never be null.
            row.getTable().setLong(a_4.g, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a_4.g, value);
        }
    }

    @Override
    public String realmGet$resetPasswordDataJson() {
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a_4.h);
    }

    @Override
    public void realmSet$resetPasswordDataJson(String value) {
        if (b.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // This column is nullable, so null clears the cell with F instead of being rejected.
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a_4.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a_4.h, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a_4.h);
            } else {
                b.getRow$realm().setString(a_4.h, value);
            }
        }
    }

    @Override
    public String realmGet$currentSession() {
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a_4.i);
    }

    @Override
    public void realmSet$currentSession(String value) {
        if (b.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a_4.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a_4.i, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a_4.i);
            } else {
                b.getRow$realm().setString(a_4.i, value);
            }
        }
    }

    @Override
    public boolean realmGet$isRegistrationStarted() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a_4.j);
    }

    @Override
    public void realmSet$isRegistrationStarted(boolean value) {
        if (b.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setBoolean(a_4.j, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setBoolean(a_4.j, value);
        }
    }

    @Override
    public String realmGet$currentThreePidDataJson() {
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a_4.k);
    }

    @Override
    public void realmSet$currentThreePidDataJson(String value) {
        if (b.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a_4.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a_4.k, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a_4.k);
            } else {
                b.getRow$realm().setString(a_4.k, value);
            }
        }
    }

    static {
        // The 7 is the number of persisted properties and must equal the number of c calls below.
        // The 0 means there are no computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingSessionEntity", false, 7, 0);
        // Properties are added in the same order as the keys e to k. The last flag is true for the
        // columns whose setters reject null, and false for the ones that accept it.
        builder.addPersistedProperty("", "homeServerConnectionConfigJson", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "clientSecret", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sendAttempt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "resetPasswordDataJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currentSession", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isRegistrationStarted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "currentThreePidDataJson", RealmFieldType.STRING, false, false, false);
        // The finished schema is published only after all seven properties are added.
        c = builder.build();
    }

    /**
     * Writes the object into a new row, null fields included, and returns the row key.
     * Objects already managed by the same realm return their existing key.
     */
    public static long insertOrUpdate(Realm realm, PendingSessionEntity object, Map cache) {
        // A frozen proxy is always copied into a new row, even when it belongs to the same realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Realms are matched by path. A proxy from the same realm returns its existing key
            // without creating a row.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(PendingSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) realm.getSchema().getColumnInfo(PendingSessionEntity.class);
        long objKey = OsObject.createRow(table);
        // The object is mapped to its new key before any field is written, so the cache already
        // holds it while fields are copied.
        cache.put(object, objKey);
        String realmGet$homeServerConnectionConfigJson = object.realmGet$homeServerConnectionConfigJson();
        // Nulls are written explicitly, so every column of the new row is set from the object and
        // none is left at its default.
        if (realmGet$homeServerConnectionConfigJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$homeServerConnectionConfigJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$clientSecret = object.realmGet$clientSecret();
        if (realmGet$clientSecret != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$clientSecret, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        // The primitive fields sendAttempt and isRegistrationStarted have no null case and are
        // always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$sendAttempt(), false);
        String realmGet$resetPasswordDataJson = object.realmGet$resetPasswordDataJson();
        if (realmGet$resetPasswordDataJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$resetPasswordDataJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$currentSession = object.realmGet$currentSession();
        if (realmGet$currentSession != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$currentSession, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, object.realmGet$isRegistrationStarted(), false);
        String realmGet$currentThreePidDataJson = object.realmGet$currentThreePidDataJson();
        if (realmGet$currentThreePidDataJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$currentThreePidDataJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        return objKey;
    }

    @Override
    public String toString() {
        // The getters run the realm check, so an invalid object returns this fixed text instead of
        // reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingSessionEntity = proxy[");
        stringBuilder.append("{homeServerConnectionConfigJson:");
        stringBuilder.append(realmGet$homeServerConnectionConfigJson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientSecret:");
        stringBuilder.append(realmGet$clientSecret());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendAttempt:");
        stringBuilder.append(realmGet$sendAttempt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resetPasswordDataJson:");
        // Only the nullable fields spell out "null" here. Each one calls its getter twice when the
        // value is non-null.
        stringBuilder.append(realmGet$resetPasswordDataJson() != null ? realmGet$resetPasswordDataJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentSession:");
        stringBuilder.append(realmGet$currentSession() != null ? realmGet$currentSession() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRegistrationStarted:");
        stringBuilder.append(realmGet$isRegistrationStarted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentThreePidDataJson:");
        stringBuilder.append(realmGet$currentThreePidDataJson() != null ? realmGet$currentThreePidDataJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same realm path, table name and object key that equals compares, so
        // equal proxies hash alike.
        String realmName = b.getRealm$realm().getConfiguration().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. For example, key 4294967298 (2^32 + 2) gives 1 ^
        // 4294967298, which narrows to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy aPendingSessionEntity = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy)o;

        BaseRealm realm = this.b.getRealm$realm();
        BaseRealm otherRealm = aPendingSessionEntity.b.getRealm$realm();
        String path1 = realm.getConfiguration().getPath();
        String path2 = otherRealm.getConfiguration().getPath();
        // Two proxies are equal only when they share the realm path, the K() result, the version
        // id, the table name and the object key. Field values are never compared.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row read at different versions are not equal, although their hash
        // codes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPendingSessionEntity.b.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.getRow$realm().getObjectKey() != aPendingSessionEntity.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
