/*
 * Maps the SessionParamsEntity model onto a Realm table with six required columns, with sessionId
 * as the primary key. The static block declares the expected schema. SessionParamsEntityColumnInfo
 * resolves the native column keys for those six names, so the getters, setters and insert can
 * address columns by key. An instance becomes usable only after realm$injectObjectContext copies
 * the realm, row and flags from the thread's BaseRealm.objectContext into a new ProxyState; its
 * accessors then read and write that row directly. The static insert writes any
 * SessionParamsEntity into a row matched by primary key and records the row key in the caller's
 * cache.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public final class SessionParamsEntityRealmProxy extends org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity
    implements RealmObjectProxy {

  /**
   * Schema this proxy expects for its table, with six persisted properties and no computed ones,
   * built once in the static block.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column keys for this object's table, set by realm$injectObjectContext and used by every getter
   * and setter to address the row.
   */
  public SessionParamsEntityColumnInfo columnInfo;
  /**
   * Link to the realm and row behind this object. It stays null until realm$injectObjectContext
   * runs, and that method checks the null to tell whether it has already run.
   */
  public ProxyState<org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity> proxyState;

  static {
    // The builder reserves room for six persisted and zero computed properties. Each property
    // below passes the primary-key, indexed and required flags in that order, so sessionId is the
    // primary key, nothing is indexed and all six columns are required.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionParamsEntity", false, 6, 0);
    builder.addPersistedProperty("", "sessionId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "credentialsJson", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "homeServerConnectionConfigJson", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "isTokenValid", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "loginType", RealmFieldType.STRING, false, false, true);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Marks construction finished, so from here on the setters skip their under-construction branch
   * and write through the row after a validity check.
   */
  public SessionParamsEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Writes the object into its table (reusing the row with the same primary key) and returns the row key.
   */
  public static long insert(Realm realm, org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity object,
      Map cache) {
    // Two cases. An unfrozen managed proxy already in a Realm with the same file path is returned
    // as-is with its existing object key, and nothing is written. Any other object is copied field
    // by field into a row of this Realm.
    RealmSchema schema = realm.getSchema();
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = schema.getTable(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
    long tableNativePtr = table.getNativePtr();
    SessionParamsEntityColumnInfo columnInfo =
        (SessionParamsEntityColumnInfo) schema.getColumnInfo(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
    // Upsert by primary key. A null sessionId skips the search and goes straight to
    // createRowWithPrimaryKey with null. A non-null key such as "abc" that already has a row
    // reuses that row and overwrites its fields.
    long pkColumnKey = columnInfo.sessionIdColumnKey;
    String primaryKeyValue = object.realmGet$sessionId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // -1 is both the initial value and the not-found result of nativeFindFirstString, so a missing
    // key and a null key both lead to creating the row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // Records the row key before any field is written, keyed by the source object in the caller's
    // raw map.
    cache.put(object, rowIndex);
    // Each string column is either written or explicitly nulled, so a reused row keeps no stale
    // value from an earlier insert. The final false marks each write as not being a default value.
    String realmGet$userId = object.realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnKey, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumnKey, rowIndex, false);
    }
    String realmGet$credentialsJson = object.realmGet$credentialsJson();
    if (realmGet$credentialsJson != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonColumnKey, rowIndex, realmGet$credentialsJson, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.credentialsJsonColumnKey, rowIndex, false);
    }
    String realmGet$homeServerConnectionConfigJson = object.realmGet$homeServerConnectionConfigJson();
    if (realmGet$homeServerConnectionConfigJson != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColumnKey, rowIndex, realmGet$homeServerConnectionConfigJson, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColumnKey, rowIndex, false);
    }
    // A primitive boolean cannot be null, so this column is written unconditionally.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidColumnKey, rowIndex, object.realmGet$isTokenValid(), false);
    String realmGet$loginType = object.realmGet$loginType();
    if (realmGet$loginType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.loginTypeColumnKey, rowIndex, realmGet$loginType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.loginTypeColumnKey, rowIndex, false);
    }
    return rowIndex;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once. A second call would otherwise replace the state with whatever context the
    // thread holds at that moment.
    if (proxyState != null) {
      return;
    }
    // The thread-local context must already hold this object's realm, row, column info and flags
    // when the method runs.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SessionParamsEntityColumnInfo) context.getColumnInfo();
    this.proxyState =
        new ProxyState<org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default-value flag decides whether setters called during construction write
    // anything; see the isUnderConstruction branch of each setter.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Requires an exact class match, so a plain SessionParamsEntity or another subclass never
    // equals a proxy.
    if (SessionParamsEntityRealmProxy.class != o.getClass()) {
      return false;
    }
    SessionParamsEntityRealmProxy aSessionParamsEntity = (SessionParamsEntityRealmProxy) o;

    // Two proxies are equal only if they share a file path, frozen state and Realm version, and
    // reference the same table name and object key. Two live handles to one row at different
    // versions are therefore not equal.
    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aSessionParamsEntity.proxyState.getRealm$realm();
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
    String otherTableName = aSessionParamsEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }

    return proxyState.getRow$realm().getObjectKey() == aSessionParamsEntity.proxyState.getRow$realm().getObjectKey();
  }

  @Override
  public int hashCode() {
    // Combines path, table name and object key, all of which equals also requires to match, so
    // equal proxies get equal hashes. Frozen state and version are left out, which only adds
    // collisions.
    String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. Key 5 gives 5 ^ 0 = 5. Key 2^32 gives (2^32 + 1) cast to
    // int, which is 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("cast")
  public String realmGet$sessionId() {
    // Every getter calls checkIfValid and then reads straight from the row, so each call returns
    // the current stored value rather than a cached Java field.
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.sessionIdColumnKey);
  }

  @SuppressWarnings("cast")
  public String realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.userIdColumnKey);
  }

  @SuppressWarnings("cast")
  public String realmGet$credentialsJson() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.credentialsJsonColumnKey);
  }

  @SuppressWarnings("cast")
  public String realmGet$homeServerConnectionConfigJson() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.homeServerConnectionConfigJsonColumnKey);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$isTokenValid() {
    proxyState.getRealm$realm().checkIfValid();
    // The boolean column is required, so there is no null case to handle.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTokenValidColumnKey);
  }

  @SuppressWarnings("cast")
  public String realmGet$loginType() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.loginTypeColumnKey);
  }

  @Override
  public void realmSet$sessionId(String value) {
    // Only construction may set the primary key. Afterwards any value, even an unchanged one,
    // throws the exception built by ProxyExceptions.create.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    throw ProxyExceptions.create(proxyState.getRealm$realm(), "Primary key field 'sessionId' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$userId(String value) {
    if (proxyState.isUnderConstruction()) {
      // While the object is being created, only default values are written.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The trailing true marks this as a default-value write to the row's table. The null check
      // keeps the required column non-null.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        ProxyExceptions.fail("Trying to set non-nullable field 'userId' to null.");
      } else {
        row.getTable().setString(columnInfo.userIdColumnKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // After construction, a write needs a valid Realm and goes straight to the row. Null is
    // rejected through ProxyExceptions.fail because the column is required.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      ProxyExceptions.fail("Trying to set non-nullable field 'userId' to null.");
    } else {
      proxyState.getRow$realm().setString(columnInfo.userIdColumnKey, value);
    }
  }

  @Override
  public void realmSet$credentialsJson(String value) {
    // Same two-phase rule as realmSet$userId. During construction it writes only when default
    // values are accepted, flagged as a default. Afterwards it checks validity and writes to the
    // row, rejecting null.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        ProxyExceptions.fail("Trying to set non-nullable field 'credentialsJson' to null.");
      } else {
        row.getTable().setString(columnInfo.credentialsJsonColumnKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      ProxyExceptions.fail("Trying to set non-nullable field 'credentialsJson' to null.");
    } else {
      proxyState.getRow$realm().setString(columnInfo.credentialsJsonColumnKey, value);
    }
  }

  @Override
  public void realmSet$homeServerConnectionConfigJson(String value) {
    // Same two-phase rule, and the same null rejection, for the required
    // homeServerConnectionConfigJson column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        ProxyExceptions.fail("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
      } else {
        row.getTable().setString(columnInfo.homeServerConnectionConfigJsonColumnKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      ProxyExceptions.fail("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
    } else {
      proxyState.getRow$realm().setString(columnInfo.homeServerConnectionConfigJsonColumnKey, value);
    }
  }

  @Override
  public void realmSet$isTokenValid(boolean value) {
    // Boolean form of the same two-phase rule, with no null check because the value is primitive.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isTokenValidColumnKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isTokenValidColumnKey, value);
  }

  @Override
  public void realmSet$loginType(String value) {
    // Same two-phase rule, and the same null rejection, as the other required string setters.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        ProxyExceptions.fail("Trying to set non-nullable field 'loginType' to null.");
      } else {
        row.getTable().setString(columnInfo.loginTypeColumnKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      ProxyExceptions.fail("Trying to set non-nullable field 'loginType' to null.");
    } else {
      proxyState.getRow$realm().setString(columnInfo.loginTypeColumnKey, value);
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that is no longer valid, for example because its row was deleted or its Realm
    // closed, is never read, because the getters would fail checkIfValid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each field is printed as {name:value}, comma-separated inside proxy[...], and null strings
    // print as null. For example, a valid row prints as SessionParamsEntity =
    // proxy[{sessionId:abc},...,{loginType:null}]. A non-null string field calls its getter twice.
    StringBuilder stringBuilder = new StringBuilder("SessionParamsEntity = proxy[");
    stringBuilder.append("{sessionId:");
    stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{credentialsJson:");
    stringBuilder.append(realmGet$credentialsJson() != null ? realmGet$credentialsJson() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{homeServerConnectionConfigJson:");
    stringBuilder.append(realmGet$homeServerConnectionConfigJson() != null ? realmGet$homeServerConnectionConfigJson() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTokenValid:");
    stringBuilder.append(realmGet$isTokenValid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{loginType:");
    stringBuilder.append(realmGet$loginType() != null ? realmGet$loginType() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the native column key for each of the six columns, resolved by property name. Proxies
   * read these keys to address columns without name lookups.
   */
  public static final class SessionParamsEntityColumnInfo extends ColumnInfo {
    public long sessionIdColumnKey;

    public long userIdColumnKey;

    public long credentialsJsonColumnKey;

    public long homeServerConnectionConfigJsonColumnKey;

    public long isTokenValidColumnKey;

    public long loginTypeColumnKey;

    /**
     * Only reserves room for columnCount columns. The keys stay 0 until copy fills them.
     */
    public SessionParamsEntityColumnInfo(int columnCount, boolean mutable) {
      super(columnCount);
    }

    SessionParamsEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      // Looks up the SessionParamsEntity schema and resolves each key from the property name, in
      // the same order as the schema built in the static block.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionParamsEntity");
      sessionIdColumnKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
      userIdColumnKey = addColumnDetails("userId", "userId", objectSchemaInfo);
      credentialsJsonColumnKey = addColumnDetails("credentialsJson", "credentialsJson", objectSchemaInfo);
      homeServerConnectionConfigJsonColumnKey = addColumnDetails("homeServerConnectionConfigJson", "homeServerConnectionConfigJson", objectSchemaInfo);
      isTokenValidColumnKey = addColumnDetails("isTokenValid", "isTokenValid", objectSchemaInfo);
      loginTypeColumnKey = addColumnDetails("loginType", "loginType", objectSchemaInfo);
    }

    /**
     * Copy constructor. The base state comes from super(src, mutable), and then copy moves the six
     * keys across.
     */
    SessionParamsEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SessionParamsEntityColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be SessionParamsEntityColumnInfo instances, or these casts throw
      // ClassCastException.
      final SessionParamsEntityColumnInfo srcInfo = (SessionParamsEntityColumnInfo)src;
      final SessionParamsEntityColumnInfo dstInfo = (SessionParamsEntityColumnInfo)dst;
      dstInfo.sessionIdColumnKey = srcInfo.sessionIdColumnKey;
      dstInfo.userIdColumnKey = srcInfo.userIdColumnKey;
      dstInfo.credentialsJsonColumnKey = srcInfo.credentialsJsonColumnKey;
      dstInfo.homeServerConnectionConfigJsonColumnKey = srcInfo.homeServerConnectionConfigJsonColumnKey;
      dstInfo.isTokenValidColumnKey = srcInfo.isTokenValidColumnKey;
      dstInfo.loginTypeColumnKey = srcInfo.loginTypeColumnKey;
    }
  }
}
