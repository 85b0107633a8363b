/*
 * Maps CurrentStateEventEntity onto a Realm table row. A static schema describes five columns:
 * four strings and one link to EventEntity. The column-info inner class resolves their column
 * keys, and the proxy's accessors read and write the bound row instead of Java fields. The proxy
 * has no state until realm$injectObjectContext copies the realm, row, column info and
 * default-value settings from the thread-local object context, which copyOrUpdate fills just
 * before constructing an instance and clears right after. copyOrUpdate, insert and both
 * insertOrUpdate methods write objects into the table, sharing a cache map so an object already
 * recorded there is reused rather than written again.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;


import unnamed.CurrentStateEventEntityInterface;
import unnamed.ProxyExceptions;





@SuppressWarnings("all")
public final class org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy extends CurrentStateEventEntity implements RealmObjectProxy {

    /**
     * Built once in the static block below; its five properties are added in the same order the
     * column-info constructor looks them up by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 5 and 0 size the persisted and computed property lists; exactly five persisted
        // properties follow and none computed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CurrentStateEventEntity", false, 5, 0);
        builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, true);
        // root is an OBJECT link, so the column holds a row key of the EventEntity table rather
        // than a copy of its values.
        builder.addPersistedLinkProperty("", "root", RealmFieldType.OBJECT, "EventEntity");
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "stateKey", RealmFieldType.STRING, false, true, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor, equals and
     * hashCode dereference them.
     */
    public CurrentStateEventEntityColumnInfo columnInfo;
    public ProxyState<CurrentStateEventEntity> proxyState;

    public org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy() {
        // Relies on proxyState already being set through realm$injectObjectContext; after this
        // call the setters stop taking their under-construction branch and write through the row
        // instead.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Makes injection a one-time step: a second call keeps the first realm and row binding.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context, so it must run on the thread that filled it and before
        // that thread clears it, as copyOrUpdate does around the constructor.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CurrentStateEventEntityColumnInfo) context.getColumnInfo();
        ProxyState state = new ProxyState<>(this);
        proxyState = state;
        state.setRealm$realm(context.getRealm());
        state.setRow$realm(context.getRow());
        state.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        state.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public final String realmGet$eventId() {
        // checkIfValid guards against reading after the realm is closed or from another thread
        // before the column is read by the key stored in columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    public final void realmSet$eventId(String value) {
        ProxyState<CurrentStateEventEntity> state = proxyState;
        // During construction the write goes through the table with the row's object key, and the
        // trailing true passes the default-value flag; if defaults are not accepted, the value is
        // dropped without writing.
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = state.getRow$realm();
            if (value != null) {
                row.getTable().setString(columnInfo.eventIdIndex, row.getObjectKey(), value, true);
                return;
            }
            // eventId is non-nullable here, so a null goes to ProxyExceptions.fail instead of the
            // table.
            ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
            return;
        }
        // After construction the realm is checked before the row itself is written.
        state.getRealm$realm().checkIfValid();
        if (value != null) {
            proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
            return;
        }
        ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
    }

    @SuppressWarnings("cast")
    public final EventEntity realmGet$root() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without touching the EventEntity table; otherwise the stored
        // row key is turned into a managed EventEntity by realm.get, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.rootIndex)) {
            return null;
        }
        BaseRealm realm = proxyState.getRealm$realm();
        long link = proxyState.getRow$realm().getLink(columnInfo.rootIndex);
        List excludeFields = Collections.EMPTY_LIST;
        return (EventEntity) realm.get(EventEntity.class, link, false, excludeFields);
    }

    public final void realmSet$root(EventEntity value) {
        ProxyState<CurrentStateEventEntity> state = proxyState;
        BaseRealm baseRealm = state.getRealm$realm();
        Realm realm = (Realm) baseRealm;
        if (state.isUnderConstruction()) {
            // Under construction, the link is skipped when defaults are not accepted or when
            // "root" is in the exclude list.
            if (!state.getAcceptDefaultValue$realm() || state.getExcludeFields$realm().contains("root")) {
                return;
            }
            // An unmanaged EventEntity has no row key yet, so it is first copied into this realm
            // to get one to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            ProxyState<CurrentStateEventEntity> currentState = proxyState;
            Row row = currentState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.rootIndex);
                return;
            }
            // The target is vetted by checkValidObject before its row key is read and stored as
            // the link value.
            currentState.checkValidObject(value);
            row.getTable().setLink(columnInfo.rootIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction there is no copyToRealm step, so an unmanaged value reaches
        // checkValidObject as is.
        baseRealm.checkIfValid();
        ProxyState<CurrentStateEventEntity> currentState = proxyState;
        if (value == null) {
            currentState.getRow$realm().nullifyLink(columnInfo.rootIndex);
            return;
        }
        currentState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rootIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public final String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdIndex);
    }

    /**
     * Same two-phase write as realmSet$eventId, on the roomId column.
     */
    public final void realmSet$roomId(String value) {
        ProxyState<CurrentStateEventEntity> state = proxyState;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = state.getRow$realm();
            if (value != null) {
                row.getTable().setString(columnInfo.roomIdIndex, row.getObjectKey(), value, true);
                return;
            }
            ProxyExceptions.fail("Trying to set non-nullable field 'roomId' to null.");
            return;
        }
        state.getRealm$realm().checkIfValid();
        if (value != null) {
            proxyState.getRow$realm().setString(columnInfo.roomIdIndex, value);
            return;
        }
        ProxyExceptions.fail("Trying to set non-nullable field 'roomId' to null.");
    }

    @SuppressWarnings("cast")
    public final String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Same two-phase write as realmSet$eventId, on the type column.
     */
    public final void realmSet$type(String value) {
        ProxyState<CurrentStateEventEntity> state = proxyState;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = state.getRow$realm();
            if (value != null) {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
                return;
            }
            ProxyExceptions.fail("Trying to set non-nullable field 'type' to null.");
            return;
        }
        state.getRealm$realm().checkIfValid();
        if (value != null) {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            return;
        }
        ProxyExceptions.fail("Trying to set non-nullable field 'type' to null.");
    }

    @SuppressWarnings("cast")
    public final String realmGet$stateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateKeyIndex);
    }

    /**
     * Same two-phase write as realmSet$eventId, on the stateKey column.
     */
    public final void realmSet$stateKey(String value) {
        ProxyState<CurrentStateEventEntity> state = proxyState;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = state.getRow$realm();
            if (value != null) {
                row.getTable().setString(columnInfo.stateKeyIndex, row.getObjectKey(), value, true);
                return;
            }
            ProxyExceptions.fail("Trying to set non-nullable field 'stateKey' to null.");
            return;
        }
        state.getRealm$realm().checkIfValid();
        if (value != null) {
            proxyState.getRow$realm().setString(columnInfo.stateKeyIndex, value);
            return;
        }
        ProxyExceptions.fail("Trying to set non-nullable field 'stateKey' to null.");
    }

    @SuppressWarnings("cast")
    public static CurrentStateEventEntity copyOrUpdate(Realm realm, CurrentStateEventEntityColumnInfo columnInfo, CurrentStateEventEntity object, boolean update, HashMap cache, Set flags) {
        RealmSchema schema = realm.getSchema();
        // A live proxy from the same thread and same realm file is returned unchanged, and one
        // from another thread goes to ProxyExceptions.fail. Proxies of a different file, frozen
        // objects and plain objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source object already in the cache returns its earlier copy, so repeated references
        // within one chain resolve to a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrentStateEventEntity) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (CurrentStateEventEntity) cachedCopy;
        }

        Class<CurrentStateEventEntity> clazz = CurrentStateEventEntity.class;
        Table table = schema.getTable(clazz);
        // The four string columns are collected and written by createNewObject in one step; root
        // is left out because a link needs the target row, which is handled after the proxy
        // exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.eventIdIndex, ((CurrentStateEventEntityInterface) object).realmGet$eventId());
        builder.addString(columnInfo.roomIdIndex, ((CurrentStateEventEntityInterface) object).realmGet$roomId());
        builder.addString(columnInfo.typeIndex, ((CurrentStateEventEntityInterface) object).realmGet$type());
        builder.addString(columnInfo.stateKeyIndex, ((CurrentStateEventEntityInterface) object).realmGet$stateKey());
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
        ColumnInfo rowColumnInfo = schema.getColumnInfo(clazz);
        List excludeFields = Collections.EMPTY_LIST;
        // The context is filled just before the constructor so the new proxy binds to this row
        // through realm$injectObjectContext, then cleared so later constructions on this thread do
        // not pick up the same row.
        rowContext.set(realm, row, rowColumnInfo, false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy realmObject = new org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy();
        rowContext.clear();
        // Registered before the root link is followed, so a later lookup of the same source object
        // in this chain returns this copy instead of creating another row.
        cache.put(object, realmObject);

        // For example, two objects sharing one unmanaged EventEntity and copied with one cache:
        // the first copies it through the EventEntity proxy, and the second finds it in the cache
        // and links to the same row. These realmSet$root calls run after construction finished, so
        // they take the row path.
        EventEntity rootObj = ((CurrentStateEventEntityInterface) object).realmGet$root();
        if (rootObj == null) {
            realmObject.realmSet$root(null);
            return realmObject;
        }
        EventEntity cacherootObj = (EventEntity) cache.get(rootObj);
        if (cacherootObj != null) {
            realmObject.realmSet$root(cacherootObj);
            return realmObject;
        }
        realmObject.realmSet$root(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) schema.getColumnInfo(EventEntity.class), rootObj, update, cache, flags));
        return realmObject;
    }

    public static long insert(Realm realm, CurrentStateEventEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        // An object already managed by this realm file is not written; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Class clazz = CurrentStateEventEntity.class;
        Table table = schema.getTable(clazz);
        long nativePtr = table.getNativePtr();
        CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityColumnInfo) schema.getColumnInfo(clazz);
        // Values in this cache are row keys, not proxies; they are read back below with a Long
        // cast.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$eventId = ((CurrentStateEventEntityInterface) object).realmGet$eventId();
        // Null strings are skipped, leaving whatever createRow put in that column.
        if (realmGet$eventId != null) {
            Table.nativeSetString(nativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        }

        EventEntity rootObj = ((CurrentStateEventEntityInterface) object).realmGet$root();
        if (rootObj != null) {
            // The root's row key comes from the cache or from inserting the root first, so the
            // target row exists before the link is set.
            Long cacheroot = (Long) cache.get(rootObj);
            Long rootKey = cacheroot == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, rootObj, cache)) : cacheroot;
            Table.nativeSetLink(nativePtr, columnInfo.rootIndex, rowIndex, rootKey, false);
        }
        String realmGet$roomId = ((CurrentStateEventEntityInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(nativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        }
        String realmGet$type = ((CurrentStateEventEntityInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$stateKey = ((CurrentStateEventEntityInterface) object).realmGet$stateKey();
        if (realmGet$stateKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateKeyIndex, rowIndex, realmGet$stateKey, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, it starts from a new row from createRow, but a null field is written explicitly
     * as null and a null root clears the link.
     */
    public static long insertOrUpdate(Realm realm, CurrentStateEventEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Class clazz = CurrentStateEventEntity.class;
        Table table = schema.getTable(clazz);
        long nativePtr = table.getNativePtr();
        CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityColumnInfo) schema.getColumnInfo(clazz);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$eventId = ((CurrentStateEventEntityInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(nativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }

        EventEntity rootObj = ((CurrentStateEventEntityInterface) object).realmGet$root();
        if (rootObj != null) {
            Long cacheroot = (Long) cache.get(rootObj);
            Long rootKey = cacheroot == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootObj, cache)) : cacheroot;
            Table.nativeSetLink(nativePtr, columnInfo.rootIndex, rowIndex, rootKey, false);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.rootIndex, rowIndex);
        }
        String realmGet$roomId = ((CurrentStateEventEntityInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(nativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        String realmGet$type = ((CurrentStateEventEntityInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$stateKey = ((CurrentStateEventEntityInterface) object).realmGet$stateKey();
        if (realmGet$stateKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateKeyIndex, rowIndex, realmGet$stateKey, false);
            // The early return skips the null write; both paths return the same new row key.
            return rowIndex;
        }
        Table.nativeSetNull(nativePtr, columnInfo.stateKeyIndex, rowIndex, false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        // The table, native pointer and column info are resolved once for the whole batch instead
        // of per object.
        RealmSchema schema = realm.getSchema();
        Class clazz = CurrentStateEventEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityColumnInfo) schema.getColumnInfo(clazz);
        while (objects.hasNext()) {
            CurrentStateEventEntity object = (CurrentStateEventEntity) objects.next();
            // Objects already in the cache are skipped, so an iterator of [a, a, b] writes rows
            // only for a and b.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    // A proxy already managed by this realm file is recorded with its existing row
                    // key, so later links to it resolve without writing a new row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$eventId = ((CurrentStateEventEntityInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
            }

            EventEntity rootObj = ((CurrentStateEventEntityInterface) object).realmGet$root();
            if (rootObj != null) {
                Long cacheroot = (Long) cache.get(rootObj);
                if (cacheroot == null) {
                    // The single-object insertOrUpdate adds the root to the cache, so another
                    // object in the batch that links to the same root reuses its row key.
                    cacheroot = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rootIndex, rowIndex, cacheroot, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rootIndex, rowIndex);
            }
            String realmGet$roomId = ((CurrentStateEventEntityInterface) object).realmGet$roomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
            }
            String realmGet$type = ((CurrentStateEventEntityInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String realmGet$stateKey = ((CurrentStateEventEntityInterface) object).realmGet$stateKey();
            if (realmGet$stateKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateKeyIndex, rowIndex, realmGet$stateKey, false);
                // Continuing here skips the null write for stateKey.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyIndex, rowIndex, false);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object prints a placeholder without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CurrentStateEventEntity = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{root:");
        // Only the linked type name or "null" is printed, never the EventEntity's fields; a valid
        // object prints like "CurrentStateEventEntity =
        // proxy[{eventId:e1},{root:null},{roomId:r1},{type:t1},{stateKey:k1}]".
        stringBuilder.append(realmGet$root() != null ? "EventEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateKey:");
        stringBuilder.append(realmGet$stateKey());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the realm path, table name and row key with the 17/31 scheme. equals also
        // requires all three to match, so equal objects always hash alike.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves: key 0x100000001 gives
        // 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // getClass is compared, so only another org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy instance can be equal, never a plain
        // CurrentStateEventEntity.
        if (o == null || getClass() != o.getClass()) {
          return false;
        }
        org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy aCurrentStateEventEntity = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy) o;

        // Two proxies are equal only when realm path, frozen state, realm version, table name and
        // row key all match; a frozen snapshot never equals a live object of the same row.
        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCurrentStateEventEntity.proxyState.getRealm$realm();
        String realmPath = thisRealm.getConfiguration().getPath();
        String otherRealmPath = otherRealm.getConfiguration().getPath();
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) {
            return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

      String tableName = proxyState.getRow$realm().getTable().getName();
      String otherTableName = aCurrentStateEventEntity.proxyState.getRow$realm().getTable().getName();
        if (!(tableName == null ? otherTableName == null : tableName.equals(otherTableName))) {
            return false;
        }
        return proxyState.getRow$realm().getObjectKey() == aCurrentStateEventEntity.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Holds the column keys the accessors and write methods use, looked up by property name in the
     * realm's schema.
     */
    public static final class CurrentStateEventEntityColumnInfo extends ColumnInfo {

        /**
         * Column keys for the five properties, filled by addColumnDetails or copied from another
         * instance.
         */
        public long eventIdIndex;
        public long rootIndex;
        public long roomIdIndex;
        public long typeIndex;
        public long stateKeyIndex;

        /**
         * Sets none of the five keys, and the mutable argument is not used.
         */
        public CurrentStateEventEntityColumnInfo(int columnCount, boolean mutable) {
            super(columnCount);
        }

        CurrentStateEventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five properties looked up below, each under the same public and
            // internal name.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrentStateEventEntity");
            eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            rootIndex = addColumnDetails("root", "root", objectSchemaInfo);
            roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            stateKeyIndex = addColumnDetails("stateKey", "stateKey", objectSchemaInfo);
        }

        CurrentStateEventEntityColumnInfo(ColumnInfo src, boolean mutable) {
            // Keys are copied through copy(src, this), so src must be a
            // CurrentStateEventEntityColumnInfo.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CurrentStateEventEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass.
            final CurrentStateEventEntityColumnInfo src = (CurrentStateEventEntityColumnInfo) rawSrc;
            final CurrentStateEventEntityColumnInfo dst = (CurrentStateEventEntityColumnInfo) rawDst;
            dst.eventIdIndex = src.eventIdIndex;
            dst.rootIndex = src.rootIndex;
            dst.roomIdIndex = src.roomIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.stateKeyIndex = src.stateKeyIndex;
        }
    }
}
