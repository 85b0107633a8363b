/*
 * Maps IdentityPendingBindingEntity objects onto rows of the "IdentityPendingBindingEntity" table,
 * keyed by threePid, with clientSecret and sid as required strings and sendAttempt as an integer.
 * The nested column-info class resolves the four column keys from the schema by name. Each proxy
 * takes its Realm, row and column info from the thread-local object context once, and its
 * accessors then go straight to that row. insertOrUpdate finds or creates a row by threePid,
 * writes the other three fields through native table calls and records the row key in the caller's
 * cache.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

import org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity;

import io.realm.internal.ColumnInfo;
import unnamed.IdentityPendingBindingEntityInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import unnamed.ProxyExceptions;

/**
 * Realm proxy of {@link IdentityPendingBindingEntity} that reads and writes its fields through the underlying row.
 */
@SuppressWarnings("all")
public  final class org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy extends IdentityPendingBindingEntity
    implements RealmObjectProxy, IdentityPendingBindingEntityInterface {

    /**
     * Column keys for the four persisted fields, resolved by name so accessors do not depend on
     * column order.
     */
    public static final class IdentityPendingBindingEntityColumnInfo extends ColumnInfo {

        public long threePidColKey;
        public long clientSecretColKey;
        public long sendAttemptColKey;
        public long sidColKey;

        /**
         * Leaves all four keys at 0 and ignores isMutable; they only become meaningful once
         * copy(src, dst) fills them.
         */
        public IdentityPendingBindingEntityColumnInfo(int capacity, boolean isMutable) {
            super(capacity);
        }


        IdentityPendingBindingEntityColumnInfo(OsSchemaInfo schemaInfo) {

            // Capacity 4 matches the four addColumnDetails calls that follow, each of which
            // records a name-to-key mapping and returns the key.
            super(4);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdentityPendingBindingEntity");

            threePidColKey = addColumnDetails("threePid", "threePid", objectSchemaInfo);

            clientSecretColKey = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);

            sendAttemptColKey = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);

            sidColKey = addColumnDetails("sid", "sid", objectSchemaInfo);

        }


        /**
         * The base class copies its own mapping, then copy(src, this) fills the four typed keys,
         * which only this subclass holds.
         */
        IdentityPendingBindingEntityColumnInfo(ColumnInfo src, boolean mutable) {

            super(src, mutable);

            copy(src, this);

        }


        @Override

        protected final ColumnInfo copy(boolean mutable) {

            return new IdentityPendingBindingEntityColumnInfo(this, mutable);

        }

        /**
         * Both arguments must be of this class or the casts throw ClassCastException; each of the
         * four keys is copied one by one.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final IdentityPendingBindingEntityColumnInfo src_ = (IdentityPendingBindingEntityColumnInfo) src;
            final IdentityPendingBindingEntityColumnInfo dst_ = (IdentityPendingBindingEntityColumnInfo) dst;
            dst_.threePidColKey = src_.threePidColKey;
            dst_.clientSecretColKey = src_.clientSecretColKey;
            dst_.sendAttemptColKey = src_.sendAttemptColKey;
            dst_.sidColKey = src_.sidColKey;
        }
    }

    /**
     * Created once at class load; lists the table name and the four properties, with their types
     * and flags, that the proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    public IdentityPendingBindingEntityColumnInfo columnInfo;
    public ProxyState<IdentityPendingBindingEntity> proxyState;

    public org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row and column info placed in the thread-local context by
     * whoever is constructing it; a second call returns at once because proxyState is already set.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (IdentityPendingBindingEntityColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<IdentityPendingBindingEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm( context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$clientSecret() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.clientSecretColKey);
    }

    /**
     * During construction the value is written only if default values are accepted, flagged as a
     * default by the final true; after construction the Realm is validated, null is refused
     * because clientSecret is declared required, and the write goes to the live row.
     */
    @Override
    public void realmSet$clientSecret(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    ProxyExceptions.fail("Trying to set non-nullable field 'clientSecret' to null.");
                } else {
                    row.getTable().setString(columnInfo.clientSecretColKey, row.getObjectKey(), value, true);
                }
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'clientSecret' to null.");
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientSecretColKey, value);
    }

    @Override
    public int realmGet$sendAttempt() {
        proxyState.getRealm$realm().checkIfValid();

        // The column holds a long and the cast keeps only the low 32 bits, so a stored 4294967297
        // (2^32 + 1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sendAttemptColKey);
    }

    @Override
    public void realmSet$sendAttempt(int value) {
        // No null check is needed since an int cannot be null; during construction the value is
        // written only when default values are accepted, then the method returns without touching
        // the live-row path.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.sendAttemptColKey, row.getObjectKey(), (long)value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sendAttemptColKey,  (long) value);
    }

    @Override
    public String realmGet$sid() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.sidColKey);
    }

    @Override
    public void realmSet$sid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    ProxyExceptions.fail("Trying to set non-nullable field 'sid' to null.");
                } else {
                    row.getTable().setString(columnInfo.sidColKey, row.getObjectKey(), value, true);
                }
            }

            return;
        }

        // Outside construction the Realm is validated first, then null is refused since sid is
        // declared required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'sid' to null.");
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sidColKey, value);
    }

    @Override
    public String realmGet$threePid() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.threePidColKey);
    }

    @Override
    public void realmSet$threePid(String value) {
        // threePid is the column insertOrUpdate searches by; after creation any call is rejected,
        // and during construction nothing is written here.
        if (!proxyState.isUnderConstruction()) {
            // The primary key can only be set while the object is being created
            throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'threePid' cannot be changed after object was created.");
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IdentityPendingBindingEntity", false, 4, 0);
        // threePid is flagged as the primary key; all four properties are flagged required.
        builder.addPersistedProperty("", "threePid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "clientSecret", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sendAttempt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sid", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Writes object into the table and returns the row key. Example: if a row with threePid "x"
     * exists at key 3, rowIndex becomes 3 and clientSecret, sendAttempt and sid are overwritten;
     * if not, a row keyed "x" is created first. A null threePid skips the search and creates a row
     * with a null key.
     */
    public static long insertOrUpdate(Realm realm, IdentityPendingBindingEntity object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy frozenProxy = (RealmObjectProxy) object;
            if (frozenProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = frozenProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy already in this Realm (same file path) is left as it is and its row
                // key returned; frozen proxies and unmanaged objects are written by value.
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return frozenProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getSchema().getTable(IdentityPendingBindingEntity.class);
        long tableNativePtr = table.getNativePtr();
        IdentityPendingBindingEntityColumnInfo columnInfo = (IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class);
        long pkColumnIndex = columnInfo.threePidColKey;
        java.lang.Object primaryKeyValue = ((IdentityPendingBindingEntityInterface) object).realmGet$threePid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache records the source object against its row key.
        cache.put(object, rowIndex);
        String realmGet$clientSecret = ((IdentityPendingBindingEntityInterface) object).realmGet$clientSecret();
        if (realmGet$clientSecret != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, realmGet$clientSecret, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretColKey, rowIndex, false);
        }
        // sendAttempt is widened to a long for the native call; false marks it as an actual value,
        // not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, rowIndex, ((IdentityPendingBindingEntityInterface) object).realmGet$sendAttempt(), false);
        String realmGet$sid = ((IdentityPendingBindingEntityInterface) object).realmGet$sid();
        if (realmGet$sid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, rowIndex, realmGet$sid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sidColKey, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public String toString() {
        // An invalid object is described without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "IdentityPendingBindingEntity = proxy[{threePid:" + realmGet$threePid() + "},{clientSecret:"
                + realmGet$clientSecret() + "},{sendAttempt:" + realmGet$sendAttempt() + "},{sid:" + realmGet$sid()
                + "}]";
    }

    @Override
    public int hashCode() {
        // The hash mixes path, table name and row key, all of which equals also compares. The
        // row-key term folds the high 32 bits into the low: key 2^32 + 5 gives (int)((2^32 + 5) ^
        // 1) = 4.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality requires the same file path, frozen state, version, table name and row key, so
        // the same row seen at two versions compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy aIdentityPendingBindingEntity = (org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getConfiguration().getPath();
        String otherPath = aIdentityPendingBindingEntity.proxyState.getRealm$realm().getConfiguration().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aIdentityPendingBindingEntity.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aIdentityPendingBindingEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIdentityPendingBindingEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aIdentityPendingBindingEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
