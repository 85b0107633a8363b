/*
 * Maps the RawCacheEntity model onto a database table. A nested ColumnInfo subclass looks up the
 * column keys for url, data and lastUpdatedTimestamp by name from the schema. The proxy's getters
 * and setters read and write those columns on the row held in proxyState.
 * realm$injectObjectContext fills columnInfo and proxyState from the shared object context, and
 * both must be set before any accessor, hashCode, equals or toString runs. The static insert
 * method copies a plain or foreign object into a realm keyed by url, reusing an existing row with
 * the same url, and records the row key in the caller's cache. Identity in equals and hashCode
 * comes from realm path, table name and object key, not from field values.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

import org.gallarel.android.sdk.internal.database.model.RawCacheEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import unnamed.RawCacheEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy for RawCacheEntity rows. The accessors read and write the row in proxyState.getRow$realm() at the
 * column keys held in columnInfo.
 */
public final class org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy extends RawCacheEntity
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, this describes the table shape the code expects: three
     * persisted properties and none computed.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per persisted field. The keys are looked up by property name in the
     * schema, and every accessor and insert reads them from here rather than using fixed column
     * positions.
     */
    public static final class RawCacheEntityColumnInfo extends ColumnInfo {
        public long urlIndex;
        public long dataIndex;
        public long lastUpdatedTimestampIndex;

        /**
         * Sizes the base map only; the three key fields keep their default of zero until copy
         * assigns them.
         */
        public RawCacheEntityColumnInfo(int mapSize, boolean mutable) {
            super(mapSize);
        }


        RawCacheEntityColumnInfo(OsSchemaInfo schemaInfo) {

            // Three is the number of addColumnDetails calls below.
            super(3);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RawCacheEntity");

            // Each call resolves a column key by name from objectSchemaInfo; here the first and
            // second arguments are the same name.
            urlIndex = addColumnDetails("url", "url", objectSchemaInfo);

            dataIndex = addColumnDetails("data", "data", objectSchemaInfo);

            lastUpdatedTimestampIndex = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);

        }


        RawCacheEntityColumnInfo(ColumnInfo src, boolean mutable) {

            // The base constructor cannot know about the three key fields declared in this
            // subclass, so copy(src, this) carries them over.
            super(src, mutable);

            copy(src, this);

        }


        @Override

        protected final ColumnInfo copy(boolean mutable) {

            // The keys are primitive longs, so the new instance holds its own values and later
            // changes to either copy leave the other alone.
            return new RawCacheEntityColumnInfo(this, mutable);

        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RawCacheEntityColumnInfo; any other ColumnInfo subtype fails
            // these casts with ClassCastException.
            final RawCacheEntityColumnInfo src = (RawCacheEntityColumnInfo) rawSrc;
            final RawCacheEntityColumnInfo dst = (RawCacheEntityColumnInfo) rawDst;
            dst.urlIndex = src.urlIndex;
            dst.dataIndex = src.dataIndex;
            dst.lastUpdatedTimestampIndex = src.lastUpdatedTimestampIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    public RawCacheEntityColumnInfo columnInfo;
    public ProxyState<RawCacheEntity> proxyState;

    public org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy() {
        // proxyState must already be non-null when this body runs, or this line throws
        // NullPointerException. Marking construction finished switches the setters from their
        // under-construction branch to the normal, validated branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes the method idempotent, so a second call cannot replace the row or
        // realm bound by the first.
        if (proxyState != null) {
            return;
        }
        // Everything below comes from this one context object, so it must describe a
        // RawCacheEntity row; otherwise the column info cast on the next line fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RawCacheEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag set here decides whether the data and timestamp setters write
        // anything while construction is still under way.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$url() {
        // Validity is checked on every read, so a closed or otherwise unusable realm fails here
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * The primary key is never written through this setter. When proxyState.isUnderConstruction() is set the value is
     * ignored; otherwise the call throws.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataIndex);
    }

    /**
     * When proxyState.isUnderConstruction() is set, the value is written only if proxyState.getAcceptDefaultValue$realm() is also set, and it goes
     * through the table rather than the row.
     */
    @Override
    public void realmSet$data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is rejected in both branches. If ProxyExceptions.fail returns instead of
            // throwing, the following return still leaves the column unchanged.
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'data' to null.");
                return;
            }
            row.getTable().setString(columnInfo.dataIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the realm is checked first and the write then goes straight to the
        // row rather than through the table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'data' to null.");
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataIndex, value);
    }

    @Override
    public long realmGet$lastUpdatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastUpdatedTimestampIndex);
    }

    @Override
    public void realmSet$lastUpdatedTimestamp(long value) {
        // Same two-phase logic as realmSet$data, with no null check because the value is a
        // primitive long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdatedTimestampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdatedTimestampIndex, value);
    }

    // Persisted properties: url (primary key), data, lastUpdatedTimestamp; no computed properties.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // The counts 3 and 0 match the three addPersistedProperty calls and the empty computed
        // list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RawCacheEntity", false, 3, 0);
        // url is the only property with the fourth argument set to true. Because its setter
        // refuses later changes, a url value can only enter through row creation.
        builder.addPersistedProperty("", "url", stringType, true, false, true);
        builder.addPersistedProperty("", "data", stringType, false, false, true);
        builder.addPersistedProperty("", "lastUpdatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        OsObjectSchemaInfo info = builder.build();
        return info;
    }

    public static long insert(Realm realm, RawCacheEntity object, Map cache) {
        // A managed, unfrozen proxy already stored in a realm with the same file path needs no
        // copy: its existing object key is returned, and nothing is written or cached.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getSchema().getTable(RawCacheEntity.class);
        final long nativePtr = table.getNativePtr();
        final RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class);
        long pkColumnKey = columnInfo.urlIndex;
        // -1 means no row was found. It stays -1 both for a null url and for a url not yet in the
        // table.
        long rowIndex = -1L;
        String primaryKeyValue = ((RawCacheEntityRealmProxyInterface) object).realmGet$url();
        if (primaryKeyValue != null) {
            // This lookup by url turns insert into an upsert. For a url already stored under key
            // 5, rowIndex becomes 5 and the data and timestamp columns below overwrite that row.
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Reached only when the lookup missed or url was null. The row is created with url
            // already set, since realmSet$url cannot write it afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The source object is mapped to its row key before the field writes below.
        cache.put(object, rowIndex);
        String realmGet$data = ((RawCacheEntityRealmProxyInterface) object).realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(nativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.dataIndex, rowIndex, false);
        }
        // The timestamp is always written, with no null branch, because the getter returns a
        // primitive long.
        Table.nativeSetLong(nativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, ((RawCacheEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
        return rowIndex;
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and object key, which equals also compares. equals
        // additionally checks frozen state and version, so objects it calls equal always share a
        // hash.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves: key 0x100000002 gives
        // 0x100000002 ^ 1 = 0x100000003, which casts to int 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means only proxies of exactly this class can
        // compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy aRawCacheEntity = (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy) o;

        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRawCacheEntity.proxyState.getRealm$realm();
        String path = thisRealm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen from a frozen and a live realm, or at two different versions, counts
        // as two different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRawCacheEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared only after the table names match, so identical keys in
        // different tables never make two objects equal.
        if (proxyState.getRow$realm().getObjectKey() != aRawCacheEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string instead of reading fields, since the getters
        // would fail their validity check. A valid one prints like RawCacheEntity =
        // proxy[{url:a},{data:b},{lastUpdatedTimestamp:7}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RawCacheEntity = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedTimestamp:");
        stringBuilder.append(realmGet$lastUpdatedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
