/*
 * Maps MyDeviceLastSeenInfoEntity onto a Realm table keyed by a deviceId string, with nullable
 * string columns for display name, IP and user agent and a nullable integer timestamp. The nested
 * column-info class looks up the column keys once, and the accessors use them to read and write
 * the managed row. The static insert finds the row by deviceId and creates it only when missing,
 * so a repeated insert overwrites the other columns of the existing row. Once construction has
 * finished, deviceId can't be set, and equality and hashing go by realm path, table name and
 * object key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
     * Holds the column key of each persisted field, so accessors index the row directly instead of
     * resolving field names on every call.
     */
    public static final class MyDeviceLastSeenInfoEntityColumnInfo extends ColumnInfo {

        public long deviceIdIndex;
        public long displayNameIndex;
        public long lastSeenTsIndex;
        public long lastSeenIpIndex;
        public long lastSeenUserAgentIndex;

        public MyDeviceLastSeenInfoEntityColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount);
        }

        /**
         * Looks up the five columns of the "MyDeviceLastSeenInfoEntity" object schema. The
         * super(5) capacity equals the number of addColumnDetails calls, so adding a field means
         * raising both together.
         */
        MyDeviceLastSeenInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyDeviceLastSeenInfoEntity");
            deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            lastSeenTsIndex = addColumnDetails("lastSeenTs", "lastSeenTs", objectSchemaInfo);
            lastSeenIpIndex = addColumnDetails("lastSeenIp", "lastSeenIp", objectSchemaInfo);
            lastSeenUserAgentIndex = addColumnDetails("lastSeenUserAgent", "lastSeenUserAgent", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base class copies its own state,
         * then copy(src, this) moves over the five keys of this entity.
         */
        MyDeviceLastSeenInfoEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyDeviceLastSeenInfoEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this entity's column-info type, so this only works between
         * column infos of MyDeviceLastSeenInfoEntity; every key is copied.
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

    /**
     * Built once when the class loads from createExpectedObjectSchemaInfo, describing the table
     * layout this proxy expects.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public MyDeviceLastSeenInfoEntityColumnInfo columnInfo;
    public ProxyState<MyDeviceLastSeenInfoEntity> proxyState;

    public MyDeviceLastSeenInfoEntityProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, default-value flag and excluded-field set held in the
     * current thread's object context. It returns early when proxyState is already set, so a
     * second call keeps the first binding.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyDeviceLastSeenInfoEntityColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<MyDeviceLastSeenInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

  /**
   * Writes object into realm and returns the row's object key. A non-frozen proxy whose realm has
   * the same configuration path returns its existing key with no writes. Otherwise the row is
   * found by deviceId, or created when missing, and the four non-key columns are overwritten from
   * the object, with nulls stored as null.
   */
  public static long insert(Realm realm, MyDeviceLastSeenInfoEntity object, HashMap cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by this Realm keeps its existing row.
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath()
          .equals(realm.getConfiguration().getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    final Table table = realm.getSchema().getTable(MyDeviceLastSeenInfoEntity.class);
    final long tableNativePtr = table.getNativePtr();
    final MyDeviceLastSeenInfoEntityColumnInfo columnInfo = (MyDeviceLastSeenInfoEntityColumnInfo) realm.getSchema().getColumnInfo(MyDeviceLastSeenInfoEntity.class);
    long objKey;
    String primaryKeyValue = ((MyDeviceLastSeenInfoEntityRealmProxyInterface) object).realmGet$deviceId();
    // A null deviceId is searched as a null cell, because the key column is not marked required
    // and may hold null.
    if (primaryKeyValue == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.deviceIdIndex);
    } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.deviceIdIndex, primaryKeyValue);
    }
    // -1 means no row with this primary key exists yet.
    if (objKey == -1L) {
        // The row is created with its key already set, which is why realmSet$deviceId never has to
        // write it.
        objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.deviceIdIndex, primaryKeyValue);
    }
    // The source object is recorded against its key before the other fields are written, whether
    // the row was found or newly created.
    cache.put(object, objKey);

    String realmGet$displayName = ((MyDeviceLastSeenInfoEntityRealmProxyInterface) object).realmGet$displayName();
    if (realmGet$displayName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, objKey, realmGet$displayName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, objKey, false);
    }

    // lastSeenTs is a boxed Long, so a null timestamp is stored as a null cell, not as 0.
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


    /**
     * Declares deviceId as the primary key through the fourth argument, and declares all five
     * properties as not required, so each may be null. lastSeenTs is the only integer column, and
     * the builder's count of 5 matches the properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyDeviceLastSeenInfoEntity", false, 5, 0);
            builder.addPersistedProperty("", "deviceId", RealmFieldType.STRING, true, false, false);

            builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);

            builder.addPersistedProperty("", "lastSeenTs", RealmFieldType.INTEGER, false, false, false);

            builder.addPersistedProperty("", "lastSeenIp", RealmFieldType.STRING, false, false, false);

            builder.addPersistedProperty("", "lastSeenUserAgent", RealmFieldType.STRING, false, false, false);

            return builder.build();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter first calls checkIfValid on the owning realm, which throws if the realm can't be
     * used, and then reads the column by its cached key; a null string cell comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final Long realmGet$lastSeenTs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastSeenTsIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastSeenTsIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastSeenIp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastSeenIpIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastSeenUserAgent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastSeenUserAgentIndex);
    }

    /**
     * During construction the value is ignored, because the key was already fixed when insert or
     * the row creation supplied it. Afterwards every call throws the exception built by
     * ProxyExceptions.create, so an existing row's deviceId can't be changed through this proxy.
     */
    @Override
    public final void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key.
            return;
        }
        throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'deviceId' cannot be changed after object was created.");
    }

    /**
     * While under construction, the value is written only when the context accepts default values.
     * It goes straight to the table with the trailing true flag marking a default, and the normal
     * path is skipped. After construction, the realm is checked and the cell is set to null or to
     * the string.
     */
    @Override
    public final void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
    }

    /**
     * Same construction rule as the string setters: a null Long writes a null cell, and any other
     * value is unboxed and stored with setLong.
     */
    @Override
    public final void realmSet$lastSeenTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSeenTsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastSeenTsIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSeenTsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastSeenTsIndex, value);
    }

    /**
     * Same pattern as realmSet$displayName, applied to the lastSeenIp column.
     */
    @Override
    public final void realmSet$lastSeenIp(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSeenIpIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastSeenIpIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSeenIpIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastSeenIpIndex, value);
    }

    /**
     * Same pattern as realmSet$displayName, applied to the lastSeenUserAgent column.
     */
    @Override
    public final void realmSet$lastSeenUserAgent(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSeenUserAgentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastSeenUserAgentIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSeenUserAgentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastSeenUserAgentIndex, value);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it gives each field in
     * schema order, for example MyDeviceLastSeenInfoEntity =
     * proxy[{deviceId:d1},{displayName:null},{lastSeenTs:1000},{lastSeenIp:null},{lastSeenUserAgent:ua}].
     * A null field prints as the text null.
     */
    @Override
    public final String toString() {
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
        // The last value and the closing "}]" are handed to StringBuilderHelper.appendAndBuild,
        // whose result is what this method returns.
        return StringBuilderHelper.appendAndBuild(stringBuilder,
                realmGet$lastSeenUserAgent() != null ? realmGet$lastSeenUserAgent() : "null", "}]");
    }

    /**
     * Mixes realm path, table name and object key with the 17/31 scheme, so two proxies of the
     * same row hash alike whatever their field values. The long key is folded to an int by XOR-ing
     * its halves, and null names add 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. Even the deviceId value is not compared directly; sharing a row
     * is what counts.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        MyDeviceLastSeenInfoEntityProxy aMyDeviceLastSeenInfoEntity = (MyDeviceLastSeenInfoEntityProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMyDeviceLastSeenInfoEntity.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps proxies of the same row taken at different realm versions
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyDeviceLastSeenInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() !=
            aMyDeviceLastSeenInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
