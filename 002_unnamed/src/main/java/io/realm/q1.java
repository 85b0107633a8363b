package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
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
 * in b instead of the Java fields it inherits.
 */
public final class q1
        extends WellknownIntegrationManagerConfigEntity
        implements RealmObjectProxy {

    /**
     * Column keys used by the accessors: e for id, f for apiUrl and g for uiUrl. c copies every
     * key from src to dst, so a new column field must also be copied there, or the copy keeps a
     * stale key.
     */
    public static final class a extends ColumnInfo {

        public long e;
        public long f;
        public long g;

        public a(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }

        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final q1.a src = (q1.a) rawSrc;
            final q1.a dst = (q1.a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    public static final OsObjectSchemaInfo c;

    public q1.a a_4;
    public ProxyState<WellknownIntegrationManagerConfigEntity> b;

    static {
        long[] emptyProperties = new long[0];
        // id is declared as an INTEGER column. The rest of this class treats it as the primary
        // key: c looks rows up by it, and realmSet$id refuses to change it.
        long idProperty = Property.nativeCreatePersistedProperty("id", "",
                Property.a(RealmFieldType.INTEGER, true), true, false);
        long[] properties = {idProperty,
                Property.nativeCreatePersistedProperty("apiUrl", "", Property.a(RealmFieldType.STRING, true), false, false),
                Property.nativeCreatePersistedProperty("uiUrl", "", Property.a(RealmFieldType.STRING, true), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("WellknownIntegrationManagerConfigEntity", false);
        OsObjectSchemaInfo.a(info.a, properties, emptyProperties);
        c = info;
    }

    public q1() {
        b.b();
    }

    /**
     * Fills the proxy state from the thread-local context in BaseRealm.z the first time only. The
     * early return stops a later call from replacing the realm, row or column info already bound.
     */
    @Override
    public final void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.b context = (BaseRealm.b) BaseRealm.z.get();
        this.a_4 = (q1.a) context.c;
        b = new ProxyState<WellknownIntegrationManagerConfigEntity>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$id() {
        b.e.d();
        return (long) b.c.getLong(a_4.e);
    }

    /**
     * The id is never written through this proxy. When b.b is false the setter throws, and when it
     * is true the call does nothing.
     */
    @Override
    public final void realmSet$id(long value) {
        if (!b.b) {
            throw ProxyExceptions.create(b.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$apiUrl() {
        b.e.d();
        return b.c.getString(a_4.f);
    }

    /**
     * When b.b is set, the write goes through the table by object key and is skipped unless b.f is
     * true. Otherwise the realm is checked first and the row is written directly. Null is rejected
     * on both paths.
     */
    @Override
    public final void realmSet$apiUrl(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'apiUrl' to null.");
                return;
            }
            row.getTable().G(a_4.f, row.getObjectKey(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'apiUrl' to null.");
            return;
        }
        b.c.setString(a_4.f, value);
    }

    @Override
    public final String realmGet$uiUrl() {
        b.e.d();
        return b.c.getString(a_4.g);
    }

    @Override
    public final void realmSet$uiUrl(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'uiUrl' to null.");
                return;
            }
            row.getTable().G(a_4.g, row.getObjectKey(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'uiUrl' to null.");
            return;
        }
        b.c.setString(a_4.g, value);
    }

    /**
     * Looks up the row by id and creates one with that key only when the lookup returns -1, so a
     * row that already has the same id is overwritten. Returns the existing key for an unfrozen
     * object already managed by a realm with the same path.
     */
    public static long c(Realm realm, WellknownIntegrationManagerConfigEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null
                    && objectProxy.a().e.c.c.equals(realm.c.c)) {
                return objectProxy.a().c.getObjectKey();
            }
        }
        Table table = realm.A.g(WellknownIntegrationManagerConfigEntity.class);
        long tableNativePtr = table.a_4;
        q1.a columnInfo = (q1.a) realm.A.d(WellknownIntegrationManagerConfigEntity.class);
        long primaryKeyColumnIndex = columnInfo.e;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((WellknownIntegrationManagerConfigEntityProxyInterface) object).realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((WellknownIntegrationManagerConfigEntityProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        long objectKey = rowIndex;
        String realmGet$apiUrl = ((WellknownIntegrationManagerConfigEntityProxyInterface) object).realmGet$apiUrl();
        if (realmGet$apiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, realmGet$apiUrl, false);
        } else {
            // Null is written explicitly, so a null in the source clears a value stored earlier
            // for the same id.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        String realmGet$uiUrl = ((WellknownIntegrationManagerConfigEntityProxyInterface) object).realmGet$uiUrl();
        if (realmGet$uiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, realmGet$uiUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
        }
        return objectKey;
    }

    @Override
    public final ProxyState<?> a() {
        return b;
    }

    /**
     * Equal only when realm path, K(), version, table name and object key all match. hashCode uses
     * a subset of these, so equal proxies always hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        q1 aWellknownIntegrationManagerConfigEntity = (q1) o;

        final BaseRealm realm = b.e;
        final BaseRealm otherRealm = aWellknownIntegrationManagerConfigEntity.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.K() != otherRealm.K()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName = b.c.getTable().q();
        String otherTableName = aWellknownIntegrationManagerConfigEntity.b.c.getTable().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return b.c.getObjectKey() == aWellknownIntegrationManagerConfigEntity.b.c.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.getTable().q();
        long rowIndex = b.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 0x100000002 ^ 1 =
        // 0x100000003, which is 3 as an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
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
