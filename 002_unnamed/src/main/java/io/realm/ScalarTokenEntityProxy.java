package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Iterator;

import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import unnamed.SessionRealmProxy;

/**
 * Managed proxy for ScalarTokenEntity. serverUrl is its primary key: insert looks rows up by it,
 * and it cannot change after creation.
 */
public final class ScalarTokenEntityProxy extends ScalarTokenEntity implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ScalarTokenEntityColumnInfo columnInfo;
    public ProxyState<ScalarTokenEntity> proxyState;

    public ScalarTokenEntityProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void initProxyState() {
        if (proxyState != null) {
            return;
        }
        // Binding state is read from the thread-local io.realm.a.z, which must be filled on this
        // thread first.
        final io.realm.a.b context = (io.realm.a.b) io.realm.a.z.get();
        this.columnInfo = (ScalarTokenEntityColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public final String realmGet$serverUrl() {
        proxyState.realm.d();
        return proxyState.row.getString(columnInfo.serverUrlIndex);
    }

    @Override
    public final void realmSet$serverUrl(String value) {
        ProxyState<ScalarTokenEntity> proxyState = this.proxyState;
        // During construction the write is ignored, because the key is fixed when the row is
        // created. Afterwards any change throws, whatever the value.
        if (proxyState.underConstruction) {
            return;
        }
        throw ProxyExceptions.create(proxyState.realm, "Primary key field 'serverUrl' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$token() {
        proxyState.realm.d();
        return proxyState.row.getString(columnInfo.tokenIndex);
    }

    @Override
    public final void realmSet$token(String value) {
        ProxyState<ScalarTokenEntity> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            // token follows the usual rules: a construction-time write needs acceptDefaultValue,
            // and null always raises an error.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'token' to null.");
                return;
            }
            row.getTable().G(columnInfo.tokenIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'token' to null.");
            return;
        }
        this.proxyState.row.setString(columnInfo.tokenIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final long[] propertySpecs = new long[2];
        // The two specs differ only in the fourth argument, true for serverUrl, the primary key.
        // The array size 2 must match the properties created.
        long infoPtr = Property.nativeCreatePersistedProperty("serverUrl", "", Property.a(RealmFieldType.STRING, true), true, false);
        propertySpecs[0] = infoPtr;
        propertySpecs[1] = Property.nativeCreatePersistedProperty("token", "", Property.a(RealmFieldType.STRING, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ScalarTokenEntity", false);
        OsObjectSchemaInfo.a(info.a, propertySpecs, new long[0]);
        return info;
    }

    /**
     * Upsert by serverUrl: an existing row with that serverUrl is reused and its token
     * overwritten. Otherwise a row is created with that key.
     */
    public static long insert(o realm, ScalarTokenEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Class<?> clazz = ScalarTokenEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.a_4;
        ScalarTokenEntityColumnInfo columnInfo = (ScalarTokenEntityColumnInfo) schema.getColumnInfo(clazz);
        // Despite its name, primaryKeyValue holds the serverUrl column key; it is the column
        // searched and filled.
        long primaryKeyValue = columnInfo.serverUrlIndex;
        String realmGet$serverUrl = ((SessionRealmProxy) object).realmGet$serverUrl();
        long objKey;
        if (realmGet$serverUrl != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyValue, realmGet$serverUrl);
        } else {
            // A null serverUrl skips the lookup and always leads to row creation with a null key.
            objKey = -1;
        }
        // -1 means no row was found, either from the search or from the null case above.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyValue, realmGet$serverUrl);
        }
        cache.put(object, objKey);
        String realmGet$token = ((SessionRealmProxy) object).realmGet$token();
        // A null token is stored as an explicit null rather than skipped.
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert, with column lookups done once. Two distinct objects with the same
     * serverUrl land on one row, and the later token wins.
     */
    public static void insert(o realm, Iterator objects, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        Class<?> clazz = ScalarTokenEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.a_4;
        ScalarTokenEntityColumnInfo columnInfo = (ScalarTokenEntityColumnInfo) schema.getColumnInfo(clazz);
        long primaryKeyValue = columnInfo.serverUrlIndex;
        while (objects.hasNext()) {
            ScalarTokenEntity object = (ScalarTokenEntity) objects.next();
            // Objects already in cache, including repeats in this iterator, are written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of a realm with the same path only has its existing key recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String realmGet$serverUrl = ((SessionRealmProxy) object).realmGet$serverUrl();
            long objKey;
            if (realmGet$serverUrl != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyValue, realmGet$serverUrl);
            } else {
                objKey = -1;
            }
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyValue, realmGet$serverUrl);
            }
            cache.put(object, objKey);
            String realmGet$token = ((SessionRealmProxy) object).realmGet$token();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (ScalarTokenEntityProxy.class == otherClass) {
                ScalarTokenEntityProxy other = (ScalarTokenEntityProxy) o;
                io.realm.a realm = proxyState.realm;
                io.realm.a otherRealm = other.proxyState.realm;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.K() != otherRealm.K()) {
                    return false;
                }
                if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.row.getTable().q();
                String otherTableName = other.proxyState.row.getTable().q();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<ScalarTokenEntity> proxyState = this.proxyState;
        String realmName = proxyState.realm.c.c;
        String tableName = proxyState.row.getTable().q();
        long objKey = this.proxyState.row.getObjectKey();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public final String toString() {
        // An invalid object's row cannot be read, so no getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ScalarTokenEntity = proxy[{serverUrl:" + realmGet$serverUrl() + "},{token:" + realmGet$token() + "}]";
    }

    public static final class ScalarTokenEntityColumnInfo extends ColumnInfo {
        public long serverUrlIndex;
        public long tokenIndex;

        @Override
        public final void copyColumnInfoFrom(ColumnInfo source, ColumnInfo destination) {
            ScalarTokenEntityColumnInfo src = (ScalarTokenEntityColumnInfo) source;
            ScalarTokenEntityColumnInfo dst = (ScalarTokenEntityColumnInfo) destination;
            dst.serverUrlIndex = src.serverUrlIndex;
            dst.tokenIndex = src.tokenIndex;
        }

        public ScalarTokenEntityColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
