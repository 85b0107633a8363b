package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;

import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity;

import io.realm.internal.ColumnInfo;
import unnamed.StringBuilderHelper;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import unnamed.MyDeviceLastSeenInfoEntityRealmProxyInterface;

/**
 * Realm proxy for {@link MyDeviceLastSeenInfoEntity}; reads and writes the entity's fields through
 * its managed row. The device id is the primary key.
 */
public final class MyDeviceLastSeenInfoEntityProxy extends MyDeviceLastSeenInfoEntity
    implements RealmObjectProxy {

    /**
     * Column keys for the five persisted fields. deviceIdIndex is also used in insert to look up
     * an existing row by primary key.
     */
    public static final class MyDeviceLastSeenInfoEntityColumnInfo extends ColumnInfo {

        public long deviceIdIndex;
        public long displayNameIndex;
        public long lastSeenTsIndex;
        public long lastSeenIpIndex;
        public long lastSeenUserAgentIndex;

        public MyDeviceLastSeenInfoEntityColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }

        /**
         * Every key must be copied here. A key left out stays stale in the destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyDeviceLastSeenInfoEntityColumnInfo src = (MyDeviceLastSeenInfoEntityColumnInfo) rawSrc;
            final MyDeviceLastSeenInfoEntityColumnInfo dst = (MyDeviceLastSeenInfoEntityColumnInfo) rawDst;
            dst.deviceIdIndex = src.deviceIdIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.lastSeenTsIndex = src.lastSeenTsIndex;
            dst.lastSeenIpIndex = src.lastSeenIpIndex;
            dst.lastSeenUserAgentIndex = src.lastSeenUserAgentIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public MyDeviceLastSeenInfoEntityColumnInfo columnInfo;
    public ProxyState<MyDeviceLastSeenInfoEntity> proxyState;

    public MyDeviceLastSeenInfoEntityProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Must run before any field access. The early return keeps an existing state from being
     * replaced. Values come from the thread-local object context, so this must run on the thread
     * that filled it.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (MyDeviceLastSeenInfoEntityColumnInfo) context.columnInfo;

        proxyState = new ProxyState<MyDeviceLastSeenInfoEntity>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

  /**
   * Upserts by deviceId. A row with the same key is reused and all its other columns are
   * overwritten, including with nulls. Otherwise a new row is created with the key already set. A
   * null deviceId matches the row whose key is null, so at most one such row exists.
   */
  public static long insert(Realm realm, MyDeviceLastSeenInfoEntity object, HashMap cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by this Realm keeps its existing row.
      if (proxy.realmGet$proxyState().realm != null
          && proxy.realmGet$proxyState().realm.configuration.canonicalPath
          .equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    // Skipped for live proxies of this Realm file; their row is returned as is.
    final Table table = realm.schema.getTable(MyDeviceLastSeenInfoEntity.class);
    final long tableNativePtr = table.nativeTableRefPtr;
    final MyDeviceLastSeenInfoEntityColumnInfo columnInfo = (MyDeviceLastSeenInfoEntityColumnInfo) realm.schema.getColumnInfo(MyDeviceLastSeenInfoEntity.class);
    long objKey;
    String primaryKeyValue = ((MyDeviceLastSeenInfoEntityRealmProxyInterface) object).realmGet$deviceId();
    if (primaryKeyValue == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.deviceIdIndex);
    } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.deviceIdIndex, primaryKeyValue);
    }
    // -1 means no row with this primary key exists yet.
    if (objKey == -1L) {
        // The key is written when the row is created, which the key setter depends on.
        objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.deviceIdIndex, primaryKeyValue);
    }
    // Recorded for both reused and new rows.
    cache.put(object, objKey);

    String realmGet$displayName = ((MyDeviceLastSeenInfoEntityRealmProxyInterface) object).realmGet$displayName();
    if (realmGet$displayName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, objKey, realmGet$displayName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, objKey, false);
    }

    // lastSeenTs is a boxed Long; null becomes a null cell, which the schema allows.
    Long realmGet$lastSeenTs = ((MyDeviceLastSeenInfoEntityRealmProxyInterface) object).realmGet$lastSeenTs();
    if (realmGet$lastSeenTs != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastSeenTsIndex, objKey, realmGet$lastSeenTs, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSeenTsIndex, objKey, false);
    }

    String realmGet$lastSeenIp = ((MyDeviceLastSeenInfoEntityRealmProxyInterface) object).realmGet$lastSeenIp();
    if (realmGet$lastSeenIp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastSeenIpIndex, objKey, realmGet$lastSeenIp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSeenIpIndex, objKey, false);
    }

    String realmGet$lastSeenUserAgent = ((MyDeviceLastSeenInfoEntityRealmProxyInterface) object).realmGet$lastSeenUserAgent();
    if (realmGet$lastSeenUserAgent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastSeenUserAgentIndex, objKey, realmGet$lastSeenUserAgent, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSeenUserAgentIndex, objKey, false);
    }
    return objKey;
  }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 equals the number of persisted properties added below; 0 computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyDeviceLastSeenInfoEntity", 5, 0, false);
            // Flags are primary key, indexed, required. deviceId is the primary key and may be
            // null; the other columns are neither key nor indexed, and all accept null.
            builder.addPersistedProperty("deviceId", RealmFieldType.STRING, true, false, false);

            builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);

            builder.addPersistedProperty("lastSeenTs", RealmFieldType.INTEGER, false, false, false);

            builder.addPersistedProperty("lastSeenIp", RealmFieldType.STRING, false, false, false);

            builder.addPersistedProperty("lastSeenUserAgent", RealmFieldType.STRING, false, false, false);

            return builder.build();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$deviceId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.deviceIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$displayName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.displayNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final Long realmGet$lastSeenTs() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.lastSeenTsIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.lastSeenTsIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastSeenIp() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastSeenIpIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastSeenUserAgent() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastSeenUserAgentIndex);
    }

    /**
     * The primary key is set only when the row is created. During construction this call is a
     * no-op. Afterwards it always throws, even when the value is unchanged.
     */
    @Override
    public final void realmSet$deviceId(String value) {
        if (proxyState.underConstruction) {
            // Primary Key.
            return;
        }
        throw ProxyExceptions.create(proxyState.realm, "Primary key field 'deviceId' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$displayName(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getObjectKey(), value);
            }
            return;
        }
        // After construction every write needs a usable Realm; a null value clears the column to
        // null.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.displayNameIndex, value);
    }

    @Override
    public final void realmSet$lastSeenTs(Long value) {
        // A null Long is stored as a null cell, not as 0.
        if (proxyState.underConstruction) {
            // While under construction only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSeenTsIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.lastSeenTsIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastSeenTsIndex);
            return;
        }
        proxyState.row.setLong(columnInfo.lastSeenTsIndex, value);
    }

    @Override
    public final void realmSet$lastSeenIp(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSeenIpIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.lastSeenIpIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastSeenIpIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastSeenIpIndex, value);
    }

    @Override
    public final void realmSet$lastSeenUserAgent(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSeenUserAgentIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.lastSeenUserAgentIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastSeenUserAgentIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastSeenUserAgentIndex, value);
    }

    @Override
    public final String toString() {
        // An invalid object gives a fixed string instead of letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyDeviceLastSeenInfoEntity = proxy[");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSeenTs:");
        stringBuilder.append(realmGet$lastSeenTs() != null ? (Object) realmGet$lastSeenTs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSeenIp:");
        stringBuilder.append(realmGet$lastSeenIp() != null ? realmGet$lastSeenIp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSeenUserAgent:");
        // Appends the last value and the closing "}]", giving for example
        // "MyDeviceLastSeenInfoEntity = proxy[{deviceId:A},...,{lastSeenUserAgent:null}]".
        return StringBuilderHelper.appendAndBuild(stringBuilder,
                realmGet$lastSeenUserAgent() != null ? realmGet$lastSeenUserAgent() : "null", "}]");
    }

    /**
     * Combines the Realm file path, table name and object key, which are also compared by equals.
     * Key 5 contributes 5, while key 0x100000001 folds to 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same object key in the same table and Realm file, with matching frozen
     * state and version. Rows with the same deviceId in different files are never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        MyDeviceLastSeenInfoEntityProxy aMyDeviceLastSeenInfoEntity = (MyDeviceLastSeenInfoEntityProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aMyDeviceLastSeenInfoEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMyDeviceLastSeenInfoEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() !=
            aMyDeviceLastSeenInfoEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
