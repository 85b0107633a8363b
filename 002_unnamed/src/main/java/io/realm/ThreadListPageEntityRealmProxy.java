/*
 * Backs ThreadListPageEntity objects with a Realm table row that has a string primary key roomId
 * and a list of links to ThreadSummaryEntity rows. realm$injectObjectContext must run before any
 * accessor: it fills proxyState and columnInfo, and the getters and setters then read and write
 * the row through the column keys held in columnInfo. The static insert method writes a plain
 * object graph into a Realm, reusing the row found by roomId and recursing into
 * ThreadSummaryEntityRealmProxy.insert with a shared cache map. equals and hashCode identify an
 * object by realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.HashMap;

import org.gallarel.android.sdk.internal.database.model.threads.ThreadListPageEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import unnamed.ThreadListPageInterface;
import unnamed.ProxyExceptions;

public final class ThreadListPageEntityRealmProxy extends ThreadListPageEntity
        implements RealmObjectProxy {
    /**
     * Built once at class load; it declares the two persisted properties this proxy reads and
     * writes and no computed ones.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        final long[] computedPropertyKeys = new long[0];
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ThreadListPageEntity", false, 2, 0);
        // roomId is the column that insert looks rows up by and that realmSet$roomId refuses to
        // change after construction.
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, true, false, true);
        // A list column whose entries are links to rows of the ThreadSummaryEntity table.
        builder.addPersistedLinkProperty("", "threadSummaries", RealmFieldType.LIST, "ThreadSummaryEntity");
        OsObjectSchemaInfo info = builder.build();
        schemaInfo = info;
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, so every accessor
     * depends on that call having happened first.
     */
    public ThreadListPageEntityColumnInfo columnInfo;
    public ProxyState<ThreadListPageEntity> proxyState;
    /**
     * Created by the first realmGet$threadSummaries call and returned unchanged on later calls.
     */
    public RealmList<ThreadSummaryEntity> threadSummariesCache;

    public ThreadListPageEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Column keys of the ThreadListPageEntity table.
     */
    public static final class ThreadListPageEntityColumnInfo extends ColumnInfo {
        public long roomIdIndex;
        public long threadSummariesIndex;

        public ThreadListPageEntityColumnInfo(int capacity, boolean mutable) {
            super(capacity);
        }

        /**
         * Resolves both column keys by property name from the live schema; the capacity of 2
         * matches the two columns.
         */
        ThreadListPageEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThreadListPageEntity");
            roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            threadSummariesIndex = addColumnDetails("threadSummaries", "threadSummaries", objectSchemaInfo);
        }

        /**
         * Copy constructor; the overridden copy below transfers both column keys.
         */
        ThreadListPageEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ThreadListPageEntityColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is another ColumnInfo subclass.
         */
        @Override
        public void copy(ColumnInfo srcInfo, ColumnInfo dstInfo) {
            ThreadListPageEntityColumnInfo src = (ThreadListPageEntityColumnInfo) srcInfo;
            ThreadListPageEntityColumnInfo dst = (ThreadListPageEntityColumnInfo) dstInfo;

            dst.roomIdIndex = src.roomIdIndex;
            dst.threadSummariesIndex = src.threadSummariesIndex;
        }
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once, so a second call keeps the realm
        // and row set by the first.
        if (proxyState != null) {
            return;
        }
        // The pending object context supplies the realm, row, column info and the default-value
        // settings used later by realmSet$threadSummaries.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ThreadListPageEntityColumnInfo) realmObjectContext.getColumnInfo();

        proxyState = new ProxyState(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$roomId() {
        // Checking the realm first makes a read on a closed or wrong-thread realm fail before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdIndex);
    }

    @Override
    public void realmSet$roomId(String value) {
        // The primary key can only be assigned while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<ThreadSummaryEntity> realmGet$threadSummaries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (threadSummariesCache != null) {
            return threadSummariesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.threadSummariesIndex);
            threadSummariesCache = new RealmList<ThreadSummaryEntity>(ThreadSummaryEntity.class, osList, proxyState.getRealm$realm());
            return threadSummariesCache;
        }
    }

    @Override
    public void realmSet$threadSummaries(RealmList<ThreadSummaryEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, the assignment is dropped unless acceptDefaultValue is set and
            // threadSummaries is not in excludeFields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("threadSummaries")) {
                return;
            }
            // An unmanaged list is rebuilt so that nulls and managed items are kept as they are
            // and unmanaged items are replaced by copies made with copyToRealm; for example,
            // [managed A, unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                final BaseRealm realmBase = proxyState.getRealm$realm();
                // This cast assumes the proxy lives in a Realm rather than another BaseRealm
                // subclass.
                final Realm realm = (Realm) realmBase;

                final RealmList<ThreadSummaryEntity> original = value;
                value = new RealmList<ThreadSummaryEntity>();
                for (ThreadSummaryEntity item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.threadSummariesIndex);
        // Equal sizes overwrite each position in place with setRow; any other case clears the
        // stored list and appends. For example, stored size 3 with a new list of 3 gives three
        // setRow calls, while a new list of 2 gives removeAll and two addRow calls.
        if (value != null && value.size() == modelList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                ThreadSummaryEntity item = value.get(i);
                // Each item must be a valid managed object of this realm before its object key can
                // be linked.
                proxyState.checkValidObject(item);
                modelList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // A null value leaves the stored list empty after removeAll.
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                ThreadSummaryEntity item = value.get(i);
                proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed string instead of reading a row that may be gone.
        if (!RealmObject.isValid(/* realmObject */ this)) {
            return "Invalid object";
        }
        // Only the list's size is printed, not its elements.
        return "ThreadListPageEntity = proxy[" +
                "{roomId:" +
                realmGet$roomId() +
                "}" +
                "," +
                "{threadSummaries:" +
                "RealmList<ThreadSummaryEntity>[" +
                realmGet$threadSummaries().size() +
                "]" +
                "}" +
                "]";
    }

    @Override
    public int hashCode() {
        // The hash mixes realm path, table name and object key with multiplier 31; the 64-bit key
        // is folded by XOR of its halves, so key 5 contributes 5.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Besides path, table and object key, both realms must be at the same version and version
        // ID, so one row seen at two different versions is not equal to itself.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ThreadListPageEntityRealmProxy aThreadListPageEntity = (ThreadListPageEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aThreadListPageEntity.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() !=  otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aThreadListPageEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aThreadListPageEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the object key of the row written for object, and records every written object with
     * its key in cache.
     */
    public static long insert(Realm realm, ThreadListPageEntity object, HashMap cache) {
        // An unfrozen object already managed by a realm with the same path is returned by its
        // existing key without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        RealmSchema mediator = realm.getSchema();
        Table table = mediator.getTable(ThreadListPageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ThreadListPageEntityColumnInfo columnInfo = (ThreadListPageEntityColumnInfo) mediator.getColumnInfo(ThreadListPageEntity.class);
        long primaryKeyColumnIndex = columnInfo.roomIdIndex;
        long rowIndex = Table.NO_MATCH;
        // A null roomId skips the lookup and creates a new row with a null key; a non-null roomId
        // that already exists reuses that row, so insert overwrites it.
        Object primaryKeyValue = ((ThreadListPageInterface) object).realmGet$roomId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Caching this object's key before walking the list lets a summary that refers back to it
        // resolve from cache instead of inserting it again.
        cache.put(object, rowIndex);

        OsList threadSummariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.threadSummariesIndex);
        RealmList<ThreadSummaryEntity> threadSummariesList = ((ThreadListPageInterface) object).realmGet$threadSummaries();
        // Uses the same rule as realmSet$threadSummaries: equal sizes update in place, any other
        // size clears and appends, and a null list only clears.
        if (threadSummariesList != null && threadSummariesList.size() == threadSummariesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = threadSummariesList.size();
            for (int i = 0; i < objectCount; i++) {
                ThreadSummaryEntity threadSummariesItem = threadSummariesList.get(i);
                // Summaries already in cache are linked by their stored key; only unseen ones are
                // inserted, each through the recursive insert call.
                Long cacheItemIndexthreadSummaries = (Long) cache.get(threadSummariesItem);
                if (cacheItemIndexthreadSummaries == null) {
                    cacheItemIndexthreadSummaries = ThreadSummaryEntityRealmProxy.insert(realm, threadSummariesItem, cache);
                }
                threadSummariesOsList.setRow(i, cacheItemIndexthreadSummaries);
            }
        } else {
            threadSummariesOsList.removeAll();
            if (threadSummariesList != null) {
                for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                    Long cacheItemIndexthreadSummaries = (Long) cache.get(threadSummariesItem);
                    if (cacheItemIndexthreadSummaries == null) {
                        cacheItemIndexthreadSummaries = ThreadSummaryEntityRealmProxy.insert(realm, threadSummariesItem, cache);
                    }
                    threadSummariesOsList.addRow(cacheItemIndexthreadSummaries);
                }
            }
        }

        // This is the key of the row found by roomId or of the row just created.
        return rowIndex;
    }
}
