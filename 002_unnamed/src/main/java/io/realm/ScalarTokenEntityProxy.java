/*
 * Binds a ScalarTokenEntity to one Realm row keyed by its serverUrl string, with a second required
 * string column, token. A proxy gets its realm, row and column indexes from the thread-local
 * object context; getters read the row, the token setter writes it, and the serverUrl setter
 * refuses any change after construction. The static insert methods act as upserts on serverUrl:
 * they look up a row with the same key, create one only when none is found, then write token and
 * record the key in the caller's cache. equals and hashCode identify a proxy by realm path, table
 * name and object key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Iterator;

import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import unnamed.SessionRealmProxy;

public final class ScalarTokenEntityProxy extends ScalarTokenEntity implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for serverUrl and token, set only by realm$injectObjectContext.
     */
    public ScalarTokenEntityColumnInfo columnInfo;
    /**
     * Null until injection; the null check in realm$injectObjectContext binds the proxy only once.
     */
    public ProxyState<ScalarTokenEntity> proxyState;

    public ScalarTokenEntityProxy() {
        // After this call the setters leave the under-construction branch.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A bound proxy is never rebound to another row.
        if (proxyState != null) {
            return;
        }
        // Binding state is read from the thread-local BaseRealm.objectContext, which must be filled on this
        // thread first.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry ScalarTokenEntityColumnInfo, or this cast throws.
        this.columnInfo = (ScalarTokenEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final String realmGet$serverUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serverUrlIndex);
    }

    @Override
    public final void realmSet$serverUrl(String value) {
        ProxyState<ScalarTokenEntity> proxyState = this.proxyState;
        // The primary key is fixed when the row is created, so any value assigned during
        // construction is ignored without writing.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Any change after construction throws the exception built by ProxyExceptions.create.
        throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'serverUrl' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenIndex);
    }

    @Override
    public final void realmSet$token(String value) {
        ProxyState<ScalarTokenEntity> proxyState = this.proxyState;
        // During construction the token is written by object key through the table, and only when
        // default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // token is required, so null is reported and not written.
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'token' to null.");
                return;
            }
            row.getTable().setString(columnInfo.tokenIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is checked before writing through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'token' to null.");
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.tokenIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScalarTokenEntity", false, 2, 0);
        // serverUrl is the primary key.
        builder.addPersistedProperty("", "serverUrl", RealmFieldType.STRING, true, false, true);
        // token is a plain required string, with its first flag false where serverUrl has true.
        builder.addPersistedProperty("", "token", RealmFieldType.STRING, false, false, true);
        OsObjectSchemaInfo info = builder.build();
        return info;
    }

    /**
     * Upserts one object by serverUrl and returns the row key. A live object already managed by
     * this realm file is returned with its key and not rewritten.
     */
    public static long insert(Realm realm, ScalarTokenEntity object, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Class<? extends RealmModel> clazz = ScalarTokenEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        ScalarTokenEntityColumnInfo columnInfo = (ScalarTokenEntityColumnInfo) schema.getColumnInfo(clazz);
        // Despite its name, primaryKeyValue holds the column index of serverUrl; it is used for
        // both the lookup and the row creation.
        long primaryKeyValue = columnInfo.serverUrlIndex;
        // The object must also be a SessionRealmProxy, because the values are read through that
        // cast; any other object throws ClassCastException.
        String realmGet$serverUrl = ((SessionRealmProxy) object).realmGet$serverUrl();
        long objKey;
        if (realmGet$serverUrl != null) {
            // -1 means no row has this serverUrl. For example, inserting "a" twice finds the first
            // row on the second call and only overwrites its token.
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyValue, realmGet$serverUrl);
        } else {
            // A null key skips the lookup, so a row is created with a null primary key.
            objKey = -1;
        }
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyValue, realmGet$serverUrl);
        }
        // The cache records the key whether the row was found or created.
        cache.put(object, objKey);
        String realmGet$token = ((SessionRealmProxy) object).realmGet$token();
        // A null token is stored as an explicit null rather than skipped.
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch upsert: the schema objects and the key column index are looked up once for all objects
     * in the iterator.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        RealmSchema schema = realm.getSchema();
        Class<? extends RealmModel> clazz = ScalarTokenEntity.class;
        Table table = schema.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        ScalarTokenEntityColumnInfo columnInfo = (ScalarTokenEntityColumnInfo) schema.getColumnInfo(clazz);
        long primaryKeyValue = columnInfo.serverUrlIndex;
        while (objects.hasNext()) {
            ScalarTokenEntity object = (ScalarTokenEntity) objects.next();
            // Objects already in the cache are skipped, so repeats in the iterator are written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object managed by this realm file only gets its existing key recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here each object is upserted exactly as in the single-object insert, including
            // the SessionRealmProxy cast.
            String realmGet$serverUrl = ((SessionRealmProxy) object).realmGet$serverUrl();
            long objKey;
            if (realmGet$serverUrl != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyValue, realmGet$serverUrl);
            } else {
                objKey = -1;
            }
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyValue, realmGet$serverUrl);
            }
            cache.put(object, objKey);
            String realmGet$token = ((SessionRealmProxy) object).realmGet$token();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (ScalarTokenEntityProxy.class == otherClass) {
                ScalarTokenEntityProxy other = (ScalarTokenEntityProxy) o;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                String path = realm.getConfiguration().getPath();
                String otherPath = otherRealm.getConfiguration().getPath();
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<ScalarTokenEntity> proxyState = this.proxyState;
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ScalarTokenEntity = proxy[{serverUrl:" + realmGet$serverUrl() + "},{token:" + realmGet$token() + "}]";
    }

    /**
     * Resolves and holds the column indexes of the two fields by property name.
     */
    public static final class ScalarTokenEntityColumnInfo extends ColumnInfo {
        public long serverUrlIndex;
        public long tokenIndex;

        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            ScalarTokenEntityColumnInfo src = (ScalarTokenEntityColumnInfo) source;
            ScalarTokenEntityColumnInfo dst = (ScalarTokenEntityColumnInfo) destination;
            dst.serverUrlIndex = src.serverUrlIndex;
            dst.tokenIndex = src.tokenIndex;
        }

        /**
         * Leaves both indexes at 0, and the mutable argument is not passed on.
         */
        public ScalarTokenEntityColumnInfo(int columnCount, boolean mutable) {
            super(columnCount);
        }

        /**
         * The 2 passed to super matches the two columns looked up in the "ScalarTokenEntity"
         * schema.
         */
        ScalarTokenEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScalarTokenEntity");
            serverUrlIndex = addColumnDetails("serverUrl", "serverUrl", objectSchemaInfo);
            tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
        }

        /**
         * Copies the base state, then both indexes through copy(src, this).
         */
        ScalarTokenEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ScalarTokenEntityColumnInfo(this, mutable);
        }
    }
}
