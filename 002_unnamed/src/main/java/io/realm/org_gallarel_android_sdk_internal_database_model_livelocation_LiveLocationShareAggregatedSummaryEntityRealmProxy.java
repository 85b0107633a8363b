/*
 * Binds a row of the LiveLocationShareAggregatedSummaryEntity table to a Java object and moves
 * field values between such rows and plain objects. The nested column-info class resolves the
 * eight column keys by name once, and each field getter and setter addresses the bound row through
 * those keys. copyOrUpdate, insert and insertOrUpdate write a plain object into a realm and find
 * any existing row by its eventId, while createDetachedCopy goes the other way and builds an
 * unmanaged copy. A new proxy takes its realm, row and column info from the thread-local object
 * context, so that context must be set on the same thread right before construction and cleared
 * afterwards. The static block at the end describes the table layout the schema is expected to
 * have.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity;


import unnamed.ProxyExceptions;
import unnamed.LiveLocationRealmInterface;







/**
 * Proxy for LiveLocationShareAggregatedSummaryEntity; columnInfo holds the column keys, proxyState the row state,
 * and relatedEventIdsRealmList the cached list for relatedEventIds.
 */
public final class org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy extends LiveLocationShareAggregatedSummaryEntity implements RealmObjectProxy {

    public LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo;
    public ProxyState<LiveLocationShareAggregatedSummaryEntity> proxyState;
    public RealmList<String> relatedEventIdsRealmList;

    /**
     * Holds the eight column keys that the getters, setters and write methods use to address
     * cells; the keys are resolved by column name, and those names match the property names
     * declared in the static block at the end.
     */
    public static final class LiveLocationShareAggregatedSummaryEntityColumnInfo extends ColumnInfo {

        /**
         * Key of the eventId column, the one copyOrUpdate, insert and insertOrUpdate search to
         * find an existing row.
         */
        public long eventIdColKey;
        public long relatedEventIdsColKey;
        public long roomIdColKey;
        public long userIdColKey;
        public long isActiveColKey;
        public long startOfLiveTimestampMillisColKey;
        public long endOfLiveTimestampMillisColKey;
        public long lastLocationContentColKey;

        /**
         * Copies all eight keys one by one; a key added to this class but not copied here would
         * stay 0 in every copy made through the copy constructor.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            LiveLocationShareAggregatedSummaryEntityColumnInfo src = (LiveLocationShareAggregatedSummaryEntityColumnInfo) source;
            LiveLocationShareAggregatedSummaryEntityColumnInfo dst = (LiveLocationShareAggregatedSummaryEntityColumnInfo) destination;

            dst.eventIdColKey = src.eventIdColKey;
            dst.relatedEventIdsColKey = src.relatedEventIdsColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.startOfLiveTimestampMillisColKey = src.startOfLiveTimestampMillisColKey;
            dst.endOfLiveTimestampMillisColKey = src.endOfLiveTimestampMillisColKey;
            dst.lastLocationContentColKey = src.lastLocationContentColKey;
        }

        public LiveLocationShareAggregatedSummaryEntityColumnInfo(int fieldCount, boolean mutable) {
            super(fieldCount);
        }

        /**
         * Resolves each key by name from the schema entry for
         * LiveLocationShareAggregatedSummaryEntity; the 8 passed to super matches the eight
         * columns added below and the eight properties declared in the static block.
         */
        LiveLocationShareAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveLocationShareAggregatedSummaryEntity");
            eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            relatedEventIdsColKey = addColumnDetails("relatedEventIds", "relatedEventIds", objectSchemaInfo);
            roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            startOfLiveTimestampMillisColKey = addColumnDetails("startOfLiveTimestampMillis", "startOfLiveTimestampMillis", objectSchemaInfo);
            endOfLiveTimestampMillisColKey = addColumnDetails("endOfLiveTimestampMillis", "endOfLiveTimestampMillis", objectSchemaInfo);
            lastLocationContentColKey = addColumnDetails("lastLocationContent", "lastLocationContent", objectSchemaInfo);
        }

