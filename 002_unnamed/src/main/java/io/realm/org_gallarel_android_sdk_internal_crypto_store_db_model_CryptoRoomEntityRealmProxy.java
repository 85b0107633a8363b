/*
 * Backs a managed CryptoRoomEntity with one row of a Realm table: each getter and setter reaches
 * its column through a key held in CryptoRoomEntityColumnInfo, after first checking that the
 * owning Realm is still usable. realm$injectObjectContext fills the column info and proxy state
 * once from the current thread's object context. The constructor then ends construction, which
 * moves every setter from its default-value path to its normal write path. A static schema
 * description fixes the eight columns, their types and which of them may hold null.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Map;
import java.util.Set;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity;
import unnamed.RoomEncryptionFields;

/**
 * Proxy of managed CryptoRoomEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}'s helpers, as {@link RealmCryptoStoreModuleMediator} does.
 */
public final class org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy extends CryptoRoomEntity implements RealmObjectProxy, RoomEncryptionFields {
  /**
   * Built once when the class loads, so the schema description is shared by all instances rather
   * than rebuilt per object.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this object's table; every accessor indexes the row through these, so they
   * must match the schema the row belongs to.
   */
  private CryptoRoomEntityColumnInfo columnInfo;
  /**
   * Holds the Realm, row and construction flags; it stays null until realm$injectObjectContext
   * runs, and each accessor dereferences it.
   */
  private ProxyState<CryptoRoomEntity> proxyState;

  org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy() {
    // After this call isUnderConstruction is false, so later setter calls go through checkIfValid
    // and write the row directly.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Guards against a second injection, which would replace the proxy state and lose the row
    // already bound to this object.
    if (proxyState != null) {
      return;
    }
    // The context is read from a thread-local slot, so it reflects whichever object the current
    // thread is building at this moment.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (CryptoRoomEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<CryptoRoomEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }


  /**
   * Returns the primary key straight from the row; the schema marks this column as a primary key,
   * so it is never checked for null here.
   */
  @Override
  public String realmGet$roomId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
  }

