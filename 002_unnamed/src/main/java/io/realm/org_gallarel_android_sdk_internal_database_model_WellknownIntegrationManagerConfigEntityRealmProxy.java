/*
 * Maps WellknownIntegrationManagerConfigEntity onto a three-column Realm table of id, apiUrl and
 * uiUrl. The nested column-info class resolves a key for each column from the schema, and the
 * accessors use those keys on the row held in proxyState. realm$injectObjectContext fills
 * columnInfo and proxyState from BaseRealm.objectContext, and every getter and setter dereferences
 * both. insertOrUpdate accepts managed or plain instances, finds or creates the row by id and
 * writes both strings through native table calls. equals and hashCode identify an object by realm
 * path, table name and object key, not by its field values.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.HashMap;

import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import unnamed.WellknownIntegrationManagerConfigEntityProxyInterface;

/**
 * Proxy for WellknownIntegrationManagerConfigEntity. Every accessor reads or writes the row held
 * in proxyState instead of the Java fields it inherits.
 */
public final class org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy
        extends WellknownIntegrationManagerConfigEntity
        implements RealmObjectProxy {

    /**
     * Column keys used by the accessors: idColKey, apiUrlColKey and uiUrlColKey. copy copies every
     * key from src to dst, so a new column field must also be copied there, or the copy keeps a
     * stale key.
     */
    public static final class WellknownIntegrationManagerConfigEntityColumnInfo extends ColumnInfo {

        public long idColKey;
        public long apiUrlColKey;
        public long uiUrlColKey;

        /**
         * The three key fields keep Java's default of zero after this constructor; only the schema
         * constructor or copy assigns them.
         */
        public WellknownIntegrationManagerConfigEntityColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount);
        }


        WellknownIntegrationManagerConfigEntityColumnInfo(OsSchemaInfo schemaInfo) {

            // Three matches the three addColumnDetails calls below; each call looks a column up by
            // name in objectSchemaInfo and returns the long stored in the matching key field.
            super(3);

            // The name must match the one given to the builder in the static block, since both
            // describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WellknownIntegrationManagerConfigEntity");

            idColKey = addColumnDetails("id", "id", objectSchemaInfo);

            apiUrlColKey = addColumnDetails("apiUrl", "apiUrl", objectSchemaInfo);

            uiUrlColKey = addColumnDetails("uiUrl", "uiUrl", objectSchemaInfo);

        }


        WellknownIntegrationManagerConfigEntityColumnInfo(ColumnInfo src, boolean mutable) {

            // The superclass copies its own state first, and copy then moves the three keys, so
            // the new info points at the same columns as src.
            super(src, mutable);

            copy(src, this);

        }


        @Override

        protected final ColumnInfo copy(boolean mutable) {

            // Duplicates this info with the requested mutability through the copying constructor.
            return new WellknownIntegrationManagerConfigEntityColumnInfo(this, mutable);

        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException for any other ColumnInfo subclass, so copy works
            // only between infos for this entity.
            final org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo src = (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo) rawSrc;
            final org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo dst = (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.apiUrlColKey = src.apiUrlColKey;
            dst.uiUrlColKey = src.uiUrlColKey;
        }
    }

    /**
     * Assigned once by the static block when the class loads and never reassigned, since the field
     * is final.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both fields stay null until realm$injectObjectContext runs.
     */
    public org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo columnInfo;
    public ProxyState<WellknownIntegrationManagerConfigEntity> proxyState;

    static {
        long[] emptyProperties = new long[0];
        // id is declared as an INTEGER column. The rest of this class treats it as the primary
        // key: insertOrUpdate looks rows up by it, and realmSet$id refuses to change it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WellknownIntegrationManagerConfigEntity", false, 3, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "apiUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "uiUrl", RealmFieldType.STRING, false, false, true);
        // The built schema lists id, apiUrl and uiUrl in the same order as the column-info
        // constructor resolves them.
        OsObjectSchemaInfo info = builder.build();
        expectedObjectSchemaInfo = info;
    }

    public org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call returns here, so the proxy keeps the realm and row from its first
        // injection.
        if (proxyState != null) {
            return;
        }
        // The context object supplies everything the proxy needs at once: column info, realm, row,
        // the default-value flag and the excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<WellknownIntegrationManagerConfigEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$id() {
        // Each getter validates the realm before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the INTEGER column through the key resolved for id; the cast only restates the
        // long returned by getLong.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id is never written through this proxy. When proxyState.isUnderConstruction() is false the setter throws, and when it
     * is true the call does nothing.
     */
    @Override
    public final void realmSet$id(long value) {
        if (!proxyState.isUnderConstruction()) {
            throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$apiUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiUrlColKey);
    }

    /**
     * When proxyState.isUnderConstruction() is set, the write goes through the table by object key and is skipped unless proxyState.getAcceptDefaultValue$realm() is
     * true. Otherwise the realm is checked first and the row is written directly. Null is rejected
     * on both paths.
     */
    @Override
    public final void realmSet$apiUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'apiUrl' to null.");
                return;
            }
            row.getTable().setString(columnInfo.apiUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'apiUrl' to null.");
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apiUrlColKey, value);
    }

    @Override
    public final String realmGet$uiUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uiUrlColKey);
    }

    /**
     * Follows the same two paths as realmSet$apiUrl: during construction it writes through the
     * table by object key only when default values are accepted, otherwise it checks the realm and
     * writes the row, and null fails on both paths.
     */
    @Override
    public final void realmSet$uiUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'uiUrl' to null.");
                return;
            }
            row.getTable().setString(columnInfo.uiUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'uiUrl' to null.");
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uiUrlColKey, value);
    }

    /**
     * Returns the object key of the row that holds object. For example, a plain object with id 5
     * not yet stored gets -1 from nativeFindFirstInt, so a row with id 5 is created, its key is
     * cached and returned, and both strings are written; a second call with id 5 finds that row
     * and overwrites apiUrl and uiUrl.
     */
    public static long insertOrUpdate(Realm realm, WellknownIntegrationManagerConfigEntity object, HashMap cache) {
        // Frozen proxies skip this shortcut even when they come from the same file, so their
        // values are copied through the id lookup below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Realms are matched by configuration path, so two Realm instances open on the same
            // file count as one here, and the existing key is returned without writing any field.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(WellknownIntegrationManagerConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        // The id read from object decides which row is updated; a row whose id matches is
        // overwritten, not duplicated.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((WellknownIntegrationManagerConfigEntityProxyInterface) object).realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((WellknownIntegrationManagerConfigEntityProxyInterface) object).realmGet$id());
        }
        // The cache maps the object to its key before the strings are written.
        cache.put(object, rowIndex);
        long objectKey = rowIndex;
        String realmGet$apiUrl = ((WellknownIntegrationManagerConfigEntityProxyInterface) object).realmGet$apiUrl();
        // A null getter result is stored as a null in the column rather than skipped.
        if (realmGet$apiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiUrlColKey, objectKey, realmGet$apiUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiUrlColKey, objectKey, false);
        }
        String realmGet$uiUrl = ((WellknownIntegrationManagerConfigEntityProxyInterface) object).realmGet$uiUrl();
        if (realmGet$uiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uiUrlColKey, objectKey, realmGet$uiUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uiUrlColKey, objectKey, false);
        }
        return objectKey;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equality requires the same class, realm path, frozen state, version, table name and object
     * key, so one row read at two versions compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy aWellknownIntegrationManagerConfigEntity = (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy) o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aWellknownIntegrationManagerConfigEntity.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null path does not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared through sharedRealm, which is read directly from each realm.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWellknownIntegrationManagerConfigEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aWellknownIntegrationManagerConfigEntity.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Hashes only path, table name and key, a subset of what equals compares, so equal proxies
        // always share a hash while proxies of one row at different versions also share one.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves: a key of 4294967298
        // has high half 1 and low half 2, giving 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object returns a fixed text without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object with id 5 prints as WellknownIntegrationManagerConfigEntity =
        // proxy[{id:5},{apiUrl:a},{uiUrl:b}] when apiUrl is a and uiUrl is b.
        StringBuilder stringBuilder = new StringBuilder("WellknownIntegrationManagerConfigEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiUrl:");
        stringBuilder.append(realmGet$apiUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uiUrl:");
        stringBuilder.append(realmGet$uiUrl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
