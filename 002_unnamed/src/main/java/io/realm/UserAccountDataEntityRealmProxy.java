/*
 * Backs a UserAccountDataEntity with a row of its Realm table, routing the two string properties,
 * type and contentStr, to column keys held in UserAccountDataEntityColumnInfo. A proxy takes its
 * Realm, row and construction flags from the thread's BaseRealm object context when
 * realm$injectObjectContext runs, and its setters write differently while it is under
 * construction. insert writes an object straight into the native table as a new row, records the
 * row key in a caller-supplied cache and returns it. The table has no primary key, so insert
 * neither looks up nor overwrites rows. expectedObjectSchemaInfo declares the two columns expected
 * in the schema.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.HashMap;

import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity;

import io.realm.internal.ColumnInfo;
import unnamed.UserAccountDataEntityRealmProxyInterface;
import unnamed.StringBuilderHelper;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy for {@link UserAccountDataEntity} that redirects its getters and setters to a row of the Realm table.
 */
@SuppressWarnings("all")
public final class UserAccountDataEntityRealmProxy extends UserAccountDataEntity
    implements RealmObjectProxy {

    /**
     * Column keys of the UserAccountDataEntity table.
     */
    public static final class UserAccountDataEntityColumnInfo extends ColumnInfo {

        /**
         * Key of the type column, read and written as a nullable string.
         */
        public long typeIndex;

        public long contentStrIndex;

        /**
         * Sizes the base ColumnInfo for columnCount columns; both key fields keep their default of
         * zero until assigned.
         */
        public UserAccountDataEntityColumnInfo(int columnCount, boolean mutable) {
                super(columnCount);
        }

        /**
         * Resolves both column keys by name from the schema's UserAccountDataEntity entry;
         * super(2) matches the two columns registered, so a new column needs a higher count.
         */
        UserAccountDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAccountDataEntity");
            typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            contentStrIndex = addColumnDetails("contentStr", "contentStr", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base copies its state, then copy(src, this)
         * fills the two key fields.
         */
        UserAccountDataEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserAccountDataEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be UserAccountDataEntityColumnInfo or the casts throw; each key
         * field has to be copied here, or a fresh copy keeps zero for it.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
                final UserAccountDataEntityColumnInfo src1 = (UserAccountDataEntityColumnInfo) src;
                final UserAccountDataEntityColumnInfo dst1 = (UserAccountDataEntityColumnInfo) dst;
                dst1.typeIndex = src1.typeIndex;
                dst1.contentStrIndex = src1.contentStrIndex;
        }
    }

    /**
     * Column keys for this proxy's table, assigned from the object context on injection.
     */
    public UserAccountDataEntityColumnInfo columnInfo;
    public ProxyState<UserAccountDataEntity> proxyState;

    /**
     * Ends construction, so later setter calls take the normal path; proxyState must already be
     * injected, or this call fails on null.
     */
    public UserAccountDataEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has its state keeps it, making a second call a no-op.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the thread context was set with this class's column info.
        this.columnInfo = (UserAccountDataEntityColumnInfo) context.getColumnInfo();

        this.proxyState =
            new ProxyState<UserAccountDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    public void realmSet$type(String value) {
        // During construction the value is written through the table as a default, null clearing
        // the column, and nothing is written when defaults are not accepted; afterwards the Realm
        // is checked and the row updated directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                //noinspection ConstantConditions
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                        proxyState.getRow$realm().setNull(columnInfo.typeIndex);
                        return;
                }

                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$contentStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentStrIndex);
    }

    /**
     * Same pattern as realmSet$type, for the nullable contentStr column.
     */
    public void realmSet$contentStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentStrIndex, row.getObjectKey(), true);
            } else {
                //noinspection ConstantConditions
                row.getTable().setString(columnInfo.contentStrIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                        proxyState.getRow$realm().setNull(columnInfo.contentStrIndex);
                        return;
                }

                proxyState.getRow$realm().setString(columnInfo.contentStrIndex, value);
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as UserAccountDataEntity = proxy[{type:x},{contentStr:... with a
        // literal null for missing values; the last part comes from
        // StringBuilderHelper.appendAndBuild.
        StringBuilder stringBuilder = new StringBuilder("UserAccountDataEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("contentStr");
        stringBuilder.append(":");
        return StringBuilderHelper.appendAndBuild(stringBuilder, realmGet$contentStr() != null ? realmGet$contentStr() : "null", "}]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and folded 64-bit object key, all of which equals
        // also compares, so equal proxies hash alike.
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
        if (this == o) {
                return true;
        }
        if (o == null || getClass() != o.getClass()) {
                return false;
        }
        UserAccountDataEntityRealmProxy aUserAccountDataEntity = (UserAccountDataEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserAccountDataEntity.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Matching path alone is not enough: frozen state and the Realm version ID must agree as
        // well before table name and object key are compared.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserAccountDataEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
        }

        if (proxyState.getRow$realm().getObjectKey() != aUserAccountDataEntity.proxyState.getRow$realm().getObjectKey()) {
                return false;
        }

        return true;
    }

    /**
     * Writes object into the native table and returns the row key, without creating a proxy; cache
     * maps the object to that Long key.
     */
    public static long insert(Realm realm, UserAccountDataEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            // An object already managed by a Realm at the same path is not copied; its existing
            // key is returned.
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(UserAccountDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserAccountDataEntityColumnInfo columnInfo = (UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
        // Each call that reaches this point adds a new row, since there is no primary key to
        // match; inserting the same unmanaged object in two separate calls yields two rows.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the columns are written, mapping the object to its new row key.
        cache.put(object, rowIndex);
        // Both columns are written or set to null explicitly, so the new row holds exactly the
        // object's values.
        String realmGet$type = ((UserAccountDataEntityRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        String realmGet$contentStr = ((UserAccountDataEntityRealmProxyInterface) object).realmGet$contentStr();
        if (realmGet$contentStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrIndex, rowIndex, realmGet$contentStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStrIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        final long[] emptyProperties = new long[0];
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserAccountDataEntity", false, 2, 0);
        // type is flagged as indexed; neither column is a primary key or required, which is why
        // both setters accept null.
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "contentStr", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfo schemaInfo = builder.build();
        expectedObjectSchemaInfo = schemaInfo;
    }

}
