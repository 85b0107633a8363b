/*
 * Maps a ReadReceiptEntity onto a table row keyed by a required string primaryKey. The row also
 * has four nullable strings (eventId, roomId, userId, threadId) and a required double,
 * originServerTs. Once realm$injectObjectContext has bound the proxy to the realm and row in the
 * thread-local object context, getters read the row and setters write it through the keys in
 * ReadReceiptEntityColumnInfo. The primary-key setter does nothing during construction and throws
 * afterwards, so the key can only come from whatever creates the row. Copy, insert and detach are
 * forwarded to SessionRealmModuleMediator.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;

/**
 * Proxy of managed ReadReceiptEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy extends ReadReceiptEntity implements RealmObjectProxy {
  /**
   * Must list the same property names, in the same number, that ReadReceiptEntityColumnInfo
   * registers.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Filled from the object context in realm$injectObjectContext. Every accessor depends on it
   * being set.
   */
  private ReadReceiptEntityColumnInfo columnInfo;
  /**
   * Null means the proxy is not yet bound. realm$injectObjectContext fills it once and then leaves
   * it alone.
   */
  private ProxyState<ReadReceiptEntity> proxyState;

  org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy() {
    // proxyState has no initializer, so a value injected before this body runs survives and must
    // be non-null here. After this line, setters take their checked, post-construction path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call leaves the first binding in place.
    if (proxyState != null) {
      return;
    }
    // The caller fills this thread's context before binding. A context for another class fails the
    // cast below.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ReadReceiptEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<ReadReceiptEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$primaryKey() {
    // The validity check comes before the row read, so an unusable realm fails before any column
    // is read.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
  }

  @Override
  public void realmSet$primaryKey(String value) {
    // During construction the call returns at once and the value passed is discarded, so the
    // stored key is the one the row was created with.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    // Validity is checked first, so an unusable realm reports that error rather than the
    // primary-key one.
    proxyState.getRealm$realm().checkIfValid();
    // Every call after construction throws, even if the value equals the stored key.
    throw new io.realm.exceptions.RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$eventId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
  }

  @Override
  public void realmSet$eventId(String value) {
    // While under construction, the value is written by object key only if acceptDefaultValue is
    // set; otherwise it is dropped.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // eventId is nullable in the schema, so null becomes a null cell.
      if (value == null) {
        row.getTable().setNull(columnInfo.eventIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
  }

  @Override
  public String realmGet$roomId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
  }

  @Override
  public void realmSet$roomId(String value) {
    // Same construction rule as eventId, applied to roomId.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
  }

  @Override
  public String realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
  }

  @Override
  public void realmSet$userId(String value) {
    // Same construction rule, applied to userId.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
  }

  @Override
  public String realmGet$threadId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.threadIdColKey);
  }

  @Override
  public void realmSet$threadId(String value) {
    // Same construction rule, applied to threadId.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.threadIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.threadIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.threadIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.threadIdColKey, value);
  }

  @Override
  public double realmGet$originServerTs() {
    proxyState.getRealm$realm().checkIfValid();
    // Stored as a required double column, so it is never null and reads as a primitive.
    return proxyState.getRow$realm().getDouble(columnInfo.originServerTsColKey);
  }

  @Override
  public void realmSet$originServerTs(double value) {
    // There is no null branch here, because a primitive double cannot be null.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.originServerTsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.originServerTsColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Six persisted and zero computed properties, matching the six calls below and super(6) in the
    // column info.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReadReceiptEntity", false, 6, 0);
    // The flags are primary key, indexed and required: primaryKey is the primary key and required,
    // so it cannot be null.
    builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, true);
    // The four string columns after primaryKey are neither keys nor required, so the setters
    // accept null for them.
    builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "threadId", RealmFieldType.STRING, false, false, false);
    // originServerTs is required, matching its primitive double accessors.
    builder.addPersistedProperty("", "originServerTs", RealmFieldType.DOUBLE, false, false, true);
    return builder.build();
  }

  public static ReadReceiptEntity copyOrUpdate(Realm realm, ReadReceiptEntityColumnInfo columnInfo, ReadReceiptEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // update is passed through as given. columnInfo is not used.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, ReadReceiptEntity object, Map<RealmModel, Long> cache) {
    // insert and insertOrUpdate differ only in the last argument, false and true.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, ReadReceiptEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static ReadReceiptEntity createDetachedCopy(ReadReceiptEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // The depth bound handed to the mediator is Integer.MAX_VALUE.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * One key per schema property. A new property needs a field, an addColumnDetails call and a line
   * in copy(ColumnInfo, ColumnInfo).
   */
  public static final class ReadReceiptEntityColumnInfo extends ColumnInfo {
    public long primaryKeyColKey;
    public long eventIdColKey;
    public long roomIdColKey;
    public long userIdColKey;
    public long threadIdColKey;
    public long originServerTsColKey;

    ReadReceiptEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // 6 equals the number of addColumnDetails calls below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadReceiptEntity");
      // Keys are looked up by name in the ReadReceiptEntity schema, so renaming a property here
      // without the schema breaks the lookup.
      primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
      eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
      roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
      userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
      threadIdColKey = addColumnDetails("threadId", "threadId", objectSchemaInfo);
      originServerTsColKey = addColumnDetails("originServerTs", "originServerTs", objectSchemaInfo);
    }

    ReadReceiptEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // The superclass only copies its own state, so all six keys are filled here.
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ReadReceiptEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be of this class, or the casts throw ClassCastException.
      final ReadReceiptEntityColumnInfo src = (ReadReceiptEntityColumnInfo) rawSrc;
      final ReadReceiptEntityColumnInfo dst = (ReadReceiptEntityColumnInfo) rawDst;
      dst.primaryKeyColKey = src.primaryKeyColKey;
      dst.eventIdColKey = src.eventIdColKey;
      dst.roomIdColKey = src.roomIdColKey;
      dst.userIdColKey = src.userIdColKey;
      dst.threadIdColKey = src.threadIdColKey;
      dst.originServerTsColKey = src.originServerTsColKey;
    }
  }
}
