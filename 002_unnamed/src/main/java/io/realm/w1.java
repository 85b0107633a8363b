package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.HashMap;

import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ContentScannerInfoEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy for ContentScannerInfoEntity rows. Unlike RawCacheEntity it has no primary key, and both
 * fields accept null.
 */
public final class w1 extends ContentScannerInfoEntity
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static final class a extends ColumnInfo {
        public long serverUrlIndex;
        public long enabledIndex;

        public a(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        /**
         * Copies both column keys. A new field needs a line here too.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.serverUrlIndex = src.serverUrlIndex;
            dst.enabledIndex = src.enabledIndex;
        }
    }

    public a columnInfo;
    public ProxyState<ContentScannerInfoEntity> proxyState;

    public w1() {
        proxyState.b();
    }

    /**
     * Returns early once proxyState is set, so only the first context is bound.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        columnInfo = (a) context.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$serverUrl() {
        proxyState.e.d();
        return proxyState.c.getString(columnInfo.serverUrlIndex);
    }

    /**
     * Null is stored as a null column value. It goes through table method F when proxyState.b is
     * set, and through setNull otherwise.
     */
    @Override
    public void realmSet$serverUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().F(columnInfo.serverUrlIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(columnInfo.serverUrlIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.setNull(columnInfo.serverUrlIndex);
            return;
        }
        proxyState.c.setString(columnInfo.serverUrlIndex, value);
    }

    /**
     * A null column yields null, not false, so callers must handle three states.
     */
    @Override
    public Boolean realmGet$enabled() {
        proxyState.e.d();
        if (proxyState.c.isNull(columnInfo.enabledIndex)) {
            return null;
        }
        return proxyState.c.getBoolean(columnInfo.enabledIndex);
    }

    /**
     * Null clears the column rather than storing false. When proxyState.b is set and proxyState.f
     * is not, the value is dropped.
     */
    @Override
    public void realmSet$enabled(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().F(columnInfo.enabledIndex, row.getObjectKey());
                return;
            }
            row.getTable().B(columnInfo.enabledIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.setNull(columnInfo.enabledIndex);
            return;
        }
        proxyState.c.setBoolean(columnInfo.enabledIndex, value);
    }

    // Persisted properties: serverUrl, enabled; no primary key, no computed properties.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] computedProperties = new long[0];
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("serverUrl", "", Property.a(RealmFieldType.STRING, false),
                        false, false),
                Property.nativeCreatePersistedProperty("enabled", "", Property.a(RealmFieldType.BOOLEAN, false), false,
                        false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ContentScannerInfoEntity", false);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Each call that passes the early check creates a fresh row. Nothing looks for an existing row
     * with the same serverUrl, so inserting one unmanaged object twice gives two rows.
     */
    public static long insert(Realm realm, ContentScannerInfoEntity object, HashMap cache) {
        // Same shortcut as RawCacheEntity: an unfrozen proxy from a realm with the same path
        // returns its own key.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        final Table table = realm.A.g(ContentScannerInfoEntity.class);
        final long nativePtr = table.a_4;
        final a columnInfo = (a) realm.A.d(ContentScannerInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The cache is only written here, mapping the object to its new row.
        cache.put(object, rowIndex);
        String realmGet$serverUrl = ((ContentScannerInfoEntityRealmProxyInterface) object).realmGet$serverUrl();
        if (realmGet$serverUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.serverUrlIndex, rowIndex, realmGet$serverUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.serverUrlIndex, rowIndex, false);
        }
        Boolean realmGet$enabled = ((ContentScannerInfoEntityRealmProxyInterface) object).realmGet$enabled();
        // A null enabled is kept as null rather than written as false.
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Hashes the realm path, table name and object key, all of which equals also checks.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.getTable().q();
        long objectKey = proxyState.c.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For example, key 0x100000002 folds to 1 xor 2, which is 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Equal only when path, K(), version ID, table name and object key all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        w1 aContentScannerInfoEntity = (w1) o;

        final BaseRealm thisRealm = proxyState.e;
        final BaseRealm otherRealm = aContentScannerInfoEntity.proxyState.e;
        String path = thisRealm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.K() != otherRealm.K()) return false;
        if (!thisRealm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().q();
        String otherTableName = aContentScannerInfoEntity.proxyState.c.getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getObjectKey() != aContentScannerInfoEntity.proxyState.c.getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentScannerInfoEntity = proxy[");
        stringBuilder.append("{serverUrl:");
        // The explicit "null" matches what StringBuilder.append prints for a null reference. The
        // getter runs twice when the value is present.
        stringBuilder.append(realmGet$serverUrl() != null ? realmGet$serverUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled() != null ? (Object) realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
