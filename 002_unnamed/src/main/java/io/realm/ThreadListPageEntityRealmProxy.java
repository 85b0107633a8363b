package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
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
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        final long[] computedPropertyKeys = new long[0];
        final long[] persistedPropertyKeys = {
                Property.nativeCreatePersistedProperty("roomId", "", Property.a(RealmFieldType.STRING, true), true, false),
                Property.nativeCreatePersistedLinkProperty("threadSummaries", "", Property.a(RealmFieldType.LIST, false), "ThreadSummaryEntity")};

        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ThreadListPageEntity", false);
        OsObjectSchemaInfo.a(info.a, persistedPropertyKeys, computedPropertyKeys);
        schemaInfo = info;
    }

    public ThreadListPageEntityColumnInfo columnInfo;
    public ProxyState<ThreadListPageEntity> proxyState;
    public RealmList<ThreadSummaryEntity> threadSummariesCache;

    public ThreadListPageEntityRealmProxy() {
        proxyState.initProxy();
    }

    /**
     * Column keys of the ThreadListPageEntity table.
     */
    public static final class ThreadListPageEntityColumnInfo extends ColumnInfo {
        public long roomIdIndex;
        public long threadSummariesIndex;

        public ThreadListPageEntityColumnInfo(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        public void copyColumnInfo(ColumnInfo srcInfo, ColumnInfo dstInfo) {
            ThreadListPageEntityColumnInfo src = (ThreadListPageEntityColumnInfo) srcInfo;
            ThreadListPageEntityColumnInfo dst = (ThreadListPageEntityColumnInfo) dstInfo;

            dst.roomIdIndex = src.roomIdIndex;
            dst.threadSummariesIndex = src.threadSummariesIndex;
        }
    }

    @Override
    public void injectObjectContext() {
        // The context is set only once, and later calls keep the first state.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ThreadListPageEntityColumnInfo) realmObjectContext.c;

        proxyState = new ProxyState(this);
        proxyState.realm = realmObjectContext.a;
        proxyState.row = realmObjectContext.b;
        proxyState.acceptDefaultValue = realmObjectContext.d;
        proxyState.excludeFields = realmObjectContext.e;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$roomId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.roomIdIndex);
    }

    @Override
    public void realmSet$roomId(String value) {
        // The primary key can only be assigned while the object is being constructed.
        if (!proxyState.constructionFinished) {
            throw ProxyExceptions.create(proxyState.realm, "Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<ThreadSummaryEntity> realmGet$threadSummaries() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (threadSummariesCache != null) {
            return threadSummariesCache;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.threadSummariesIndex);
            threadSummariesCache = new RealmList<ThreadSummaryEntity>(proxyState.realm, osList, ThreadSummaryEntity.class);
            return threadSummariesCache;
        }
    }

    @Override
    public void realmSet$threadSummaries(RealmList<ThreadSummaryEntity> value) {
        if (proxyState.constructionFinished) {
            // After construction, the assignment is dropped unless acceptDefaultValue is set and
            // threadSummaries is not in excludeFields.
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("threadSummaries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final BaseRealm realmBase = (BaseRealm) (proxyState.realm);
                final Realm realm = (Realm) realmBase;

                final RealmList<ThreadSummaryEntity> original = value;
                value = new RealmList<ThreadSummaryEntity>();
                for (ThreadSummaryEntity item: original) {
                    // Null and managed items are kept as they are. Unmanaged items are replaced by
                    // the result of realm.b0, and the original list is left untouched.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b0(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList modelList = proxyState.row.getModelList(columnInfo.threadSummariesIndex);
        // Equal lengths overwrite each slot in place by object key. Any other length clears the
        // stored list and appends again, and a null value leaves it empty.
        if (value != null && value.size() == modelList.a0()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                ThreadSummaryEntity item = value.get(i);
                // Each item is checked before its object key is read. Items must be
                // RealmObjectProxy instances because of the cast below.
                proxyState.checkValidObject(item);
                modelList.X(i, ((RealmObjectProxy) item).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            modelList.L();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                ThreadSummaryEntity item = value.get(i);
                proxyState.checkValidObject(item);
                modelList.l(((RealmObjectProxy) item).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public String toString() {
        // For an object that fails isValid, a fixed text is returned and no field is read.
        if (!RealmObject.isValid(/* realmObject */ this)) {
            return "Invalid object";
        }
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
        // The hash uses the same path, table name and object key that equals compares, so equal
        // proxies hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().q();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit key into an int by XORing its high and low halves. For example,
        // key 0x100000002 gives 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ThreadListPageEntityRealmProxy aThreadListPageEntity = (ThreadListPageEntityRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aThreadListPageEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies for the same row in the same file are unequal if their realms are at
        // different versions.
        if (realm.getVersion() !=  otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().q();
        String otherTableName = aThreadListPageEntity.proxyState.row.getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aThreadListPageEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }

    public static long insert(Realm realm, ThreadListPageEntity object, HashMap cache) {
        // An object already held by a non-frozen realm at the same canonical path is not written
        // again. Its existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        RealmSchema mediator = realm.getSchema();
        Table table = mediator.getTable(ThreadListPageEntity.class);
        long tableNativePtr = table.a_4;
        ThreadListPageEntityColumnInfo columnInfo = (ThreadListPageEntityColumnInfo) mediator.getColumnInfo(ThreadListPageEntity.class);
        long primaryKeyColumnIndex = columnInfo.roomIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ThreadListPageInterface) object).realmGet$roomId();
        // Rows are matched by roomId. A null roomId skips the lookup, so a new row is always
        // created for it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row key is cached before the list is written, so later references to this object in
        // the same call reuse the row.
        cache.put(object, rowIndex);

        OsList threadSummariesOsList = new OsList(table.s(rowIndex), columnInfo.threadSummariesIndex);
        RealmList<ThreadSummaryEntity> threadSummariesList = ((ThreadListPageInterface) object).realmGet$threadSummaries();
        if (threadSummariesList != null && threadSummariesList.size() == threadSummariesOsList.a0()) {
            // Lists of equal length are updated element by element.
            int objectCount = threadSummariesList.size();
            for (int i = 0; i < objectCount; i++) {
                ThreadSummaryEntity threadSummariesItem = threadSummariesList.get(i);
                // Items already inserted during this call are linked by their cached key instead
                // of being inserted a second time.
                Long cacheItemIndexthreadSummaries = (Long) cache.get(threadSummariesItem);
                if (cacheItemIndexthreadSummaries == null) {
                    cacheItemIndexthreadSummaries = ThreadSummaryEntityRealmProxy.insert(realm, threadSummariesItem, cache);
                }
                threadSummariesOsList.X(i, cacheItemIndexthreadSummaries);
            }
        } else {
            threadSummariesOsList.L();
            if (threadSummariesList != null) {
                for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                    Long cacheItemIndexthreadSummaries = (Long) cache.get(threadSummariesItem);
                    if (cacheItemIndexthreadSummaries == null) {
                        cacheItemIndexthreadSummaries = ThreadSummaryEntityRealmProxy.insert(realm, threadSummariesItem, cache);
                    }
                    threadSummariesOsList.l(cacheItemIndexthreadSummaries);
                }
            }
        }

        return rowIndex;
    }
}
