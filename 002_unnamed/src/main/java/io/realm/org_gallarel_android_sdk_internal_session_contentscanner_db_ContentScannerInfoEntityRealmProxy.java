/*
 * Maps the ContentScannerInfoEntity model onto a database table with two nullable columns,
 * serverUrl and enabled. A nested ColumnInfo subclass resolves their keys by name from the schema.
 * realm$injectObjectContext binds columnInfo and proxyState from the shared object context; after
 * that, the getters and setters read and write the bound row, storing null as a null column value
 * rather than a default. The static insert method copies a plain or foreign object into a
 * brand-new row, because no property is marked as a key to match against, and records the row key
 * in the caller's cache. equals and hashCode identify an object by realm path, table name and
 * object key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ContentScannerInfoEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public final class org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy extends ContentScannerInfoEntity
        implements RealmObjectProxy {

    /**
     * Computed at class load, this describes two persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per persisted field, resolved by property name, so the accessors and
     * insert never depend on column order.
     */
    public static final class ContentScannerInfoEntityColumnInfo extends ColumnInfo {
        public long serverUrlIndex;
        public long enabledIndex;

        /**
         * Sizes the base map only; both key fields keep their default of zero until copy assigns
         * them.
         */
        public ContentScannerInfoEntityColumnInfo(int mapSize, boolean mutable) {
            super(mapSize);
        }


        ContentScannerInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {

            // Two is the number of addColumnDetails calls that follow.
            super(2);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentScannerInfoEntity");

            // Each call looks up a column key by name in objectSchemaInfo.
            serverUrlIndex = addColumnDetails("serverUrl", "serverUrl", objectSchemaInfo);

            enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);

        }


        ContentScannerInfoEntityColumnInfo(ColumnInfo src, boolean mutable) {

            super(src, mutable);

            // The base constructor cannot know about the two key fields declared here, so
            // copy(src, this) carries them over.
            copy(src, this);

        }


        @Override

        protected final ColumnInfo copy(boolean mutable) {

            return new ContentScannerInfoEntityColumnInfo(this, mutable);

        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // These casts throw ClassCastException if either argument is another ColumnInfo
            // subtype.
            final ContentScannerInfoEntityColumnInfo src = (ContentScannerInfoEntityColumnInfo) rawSrc;
            final ContentScannerInfoEntityColumnInfo dst = (ContentScannerInfoEntityColumnInfo) rawDst;
            dst.serverUrlIndex = src.serverUrlIndex;
            dst.enabledIndex = src.enabledIndex;
        }
    }

    /**
     * Both fields are null until realm$injectObjectContext runs, and the accessors use them
     * without null checks.
     */
    public ContentScannerInfoEntityColumnInfo columnInfo;
    public ProxyState<ContentScannerInfoEntity> proxyState;

    public org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy() {
        // This throws NullPointerException unless proxyState was set before the body runs.
        // Afterwards, the setters take their validated, non-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from rebinding this proxy to another row or realm.
        if (proxyState != null) {
            return;
        }
        // The context must describe a ContentScannerInfoEntity row, or the cast of its column info
        // on the next line fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ContentScannerInfoEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$serverUrl() {
        // The realm is checked before each read, so an unusable realm fails here rather than in
        // the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serverUrlIndex);
    }

    /**
     * Null is stored as a null column value. It goes through table method F when proxyState.isUnderConstruction() is
     * set, and through setNull otherwise.
     */
    @Override
    public void realmSet$serverUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serverUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the realm is validated first. Null still clears the column, so the
        // getter later returns null rather than an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serverUrlIndex, value);
    }

    @Override
    public Boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because getBoolean alone cannot report a missing value. A
        // stored null reads back as null, not false.
        if (proxyState.getRow$realm().isNull(columnInfo.enabledIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledIndex);
    }

    /**
     * Null clears the column rather than storing false. When proxyState.isUnderConstruction() is set and proxyState.getAcceptDefaultValue$realm()
     * is not, the value is dropped.
     */
    @Override
    public void realmSet$enabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value, true);
            return;
        }
        // Same order as realmSet$serverUrl: validate the realm, then clear the column or write the
        // value directly on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
    }

    // Persisted properties: serverUrl, enabled; no primary key, no computed properties.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] computedProperties = new long[0];
        // The counts 2 and 0 match the two addPersistedProperty calls and the empty computed list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContentScannerInfoEntity", false, 2, 0);
        // Unlike url in RawCacheEntity, neither property passes true as the fourth argument, and
        // insert below creates a new row on every call.
        builder.addPersistedProperty("", "serverUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, false);
        OsObjectSchemaInfo info = builder.build();
        return info;
    }

    public static long insert(Realm realm, ContentScannerInfoEntity object, Map cache) {
        // An unfrozen proxy already managed by a realm with the same file path is not copied; its
        // object key is returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getSchema().getTable(ContentScannerInfoEntity.class);
        final long nativePtr = table.getNativePtr();
        final ContentScannerInfoEntityColumnInfo columnInfo = (ContentScannerInfoEntityColumnInfo) realm.getSchema().getColumnInfo(ContentScannerInfoEntity.class);
        // There is nothing to look up, so each call adds a row; inserting the same plain object
        // twice yields two rows with different keys.
        long rowIndex = OsObject.createRow(table);
        // The source object is mapped to its new row key before the field writes.
        cache.put(object, rowIndex);
        String realmGet$serverUrl = ((ContentScannerInfoEntityRealmProxyInterface) object).realmGet$serverUrl();
        // Each nullable value is written either as its content or as an explicit null, so the row
        // mirrors the source, nulls included.
        if (realmGet$serverUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.serverUrlIndex, rowIndex, realmGet$serverUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.serverUrlIndex, rowIndex, false);
        }
        Boolean realmGet$enabled = ((ContentScannerInfoEntityRealmProxyInterface) object).realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public int hashCode() {
        // Uses path, table name and object key. equals checks these plus frozen state and version,
        // so objects it calls equal always share a hash.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the key's high and low halves: key 0x100000002 becomes int 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass or a plain ContentScannerInfoEntity is
        // never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy aContentScannerInfoEntity = (org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy) o;

        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aContentScannerInfoEntity.proxyState.getRealm$realm();
        String path = thisRealm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Live and frozen views of one row, or views at different versions, are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentScannerInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Keys are compared only after the table names match, so identical keys in different
        // tables never compare equal.
        if (proxyState.getRow$realm().getObjectKey() != aContentScannerInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Invalid objects get a fixed string, since the getters would otherwise fail their
        // validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentScannerInfoEntity = proxy[");
        stringBuilder.append("{serverUrl:");
        // Null values print as the text null, for example ContentScannerInfoEntity =
        // proxy[{serverUrl:null},{enabled:true}].
        stringBuilder.append(realmGet$serverUrl() != null ? realmGet$serverUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        // The Object cast lets a single append call take either the Boolean value or the string
        // null.
        stringBuilder.append(realmGet$enabled() != null ? (Object) realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
