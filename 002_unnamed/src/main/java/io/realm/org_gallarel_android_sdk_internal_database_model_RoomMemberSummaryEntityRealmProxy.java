/*
 * Maps the RoomMemberSummaryEntity model onto a Realm table of eight columns: a required string
 * primary key, six nullable strings and one required boolean. The static schema lists the columns
 * this class expects. The nested column-info class looks up each property's column key in a live
 * schema, and the accessors use those keys against the bound row. realm$injectObjectContext must
 * run before any accessor so that the Realm, row, column info and flags come from the thread-local
 * object context. Copy, insert and detach requests are passed to the session module mediator.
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
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;

/**
 * Proxy of managed RoomMemberSummaryEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy extends RoomMemberSummaryEntity implements RealmObjectProxy {
  /**
   * Built once when the class loads, so every use shares one schema description instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this object's table; set only in realm$injectObjectContext and read by every
   * accessor.
   */
  private RoomMemberSummaryEntityColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the bound row and the construction flags; it stays null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<RoomMemberSummaryEntity> proxyState;

  /**
   * proxyState must already be set when this body runs, through realm$injectObjectContext; if it
   * is null, the call fails with a NullPointerException.
   */
  org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early means a second call keeps the first binding instead of moving the object to
    // another row or Realm.
    if (proxyState != null) {
      return;
    }
    // The context is thread-local, so this has to run on the thread that filled it, before
    // construction finishes.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (RoomMemberSummaryEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<RoomMemberSummaryEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copies the flag that decides whether setter calls made during construction are written at
    // all.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$primaryKey() {
    // checkIfValid throws before the row is read if the Realm can no longer be used, for example
    // after it is closed.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
  }

  @Override
  public void realmSet$primaryKey(String value) {
    // Assignments made while the object is under construction are ignored, so the row keeps the
    // key it was created with.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction, every write throws, even when the new value equals the current key.
    throw new io.realm.exceptions.RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
  }

  @Override
  public void realmSet$userId(String value) {
    // Setters follow three paths: ignored during construction unless defaults are accepted,
    // written as a default during construction, and otherwise written directly to the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null value is allowed because the userId column is declared nullable in the schema
      // below.
      if (value == null) {
        row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
        return;
      }
      // The trailing true marks the write as a default value rather than an ordinary update.
      row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction the write goes through the row, which Realm rejects unless a write
    // transaction is open.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
  }

  @Override
  public String realmGet$roomId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
  }

  @Override
  public void realmSet$roomId(String value) {
    // This follows the same path as realmSet$userId, but on the roomId column.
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
  public String realmGet$displayName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
  }

  @Override
  public void realmSet$displayName(String value) {
    // This follows the same path as realmSet$userId, but on the displayName column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
  }

  @Override
  public String realmGet$avatarUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
  }

  @Override
  public void realmSet$avatarUrl(String value) {
    // This follows the same path as realmSet$userId, but on the avatarUrl column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
  }

  @Override
  public String realmGet$reason() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.reasonColKey);
  }

  @Override
  public void realmSet$reason(String value) {
    // This follows the same path as realmSet$userId, but on the reason column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.reasonColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.reasonColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
  }

  @Override
  public boolean realmGet$isDirect() {
    proxyState.getRealm$realm().checkIfValid();
    // No null handling is needed because isDirect is a required column and maps to a primitive
    // boolean.
    return proxyState.getRow$realm().getBoolean(columnInfo.isDirectColKey);
  }

  @Override
  public void realmSet$isDirect(boolean value) {
    // This has the same construction handling as the string setters, but with no null branch
    // because the value is a primitive.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isDirectColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isDirectColKey, value);
  }

  @Override
  public String realmGet$membershipStr() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.membershipStrColKey);
  }

  @Override
  public void realmSet$membershipStr(String value) {
    // This follows the same path as realmSet$userId, but on the membershipStr column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.membershipStrColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.membershipStrColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.membershipStrColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.membershipStrColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 8 and 0 are the counts of persisted and computed properties; the 8 matches the eight
    // addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoomMemberSummaryEntity", false, 8, 0);
    // The three flags after the type are primary key, indexed and required; this is the only
    // primary-key column, and it is required.
    builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, true);
    // Not a key, not indexed and not required, so the column can hold null; the other four plain
    // string columns are declared the same way.
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "reason", RealmFieldType.STRING, false, false, false);
    // isDirect is the only required column apart from the key, which matches the primitive boolean
    // field.
    builder.addPersistedProperty("", "isDirect", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "membershipStr", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static RoomMemberSummaryEntity copyOrUpdate(Realm realm, RoomMemberSummaryEntityColumnInfo columnInfo, RoomMemberSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // This delegates the whole copy to the mediator; the columnInfo parameter is not passed on.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, RoomMemberSummaryEntity object, Map<RealmModel, Long> cache) {
    // insert and insertOrUpdate differ only in the last flag passed to insertObject: false here
    // and true below.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, RoomMemberSummaryEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static RoomMemberSummaryEntity createDetachedCopy(RoomMemberSummaryEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Integer.MAX_VALUE is passed as the maximum depth, so this path sets no depth cutoff of its
    // own.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Holds one column key per persisted property, looked up by name from a schema or copied from
   * another instance.
   */
  public static final class RoomMemberSummaryEntityColumnInfo extends ColumnInfo {
    public long primaryKeyColKey;
    public long userIdColKey;
    public long roomIdColKey;
    public long displayNameColKey;
    public long avatarUrlColKey;
    public long reasonColKey;
    public long isDirectColKey;
    public long membershipStrColKey;

    RoomMemberSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 reserves room for the eight columns registered below.
      super(8);
      // This looks the table up by the class name, which must match the name given to the builder
      // in createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomMemberSummaryEntity");
      // The first argument is the Java field name and the second is the column name; they are
      // identical for every property here.
      primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
      userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
      roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
      displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
      avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
      reasonColKey = addColumnDetails("reason", "reason", objectSchemaInfo);
      isDirectColKey = addColumnDetails("isDirect", "isDirect", objectSchemaInfo);
      membershipStrColKey = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
    }

    /**
     * The superclass records mutability, and then copy fills in the eight keys from src.
     */
    RoomMemberSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Returns a new instance with the same column keys and the requested mutability.
      return new RoomMemberSummaryEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // These casts require both arguments to be of this class; a ColumnInfo for another model
      // would throw a ClassCastException.
      final RoomMemberSummaryEntityColumnInfo src = (RoomMemberSummaryEntityColumnInfo) rawSrc;
      final RoomMemberSummaryEntityColumnInfo dst = (RoomMemberSummaryEntityColumnInfo) rawDst;
      dst.primaryKeyColKey = src.primaryKeyColKey;
      dst.userIdColKey = src.userIdColKey;
      dst.roomIdColKey = src.roomIdColKey;
      dst.displayNameColKey = src.displayNameColKey;
      dst.avatarUrlColKey = src.avatarUrlColKey;
      dst.reasonColKey = src.reasonColKey;
      dst.isDirectColKey = src.isDirectColKey;
      dst.membershipStrColKey = src.membershipStrColKey;
    }
  }
}
