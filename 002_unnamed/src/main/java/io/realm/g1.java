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

import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;

import unnamed.ColumnDetails;
import unnamed.ManagedProxy;
import unnamed.ProxyExceptions;
import unnamed.ProxyStateHolder;
import unnamed.RoomTagRealmInterface;
import unnamed.RowAccessor;
import unnamed.SchemaCache;

/**
 * Managed proxy for RoomTagEntity. Its accessors read and write the bound row instead of Java
 * fields, and its static methods copy, insert and detach objects.
 */
public final class g1 extends RoomTagEntity
    implements ManagedProxy {

    public static final OsObjectSchemaInfo c;

    static {
        long[] computedProperties = new long[0];
        long[] persistedProperties = new long[] {
                Property.nativeCreatePersistedProperty("tagName", "", Property.a(RealmFieldType.STRING, true), false, false),
                Property.nativeCreatePersistedProperty("tagOrder", "", Property.a(RealmFieldType.DOUBLE, false), false, false)
        };
        // Schema for the "RoomTagEntity" class with tagName as a STRING and tagOrder as a DOUBLE
        // column and no computed properties. It is built once when the class loads.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RoomTagEntity", false);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        c = info;
    }

    // Column keys: e is tagName, f is tagOrder.
    public static final class a extends ColumnDetails {
        public long e;
        public long f;

        @Override
        public final void copy(ColumnDetails rawSrc, ColumnDetails rawDst) {
            // Both arguments must be instances of a, or the casts throw ClassCastException.
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }

        public a(int capacity, boolean isMutable) {
            super(capacity, isMutable);
        }
    }

    /**
     * Both fields stay null until initProxyState runs.
     */
    public a a_4;
    public ProxyStateHolder<RoomTagEntity> b;

    public g1() {
        b.finishConstruction();
    }

    /**
     * Repeated calls do nothing once b is set. On the first call, state comes from the
     * thread-local context in BaseRealm.z, so that context must be filled before the proxy is
     * constructed, as c does.
     */
    @Override
    public final void initProxyState() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        a_4 = (a) context.c;
        ProxyStateHolder<RoomTagEntity> proxyState = new ProxyStateHolder<>(this);
        b = proxyState;
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public final ProxyStateHolder<?> getProxyState() {
        return b;
    }

    @Override
    public final java.lang.String realmGet$tagName() {
        b.realm.d();
        return b.row.getString(a_4.e);
    }

    @Override
    public final void realmSet$tagName(java.lang.String value) {
        ProxyStateHolder<RoomTagEntity> proxyState = this.b;
        // While the object is under construction, writes are dropped unless acceptDefaultValue is
        // set. Accepted writes go straight to the table by object key, bypassing the row accessor.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RowAccessor row = proxyState.row;
            if (value != null) {
                row.getTable().G(a_4.e, row.getObjectKey(), value);
                return;
            }
            // tagName is non-nullable, so null is refused both during and after construction.
            ProxyExceptions.fail("Trying to set non-nullable field 'tagName' to null.");
            return;
        }
        proxyState.realm.d();
        if (value != null) {
            b.row.setString(a_4.e, value);
            return;
        }
        ProxyExceptions.fail("Trying to set non-nullable field 'tagName' to null.");
    }

    @Override
    public final java.lang.Double realmGet$tagOrder() {
        b.realm.d();
        // tagOrder is nullable. A null column maps to a null Double, not 0.0.
        if (b.row.isNull(a_4.f)) {
            return null;
        }
        return b.row.getDouble(a_4.f);
    }

    @Override
    public final void realmSet$tagOrder(java.lang.Double value) {
        ProxyStateHolder<RoomTagEntity> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RowAccessor row = proxyState.row;
            // Unlike tagName, null is a valid value here and clears the column.
            if (value == null) {
                row.getTable().F(a_4.f, row.getObjectKey());
                return;
            }
            Table table = row.getTable();
            long columnKey = a_4.f;
            long objectKey = row.getObjectKey();
            double doubleValue = value;
            table.d();
            Table.nativeSetDouble(table.a_4, columnKey, objectKey, doubleValue, true);
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            b.row.setNull(a_4.f);
            return;
        }
        b.row.setDouble(a_4.f, value);
    }

    /**
     * Copies an object into realm and returns its proxy. An unfrozen proxy whose realm has the
     * same path is returned unchanged. A proxy whose realm differs from the target in b is
     * refused. cache maps each source object to its copy, so a source seen again yields the same
     * proxy.
     */
    public static RoomTagEntity c(Realm realm, a columnInfo, RoomTagEntity newObject, HashMap cache, Set flags) {
        SchemaCache schema = realm.A;
        if (newObject instanceof ManagedProxy && !RealmObject.isFrozen(newObject)) {
            ManagedProxy managed = (ManagedProxy) newObject;
            if (managed.getProxyState().realm != null) {
                BaseRealm otherRealm = managed.getProxyState().realm;
                // The check on b comes before the path check, so a proxy from a differing realm is
                // refused even when the paths match.
                if (otherRealm.b != realm.b) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // Already managed by this Realm.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.z;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        ManagedProxy cachedRealmObject = (ManagedProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomTagEntity) cachedRealmObject;
        }
        ManagedProxy cachedCopy = (ManagedProxy) cache.get(newObject);
        if (cachedCopy != null) {
            return (RoomTagEntity) cachedCopy;
        }

        Class<RoomTagEntity> entityClass = RoomTagEntity.class;
        Table table = schema.getTable(entityClass);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.y(columnInfo.e, ((RoomTagRealmInterface) newObject).realmGet$tagName());
        builder.b(columnInfo.f, ((RoomTagRealmInterface) newObject).realmGet$tagOrder());

        // The row is created with both values in one step, and only then is a proxy bound to it.
        UncheckedRow row = builder.K();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        ColumnDetails columnDetails = schema.getColumnDetails(entityClass);
        List excludeFields = Collections.EMPTY_LIST;
        // The new proxy picks up realm, row and column info from the thread's object context.
        context.b(realm, row, columnDetails, false);
        g1 realmObjectCopy = new g1();
        context.a();
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts without creating a proxy and returns the object key. Null fields are skipped, so
     * those columns keep whatever the new row holds by default. A proxy already in this realm
     * returns its own key and adds no row.
     */
    public static long e(Realm realm, RoomTagEntity object, HashMap cache) {
        SchemaCache schema = realm.A;
        if (object instanceof ManagedProxy && !RealmObject.isFrozen(object) && ((ManagedProxy)object).getProxyState().realm != null && ((ManagedProxy)object).getProxyState().realm.c.c.equals(realm.c.c)) {
            return ((ManagedProxy)object).getProxyState().row.getObjectKey();
        }
        Table table = schema.getTable(RoomTagEntity.class);
        long tableNativePtr = table.a_4;
        a columnInfo = (a) schema.getColumnDetails(RoomTagEntity.class);
        long rowIndex = OsObject.createRow(table);
        // Unlike c, this cache stores object keys (Long), not proxies.
        cache.put(object, rowIndex);
        String realmGet$tagName = ((RoomTagRealmInterface) object).realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$tagName, false);
        }
        Double realmGet$tagOrder = ((RoomTagRealmInterface) object).realmGet$tagOrder();
        if (realmGet$tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, realmGet$tagOrder, false);
        }
        return rowIndex;
    }

    /**
     * Same as e, except null fields are written as explicit nulls.
     */
    public static long f(Realm realm, RoomTagEntity object, HashMap cache) {
        SchemaCache schema = realm.A;
        if (object instanceof ManagedProxy && !RealmObject.isFrozen(object) && ((ManagedProxy)object).getProxyState().realm != null && ((ManagedProxy)object).getProxyState().realm.c.c.equals(realm.c.c)) {
            return ((ManagedProxy)object).getProxyState().row.getObjectKey();
        }
        Table table = schema.getTable(RoomTagEntity.class);
        long tableNativePtr = table.a_4;
        a columnInfo = (a) schema.getColumnDetails(RoomTagEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tagName = ((RoomTagRealmInterface) object).realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$tagName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Double realmGet$tagOrder = ((RoomTagRealmInterface) object).realmGet$tagOrder();
        if (realmGet$tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, realmGet$tagOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of f. Objects already in cache are skipped, so an object repeated in the iterator
     * yields one row. Proxies already in this realm are cached under their existing key.
     */
    public static void g(Realm realm, Iterator objects, HashMap cache) {
        SchemaCache schema = realm.A;
        Table table = schema.getTable(RoomTagEntity.class);
        long tableNativePtr = table.a_4;
        a columnInfo = (a) schema.getColumnDetails(RoomTagEntity.class);
        RoomTagEntity object = null;
        while (objects.hasNext()) {
            object = (RoomTagEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof ManagedProxy && !RealmObject.isFrozen(object) && ((ManagedProxy)object).getProxyState().realm != null && ((ManagedProxy)object).getProxyState().realm.c.c.equals(realm.c.c)) {
                    cache.put(object, ((ManagedProxy)object).getProxyState().row.getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$tagName = ((RoomTagRealmInterface) object).realmGet$tagName();
                if (realmGet$tagName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$tagName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                Double realmGet$tagOrder = ((RoomTagRealmInterface) object).realmGet$tagOrder();
                if (realmGet$tagOrder != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, realmGet$tagOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. cache maps each source to a CacheEntry holding
     * the copy and the smallest depth it was reached at. realmObject must be a ManagedProxy, or
     * the cast below fails.
     */
    public static RoomTagEntity d(RoomTagEntity realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // An object already in the cache is returned as is, which prevents infinite recursion.
        ManagedProxy.CacheEntry cacheData = (ManagedProxy.CacheEntry) cache.get(realmObject);
        RoomTagEntity unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new RoomTagEntity();
            cache.put(realmObject, new ManagedProxy.CacheEntry<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cacheData.minDepth) {
                return (RoomTagEntity) cacheData.object;
            } else {
                unmanagedObject = (RoomTagEntity) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
        }
        Realm sourceRealm = (Realm) ((ManagedProxy) realmObject).getProxyState().realm;
        RoomTagRealmInterface unmanagedCopy = (RoomTagRealmInterface) unmanagedObject;
        RoomTagRealmInterface realmSource = (RoomTagRealmInterface) realmObject;
        // Fields are copied through the accessors, so a null tagName on the source would fail in
        // the setter.
        unmanagedCopy.realmSet$tagName(realmSource.realmGet$tagName());
        unmanagedCopy.realmSet$tagOrder(realmSource.realmGet$tagOrder());

        return unmanagedObject;
    }

    @Override
    public final java.lang.String toString() {
        // Rows that are no longer valid are not read. The fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomTagEntity = proxy[");
        stringBuilder.append("{tagName:");
        stringBuilder.append(realmGet$tagName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagOrder:");
        stringBuilder.append(realmGet$tagOrder() != null ? realmGet$tagOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they have the same realm path, the same K() result, the same
     * version, the same table name and the same object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        g1 aRoomTagEntity = (g1)o;

        final BaseRealm realm = b.realm;
        final BaseRealm otherRealm = aRoomTagEntity.b.realm;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) return false;
        // Proxies of the same row seen at different versions compare unequal.
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
           return false;
        }

        String tableName = b.row.getTable().q();
        String otherTableName = aRoomTagEntity.b.row.getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.row.getObjectKey() != aRoomTagEntity.b.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only path, table name and object key. Proxies that are equal share all three, so their
     * hashes agree. For the key, the high and low 32 bits are folded together: key 5 gives 5, and
     * key 4294967296 (1 << 32) gives 1.
     */
    @Override
    public final int hashCode() {
        String realmName = b.realm.c.c;
        String tableName = b.row.getTable().q();
        long rowIndex = b.row.getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