        /**
         * Builds a copy of src: super handles the base state, then copy(src, this) fills the eight
         * key fields declared in this class.
         */
        LiveLocationShareAggregatedSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Delegates to the copy constructor, so a copy made this way gets its keys through the
         * same copy(src, dst) step.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LiveLocationShareAggregatedSummaryEntityColumnInfo(this, mutable);
        }
    }
    /**
     * Layout the table is expected to have, built once in the static block at the end of this
     * class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy() {
        // This dereferences proxyState, so proxyState must already be set. In copyOrUpdate, every new org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy() comes right after
        // context.b(...) on the same thread-local context that injectObjectContext reads.
        proxyState.setConstructionFinished();
    }

    // Copies the object into the realm, or updates the row with the same eventId when update is set.
    public static LiveLocationShareAggregatedSummaryEntity copyOrUpdate(Realm realm, LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo, LiveLocationShareAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live proxy can be returned unchanged; a frozen proxy or a plain object falls
        // through and is written as a new or updated row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
            // A proxy with no realm attached is handled like a plain object.
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // The realm the proxy belongs to must run on the same thread as realm; otherwise
                // the call reports that cross-thread objects cannot be copied.
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // Equal file paths mean the object already lives in this realm, so no copy is
                // made; a proxy from a different file on the same thread is copied.
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return object;
                }
            }
        }
        // The thread-local context read here is filled before each new proxy below, and the
        // constructor reads it back on the same thread.
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // cache maps source objects to the proxies already made during this call chain, so an
        // object reached twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveLocationShareAggregatedSummaryEntity) cachedRealmObject;
        } else {
            org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy realmObject = null;
            // canUpdate starts as update and drops to false when no row with this eventId exists,
            // which turns the call into a plain create.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(LiveLocationShareAggregatedSummaryEntity.class);
                long pkColumnKey = columnInfo.eventIdColKey;
                String value = ((LiveLocationRealmInterface)object).realmGet$eventId();
                // Searches the primary key column: for example, an eventId of "e1" found at key 7
                // binds the new proxy to row 7, while no match returns -1 and leads to the create
                // branch.
                long objKey = table.findFirstString(pkColumnKey, value);
                if (objKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow uncheckedRow = table.getUncheckedRow(objKey);
                        List list = Collections.EMPTY_LIST;
                        // Primes the context with the found row so that the constructor below
                        // binds to it; clearing in finally keeps a failed construction from
                        // leaving this row in the context for the next proxy made on this thread.
                        context.set(realm, uncheckedRow, columnInfo, false, Collections.<String>emptyList());
                        realmObject = new org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy();
                        // Recording the proxy under the source object lets a later lookup of the
                        // same object in this call chain return it instead of writing again.
                        cache.put(object, realmObject);
                    } finally {
                        context.clear();
                    }
                }
            }

            // Update path: the builder stages every field of object, and
            // updateExistingTopLevelObject then writes them over the row found above, which
            // realmObject already points at.
            if (canUpdate) {
                Table table = realm.getSchema().getTable(LiveLocationShareAggregatedSummaryEntity.class);
                {
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.eventIdColKey, ((LiveLocationRealmInterface)object).realmGet$eventId());
                    builder.addStringList(columnInfo.relatedEventIdsColKey, ((LiveLocationRealmInterface)object).realmGet$relatedEventIds());
                    builder.addString(columnInfo.roomIdColKey, ((LiveLocationRealmInterface)object).realmGet$roomId());
                    builder.addString(columnInfo.userIdColKey, ((LiveLocationRealmInterface)object).realmGet$userId());
                    builder.addBoolean(columnInfo.isActiveColKey, ((LiveLocationRealmInterface)object).realmGet$isActive());
                    builder.addInteger(columnInfo.startOfLiveTimestampMillisColKey, ((LiveLocationRealmInterface)object).realmGet$startOfLiveTimestampMillis());
                    builder.addInteger(columnInfo.endOfLiveTimestampMillisColKey, ((LiveLocationRealmInterface)object).realmGet$endOfLiveTimestampMillis());
                    builder.addString(columnInfo.lastLocationContentColKey, ((LiveLocationRealmInterface)object).realmGet$lastLocationContent());
                    // Nothing reaches the row until this call; the add calls above only stage
                    // values in the builder.
                    builder.updateExistingTopLevelObject();
                }
            } else {
                RealmObjectProxy cachedProxies = cache.get(object);
                if (cachedProxies != null) {
                    return (LiveLocationShareAggregatedSummaryEntity) cachedProxies;
                }

                // Create path: the same eight fields are staged in the same order as in the update
                // branch, so a field added to one branch should be added to the other as well.
                Table table = realm.getSchema().getTable(LiveLocationShareAggregatedSummaryEntity.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.eventIdColKey, ((LiveLocationRealmInterface)object).realmGet$eventId());
                builder.addStringList(columnInfo.relatedEventIdsColKey, ((LiveLocationRealmInterface)object).realmGet$relatedEventIds());
                builder.addString(columnInfo.roomIdColKey, ((LiveLocationRealmInterface)object).realmGet$roomId());
                builder.addString(columnInfo.userIdColKey, ((LiveLocationRealmInterface)object).realmGet$userId());
                builder.addBoolean(columnInfo.isActiveColKey, ((LiveLocationRealmInterface)object).realmGet$isActive());
                builder.addInteger(columnInfo.startOfLiveTimestampMillisColKey, ((LiveLocationRealmInterface)object).realmGet$startOfLiveTimestampMillis());
                builder.addInteger(columnInfo.endOfLiveTimestampMillisColKey, ((LiveLocationRealmInterface)object).realmGet$endOfLiveTimestampMillis());
                builder.addString(columnInfo.lastLocationContentColKey, ((LiveLocationRealmInterface)object).realmGet$lastLocationContent());
                // createNewObject inserts the row, eventId included, from the staged values and
                // returns it; the proxy is then bound to that row through the same context handoff
                // used in the update path.
                UncheckedRow uncheckedRow = builder.createNewObject();
                BaseRealm.RealmObjectContext contextToUpdate = (BaseRealm.RealmObjectContext) objectContext.get();
                // The column info stored in the new proxy comes from realm's schema here, not from
                // the columnInfo parameter.
                ColumnInfo columnInfoLocal = realm.getSchema().getColumnInfo(LiveLocationShareAggregatedSummaryEntity.class);
                List listLocal = Collections.EMPTY_LIST;
                contextToUpdate.set(realm, uncheckedRow, columnInfoLocal, false, Collections.<String>emptyList());
                realmObject =  new org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy();
                contextToUpdate.clear();
                cache.put(object, realmObject);
            }
            // Returns the proxy bound to the written row in both paths; in the update path it is
            // the one made before the builder ran.
            return realmObject;
        }
    }

    // Creates an unmanaged copy of the given object.
    public static LiveLocationShareAggregatedSummaryEntity createDetachedCopy(LiveLocationShareAggregatedSummaryEntity realmSource, int currentDepth, HashMap cache) {
        RealmObjectProxy.CacheData cachedData;
        LiveLocationShareAggregatedSummaryEntity object;
        // Returns null only when realmSource is null, because an int currentDepth can never exceed
        // Integer.MAX_VALUE.
        if (currentDepth <= Integer.MAX_VALUE && realmSource != null) {
            cachedData = (RealmObjectProxy.CacheData)cache.get(realmSource);
            // First visit: a fresh unmanaged object is cached together with the depth it was
            // reached at, so later visits of the same row reuse it.
            if (cachedData == null) {
                object = new LiveLocationShareAggregatedSummaryEntity();
                cache.put(realmSource, new RealmObjectProxy.CacheData<>(currentDepth, object));
            } else {
                // Reached again at the same or a deeper level: the earlier copy already holds all
                // fields, so it is returned as is; for example, cached at depth 2 and reached at
                // depth 3 returns the cached copy.
                if (currentDepth >= cachedData.minDepth) {
                    return (LiveLocationShareAggregatedSummaryEntity) cachedData.object;
                }

                // Reached at a shallower level, for example cached at depth 3 and now at depth 1:
                // the same object is refilled below and minDepth drops to 1.
                object = (LiveLocationShareAggregatedSummaryEntity) cachedData.object;
                cachedData.minDepth = currentDepth;
            }

            // The fields are copied one by one below; relatedEventIds receives a new unmanaged
            // RealmList filled with addAll, so the copy's list holds its own entries rather than
            // the managed list.
            Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
            ((LiveLocationRealmInterface)object).realmSet$eventId(((LiveLocationRealmInterface)realmSource).realmGet$eventId());
            ((LiveLocationRealmInterface)object).realmSet$relatedEventIds(new RealmList());
            ((LiveLocationRealmInterface)object).realmGet$relatedEventIds().addAll(((LiveLocationRealmInterface)realmSource).realmGet$relatedEventIds());
            ((LiveLocationRealmInterface)object).realmSet$roomId(((LiveLocationRealmInterface)realmSource).realmGet$roomId());
            ((LiveLocationRealmInterface)object).realmSet$userId(((LiveLocationRealmInterface)realmSource).realmGet$userId());
            ((LiveLocationRealmInterface)object).realmSet$isActive(((LiveLocationRealmInterface)realmSource).realmGet$isActive());
            ((LiveLocationRealmInterface)object).realmSet$startOfLiveTimestampMillis(((LiveLocationRealmInterface)realmSource).realmGet$startOfLiveTimestampMillis());
            ((LiveLocationRealmInterface)object).realmSet$endOfLiveTimestampMillis(((LiveLocationRealmInterface)realmSource).realmGet$endOfLiveTimestampMillis());
            ((LiveLocationRealmInterface)object).realmSet$lastLocationContent(((LiveLocationRealmInterface)realmSource).realmGet$lastLocationContent());
            return object;
        } else {
            return null;
        }
    }

    // Inserts the object and returns its row key; a row with the same eventId already present is an error.
    public static long insert(Realm realm, LiveLocationShareAggregatedSummaryEntity object, HashMap cache) {
        // A live proxy already stored in a realm with the same path is not written again; its
        // existing object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getSchema().getTable(LiveLocationShareAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo = (LiveLocationShareAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LiveLocationShareAggregatedSummaryEntity.class);
        long pkColumnKey = columnInfo.eventIdColKey;
        String primaryKeyValue = ((LiveLocationRealmInterface)object).realmGet$eventId();
        // A null eventId skips the search and leaves rowIndex at -1, so a row is created with a
        // null key.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }

        if (rowIndex == -1L) {
            // createRowWithPrimaryKey stores eventId while making the row, which is why eventId is
            // not among the fields set below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }

        long objKey = rowIndex;
        // Here the cache maps the source object to a row key, not to a proxy as in copyOrUpdate.
        cache.put(object, rowIndex);
        RealmList<String> relatedEventIdsList = ((LiveLocationRealmInterface)object).realmGet$relatedEventIds();
        // A null list writes nothing; null items inside the list are kept as null entries, so [a,
        // null, b] is stored as three entries in that order.
        if (relatedEventIdsList != null) {
            OsList relatedEventIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedEventIdsColKey);
            Iterator iterator = relatedEventIdsList.iterator();

            while(iterator.hasNext()) {
                String relatedEventIdsItem = (String)iterator.next();
                if (relatedEventIdsItem == null) {
                    relatedEventIdsOsList.addNull();
                } else {
                    relatedEventIdsOsList.addString(relatedEventIdsItem);
                }
            }
        }

        // Each scalar below is written only when it is non-null; a null value is skipped, so the
        // freshly created row keeps whatever it holds in that column.
        String roomId = ((LiveLocationRealmInterface)object).realmGet$roomId();
        if (roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, roomId, false);
        }

        String userId = ((LiveLocationRealmInterface)object).realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, userId, false);
        }

        Boolean isActive = ((LiveLocationRealmInterface)object).realmGet$isActive();
        if (isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, isActive, false);
        }

        Long startOfLiveTimestampMillis = ((LiveLocationRealmInterface)object).realmGet$startOfLiveTimestampMillis();
        if (startOfLiveTimestampMillis != null) {
            // The Long is unboxed only after the null check, so a null timestamp never reaches the
            // cast.
            Table.nativeSetLong(tableNativePtr, columnInfo.startOfLiveTimestampMillisColKey, rowIndex, (long)startOfLiveTimestampMillis, false);
        }

        Long endOfLiveTimestampMillis = ((LiveLocationRealmInterface)object).realmGet$endOfLiveTimestampMillis();
        if (endOfLiveTimestampMillis != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endOfLiveTimestampMillisColKey, rowIndex, (long)endOfLiveTimestampMillis, false);
        }

        String lastLocationContent = ((LiveLocationRealmInterface)object).realmGet$lastLocationContent();
        if (lastLocationContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastLocationContentColKey, rowIndex, lastLocationContent, false);
        }

        // Returns the same key that was cached for object.
        return objKey;
    }

    // Inserts the object or overwrites the row with the same eventId and returns its row key.
    public static long insertOrUpdate(Realm realm, LiveLocationShareAggregatedSummaryEntity object, HashMap cache) {
        // Same rule as in insert: a live proxy from this realm returns its own key unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getSchema().getTable(LiveLocationShareAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo = (LiveLocationShareAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LiveLocationShareAggregatedSummaryEntity.class);
        long pkColumnKey = columnInfo.eventIdColKey;
        String primaryKeyValue = ((LiveLocationRealmInterface)object).realmGet$eventId();
        long objKey = -1L;
        // A null eventId skips the search, so objKey stays -1 and a new row is created with a null
        // key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }

        // Unlike insert, a row found by eventId is reused and overwritten instead of being treated as
        // an error.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }

        long rowKey = objKey;
        // As in insert, the cache maps the source object to the row key.
        cache.put(object, objKey);
        {
            // The stored list is emptied first so that it ends up equal to object's list rather
            // than extended by it: an existing [a, b] with object holding [c] becomes [c], and a
            // null list leaves it empty.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedEventIdsColKey);
            osList.removeAll();
            RealmList<String> relatedEventIdsList = ((LiveLocationRealmInterface)object).realmGet$relatedEventIds();
            if (relatedEventIdsList != null) {
                Iterator iterator = relatedEventIdsList.iterator();

                while(iterator.hasNext()) {
                    String relatedEventIdsItem = (String)iterator.next();
                    if (relatedEventIdsItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(relatedEventIdsItem);
                    }
                }
            }
        }

        // Unlike insert, each null field is written as null, so a value left in an overwritten row
        // by an earlier write is cleared rather than kept.
        String roomId = ((LiveLocationRealmInterface)object).realmGet$roomId();
        // colIdx is reused for every column below, so it has to be reassigned before each write;
        // otherwise the value would land in the previous column.
        long colIdx = columnInfo.roomIdColKey;
        if (roomId != null) {
            Table.nativeSetString(tableNativePtr, colIdx, rowKey, roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colIdx, rowKey, false);
        }

        String userId = ((LiveLocationRealmInterface)object).realmGet$userId();
        colIdx = columnInfo.userIdColKey;
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, colIdx, rowKey, userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colIdx, rowKey, false);
        }

        Boolean isActive = ((LiveLocationRealmInterface)object).realmGet$isActive();
        colIdx = columnInfo.isActiveColKey;
        if (isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, colIdx, rowKey, isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colIdx, rowKey, false);
        }

        Long startOfLiveTimestampMillis = ((LiveLocationRealmInterface)object).realmGet$startOfLiveTimestampMillis();
        colIdx = columnInfo.startOfLiveTimestampMillisColKey;
        if (startOfLiveTimestampMillis != null) {
            Table.nativeSetLong(tableNativePtr, colIdx, rowKey, (long)startOfLiveTimestampMillis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colIdx, rowKey, false);
        }

        Long endOfLiveTimestampMillis = ((LiveLocationRealmInterface)object).realmGet$endOfLiveTimestampMillis();
        colIdx = columnInfo.endOfLiveTimestampMillisColKey;
        if (endOfLiveTimestampMillis != null) {
            Table.nativeSetLong(tableNativePtr, colIdx, rowKey, (long)endOfLiveTimestampMillis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colIdx, rowKey, false);
        }

        String lastLocationContent = ((LiveLocationRealmInterface)object).realmGet$lastLocationContent();
        colIdx = columnInfo.lastLocationContentColKey;
        if (lastLocationContent != null) {
            Table.nativeSetString(tableNativePtr, colIdx, rowKey, lastLocationContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colIdx, rowKey, false);
        }

        // objKey and rowKey hold the same value, either the found row or the newly created one.
        return objKey;
    }

    /**
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate read to find a proxy's realm
     * and row.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a second call never replaces the state.
        if (proxyState != null) {
            return;
        }

        // The context must be filled on this thread before the call; copyOrUpdate does this through
        // context.b(...) just before each new org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy().
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding column info for this table, as both context.set
        // calls in copyOrUpdate supply.
        columnInfo = (LiveLocationShareAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
        // The realm, row, accept-default flag and excluded field names all come from the context;
        // the setters check the last two while the object is still under construction.
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.class == object.getClass()) {
            org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy realmObjectProxy = (org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy)object;
            BaseRealm realm1 = proxyState.getRealm$realm();
            BaseRealm realm2 = realmObjectProxy.proxyState.getRealm$realm();
            // Two proxies are equal only when they point at the same row of the same table in the
            // same file, at the same version and frozen state; a null path matches only another
            // null path.
            String path1 = realm1.getConfiguration().getPath();
            String path2 = realm2.getConfiguration().getPath();
            if (path1 != null) {
                if (!path1.equals(path2)) {
                    return false;
                }

            } else {
                if (path2 != null) {
                    return false;
                }

            }
            // A frozen view and a live view of the same row count as different objects.
            if (realm1.isFrozen() != realm2.isFrozen()) {
                return false;
            }
            // The version IDs must match as well, so frozen copies taken at different versions
            // differ even when they point at the same row.
            if (!realm1.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                return false;
            }
            String name1 = proxyState.getRow$realm().getTable().getName();
            String name2 = realmObjectProxy.proxyState.getRow$realm().getTable().getName();
            if (name1 != null) {
                if (!name1.equals(name2)) {
                    return false;
                }

            } else {
                if (name2 != null) {
                    return false;
                }

            }
            // The object key is the last test; every earlier mismatch has already returned false.
            if (proxyState.getRow$realm().getObjectKey() == realmObjectProxy.proxyState.getRow$realm().getObjectKey()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only the path, the table name and the object key, which equal proxies always share,
        // so equal objects hash alike even though version and frozen state are left out.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: the high half is XORed into the low half before the
        // cast keeps the low 32 bits. Key 5 gives 5, and key 2^32+1 gives (1 ^ (2^32+1)) = 2^32,
        // which casts to 0.
        result = 31 * result + (int)(rowIndex >>> 32 ^ rowIndex);
        return result;
    }

    @Override
    public final Long realmGet$endOfLiveTimestampMillis() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first, so an empty cell comes back as null rather than 0.
        return !(proxyState.getRow$realm().isNull(columnInfo.endOfLiveTimestampMillisColKey)) ? proxyState.getRow$realm().getLong(columnInfo.endOfLiveTimestampMillisColKey) : null;
    }

    @Override
    public final String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        // The String is returned as stored, so no separate null mapping is needed.
        return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public final Boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        // As with the timestamps, an empty cell yields null instead of false.
        return !(proxyState.getRow$realm().isNull(columnInfo.isActiveColKey)) ? proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey) : null;
    }

    @Override
    public final String realmGet$lastLocationContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastLocationContentColKey);
    }

    @Override
    public final RealmList<String> realmGet$relatedEventIds() {
        proxyState.getRealm$realm().checkIfValid();
        // The list is built once and kept in relatedEventIdsRealmList; it wraps the row's stored
        // value list rather than copying it, so the same instance is returned on every later call.
        if(relatedEventIdsRealmList != null) {
            return relatedEventIdsRealmList;
        }
        else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.relatedEventIdsColKey, RealmFieldType.STRING_LIST);
            this.relatedEventIdsRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return relatedEventIdsRealmList;
        }
    }

    @Override
    public final String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public final Long realmGet$startOfLiveTimestampMillis() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty cell yields null instead of 0.
        return !(proxyState.getRow$realm().isNull(columnInfo.startOfLiveTimestampMillisColKey)) ? proxyState.getRow$realm().getLong(columnInfo.startOfLiveTimestampMillisColKey) : null;
    }

    @Override
    public final String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public final void realmSet$endOfLiveTimestampMillis(Long long1) {
        // Outside construction this is a plain write to the row after a validity check; during
        // construction the value is written only when default values are accepted, with the final
        // true flag, and is otherwise dropped.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (long1 == null) {
                proxyState.getRow$realm().setNull(columnInfo.endOfLiveTimestampMillisColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.endOfLiveTimestampMillisColKey, (long)long1);
            }

        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (long1 == null) {
                row.getTable().setNull(columnInfo.endOfLiveTimestampMillisColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.endOfLiveTimestampMillisColKey, row.getObjectKey(), (long)long1, true);
            }

        }
    }

    @Override
    public final void realmSet$eventId(String string) {
        // The stored key is never changed: during construction the call is ignored because the key
        // is fixed when the row is created, and afterwards it throws.
        if (proxyState.isUnderConstruction()) {
            // primary key is immutable
        } else {
            throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'eventId' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$isActive(Boolean boolean1) {
        // Same construction rule as realmSet$endOfLiveTimestampMillis; a null Boolean clears the
        // cell.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (boolean1 == null) {
                proxyState.getRow$realm().setNull(columnInfo.isActiveColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isActiveColKey, boolean1);
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (boolean1 == null) {
                row.getTable().setNull(columnInfo.isActiveColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isActiveColKey, row.getObjectKey(), boolean1.booleanValue(), true);
            }
        }
    }

    @Override
    public final void realmSet$lastLocationContent(String string) {
        // Same construction rule as the other nullable setters; a null string clears the cell.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (string == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastLocationContentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastLocationContentColKey, string);
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (string == null) {
                row.getTable().setNull(columnInfo.lastLocationContentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastLocationContentColKey, row.getObjectKey(), string, true);
            }

        }
    }

    @Override
    public final void realmSet$relatedEventIds(RealmList<String> realmList) {
        // During construction the list is written only if default values are accepted and
        // relatedEventIds is not among the excluded fields; otherwise the call falls through to a
        // normal write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("relatedEventIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();

        OsList valueList = proxyState.getRow$realm().getValueList(columnInfo.relatedEventIdsColKey, RealmFieldType.STRING_LIST);
        // Takes a snapshot before removeAll: when realmList is this object's own managed list, it
        // wraps the same stored list, and clearing first would empty it before the items are
        // copied back.
        List<String> items = realmList == null ? null : new ArrayList<String>(realmList);
        valueList.removeAll();
        // A null argument leaves the stored list empty after removeAll.
        if (realmList == null) {
            return;
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            String string = (String)iterator.next();
            // Null items are kept as null entries, so the stored list keeps the argument's length
            // and order.
            if (string == null) {
                valueList.addNull();
            } else {
                valueList.addString(string);
            }
        }
    }

    @Override
    public final void realmSet$roomId(String string) {
        // roomId may not be null: in both branches a null value is reported through
        // ProxyExceptions.fail and nothing is written.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (string == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'roomId' to null.");
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.roomIdColKey, string);

        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (string == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'roomId' to null.");
                return;
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), string, true);
        }
    }

    @Override
    public final void realmSet$startOfLiveTimestampMillis(Long long1) {
        // Same construction rule and null handling as realmSet$endOfLiveTimestampMillis.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (long1 == null) {
                proxyState.getRow$realm().setNull(columnInfo.startOfLiveTimestampMillisColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.startOfLiveTimestampMillisColKey, (long)long1);
            }

        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (long1 == null) {
                row.getTable().setNull(columnInfo.startOfLiveTimestampMillisColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.startOfLiveTimestampMillisColKey, row.getObjectKey(), (long)long1, true);
            }
        }
    }

    @Override
    public final void realmSet$userId(String string) {
        // Same null rule as realmSet$roomId: a null userId is reported and nothing is written.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (string == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'userId' to null.");
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.userIdColKey, string);

        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (string == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'userId' to null.");
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), string, true);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // A deleted or closed object is reported as "Invalid object" without any of its fields
        // being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        builder.append("LiveLocationShareAggregatedSummaryEntity = proxy[");
        builder.append("{eventId:")
                .append(this.realmGet$eventId())
                .append("}")
                .append(",");
        // Only the list size is printed, for example RealmList<String>[3] for three ids.
        builder.append("{relatedEventIds:")
                .append("RealmList<String>[")
                .append(this.realmGet$relatedEventIds().size())
                .append("]")
                .append("}")
                .append(",");
        builder.append("{roomId:")
                .append(this.realmGet$roomId())
                .append("}")
                .append(",");
        builder.append("{userId:")
                .append(this.realmGet$userId())
                .append("}")
                .append(",");
        // Null values of the nullable fields print as the word null.
        builder.append("{isActive:")
                .append(this.realmGet$isActive() != null ? (Object) this.realmGet$isActive() : "null")
                .append("}")
                .append(",");
        builder.append("{startOfLiveTimestampMillis:")
                .append(this.realmGet$startOfLiveTimestampMillis() != null ? (Object)this.realmGet$startOfLiveTimestampMillis() : "null")
                .append("}")
                .append(",");
        builder.append("{endOfLiveTimestampMillis:")
                .append(this.realmGet$endOfLiveTimestampMillis() != null ? (Object)this.realmGet$endOfLiveTimestampMillis() : "null")
                .append("}")
                .append(",");
        builder.append("{lastLocationContent:")
                .append(this.realmGet$lastLocationContent() != null ? this.realmGet$lastLocationContent() : "null")
                .append("}");
        builder.append("]");
        return builder.toString();
    }

    static {
        // Declares the table under its name with a count of 8, matching the eight properties added
        // below and the eight keys resolved in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LiveLocationShareAggregatedSummaryEntity", false, 8, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Only eventId has the first flag set, and it is the key looked up in copyOrUpdate, insert and insertOrUpdate. roomId
        // and userId, whose setters reject null, share the third flag with eventId.
        builder.addPersistedProperty("", "eventId", realmFieldType, true, false, true);
        // relatedEventIds is a list of strings rather than a single value, which is why every
        // write to it goes through an OsList and not a row setter.
        builder.addPersistedValueListProperty("", "relatedEventIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "roomId", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "userId", realmFieldType, false, false, true);
        // The four properties with all flags false are exactly the ones whose getters and setters
        // carry null through.
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "startOfLiveTimestampMillis", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "endOfLiveTimestampMillis", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "lastLocationContent", realmFieldType, false, false, false);
        // Built once when the class loads; the final field then holds the same layout for all
        // later reads.
        expectedObjectSchemaInfo = builder.build();
    }
}
