/*
 * Maps ReferencesAggregatedSummaryEntity onto a Realm table with a required string eventId, a
 * nullable string content and two string lists, sourceEvents and sourceLocalEcho. The static
 * initializer declares that schema, and the nested column-info class resolves the matching column
 * keys by name. Static copy, insert and insertOrUpdate write unmanaged field values into new rows,
 * and a shared cache map lets a repeated object map to one row. createDetachedCopy goes the other
 * way, reading a managed object back into an unmanaged one. Instance getters and setters go
 * through proxyState's row using columnInfo's keys, so realm$injectObjectContext must have filled
 * both before they are used.
 */
package io.realm;

import io.realm.internal.Row;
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

import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import unnamed.ProxyExceptions;
import unnamed.EventFields;

/**
 * Proxy for ReferencesAggregatedSummaryEntity. Row state lives in proxyState and column keys in columnInfo, and
 * every accessor reads and writes the row rather than the inherited fields.
 */
public final class org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy extends ReferencesAggregatedSummaryEntity implements RealmObjectProxy {
    /**
     * The schema this proxy expects for its table, built once in the static initializer. Its four
     * persisted properties match the four keys that ReferencesAggregatedSummaryEntityColumnInfo
     * resolves.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its keys, so it must be set
     * before any get or set.
     */
    public ReferencesAggregatedSummaryEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row, accept-default flag and excluded field names. It is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ReferencesAggregatedSummaryEntity> proxyState;
    /**
     * Built lazily on the first realmGet$sourceEvents call and returned unchanged by later calls.
     */
    public RealmList<String> sourceEventsRealmList;
    /**
     * Built lazily on the first realmGet$sourceLocalEcho call and returned unchanged by later
     * calls.
     */
    public RealmList<String> sourceLocalEchoRealmList;

