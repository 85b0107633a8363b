package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.LocalRoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;

import io.realm.internal.ColumnInfo;
import unnamed.CompositeAdapter;
import io.realm.internal.RealmObjectProxy;
import unnamed.RoomEntityRealmInterface;
import io.realm.internal.Row;
import unnamed.ProxyExceptions;

/**
 * Proxy for {@link LocalRoomSummaryEntity} that redirects its getters and setters to a row of the Realm table.
 */
@SuppressWarnings("all")
public final class LocalRoomSummaryEntityRealmProxy extends LocalRoomSummaryEntity
    implements RealmObjectProxy {

    /**
     * Column keys of the LocalRoomSummaryEntity table.
     */
    public static final class LocalRoomSummaryEntityColumnInfo extends ColumnInfo {

        public long roomIdIndex;

        public long roomSummaryEntityIndex;

        public long replacementRoomIdIndex;

        public long stateStrIndex;

        public long createRoomParamsStrIndex;

        public LocalRoomSummaryEntityColumnInfo(int columnCount, boolean mutable) {
                super(columnCount, mutable);
        }

        /**
         * Copies all five column keys; a property added to the entity needs its key copied here as
         * well.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
                final LocalRoomSummaryEntityColumnInfo src1 = (LocalRoomSummaryEntityColumnInfo) src;
                final LocalRoomSummaryEntityColumnInfo dst1 = (LocalRoomSummaryEntityColumnInfo) dst;
                dst1.roomIdIndex = src1.roomIdIndex;
                dst1.roomSummaryEntityIndex = src1.roomSummaryEntityIndex;
                dst1.replacementRoomIdIndex = src1.replacementRoomIdIndex;
                dst1.stateStrIndex = src1.stateStrIndex;
                dst1.createRoomParamsStrIndex = src1.createRoomParamsStrIndex;
        }
    }

    public LocalRoomSummaryEntityColumnInfo columnInfo;
    public ProxyState<LocalRoomSummaryEntity> proxyState;

    public LocalRoomSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectDependencies() {
        // A proxy that is already wired keeps its first Realm and row, and later calls do nothing.
        if (this.proxyState != null) {
            return;
        }

        // All five values come from this context, so the caller must set it before the proxy is
        // constructed, as copyOrUpdate does.
        final BaseRealm.b context = (BaseRealm.b) BaseRealm.z.get();
        this.columnInfo = (LocalRoomSummaryEntityColumnInfo) context.c;

        this.proxyState =
            new ProxyState<LocalRoomSummaryEntity>(this);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        // Every accessor calls this before it touches the row; setters skip it while under
        // construction.
        proxyState.realm.d();
        return (java.lang.String) proxyState.row.getString(columnInfo.roomIdIndex);
    }

    public void realmSet$roomId(String value) {
        // Outside construction any write fails, null or not. During construction the call does
        // nothing, because the key is written when the row is created in copyOrUpdate and insert.
        if (!proxyState.underConstruction) {
            // Primary Key 'roomId' cannot be changed after object was created.
            throw ProxyExceptions.create(proxyState.realm, "Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity realmGet$roomSummaryEntity() {
        proxyState.realm.d();
        if (proxyState.row.isNullLink(columnInfo.roomSummaryEntityIndex)) {
            return null;
        }
        return (org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity) proxyState.realm.i(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity.class, proxyState.row.getLink(columnInfo.roomSummaryEntityIndex));
    }

    public void realmSet$roomSummaryEntity(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            // During construction the link is written only when defaults are accepted and the
            // field is not excluded.
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("roomSummaryEntity")) {
                return;
            }
            // An unmanaged value is replaced by the Realm's result first, because the link below
            // needs the row key of a managed proxy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).c0(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.roomSummaryEntityIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().D(columnInfo.roomSummaryEntityIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }

        proxyState.realm.d();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.roomSummaryEntityIndex);
        } else {

            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.roomSummaryEntityIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$replacementRoomId() {
        proxyState.realm.d();
        return (java.lang.String) proxyState.row.getString(columnInfo.replacementRoomIdIndex);
    }

    public void realmSet$replacementRoomId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().F(columnInfo.replacementRoomIdIndex, row.getObjectKey());
            } else {
                //noinspection ConstantConditions
                row.getTable().G(columnInfo.replacementRoomIdIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.d();
        if (value == null) {
                        proxyState.row.setNull(columnInfo.replacementRoomIdIndex);
                        return;
                }

                proxyState.row.setString(columnInfo.replacementRoomIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$stateStr() {
        proxyState.realm.d();
        return (java.lang.String) proxyState.row.getString(columnInfo.stateStrIndex);
    }

    public void realmSet$stateStr(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // Null is rejected for stateStr in both branches. The return after the call runs
                // only if that call does not throw.
                ProxyExceptions.fail("Trying to set non-nullable field 'stateStr' to null.");
            } else {
                //noinspection ConstantConditions
                row.getTable().G(columnInfo.stateStrIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.d();
        if (value == null) {
                        ProxyExceptions.fail("Trying to set non-nullable field 'stateStr' to null.");
                        return;
                }

                proxyState.row.setString(columnInfo.stateStrIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createRoomParamsStr() {
        proxyState.realm.d();
        return (java.lang.String) proxyState.row.getString(columnInfo.createRoomParamsStrIndex);
    }

    public void realmSet$createRoomParamsStr(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().F(columnInfo.createRoomParamsStrIndex, row.getObjectKey());
            } else {
                //noinspection ConstantConditions
                row.getTable().G(columnInfo.createRoomParamsStrIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.d();
        if (value == null) {
                        proxyState.row.setNull(columnInfo.createRoomParamsStrIndex);
                        return;
                }

                proxyState.row.setString(columnInfo.createRoomParamsStrIndex, value);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalRoomSummaryEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("roomId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("roomSummaryEntity");
        stringBuilder.append(":");
        // The linked object is shown only by its type name, so printing never walks into linked
        // objects.
        stringBuilder.append(realmGet$roomSummaryEntity() != null ? "RoomSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("replacementRoomId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$replacementRoomId() != null ? realmGet$replacementRoomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("stateStr");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$stateStr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createRoomParamsStr");
        stringBuilder.append(":");
        return CompositeAdapter.appendAndToString(stringBuilder, realmGet$createRoomParamsStr() != null ? realmGet$createRoomParamsStr() : "null", "}]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and row key that equals compares. equals also checks
        // K() and the version, which only narrows equality, so equal proxies still hash alike.
        String realmName = proxyState.realm.c.c;
        String tableName = proxyState.row.getTable().q();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 0x1 ^ 0x2 = 3.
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
        LocalRoomSummaryEntityRealmProxy aLocalRoomSummaryEntity = (LocalRoomSummaryEntityRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aLocalRoomSummaryEntity.proxyState.realm;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.K() != otherRealm.K()) {
                return false;
        }
        // Proxies of the same row read at different versions compare unequal.
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
                return false;
        }

        String tableName = proxyState.row.getTable().q();
        String otherTableName = aLocalRoomSummaryEntity.proxyState.row.getTable().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
        }

        if (proxyState.row.getObjectKey() != aLocalRoomSummaryEntity.proxyState.row.getObjectKey()) {
                return false;
        }

        return true;
    }

    /**
     * Returns a managed LocalRoomSummaryEntity for object. That is the object itself, a copy
     * already in cache, the existing row with the same roomId overwritten (when update is true and
     * a match exists), or a new row. cache maps source objects to managed proxies and is passed on
     * to the linked RoomSummaryEntity copy, so an object reached twice in one graph is copied
     * once.
     */
    public static LocalRoomSummaryEntity copyOrUpdate(Realm realm, LocalRoomSummaryEntityColumnInfo columnInfo, LocalRoomSummaryEntity object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies never take this early return and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            if (proxyState.realm != null) {
                final BaseRealm otherRealm = proxyState.realm;
                // Fails with IllegalArgumentException when field b of the two Realms differs. The
                // return after it is reached only if that call does not throw.
                if (otherRealm.b != realm.b) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // A live proxy of a Realm with the same path string (as equals names it) is
                // already stored here and is returned unchanged.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.b threadContext = (BaseRealm.b) BaseRealm.z.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRoomSummaryEntity) cachedRealmObject;
        }

        LocalRoomSummaryEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
            long pkColumnIndex = columnInfo.roomIdIndex;
            // Looks the row up by primary key. -1 means no row holds this roomId, so the code
            // falls through to creating one.
            long rowIndex = table.h(pkColumnIndex, ((RoomEntityRealmInterface) object).realmGet$roomId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy has to be constructed between b(...) and a(), because
                    // injectDependencies takes its Realm, row and column keys from this context.
                    // The finally runs a() even when construction throws.
                    threadContext.b(realm, table.s(rowIndex), columnInfo, false);
                    realmObject = new LocalRoomSummaryEntityRealmProxy();
                    // Cached before any field is written, so a linked object that leads back here
                    // finds this proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }

        if (canUpdate) {
            // Update the existing row in place
            Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Every field is written, nulls included, so the existing row ends up holding exactly
            // the source object's values.
            builder.y(columnInfo.roomIdIndex, ((RoomEntityRealmInterface) object).realmGet$roomId());

            RoomSummaryEntity roomSummaryEntityObj = ((RoomEntityRealmInterface) object).realmGet$roomSummaryEntity();
            if (roomSummaryEntityObj == null) {
               builder.g(columnInfo.roomSummaryEntityIndex);
            } else {
                RoomSummaryEntity cachedroomSummaryEntity = (RoomSummaryEntity) cache.get(roomSummaryEntityObj);
                if (cachedroomSummaryEntity != null) {
                    builder.i(columnInfo.roomSummaryEntityIndex, cachedroomSummaryEntity);
                } else {
                    RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo roomSummaryEntityColumnInfo = (RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
                    // In this branch the linked RoomSummaryEntity is always copied with update set
                    // to true, whatever update was passed in.
                    builder.i(columnInfo.roomSummaryEntityIndex, RoomSummaryEntityRealmProxy.copyOrUpdate(realm, roomSummaryEntityColumnInfo, roomSummaryEntityObj, true, cache, flags));
                }
            }

            builder.y(columnInfo.replacementRoomIdIndex, ((RoomEntityRealmInterface) object).realmGet$replacementRoomId());
            builder.y(columnInfo.stateStrIndex, ((RoomEntityRealmInterface) object).realmGet$stateStr());
            builder.y(columnInfo.createRoomParamsStrIndex, ((RoomEntityRealmInterface) object).realmGet$createRoomParamsStr());

            builder.V();
            return realmObject;
        }

        // Create a new row and link it afterwards
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRoomSummaryEntity) cachedRealmObject;
        }

        // Scalar fields go into the builder first. The link is set only after the proxy exists and
        // is cached, so a RoomSummaryEntity copy that reaches this object again gets the cached
        // proxy.
        Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.y(columnInfo.roomIdIndex, ((RoomEntityRealmInterface) object).realmGet$roomId());
        builder.y(columnInfo.replacementRoomIdIndex, ((RoomEntityRealmInterface) object).realmGet$replacementRoomId());
        builder.y(columnInfo.stateStrIndex, ((RoomEntityRealmInterface) object).realmGet$stateStr());
        builder.y(columnInfo.createRoomParamsStrIndex, ((RoomEntityRealmInterface) object).realmGet$createRoomParamsStr());

        UncheckedRow row = builder.K();
        final BaseRealm.b objectContext = (BaseRealm.b) BaseRealm.z.get();
        objectContext.b(realm, row, realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class), false);
        // Constructed while objectContext holds the new row, as in the update branch.
        LocalRoomSummaryEntityRealmProxy realmObjectCopy = new LocalRoomSummaryEntityRealmProxy();
        objectContext.a();
        cache.put(object, realmObjectCopy);

        RoomSummaryEntity roomSummaryEntityObj = ((RoomEntityRealmInterface) object).realmGet$roomSummaryEntity();
        if (roomSummaryEntityObj == null) {
            // The constructor has already called setConstructionFinished, so these setter calls
            // take the non-construction branch and write the link through the row.
            realmObjectCopy.realmSet$roomSummaryEntity(null);
            return realmObjectCopy;
        }
        RoomSummaryEntity cachedroomSummaryEntity = (RoomSummaryEntity) cache.get(roomSummaryEntityObj);
        if (cachedroomSummaryEntity != null) {
            realmObjectCopy.realmSet$roomSummaryEntity(cachedroomSummaryEntity);
            return realmObjectCopy;
        }
        RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo roomSummaryEntityColumnInfo = (RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
        realmObjectCopy.realmSet$roomSummaryEntity(RoomSummaryEntityRealmProxy.copyOrUpdate(realm, roomSummaryEntityColumnInfo, roomSummaryEntityObj, update, cache, flags));
        return realmObjectCopy;
    }

    /**
     * Writes object into the table without building proxies and returns its row key. Here cache
     * maps objects to Long row keys, not proxies, so it must not be shared with copyOrUpdate. An
     * existing row with the same roomId is overwritten field by field.
     */
    public static long insert(Realm realm, LocalRoomSummaryEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            // A live proxy of a Realm with the same path already has a row; its key is returned
            // and nothing is rewritten.
            if (proxyState.realm != null && proxyState.realm.c.c.equals(realm.c.c)) {
                return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
        long tableNativePtr = table.a_4;
        LocalRoomSummaryEntityColumnInfo columnInfo = (LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class);
        long pkColumnIndex = columnInfo.roomIdIndex;
        String primaryKeyValue = ((RoomEntityRealmInterface) object).realmGet$roomId();
        long rowIndex = -1L;
        // A null roomId skips the lookup, so a new row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the link is followed, so a linked object that reaches this one again
        // gets this key instead of inserting it twice.
        cache.put(object, rowIndex);

        RoomSummaryEntity roomSummaryEntityObj = ((RoomEntityRealmInterface) object).realmGet$roomSummaryEntity();
        if (roomSummaryEntityObj != null) {
            Long cacheroomSummaryEntity = (Long) cache.get(roomSummaryEntityObj);
            // The linked object is inserted only if this call has not already written it.
            if (cacheroomSummaryEntity == null) {
                cacheroomSummaryEntity = RoomSummaryEntityRealmProxy.insert(realm, roomSummaryEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roomSummaryEntityIndex, rowIndex, cacheroomSummaryEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roomSummaryEntityIndex, rowIndex);
        }

        String realmGet$replacementRoomId = ((RoomEntityRealmInterface) object).realmGet$replacementRoomId();
        if (realmGet$replacementRoomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replacementRoomIdIndex, rowIndex, realmGet$replacementRoomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replacementRoomIdIndex, rowIndex, false);
        }

        String realmGet$stateStr = ((RoomEntityRealmInterface) object).realmGet$stateStr();
        if (realmGet$stateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateStrIndex, rowIndex, realmGet$stateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateStrIndex, rowIndex, false);
        }

        String realmGet$createRoomParamsStr = ((RoomEntityRealmInterface) object).realmGet$createRoomParamsStr();
        if (realmGet$createRoomParamsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createRoomParamsStrIndex, rowIndex, realmGet$createRoomParamsStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createRoomParamsStrIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does what insert does for each element, but fetches the table, native pointer and column
     * keys once for the whole iterator.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
        long tableNativePtr = table.a_4;
        LocalRoomSummaryEntityColumnInfo columnInfo = (LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class);
        long pkColumnIndex = columnInfo.roomIdIndex;
        LocalRoomSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (LocalRoomSummaryEntity) objects.next();
            // Elements already in cache, including repeats within objects, are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
                if (proxyState.realm != null && proxyState.realm.c.c.equals(realm.c.c)) {
                    // Managed objects of this Realm are recorded with their own key, so later
                    // links to them resolve, and they are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((RoomEntityRealmInterface) object).realmGet$roomId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            RoomSummaryEntity roomSummaryEntityObj = ((RoomEntityRealmInterface) object).realmGet$roomSummaryEntity();
            if (roomSummaryEntityObj != null) {
                Long cacheroomSummaryEntity = (Long) cache.get(roomSummaryEntityObj);
                if (cacheroomSummaryEntity == null) {
                    cacheroomSummaryEntity = RoomSummaryEntityRealmProxy.insert(realm, roomSummaryEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.roomSummaryEntityIndex, rowIndex, cacheroomSummaryEntity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.roomSummaryEntityIndex, rowIndex);
            }

            String realmGet$replacementRoomId = ((RoomEntityRealmInterface) object).realmGet$replacementRoomId();
            if (realmGet$replacementRoomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replacementRoomIdIndex, rowIndex, realmGet$replacementRoomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.replacementRoomIdIndex, rowIndex, false);
            }

            String realmGet$stateStr = ((RoomEntityRealmInterface) object).realmGet$stateStr();
            if (realmGet$stateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateStrIndex, rowIndex, realmGet$stateStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateStrIndex, rowIndex, false);
            }

            String realmGet$createRoomParamsStr = ((RoomEntityRealmInterface) object).realmGet$createRoomParamsStr();
            if (realmGet$createRoomParamsStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createRoomParamsStrIndex, rowIndex, realmGet$createRoomParamsStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createRoomParamsStrIndex, rowIndex, false);
            }

        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // 5 matches the five properties added below.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("LocalRoomSummaryEntity", 5, 0, false);
        builder.c("roomId", RealmFieldType.STRING, true, false, true);
        builder.b("roomSummaryEntity", RealmFieldType.OBJECT, "RoomSummaryEntity");
        builder.c("replacementRoomId", RealmFieldType.STRING, false, false, false);
        // Among the three plain strings, only stateStr has the last flag true, and it is the one
        // whose setter rejects null. replacementRoomId and createRoomParamsStr keep false, and
        // their setters store null.
        builder.c("stateStr", RealmFieldType.STRING, false, false, true);
        builder.c("createRoomParamsStr", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.e();
    }

}