  @Override
  public void realmSet$roomId(String value) {
    // During construction the value is silently dropped, because the key was already fixed when
    // the row was created.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Any change after construction throws; checkIfValid runs first, so a closed or otherwise
    // invalid Realm reports that problem instead of this one.
    throw new io.realm.exceptions.RealmException("Primary key field 'roomId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$algorithm() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.algorithmColKey);
  }

  @Override
  public void realmSet$algorithm(String value) {
    if (proxyState.isUnderConstruction()) {
      // When default values are not accepted, initial assignments made while the object is built
      // are ignored and leave the row's existing value in place.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes through the table with the trailing true, which marks the value as a default rather
      // than an explicit change.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.algorithmColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.algorithmColKey, row.getObjectKey(), value, true);
      return;
    }
    // Normal path: a null value clears the column and anything else overwrites it, so null is
    // allowed for this nullable column.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.algorithmColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.algorithmColKey, value);
  }

  @Override
  public Boolean realmGet$shouldEncryptForInvitedMembers() {
    proxyState.getRealm$realm().checkIfValid();
    // The null test comes first because this column is nullable; reading it as a boolean would
    // otherwise hide the null.
    if (proxyState.getRow$realm().isNull(columnInfo.shouldEncryptForInvitedMembersColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.shouldEncryptForInvitedMembersColKey);
  }

  @Override
  public void realmSet$shouldEncryptForInvitedMembers(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shouldEncryptForInvitedMembersColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.shouldEncryptForInvitedMembersColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.shouldEncryptForInvitedMembersColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.shouldEncryptForInvitedMembersColKey, value);
  }

  /**
   * Reads without a null check: the schema marks this column as required, so a stored value is
   * always present.
   */
  @Override
  public boolean realmGet$blacklistUnverifiedDevices() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.blacklistUnverifiedDevicesColKey);
  }

  @Override
  public void realmSet$blacklistUnverifiedDevices(boolean value) {
    // This primitive setter has no null branch, since a boolean argument can never be null.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.blacklistUnverifiedDevicesColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.blacklistUnverifiedDevicesColKey, value);
  }

  /**
   * Same nullable-Boolean pattern as shouldEncryptForInvitedMembers: a null column comes back as
   * null, not false.
   */
  @Override
  public Boolean realmGet$wasEncryptedOnce() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.wasEncryptedOnceColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.wasEncryptedOnceColKey);
  }

  @Override
  public void realmSet$wasEncryptedOnce(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.wasEncryptedOnceColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.wasEncryptedOnceColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.wasEncryptedOnceColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.wasEncryptedOnceColKey, value);
  }

  /**
   * Required column, as in the schema below, so getBoolean is safe without a prior isNull check.
   */
  @Override
  public boolean realmGet$shouldShareHistory() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.shouldShareHistoryColKey);
  }

  @Override
  public void realmSet$shouldShareHistory(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.shouldShareHistoryColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.shouldShareHistoryColKey, value);
  }

  /**
   * Nullable Long: an unset column comes back as null rather than 0, so callers can tell a missing
   * period apart from zero.
   */
  @Override
  public Long realmGet$rotationPeriodMs() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.rotationPeriodMsColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.rotationPeriodMsColKey);
  }

  @Override
  public void realmSet$rotationPeriodMs(Long value) {
    // Mirrors the other nullable setters: it is ignored during construction unless defaults are
    // accepted, then writes either null or the value as a default.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rotationPeriodMsColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.rotationPeriodMsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rotationPeriodMsColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.rotationPeriodMsColKey, value);
  }

  /**
   * Same nullable-Long read as rotationPeriodMs, using its own column key.
   */
  @Override
  public Long realmGet$rotationPeriodMsgs() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.rotationPeriodMsgsColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.rotationPeriodMsgsColKey);
  }

  /**
   * Identical in structure to realmSet$rotationPeriodMs; only the column key differs.
   */
  @Override
  public void realmSet$rotationPeriodMsgs(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rotationPeriodMsgsColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.rotationPeriodMsgsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rotationPeriodMsgsColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.rotationPeriodMsgsColKey, value);
  }

  /**
   * The order and count of properties here must match the columns CryptoRoomEntityColumnInfo looks
   * up by name.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 8 sizes the builder for the eight persisted properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CryptoRoomEntity", false, 8, 0);
    // The flags after the type are primary key, indexed and required: roomId alone is a primary
    // key and indexed.
    builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("", "algorithm", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "shouldEncryptForInvitedMembers", RealmFieldType.BOOLEAN, false, false, false);
    // Only this column and shouldShareHistory set the required flag, which matches the primitive
    // boolean getters that read without a null check; the Boolean and Long columns stay nullable.
    builder.addPersistedProperty("", "blacklistUnverifiedDevices", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "wasEncryptedOnce", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "shouldShareHistory", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "rotationPeriodMs", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "rotationPeriodMsgs", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  /**
   * The update flag is passed on unchanged, so whether an existing object with the same key is
   * overwritten is decided by the callee.
   */
  public static CryptoRoomEntity copyOrUpdate(Realm realm, CryptoRoomEntityColumnInfo columnInfo, CryptoRoomEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  /**
   * Passes false as the final flag, which is what separates a plain insert from insertOrUpdate
   * below.
   */
  public static long insert(Realm realm, CryptoRoomEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  /**
   * Same call as insert but with true, so an existing row may be updated instead of only added.
   */
  public static long insertOrUpdate(Realm realm, CryptoRoomEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  /**
   * Integer.MAX_VALUE is passed as the maximum depth, so the detach is not cut off at any depth by
   * this method.
   */
  public static CryptoRoomEntity createDetachedCopy(CryptoRoomEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Maps each Java field of the entity to its column key in the open Realm's table.
   */
  public static final class CryptoRoomEntityColumnInfo extends ColumnInfo {
    public long roomIdColKey;
    public long algorithmColKey;
    public long shouldEncryptForInvitedMembersColKey;
    public long blacklistUnverifiedDevicesColKey;
    public long wasEncryptedOnceColKey;
    public long shouldShareHistoryColKey;
    public long rotationPeriodMsColKey;
    public long rotationPeriodMsgsColKey;

    CryptoRoomEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // Capacity 8 matches the eight addColumnDetails calls that follow.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CryptoRoomEntity");
      // Each call looks up the named column in the object schema and returns its key; the first
      // name is the Java field and the second the column name, here identical.
      roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
      algorithmColKey = addColumnDetails("algorithm", "algorithm", objectSchemaInfo);
      shouldEncryptForInvitedMembersColKey = addColumnDetails("shouldEncryptForInvitedMembers", "shouldEncryptForInvitedMembers", objectSchemaInfo);
      blacklistUnverifiedDevicesColKey = addColumnDetails("blacklistUnverifiedDevices", "blacklistUnverifiedDevices", objectSchemaInfo);
      wasEncryptedOnceColKey = addColumnDetails("wasEncryptedOnce", "wasEncryptedOnce", objectSchemaInfo);
      shouldShareHistoryColKey = addColumnDetails("shouldShareHistory", "shouldShareHistory", objectSchemaInfo);
      rotationPeriodMsColKey = addColumnDetails("rotationPeriodMs", "rotationPeriodMs", objectSchemaInfo);
      rotationPeriodMsgsColKey = addColumnDetails("rotationPeriodMsgs", "rotationPeriodMsgs", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class takes over shared details and the copy step then carries
     * over the eight keys.
     */
    CryptoRoomEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance whose mutability is set by the argument, with keys copied from this
     * one.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CryptoRoomEntityColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to this class, so only column info of the same entity type can be
     * passed; each of the eight keys is copied field by field.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CryptoRoomEntityColumnInfo src = (CryptoRoomEntityColumnInfo) rawSrc;
      final CryptoRoomEntityColumnInfo dst = (CryptoRoomEntityColumnInfo) rawDst;
      dst.roomIdColKey = src.roomIdColKey;
      dst.algorithmColKey = src.algorithmColKey;
      dst.shouldEncryptForInvitedMembersColKey = src.shouldEncryptForInvitedMembersColKey;
      dst.blacklistUnverifiedDevicesColKey = src.blacklistUnverifiedDevicesColKey;
      dst.wasEncryptedOnceColKey = src.wasEncryptedOnceColKey;
      dst.shouldShareHistoryColKey = src.shouldShareHistoryColKey;
      dst.rotationPeriodMsColKey = src.rotationPeriodMsColKey;
      dst.rotationPeriodMsgsColKey = src.rotationPeriodMsgsColKey;
    }
  }
}