    static {
        // Declares a table that is not embedded, with four persisted properties and no computed
        // ones, matching the four calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReferencesAggregatedSummaryEntity", false, 4, 0);
        // The flags after the type are primary key, indexed and required. eventId is the only
        // required property, which is why realmSet$eventId rejects null.
        builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        // Both lists hold strings and are not marked required, so their elements may be null; the
        // write paths store such elements with addNull.
        builder.addPersistedValueListProperty("", "sourceEvents", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "sourceLocalEcho", RealmFieldType.STRING_LIST, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Marks construction finished, after which the realmSet$ methods skip their under-construction
     * branch and write through the row accessor.
     */
    public org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies an unmanaged or foreign object into realm as a new row and returns a managed proxy
     * for it. A live proxy from another thread is rejected, and a live proxy whose realm has the
     * same path is returned as is. The cache maps each source object to its copy, so copying the
     * same object twice in one pass yields one row. The flags set is passed straight to
     * OsObjectBuilder.
     */
    public static ReferencesAggregatedSummaryEntity copy(Realm realm, ReferencesAggregatedSummaryEntityColumnInfo columnInfo, ReferencesAggregatedSummaryEntity realmObject, Map cache, Set flags) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return realmObject;
                }
            }
        }
        // The thread-local context is fetched here and reused below when the new proxy is built.
        ThreadLocal objectContexts = BaseRealm.objectContext;
        objectContexts.get();
        Object cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (ReferencesAggregatedSummaryEntity) cachedRealmObject;
        }
        Object cachedRealmObject2 = cache.get(realmObject);
        if (cachedRealmObject2 != null) {
            return (ReferencesAggregatedSummaryEntity) cachedRealmObject2;
        }
        // All four values go through one builder, so createNewObject makes the row with every
        // column already filled instead of setting them one by one.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(ReferencesAggregatedSummaryEntity.class), flags);
        builder.addString(columnInfo.eventIdColKey, ((EventFields) realmObject).realmGet$eventId());
        builder.addString(columnInfo.contentColKey, ((EventFields) realmObject).realmGet$content());
        builder.addStringList(columnInfo.sourceEventsColKey, ((EventFields) realmObject).realmGet$sourceEvents());
        builder.addStringList(columnInfo.sourceLocalEchoColKey, ((EventFields) realmObject).realmGet$sourceLocalEcho());
        UncheckedRow row = builder.createNewObject();
        // The context carries the realm, the new row and the column info, with default values off
        // and no excluded fields, only while the proxy is constructed. clear() right after keeps
        // it from carrying over to the next object built on this thread.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        List emptyList = Collections.EMPTY_LIST;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy();
        objectContext.clear();
        // Recorded after creation, so later lookups of the same source within this cache return
        // this proxy.
        cache.put(realmObject, obj);
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object; null input gives null. The cache maps each
     * source to CacheData holding the copy and the smallest depth at which it was reached. A visit
     * at the same or a greater depth returns the cached copy, while a shallower visit refills it
     * and lowers minDepth. Example: if an object is reached at depth 3 and then at depth 1, it is
     * rewritten and minDepth becomes 1, and a later visit at depth 2 returns it unchanged.
     */
    public static ReferencesAggregatedSummaryEntity createDetachedCopy(ReferencesAggregatedSummaryEntity realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ReferencesAggregatedSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReferencesAggregatedSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ReferencesAggregatedSummaryEntity) cachedObject.object;
            }
            unmanagedObject = (ReferencesAggregatedSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The steps below give each list a fresh unmanaged RealmList filled with addAll, so the
        // copy does not share the managed lists of realmObject.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((EventFields) unmanagedObject).realmSet$eventId(((EventFields) realmObject).realmGet$eventId());
        ((EventFields) unmanagedObject).realmSet$content(((EventFields) realmObject).realmGet$content());
        ((EventFields) unmanagedObject).realmSet$sourceEvents(new RealmList<>());
        ((EventFields) unmanagedObject).realmGet$sourceEvents().addAll(((EventFields) realmObject).realmGet$sourceEvents());
        ((EventFields) unmanagedObject).realmSet$sourceLocalEcho(new RealmList<>());
        ((EventFields) unmanagedObject).realmGet$sourceLocalEcho().addAll(((EventFields) realmObject).realmGet$sourceLocalEcho());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns the row's object key. A live proxy already in the
     * same-path realm is not copied, and its existing key is returned instead. A null string is
     * skipped, leaving the new row's default value, and a null list leaves that column untouched.
     * Null elements inside a list are stored as nulls.
     */
    public static long insert(Realm realm, ReferencesAggregatedSummaryEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(ReferencesAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReferencesAggregatedSummaryEntityColumnInfo columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema()
                .getColumnInfo(ReferencesAggregatedSummaryEntity.class);
        // The key is cached before the columns are filled, so the cache maps the object to its row
        // while the values are still being written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$eventId = ((EventFields) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, realmGet$eventId, false);
        }
        String realmGet$content = ((EventFields) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
        }
        RealmList<String> sourceEventsList = ((EventFields) object).realmGet$sourceEvents();
        if (sourceEventsList != null) {
            // The OsList is bound to the new row's list column, and each add appends in source
            // order.
            OsList sourceEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sourceEventsColKey);
            for (String _string : sourceEventsList) {
                if (_string == null) {
                    sourceEventsOsList.addNull();
                } else {
                    sourceEventsOsList.addString(_string);
                }
            }
        }
        RealmList<String> sourceLocalEchoList = ((EventFields) object).realmGet$sourceLocalEcho();
        if (sourceLocalEchoList != null) {
            OsList sourceLocalEchoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sourceLocalEchoColKey);
            for (String _string : sourceLocalEchoList) {
                if (_string == null) {
                    sourceLocalEchoOsList.addNull();
                } else {
                    sourceLocalEchoOsList.addString(_string);
                }
            }
        }
        return objKey;
    }

    /**
     * Variant of insert() that writes every column. Nulls are set explicitly, and L() runs on each list
     * before filling, even when the source list is null.
     */
    public static long insertOrUpdate(Realm realm, ReferencesAggregatedSummaryEntity object,
            HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(ReferencesAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReferencesAggregatedSummaryEntityColumnInfo columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema()
                .getColumnInfo(ReferencesAggregatedSummaryEntity.class);
        // OsObject.createRow adds a new row on every call, and its key is cached before any column
        // is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$eventId = ((EventFields) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, realmGet$eventId, false);
        } else {
            // Writing null explicitly means the column ends up null whatever default the new row
            // started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        String realmGet$content = ((EventFields) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        OsList sourceEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sourceEventsColKey);
        // removeAll before filling leaves the list exactly equal to the source list, or empty when
        // the source list is null.
        sourceEventsOsList.removeAll();
        RealmList<String> sourceEventsList = ((EventFields) object).realmGet$sourceEvents();
        if (sourceEventsList != null) {
            for (String _string : sourceEventsList) {
                if (_string == null) {
                    sourceEventsOsList.addNull();
                } else {
                    sourceEventsOsList.addString(_string);
                }
            }
        }
        // Same clear-then-fill steps as sourceEvents above.
        OsList sourceLocalEchoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sourceLocalEchoColKey);
        sourceLocalEchoOsList.removeAll();
        RealmList<String> sourceLocalEchoList = ((EventFields) object).realmGet$sourceLocalEcho();
        if (sourceLocalEchoList != null) {
            for (String _string : sourceLocalEchoList) {
                if (_string == null) {
                    sourceLocalEchoOsList.addNull();
                } else {
                    sourceLocalEchoOsList.addString(_string);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate() over an iterator. Objects already in the cache are skipped, so a repeated
     * object is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column info are resolved once and reused for every
        // object.
        Table table = realm.getSchema().getTable(ReferencesAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReferencesAggregatedSummaryEntityColumnInfo columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema()
                .getColumnInfo(ReferencesAggregatedSummaryEntity.class);
        while (objects.hasNext()) {
            ReferencesAggregatedSummaryEntity object = (ReferencesAggregatedSummaryEntity) objects.next();
            // The cache is checked first, so an object seen earlier in this loop, or in an earlier
            // call sharing the map, is skipped. A live same-path proxy is cached under its
            // existing key and not rewritten.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each object goes through the same steps as the single-object
                // insertOrUpdate: new row, explicit nulls, and lists cleared before filling.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$eventId = ((EventFields) object).realmGet$eventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
                }
                String realmGet$content = ((EventFields) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
                }
                OsList sourceEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sourceEventsColKey);
                sourceEventsOsList.removeAll();
                RealmList<String> sourceEventsList = ((EventFields) object).realmGet$sourceEvents();
                if (sourceEventsList != null) {
                    for (String _string : sourceEventsList) {
                        if (_string == null) {
                            sourceEventsOsList.addNull();
                        } else {
                            sourceEventsOsList.addString(_string);
                        }
                    }
                }
                OsList sourceLocalEchoOsList = new OsList(table.getUncheckedRow(objKey),
                        columnInfo.sourceLocalEchoColKey);
                sourceLocalEchoOsList.removeAll();
                RealmList<String> sourceLocalEchoList = ((EventFields) object).realmGet$sourceLocalEcho();
                if (sourceLocalEchoList != null) {
                    for (String _string : sourceLocalEchoList) {
                        if (_string == null) {
                            sourceLocalEchoOsList.addNull();
                        } else {
                            sourceLocalEchoOsList.addString(_string);
                        }
                    }
                }
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Column keys in the order eventId, content, sourceEvents and sourceLocalEcho,
     * matching the schema.
     */
    public static final class ReferencesAggregatedSummaryEntityColumnInfo extends ColumnInfo {
        public long eventIdColKey;
        public long contentColKey;
        public long sourceEventsColKey;
        public long sourceLocalEchoColKey;

        /**
         * Sets only the column count. The four keys stay unset until copy fills them.
         */
        public ReferencesAggregatedSummaryEntityColumnInfo(int count, boolean generateNextIndex) {
            super(count);
        }


        /**
         * Looks up each column by name in the ReferencesAggregatedSummaryEntity schema.
         * addColumnDetails returns the key that the accessors then use.
         */
        ReferencesAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {

            // The count 4 matches the number of addColumnDetails calls below.
            super(4);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReferencesAggregatedSummaryEntity");

            eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);

            contentColKey = addColumnDetails("content", "content", objectSchemaInfo);

            sourceEventsColKey = addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);

            sourceLocalEchoColKey = addColumnDetails("sourceLocalEcho", "sourceLocalEcho", objectSchemaInfo);

        }


        /**
         * Used by copy(boolean). The base constructor handles its own state, then copy(src, this)
         * transfers the four keys.
         */
        ReferencesAggregatedSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {

            super(src, mutable);

            copy(src, this);

        }


        @Override

        protected final ColumnInfo copy(boolean mutable) {

            return new ReferencesAggregatedSummaryEntityColumnInfo(this, mutable);

        }

        /**
         * Both arguments must be ReferencesAggregatedSummaryEntityColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo arg_from, ColumnInfo arg_to) {
            final ReferencesAggregatedSummaryEntityColumnInfo from = (ReferencesAggregatedSummaryEntityColumnInfo) arg_from;
            final ReferencesAggregatedSummaryEntityColumnInfo to = (ReferencesAggregatedSummaryEntityColumnInfo) arg_to;
            to.eventIdColKey = from.eventIdColKey;
            to.contentColKey = from.contentColKey;
            to.sourceEventsColKey = from.sourceEventsColKey;
            to.sourceLocalEchoColKey = from.sourceLocalEchoColKey;
        }
    }

    /**
     * Lazily binds this proxy to the realm, row and column info in the thread-local context. It
     * does nothing once proxyState is set, so repeated calls are harmless.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Every value comes from the thread-local context, so this must run while a caller such as
        // copy has that context set.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Two proxies are equal only when they share the realm path, the frozen state, the
     * shared-realm version, the table name and the object key. The same row seen at two versions
     * is therefore not equal, and the class check rules out unmanaged entities.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy aReferencesAggregatedSummaryEntity = (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy) obj;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aReferencesAggregatedSummaryEntity.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReferencesAggregatedSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return proxyState.getRow$realm().getObjectKey() == aReferencesAggregatedSummaryEntity.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // The hash uses only the path, table name and key, all of which equals also checks, so
        // equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high half into its low half. For
        // example, key 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String realmGet$content() {
        // checkIfValid runs before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    /**
     * The list proxy is created once and kept in sourceEventsRealmList, so repeated calls return the same RealmList.
     */
    @Override
    public RealmList<String> realmGet$sourceEvents() {
        // checkIfValid runs even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        if (sourceEventsRealmList != null) {
            return sourceEventsRealmList;
        }
        // getValueList binds the row's string-list column, and the RealmList wraps it, so reads
        // and writes through it reach the stored list.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);
        sourceEventsRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
        return sourceEventsRealmList;
    }

    /**
     * Cached in sourceLocalEchoRealmList, like sourceEvents in sourceEventsRealmList.
     */
    @Override
    public RealmList<String> realmGet$sourceLocalEcho() {
        proxyState.getRealm$realm().checkIfValid();
        if (sourceLocalEchoRealmList != null) {
            return sourceLocalEchoRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoColKey, RealmFieldType.STRING_LIST);
        sourceLocalEchoRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
        return sourceLocalEchoRealmList;
    }

    @Override
    public void realmSet$content(String value) {
        // While proxyState.isUnderConstruction() is set, the write is dropped if proxyState.getAcceptDefaultValue$realm() is false. Otherwise it goes to the table
        // by object key instead of through the row accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                // The final true is the isDefault flag of Table.setNull and setString, used only
                // on this construction path.
                proxyState.getRow$realm().getTable().setNull(columnInfo.contentColKey, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.contentColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        // After construction, the realm is checked and the write goes through the row accessor.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
        }
    }

    @Override
    public void realmSet$eventId(String value) {
        // Unlike content, eventId is required, so null is passed to ProxyExceptions.fail in both
        // branches instead of being stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value != null) {
                proxyState.getRow$realm().getTable().setString(columnInfo.eventIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
                return;
            }
            ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value != null) {
            proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
        } else {
            ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
        }
    }

    @Override
    public void realmSet$sourceEvents(RealmList<String> value) {
        // While proxyState.isUnderConstruction() is set, the write is dropped if proxyState.getAcceptDefaultValue$realm() is false or "sourceEvents" is listed in
        // proxyState.getExcludeFields$realm().
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sourceEvents"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);
        // Items are copied into an ArrayList before removeAll. This lets the proxy's own managed
        // list be passed in, since clearing the column would otherwise empty the list being read.
        List<String> items = value == null ? null : new ArrayList<String>(value);
        osList.removeAll();
        // A null value leaves the column as an empty list, not null.
        if (value == null) {
            return;
        }
        for (String o : items) {
            if (o == null) {
                osList.addNull();
            } else {
                osList.addString(o);
            }
        }
    }

    @Override
    public void realmSet$sourceLocalEcho(RealmList<String> value) {
        // Follows the same steps as realmSet$sourceEvents, but checks "sourceLocalEcho" in the
        // excluded fields.
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sourceLocalEcho"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoColKey, RealmFieldType.STRING_LIST);
        List<String> items = value == null ? null : new ArrayList<String>(value);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String o : items) {
            if (o == null) {
                osList.addNull();
            } else {
                osList.addString(o);
            }
        }
    }

    /**
     * An invalid proxy prints a fixed marker without reading any column. Lists print only their
     * size, for example ReferencesAggregatedSummaryEntity =
     * proxy[{eventId:a},{content:null},{sourceEvents:RealmList<String>[2]},{sourceLocalEcho:RealmList<String>[0]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReferencesAggregatedSummaryEntity");
        stringBuilder.append(" = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("eventId:");
            stringBuilder.append(realmGet$eventId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("content:");
            // content is nullable, so a null value prints as the text null. eventId is required
            // and is appended directly.
            stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("sourceEvents:");
            stringBuilder.append("RealmList<String>[").append(realmGet$sourceEvents().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("sourceLocalEcho:");
            stringBuilder.append("RealmList<String>[").append(realmGet$sourceLocalEcho().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
