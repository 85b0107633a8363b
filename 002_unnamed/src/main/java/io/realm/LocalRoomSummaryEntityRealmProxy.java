/*
 * Backs a LocalRoomSummaryEntity with a row of the Realm table of the same name, routing each
 * getter and setter to a column key held in LocalRoomSummaryEntityColumnInfo. A proxy takes its
 * Realm, row and construction flags from the thread's BaseRealm object context, which copyOrUpdate
 * sets right before constructing a proxy and clears right after; setters follow a separate path
 * while the proxy is still under construction. copyOrUpdate copies an object into the Realm
 * through OsObjectBuilder, either overwriting the row whose roomId matches or creating a new one,
 * while insert and insertList write straight into the native table and return row keys. Each path
 * records finished objects in a caller-supplied cache, so a linked RoomSummaryEntity handed to
 * RoomSummaryEntityRealmProxy is written once per call. expectedObjectSchemaInfo declares the five
 * columns this class expects.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.LocalRoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;

import io.realm.internal.ColumnInfo;
import unnamed.StringBuilderHelper;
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

        /**
         * Key of the roomId column, which copyOrUpdate, insert and insertList all use as the
         * primary key column for row lookups.
         */
        public long roomIdIndex;

        /**
         * Key of the link column that points at a RoomSummaryEntity row; it is read with getLink
         * and cleared with nullifyLink.
         */
        public long roomSummaryEntityIndex;

        public long replacementRoomIdIndex;

        /**
         * Key of the stateStr column; the setters refuse null for this column.
         */
        public long stateStrIndex;

        public long createRoomParamsStrIndex;

        /**
         * Sizes the base ColumnInfo for columnCount columns and leaves every key field at its
         * default of zero until something assigns it.
         */
        public LocalRoomSummaryEntityColumnInfo(int columnCount, boolean mutable) {
                super(columnCount);
        }

        /**
         * Resolves each column key by name from the schema's LocalRoomSummaryEntity entry;
         * super(5) sizes the base for the five columns registered here, so adding a column means
         * raising that count as well.
         */
        LocalRoomSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalRoomSummaryEntity");
            roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            roomSummaryEntityIndex = addColumnDetails("roomSummaryEntity", "roomSummaryEntity", objectSchemaInfo);
            replacementRoomIdIndex = addColumnDetails("replacementRoomId", "replacementRoomId", objectSchemaInfo);
            stateStrIndex = addColumnDetails("stateStr", "stateStr", objectSchemaInfo);
            createRoomParamsStrIndex = addColumnDetails("createRoomParamsStr", "createRoomParamsStr", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base copies its own state first, then
         * copy(src, this) fills the five key fields, which would otherwise stay zero.
         */
        LocalRoomSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalRoomSummaryEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LocalRoomSummaryEntityColumnInfo or the casts throw
         * ClassCastException; every key field has to be listed here, or a fresh copy would keep
         * zero for the missing one.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
                final LocalRoomSummaryEntityColumnInfo src1 = (LocalRoomSummaryEntityColumnInfo) src;
                final LocalRoomSummaryEntityColumnInfo dst1 = (LocalRoomSummaryEntityColumnInfo) dst;
                dst1.roomIdIndex = src1.roomIdIndex;
                dst1.roomSummaryEntityIndex = src1.roomSummaryEntityIndex;
                dst1.replacementRoomIdIndex = src1.replacementRoomIdIndex;
                dst1.stateStrIndex = src1.stateStrIndex;
                dst1.createRoomParamsStrIndex = src1.createRoomParamsStrIndex;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context during
     * realm$injectObjectContext.
     */
    public LocalRoomSummaryEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; it stays null until injection, and
     * every accessor depends on it.
     */
    public ProxyState<LocalRoomSummaryEntity> proxyState;

    /**
     * Marks construction as done, after which setters write through the row instead of the
     * construction branch; proxyState must already be injected from a set object context, which
     * copyOrUpdate arranges by calling objectContext.set before and clear after each new proxy.
     */
    public LocalRoomSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has its state keeps it, so a repeat call does nothing.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context was set with this class's column info, as both set
        // calls in copyOrUpdate do.
        this.columnInfo = (LocalRoomSummaryEntityColumnInfo) context.getColumnInfo();

        this.proxyState =
            new ProxyState<LocalRoomSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the construction branches of the setters: without
        // acceptDefaultValue they write nothing, and the link setter also skips a field named in
        // the excluded fields.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        // Confirms the Realm is still usable before reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdIndex);
    }

    public void realmSet$roomId(String value) {
        // After construction every call throws, since roomId is the primary key; during
        // construction it returns without writing, because the key is already stored when the row
        // is made (createRowWithPrimaryKey in insert, builder.addString in copyOrUpdate).
        if (!proxyState.isUnderConstruction()) {
            // Primary Key 'roomId' cannot be changed after object was created.
            throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity realmGet$roomSummaryEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null; otherwise the Realm builds a managed RoomSummaryEntity for the
        // linked row key with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.roomSummaryEntityIndex)) {
            return null;
        }
        return (org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity) proxyState.getRealm$realm().get(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.roomSummaryEntityIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$roomSummaryEntity(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity value) {
        // The cast assumes the proxy belongs to a Realm rather than another BaseRealm subtype,
        // because copyToRealmOrUpdate below needs a Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction the link is written only when default values are accepted and
            // roomSummaryEntity is not among the excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("roomSummaryEntity")) {
                return;
            }
            // An unmanaged value is copied into this Realm first, so the link can point at a real
            // row key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.roomSummaryEntityIndex);
            } else {
                proxyState.checkValidObject(value);
                // Writes the link through the table with the default flag set, addressing this row
                // by its object key.
                row.getTable().setLink(columnInfo.roomSummaryEntityIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction an unmanaged value is not copied in, so it must already be a
        // managed object that checkValidObject accepts; its row key becomes the link target.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.roomSummaryEntityIndex);
        } else {

            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.roomSummaryEntityIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$replacementRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.replacementRoomIdIndex);
    }

    public void realmSet$replacementRoomId(String value) {
        // During construction null clears the column and any other value is stored, both marked as
        // default writes; nothing is written when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replacementRoomIdIndex, row.getObjectKey(), true);
            } else {
                //noinspection ConstantConditions
                row.getTable().setString(columnInfo.replacementRoomIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: check the Realm, then store null or the string directly on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                        proxyState.getRow$realm().setNull(columnInfo.replacementRoomIdIndex);
                        return;
                }

                proxyState.getRow$realm().setString(columnInfo.replacementRoomIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$stateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateStrIndex);
    }

    public void realmSet$stateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // stateStr never receives null here: null goes to ProxyExceptions.fail with the
            // non-nullable message instead of being written.
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'stateStr' to null.");
            } else {
                //noinspection ConstantConditions
                row.getTable().setString(columnInfo.stateStrIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same refusal of null on the normal path, after the Realm check.
        if (value == null) {
                        ProxyExceptions.fail("Trying to set non-nullable field 'stateStr' to null.");
                        return;
                }

                proxyState.getRow$realm().setString(columnInfo.stateStrIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createRoomParamsStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createRoomParamsStrIndex);
    }

    /**
     * Same pattern as realmSet$replacementRoomId: the column is nullable, and the construction
     * branch writes through the table as a default value.
     */
    public void realmSet$createRoomParamsStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createRoomParamsStrIndex, row.getObjectKey(), true);
            } else {
                //noinspection ConstantConditions
                row.getTable().setString(columnInfo.createRoomParamsStrIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                        proxyState.getRow$realm().setNull(columnInfo.createRoomParamsStrIndex);
                        return;
                }

                proxyState.getRow$realm().setString(columnInfo.createRoomParamsStrIndex, value);
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading its row, where the
        // getters would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as LocalRoomSummaryEntity =
        // proxy[{roomId:abc},{roomSummaryEntity:RoomSummaryEntity},... with one brace pair per
        // field.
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
        // The link is shown by type name only, or null, so printing never walks into the linked
        // object.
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
        // The final field and the closing text are handed to StringBuilderHelper.appendAndBuild,
        // whose result is returned.
        return StringBuilderHelper.appendAndBuild(stringBuilder, realmGet$createRoomParamsStr() != null ? realmGet$createRoomParamsStr() : "null", "}]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes only the Realm path, table name and object key, each of which equals also
        // compares, so equal proxies share a hash.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 contributes 5, while key 4294967297 (2^32 + 1)
        // gives 4294967296 after the XOR, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
                return true;
        }
        // Requires the exact class, so a plain LocalRoomSummaryEntity never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
                return false;
        }
        LocalRoomSummaryEntityRealmProxy aLocalRoomSummaryEntity = (LocalRoomSummaryEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocalRoomSummaryEntity.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Proxies over the same row are still unequal when one is frozen and the other live, or
        // when their Realms are at different version IDs.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalRoomSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
        }

        // Last, the object keys must match within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aLocalRoomSummaryEntity.proxyState.getRow$realm().getObjectKey()) {
                return false;
        }

        return true;
    }

    /**
     * Returns a managed LocalRoomSummaryEntity for object: with update true a row with the same
     * roomId is overwritten, otherwise a new row is created. cache maps source objects to their
     * managed proxies for one copy, so a shared reference is copied once; flags are passed on to
     * OsObjectBuilder.
     */
    public static LocalRoomSummaryEntity copyOrUpdate(Realm realm, LocalRoomSummaryEntityColumnInfo columnInfo, LocalRoomSummaryEntity object, boolean update, HashMap cache, Set flags) {
        // A live proxy managed by a Realm at the same path comes back unchanged, and one from a
        // Realm on another thread goes to ProxyExceptions.fail; frozen objects skip this check and
        // are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyState.getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this call is answered from the cache.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRoomSummaryEntity) cachedRealmObject;
        }

        LocalRoomSummaryEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
            long pkColumnIndex = columnInfo.roomIdIndex;
            // Looks up the row by roomId; findFirstString returns -1 when no row holds that key,
            // which falls through to creating one. Example: roomId abc stored at key 7 yields a
            // proxy over row 7 whose columns are then overwritten.
            long rowIndex = table.findFirstString(pkColumnIndex, ((RoomEntityRealmInterface) object).realmGet$roomId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads its Realm and row from this thread context, so
                    // set must come first, and clear runs in finally even if construction throws.
                    threadContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new LocalRoomSummaryEntityRealmProxy();
                    // Cached before the columns are written, so a nested copy that reaches this
                    // object again gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Update the existing row in place
            Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
            // Update path: every column, roomId and the link included, is collected in the builder
            // and written by one updateExistingTopLevelObject call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.roomIdIndex, ((RoomEntityRealmInterface) object).realmGet$roomId());

            RoomSummaryEntity roomSummaryEntityObj = ((RoomEntityRealmInterface) object).realmGet$roomSummaryEntity();
            if (roomSummaryEntityObj == null) {
               builder.addNull(columnInfo.roomSummaryEntityIndex);
            } else {
                // A RoomSummaryEntity copied earlier in this call is reused; otherwise it is
                // copied or updated through its own proxy with the same cache and flags.
                RoomSummaryEntity cachedroomSummaryEntity = (RoomSummaryEntity) cache.get(roomSummaryEntityObj);
                if (cachedroomSummaryEntity != null) {
                    builder.addObject(columnInfo.roomSummaryEntityIndex, cachedroomSummaryEntity);
                } else {
                    RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo roomSummaryEntityColumnInfo = (RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
                    builder.addObject(columnInfo.roomSummaryEntityIndex, RoomSummaryEntityRealmProxy.copyOrUpdate(realm, roomSummaryEntityColumnInfo, roomSummaryEntityObj, true, cache, flags));
                }
            }

            builder.addString(columnInfo.replacementRoomIdIndex, ((RoomEntityRealmInterface) object).realmGet$replacementRoomId());
            builder.addString(columnInfo.stateStrIndex, ((RoomEntityRealmInterface) object).realmGet$stateStr());
            builder.addString(columnInfo.createRoomParamsStrIndex, ((RoomEntityRealmInterface) object).realmGet$createRoomParamsStr());

            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        // Create a new row and link it afterwards
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRoomSummaryEntity) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
        // Create path: only the four string columns go into the new row; the link is set
        // afterwards, through the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.roomIdIndex, ((RoomEntityRealmInterface) object).realmGet$roomId());
        builder.addString(columnInfo.replacementRoomIdIndex, ((RoomEntityRealmInterface) object).realmGet$replacementRoomId());
        builder.addString(columnInfo.stateStrIndex, ((RoomEntityRealmInterface) object).realmGet$stateStr());
        builder.addString(columnInfo.createRoomParamsStrIndex, ((RoomEntityRealmInterface) object).realmGet$createRoomParamsStr());

        // createNewObject adds the row, and the context is set around the constructor so the new
        // proxy binds to that row, then cleared.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class), false, Collections.<String>emptyList());
        LocalRoomSummaryEntityRealmProxy realmObjectCopy = new LocalRoomSummaryEntityRealmProxy();
        objectContext.clear();
        // Caching the new proxy before following the link lets any nested copy that reaches this
        // object again reuse it.
        cache.put(object, realmObjectCopy);

        // The link is set through the proxy's setter, which is past construction and so writes
        // straight to the row; null clears the link.
        RoomSummaryEntity roomSummaryEntityObj = ((RoomEntityRealmInterface) object).realmGet$roomSummaryEntity();
        if (roomSummaryEntityObj == null) {
            realmObjectCopy.realmSet$roomSummaryEntity(null);
            return realmObjectCopy;
        }
        RoomSummaryEntity cachedroomSummaryEntity = (RoomSummaryEntity) cache.get(roomSummaryEntityObj);
        if (cachedroomSummaryEntity != null) {
            realmObjectCopy.realmSet$roomSummaryEntity(cachedroomSummaryEntity);
            return realmObjectCopy;
        }
        RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo roomSummaryEntityColumnInfo = (RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
        // An uncached RoomSummaryEntity is copied with the caller's update flag, then linked.
        realmObjectCopy.realmSet$roomSummaryEntity(RoomSummaryEntityRealmProxy.copyOrUpdate(realm, roomSummaryEntityColumnInfo, roomSummaryEntityObj, update, cache, flags));
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the native table and returns its row key without creating a
     * proxy; the row is found by roomId or created with it, so an existing row with that key is
     * overwritten column by column. Here cache maps objects to Long row keys.
     */
    public static long insert(Realm realm, LocalRoomSummaryEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            // An object already managed by a Realm at the same path is not written again; its
            // existing key is returned.
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoomSummaryEntityColumnInfo columnInfo = (LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class);
        long pkColumnIndex = columnInfo.roomIdIndex;
        String primaryKeyValue = ((RoomEntityRealmInterface) object).realmGet$roomId();
        long rowIndex = -1L;
        // A null roomId skips the lookup, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the link is followed, so nested inserts that reach this object again
        // reuse its key.
        cache.put(object, rowIndex);

        RoomSummaryEntity roomSummaryEntityObj = ((RoomEntityRealmInterface) object).realmGet$roomSummaryEntity();
        if (roomSummaryEntityObj != null) {
            // A RoomSummaryEntity already inserted in this call reuses its cached key; otherwise
            // it is inserted first and its returned key becomes the link target.
            Long cacheroomSummaryEntity = (Long) cache.get(roomSummaryEntityObj);
            if (cacheroomSummaryEntity == null) {
                cacheroomSummaryEntity = RoomSummaryEntityRealmProxy.insert(realm, roomSummaryEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roomSummaryEntityIndex, rowIndex, cacheroomSummaryEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roomSummaryEntityIndex, rowIndex);
        }

        // Each string column is written or set to null explicitly, so a row found by roomId keeps
        // none of its earlier values.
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
     * Performs the same writes as insert for each object of the iterator, fetching the table, its
     * native pointer and the column info once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(LocalRoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoomSummaryEntityColumnInfo columnInfo = (LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class);
        long pkColumnIndex = columnInfo.roomIdIndex;
        LocalRoomSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (LocalRoomSummaryEntity) objects.next();
            // An object already present in cache is skipped, so a duplicate in the iterator is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
                if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    // A managed object of a Realm at the same path is only recorded with its
                    // existing key.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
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

    /**
     * Schema this proxy expects for LocalRoomSummaryEntity, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalRoomSummaryEntity", false, 5, 0);
        // roomId is flagged as primary key and required, matching its use as the lookup key in
        // insert and copyOrUpdate.
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty("", "roomSummaryEntity", RealmFieldType.OBJECT, "RoomSummaryEntity");
        builder.addPersistedProperty("", "replacementRoomId", RealmFieldType.STRING, false, false, false);
        // stateStr is required while replacementRoomId and createRoomParamsStr stay nullable,
        // matching which setters accept null.
        builder.addPersistedProperty("", "stateStr", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "createRoomParamsStr", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

}
