/*
 * Maps PendingSessionEntity's seven fields onto one row of a Realm table. The static block builds
 * the expected schema, and the nested column-info class turns each property name into a column key
 * taken from a live schema. realm$injectObjectContext then pulls the realm, row and column info
 * from BaseRealm.objectContext once per proxy, and every getter and setter reads keys from that
 * column info. Setters take one of two paths, depending on whether the proxy is still under
 * construction. insertOrUpdate writes a detached object straight through native table calls, while
 * equals and hashCode compare by realm path, table name and object key rather than by field
 * values.
 */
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
     * Column keys for the seven PendingSessionEntity properties. The field order homeServerConnectionConfigJsonColKey to currentThreePidDataJsonColKey must match
     * the property order in the schema built by the static block.
     */
    public static final class PendingSessionEntityColumnInfo extends ColumnInfo {
        // Column keys, in schema order.
        public long homeServerConnectionConfigJsonColKey; // homeServerConnectionConfigJson
        public long clientSecretColKey; // clientSecret
        public long sendAttemptColKey; // sendAttempt
        public long resetPasswordDataJsonColKey; // resetPasswordDataJson
        public long currentSessionColKey; // currentSession
        public long isRegistrationStartedColKey; // isRegistrationStarted
        public long currentThreePidDataJsonColKey; // currentThreePidDataJson

        /**
         * Sets no keys, so all seven stay 0 until copy fills them. Only the column count reaches
         * the base class.
         */
        public PendingSessionEntityColumnInfo(int columnCount, boolean withIndex) {
            super(columnCount);
        }


        /**
         * Resolves each key by looking up the property in the live object schema. The 7 passed to
         * super matches the seven addColumnDetails calls below.
         */
        PendingSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {

            super(7);

            // The class name here must equal the one given to the Builder in the static block, or
            // the lookup finds a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingSessionEntity");

            homeServerConnectionConfigJsonColKey = addColumnDetails("homeServerConnectionConfigJson", "homeServerConnectionConfigJson", objectSchemaInfo);

            clientSecretColKey = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);

            sendAttemptColKey = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);

            resetPasswordDataJsonColKey = addColumnDetails("resetPasswordDataJson", "resetPasswordDataJson", objectSchemaInfo);

            currentSessionColKey = addColumnDetails("currentSession", "currentSession", objectSchemaInfo);

            isRegistrationStartedColKey = addColumnDetails("isRegistrationStarted", "isRegistrationStarted", objectSchemaInfo);

            currentThreePidDataJsonColKey = addColumnDetails("currentThreePidDataJson", "currentThreePidDataJson", objectSchemaInfo);

        }


        /**
         * The base constructor copies the shared ColumnInfo state and the mutable flag. copy(src,
         * this) then fills in the seven keys, which the base class does not know about.
         */
        PendingSessionEntityColumnInfo(ColumnInfo src, boolean mutable) {

            super(src, mutable);

            copy(src, this);

        }


        /**
         * Returns a new instance built by the copy constructor, so the copy carries the same seven
         * keys with the requested mutability.
         */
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
            dst.homeServerConnectionConfigJsonColKey = src.homeServerConnectionConfigJsonColKey;
            dst.clientSecretColKey = src.clientSecretColKey;
            dst.sendAttemptColKey = src.sendAttemptColKey;
            dst.resetPasswordDataJsonColKey = src.resetPasswordDataJsonColKey;
            dst.currentSessionColKey = src.currentSessionColKey;
            dst.isRegistrationStartedColKey = src.isRegistrationStartedColKey;
            dst.currentThreePidDataJsonColKey = src.currentThreePidDataJsonColKey;
        }
    }

    /**
     * Built once in the static block; it lists the seven properties with their types and their
     * required or optional flag.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled in by realm$injectObjectContext. Every getter and setter reads its column key from
     * here, so calling them before injection dereferences null.
     */
    public org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo columnInfo;
    /**
     * Stays null until injection. realm$injectObjectContext uses a non-null value as its "already
     * injected" signal.
     */
    public ProxyState<PendingSessionEntity> proxyState;

    public org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call returns at once, so the first context a proxy sees stays bound for its
        // lifetime.
        if (this.proxyState != null) {
            return;
        }

        // The realm, row, column info and the two flags all come from the context in BaseRealm.objectContext.
        // This method must run while that context holds the values for this object.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context holds column info for another entity.
        this.columnInfo = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the context's flag; the setters check it while under construction to decide
        // whether to write or drop the value.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$homeServerConnectionConfigJson() {
        // The realm check runs before every read. The getter reads through proxyState.getRow$realm(), so it depends on
        // b() having set proxyState.getRow$realm().
        proxyState.getRealm$realm().checkIfValid();
        // Reads by key from the bound row, so the result reflects the stored value at the realm's
        // current version, not a cached field.
        return proxyState.getRow$realm().getString(columnInfo.homeServerConnectionConfigJsonColKey);
    }

    @Override
    public void realmSet$homeServerConnectionConfigJson(String value) {
        // When proxyState.isUnderConstruction() is set, the value goes through the row's table by object key instead of the row
        // itself. If proxyState.getAcceptDefaultValue$realm() is false, the value is dropped without any error.
        if (proxyState.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The return after fail means that, if fail ever returns instead of throwing, the
                // column is left unchanged.
                ProxyExceptions.fail("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
                return;
            }
            // During construction the write goes by object key through the Table, with the table
            // call's last flag set to true. insertOrUpdate passes false to the native setters
            // instead.
            row.getTable().setString(columnInfo.homeServerConnectionConfigJsonColKey, row.getObjectKey(), value, true);
        } else {
            // The validity check comes before the null check, so on an invalid realm a null value
            // fails on the realm first.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.homeServerConnectionConfigJsonColKey, value);
        }
    }

    @Override
    public String realmGet$clientSecret() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientSecretColKey);
    }

    @Override
    public void realmSet$clientSecret(String value) {
        if (proxyState.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'clientSecret' to null.");
                return;
            }
            row.getTable().setString(columnInfo.clientSecretColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'clientSecret' to null.");
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.clientSecretColKey, value);
        }
    }

    @Override
    public int realmGet$sendAttempt() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int. For example, 4294967297 (2^32 + 1) comes back as 1,
        // because only the low 32 bits are kept.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sendAttemptColKey);
    }

    @Override
    public void realmSet$sendAttempt(int value) {
        if (proxyState.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is widened to long for the table call. A primitive cannot be null, so there
            // is no null branch here.
            row.getTable().setLong(columnInfo.sendAttemptColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sendAttemptColKey, value);
        }
    }

    @Override
    public String realmGet$resetPasswordDataJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resetPasswordDataJsonColKey);
    }

    @Override
    public void realmSet$resetPasswordDataJson(String value) {
        if (proxyState.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // This column is optional, so null clears the cell through setNull instead of
                // failing as it does for homeServerConnectionConfigJson and clientSecret.
                row.getTable().setNull(columnInfo.resetPasswordDataJsonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.resetPasswordDataJsonColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.resetPasswordDataJsonColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.resetPasswordDataJsonColKey, value);
            }
        }
    }

    @Override
    public String realmGet$currentSession() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentSessionColKey);
    }

    @Override
    public void realmSet$currentSession(String value) {
        if (proxyState.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentSessionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentSessionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currentSessionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.currentSessionColKey, value);
            }
        }
    }

    @Override
    public boolean realmGet$isRegistrationStarted() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the boolean cell directly; the schema marks this column required, so the read does
        // not branch on null.
        return proxyState.getRow$realm().getBoolean(columnInfo.isRegistrationStartedColKey);
    }

    @Override
    public void realmSet$isRegistrationStarted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRegistrationStartedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isRegistrationStartedColKey, value);
        }
    }

    @Override
    public String realmGet$currentThreePidDataJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentThreePidDataJsonColKey);
    }

    @Override
    public void realmSet$currentThreePidDataJson(String value) {
        if (proxyState.isUnderConstruction()) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentThreePidDataJsonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentThreePidDataJsonColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currentThreePidDataJsonColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.currentThreePidDataJsonColKey, value);
            }
        }
    }

    static {
        // The count 7 must agree with the seven addPersistedProperty calls below and with super(7)
        // in the column-info constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingSessionEntity", false, 7, 0);
        // Properties are added in the same order as the keys homeServerConnectionConfigJsonColKey to currentThreePidDataJsonColKey. The last flag is true for the
        // columns whose setters reject null, and false for the ones that accept it.
        builder.addPersistedProperty("", "homeServerConnectionConfigJson", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "clientSecret", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sendAttempt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "resetPasswordDataJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currentSession", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isRegistrationStarted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "currentThreePidDataJson", RealmFieldType.STRING, false, false, false);
        // The schema is frozen into a static field here, before any proxy of this class can be
        // created.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Writes the object into a new row, null fields included, and returns the row key.
     * Objects already managed by the same realm return their existing key.
     */
    public static long insertOrUpdate(Realm realm, PendingSessionEntity object, Map cache) {
        // An unfrozen proxy whose realm has the same file path is already stored. Its existing key
        // is returned, and nothing is written or cached. Frozen proxies, and proxies from other
        // paths, fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table and column info are looked up fresh on each call, from the schema of the
        // target realm.
        Table table = realm.getSchema().getTable(PendingSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) realm.getSchema().getColumnInfo(PendingSessionEntity.class);
        // Every call that gets this far adds a new row. Passing the same detached object twice
        // yields two rows.
        long objKey = OsObject.createRow(table);
        // The object is mapped to its new key before any field is written, so a caller holding the
        // same cache sees the key even if a later write fails.
        cache.put(object, objKey);
        String realmGet$homeServerConnectionConfigJson = object.realmGet$homeServerConnectionConfigJson();
        if (realmGet$homeServerConnectionConfigJson != null) {
            // Each string field is read once into a local, then written with nativeSetString, or
            // with nativeSetNull when the local is null.
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, objKey, realmGet$homeServerConnectionConfigJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, objKey, false);
        }
        String realmGet$clientSecret = object.realmGet$clientSecret();
        if (realmGet$clientSecret != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, objKey, realmGet$clientSecret, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretColKey, objKey, false);
        }
        // The int from the getter is widened to long; for example, a sendAttempt of 3 is stored as
        // 3L.
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, objKey, object.realmGet$sendAttempt(), false);
        String realmGet$resetPasswordDataJson = object.realmGet$resetPasswordDataJson();
        if (realmGet$resetPasswordDataJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, objKey, realmGet$resetPasswordDataJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, objKey, false);
        }
        String realmGet$currentSession = object.realmGet$currentSession();
        if (realmGet$currentSession != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentSessionColKey, objKey, realmGet$currentSession, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentSessionColKey, objKey, false);
        }
        // Booleans have no null case, so they are written in a single native call.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegistrationStartedColKey, objKey, object.realmGet$isRegistrationStarted(), false);
        String realmGet$currentThreePidDataJson = object.realmGet$currentThreePidDataJson();
        if (realmGet$currentThreePidDataJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, objKey, realmGet$currentThreePidDataJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, objKey, false);
        }
        // This is the key of the new row, the same value just stored in cache.
        return objKey;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text without touching the row, so toString does not hit
        // a detached-row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingSessionEntity = proxy[");
        stringBuilder.append("{homeServerConnectionConfigJson:");
        // Required columns are appended directly. StringBuilder.append would still print "null"
        // for a null String.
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
        // Optional columns call the getter twice, once for the test and once for the value, so
        // each does two row reads.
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
        // The hash uses only the realm path, table name and object key, so changing a field never
        // changes it. Proxies that equals treats as equal share all three values.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5; key 4294967296 (2^32) gives 4294967296
        // ^ 1 = 4294967297, which narrows to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, only another proxy of this exact class can be equal. An
        // unmanaged PendingSessionEntity never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy aPendingSessionEntity = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPendingSessionEntity.proxyState.getRealm$realm();
        String path1 = realm.getConfiguration().getPath();
        String path2 = otherRealm.getConfiguration().getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Matching paths are not enough: a frozen proxy and a live one, or two proxies at
        // different versions, count as unequal even on the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPendingSessionEntity.proxyState.getRow$realm().getTable().getName();
        // The table names are compared null-safely, so two null names count as equal.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after realm and table. The same key in another table or
        // file therefore never matches.
        if (proxyState.getRow$realm().getObjectKey() != aPendingSessionEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
