package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmPusherDataInterface;
import io.realm.internal.Row;

/**
 * Proxy of managed PusherDataEntity objects. Its main purpose is to pass all the
 * information between Java and underlying core.
 */
public final class u0 extends PusherDataEntity
    implements RealmObjectProxy {

    /**
     * Column keys for the two PusherDataEntity properties, in the same order as the persisted
     * properties in the static block.
     */
    public static final class a extends ColumnInfo {
        // Column keys, in schema order.
        public long e; // url
        public long f; // format

        public a(int columnCount, boolean withIndex) {
            super(columnCount, withIndex);
        }

        @Override
        public final void c(ColumnInfo columnInfo, ColumnInfo newColumnInfo) {
            // Both arguments must be u0.a instances. Only the keys for url and format are copied.
            final u0.a src = (u0.a) columnInfo;
            final u0.a dst = (u0.a) newColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    public static final OsObjectSchemaInfo c;
    public u0.a a_4;
    public ProxyState<PusherDataEntity> b;

    public u0() {
        b.b();
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // Only the first call sets up state. Later calls keep the existing ProxyState and column
        // info.
        if (this.b != null) {
            return;
        }

        // The realm, row, column info and flags come from the context in io.realm.a.z. This must
        // run while that context is set for this object.
        final io.realm.a.b context = (io.realm.a.b) io.realm.a.z.get();
        this.a_4 = (u0.a) context.c;

        this.b = new ProxyState<>(this);
        b.e = context.a;
        b.c = context.b;
        this.b.f = context.d;
        this.b.g = context.e;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public String realmGet$url() {
        b.e.d();
        return (String) b.c.getString(a_4.e);
    }

    @Override
    public void realmSet$url(String value) {
        // When b.b is set, the value goes through the row's table, and it is dropped if b.f is
        // false. Both columns accept null, which clears the cell.
        if (b.b) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.getTable().F(a_4.e, row.getObjectKey());
            } else {
                row.getTable().G(a_4.e, row.getObjectKey(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.setNull(a_4.e);
            } else {
                b.c.setString(a_4.e, value);
            }
        }
    }

    @Override
    public String realmGet$format() {
        b.e.d();
        return (String) b.c.getString(a_4.f);
    }

    @Override
    public void realmSet$format(String value) {
        if (b.b) {
            // Write through the row's table, or drop the value when that is not allowed.
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.getTable().F(a_4.f, row.getObjectKey());
            } else {
                row.getTable().G(a_4.f, row.getObjectKey(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.setNull(a_4.f);
            } else {
                b.c.setString(a_4.f, value);
            }
        }
    }

    static {
        long[] extraProperties = new long[0];
        // The schema is built from native property handles. Both strings pass false, matching
        // setters that accept null. The order sets the key order e, f in a.
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("url", "", Property.a(RealmFieldType.STRING, false), false, false),
                Property.nativeCreatePersistedProperty("format", "", Property.a(RealmFieldType.STRING, false), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("PusherDataEntity", false);
        OsObjectSchemaInfo.a(info.a, persistedProperties, extraProperties);
        c = info;
    }

    /**
     * Writes the object into a new row, leaving null fields unset, and returns the row key.
     * Objects already managed by the same realm return their existing key.
     */
    public static long e(o realm, PusherDataEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null && objectProxy.a().e.c.c.equals(realm.c.c)) {
                return objectProxy.a().c.getObjectKey();
            }
        }
        Table table = realm.A.g(PusherDataEntity.class);
        long tableNativePtr = table.a_4;
        u0.a columnInfo = (u0.a) realm.A.d(PusherDataEntity.class);
        long objKey = OsObject.createRow(table);
        // The object is mapped to its key before its fields are written.
        cache.put(object, objKey);
        String realmGet$url = ((RealmPusherDataInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$url, false);
        }
        String realmGet$format = ((RealmPusherDataInterface) object).realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$format, false);
        }
        return objKey;
    }

    /**
     * Writes every object not yet in the cache into a new row, null fields included.
     */
    public static void g(o realm, Iterator objects, HashMap cache) {
        Table table = realm.A.g(PusherDataEntity.class);
        long tableNativePtr = table.a_4;
        u0.a columnInfo = (u0.a) realm.A.d(PusherDataEntity.class);
        PusherDataEntity object = null;
        while (objects.hasNext()) {
            object = (PusherDataEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy from the same realm, matched by path, is mapped to its existing
            // key and gets no new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().e != null && objectProxy.a().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.a().c.getObjectKey());
                    continue;
                }
            }
            // Every other object gets a new row, with nulls written explicitly for both columns.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$url = ((RealmPusherDataInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$format = ((RealmPusherDataInterface) object).realmGet$format();
            if (realmGet$format != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$format, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
        }
    }

    /**
     * Writes the object into a new row, null fields included, and returns the row key.
     * Objects already managed by the same realm return their existing key.
     */
    public static long f(o realm, PusherDataEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null && objectProxy.a().e.c.c.equals(realm.c.c)) {
                return objectProxy.a().c.getObjectKey();
            }
        }
        Table table = realm.A.g(PusherDataEntity.class);
        long tableNativePtr = table.a_4;
        u0.a columnInfo = (u0.a) realm.A.d(PusherDataEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$url = ((RealmPusherDataInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$format = ((RealmPusherDataInterface) object).realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        return objKey;
    }

    /**
     * Creates an unmanaged copy of the object, reusing copies already in the cache.
     */
    public static PusherDataEntity d(PusherDataEntity realmObject, int currentDepth, HashMap cache) {
        // A null input returns null and nothing is cached.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a cachedObject = (RealmObjectProxy.a) cache.get(realmObject);
        PusherDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PusherDataEntity();
            cache.put(realmObject, new RealmObjectProxy.a<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is. A copy found at a
            // smaller depth now is reused, its recorded depth is lowered, and its fields are
            // refilled.
            if (currentDepth >= cachedObject.a) {
                return (PusherDataEntity) cachedObject.b;
            } else {
                unmanagedObject = (PusherDataEntity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // realmObject must be a proxy, or this cast throws ClassCastException.
        o objectRealm = (o) ((RealmObjectProxy) realmObject).a().e;
        ((RealmPusherDataInterface) unmanagedObject).realmSet$url(((RealmPusherDataInterface) realmObject).realmGet$url());
        ((RealmPusherDataInterface) unmanagedObject).realmSet$format(((RealmPusherDataInterface) realmObject).realmGet$format());
        return unmanagedObject;
    }

    /**
     * Copies the object into the realm and returns the managed proxy.
     */
    public static PusherDataEntity c(o realm, u0.a columnInfo, PusherDataEntity newObject, HashMap cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) newObject;
            if (objectProxy.a().e != null) {
                final io.realm.a otherRealm = objectProxy.a().e;
                // A proxy whose realm has a different b than this realm is rejected. A proxy from
                // a realm with the same path is returned unchanged.
                if (otherRealm.b != realm.b) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        final io.realm.a.b objectContext = (io.realm.a.b) io.realm.a.z.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        // An object already copied in this operation returns its managed copy, so it is not
        // written into a second row.
        if (cachedRealmObject != null) {
            return (PusherDataEntity) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
        if (cachedCopy != null) {
            return (PusherDataEntity) cachedCopy;
        }
        Table table = realm.A.g(PusherDataEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.y(columnInfo.e, ((RealmPusherDataInterface) newObject).realmGet$url());
        builder.y(columnInfo.f, ((RealmPusherDataInterface) newObject).realmGet$format());
        // K builds the row from the values given to the builder, together with the flags passed
        // in.
        UncheckedRow row = builder.K();
        final io.realm.a.b context = (io.realm.a.b) io.realm.a.z.get();
        ColumnInfo tableColumnInfo = realm.A.d(PusherDataEntity.class);
        List excludeFields = Collections.EMPTY_LIST;
        // The context must be set before the proxy is constructed, because b() reads the realm,
        // row and column info from it. It is cleared right afterwards.
        context.b(realm, row, tableColumnInfo, false);
        u0 managedCopy = new u0();
        context.a();
        // The managed copy is cached, so later references to the same object reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PusherDataEntity = proxy[");
        stringBuilder.append("{url:");
        // A null field prints as "null". Each non-null field is read twice.
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{format:");
        stringBuilder.append(realmGet$format() != null ? realmGet$format() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, table name and object key, which are the same values
        // equals compares.
        String realmName = b.e.c.c;
        String tableName = b.c.getTable().q();
        long rowIndex = b.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. For example, key 4294967298 (2^32 + 2) narrows to
        // 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        u0 aPusherDataEntity = (u0)o;

        io.realm.a realm = this.b.e;
        io.realm.a otherRealm = aPusherDataEntity.b.e;
        String path1 = realm.c.c;
        String path2 = otherRealm.c.c;
        // Two proxies are equal only when they share the path, the K() result, the version id, the
        // table name and the object key. Field values are not compared.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.K() != otherRealm.K()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }

        String tableName = b.c.getTable().q();
        String otherTableName = aPusherDataEntity.b.c.getTable().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.c.getObjectKey() != aPusherDataEntity.b.c.getObjectKey()) return false;

        return true;
    }

}
