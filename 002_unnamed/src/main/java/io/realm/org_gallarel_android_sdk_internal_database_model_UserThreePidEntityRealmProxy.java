/*
 * Maps a managed UserThreePidEntity onto its row: nullable medium and address strings plus two
 * required long columns, validatedAt and addedAt. Column keys live in
 * UserThreePidEntityColumnInfo, and the realm and row live in proxyState. The first
 * realm$injectObjectContext call sets both, and each getter and setter reads them. While the
 * object is under construction, setters write through the table as defaults only if the context
 * accepts them; afterwards they check the realm and write to the row. The long columns have no
 * null branch.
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
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;

/**
 * Proxy of managed UserThreePidEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy extends UserThreePidEntity implements RealmObjectProxy {
  /**
   * Schema this class expects for UserThreePidEntity, built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private UserThreePidEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext sets the realm, row, default-value flag and excluded
   * fields from the object context.
   */
  private ProxyState<UserThreePidEntity> proxyState;

  /**
   * Ends the under-construction state, so that later setter calls check the realm and write to the
   * row directly.
   */
  org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return keeps the first context if injection runs more than once.
    if (proxyState != null) {
      return;
    }
    // Column info and row both come from this context and must describe the same object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (UserThreePidEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<UserThreePidEntity>(this);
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
  public String realmGet$medium() {
    // The realm is checked before the read, so a realm that fails its check throws instead of
    // returning a value.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mediumColKey);
  }

  /**
   * During construction the value is dropped unless defaults are accepted, and is otherwise
   * written with the default flag true. After construction null clears the column and other text
   * replaces it.
   */
  @Override
  public void realmSet$medium(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null needs setNull because setString takes a text value; medium is declared not required.
      if (value == null) {
        row.getTable().setNull(columnInfo.mediumColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.mediumColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mediumColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mediumColKey, value);
  }

  @Override
  public String realmGet$address() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.addressColKey);
  }

  /**
   * Same steps as realmSet$medium, on the address column.
   */
  @Override
  public void realmSet$address(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addressColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
  }

  @Override
  public long realmGet$validatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    // getLong returns a primitive, matching the required flag on this column in the schema.
    return proxyState.getRow$realm().getLong(columnInfo.validatedAtColKey);
  }

  /**
   * Takes a primitive long, so unlike the string setters there is no null branch; the rest follows
   * the same construction and validity rules.
   */
  @Override
  public void realmSet$validatedAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The final true marks this as a default write, the same flag that the string setters pass
      // during construction.
      row.getTable().setLong(columnInfo.validatedAtColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Outside construction, the realm must pass checkIfValid before the row is written.
    proxyState.getRow$realm().setLong(columnInfo.validatedAtColKey, value);
  }

  @Override
  public long realmGet$addedAt() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.addedAtColKey);
  }

  /**
   * Same steps as realmSet$validatedAt, on the addedAt column.
   */
  @Override
  public void realmSet$addedAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.addedAtColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.addedAtColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 4 matches the four properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserThreePidEntity", false, 4, 0);
    // medium and address are optional strings, while validatedAt and addedAt are INTEGER columns
    // marked required; none is a primary key or indexed.
    builder.addPersistedProperty("", "medium", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "validatedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "addedAt", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Hands the object, update flag, cache and import flags to the mediator's copy.
   */
  public static UserThreePidEntity copyOrUpdate(Realm realm, UserThreePidEntityColumnInfo columnInfo, UserThreePidEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  /**
   * insert passes false and insertOrUpdate passes true as the last argument to insertObject;
   * otherwise they are the same.
   */
  public static long insert(Realm realm, UserThreePidEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, UserThreePidEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  /**
   * The caller supplies only currentDepth and cache; the bound after currentDepth is fixed at
   * Integer.MAX_VALUE.
   */
  public static UserThreePidEntity createDetachedCopy(UserThreePidEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Column keys for the four UserThreePidEntity columns, found by name and copied between
   * instances.
   */
  public static final class UserThreePidEntityColumnInfo extends ColumnInfo {
    public long mediumColKey;
    public long addressColKey;
    public long validatedAtColKey;
    public long addedAtColKey;

    UserThreePidEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the four columns registered below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserThreePidEntity");
      // Each call looks up the name in this object schema and returns its column key, with the
      // Java and stored names the same.
      mediumColKey = addColumnDetails("medium", "medium", objectSchemaInfo);
      addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
      validatedAtColKey = addColumnDetails("validatedAt", "validatedAt", objectSchemaInfo);
      addedAtColKey = addColumnDetails("addedAt", "addedAt", objectSchemaInfo);
    }

    /**
     * The base copies its state, then copy(src, this) fills in all four keys.
     */
    UserThreePidEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new UserThreePidEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserThreePidEntityColumnInfo src = (UserThreePidEntityColumnInfo) rawSrc;
      final UserThreePidEntityColumnInfo dst = (UserThreePidEntityColumnInfo) rawDst;
      dst.mediumColKey = src.mediumColKey;
      dst.addressColKey = src.addressColKey;
      dst.validatedAtColKey = src.validatedAtColKey;
      dst.addedAtColKey = src.addedAtColKey;
    }
  }
}
