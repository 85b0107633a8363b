/*
 * Maps a managed UserEntity onto its row, which has three string columns: userId, a required
 * primary key, and the nullable displayName and avatarUrl. realm$injectObjectContext fills
 * proxyState and columnInfo from the current object context, and each getter and setter reads
 * them. After construction, setters check the realm and then write to the row. The exception is
 * userId, which cannot be changed and throws instead.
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
import org.gallarel.android.sdk.internal.database.model.UserEntity;

/**
 * Proxy of managed UserEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy extends UserEntity implements RealmObjectProxy {
  /**
   * Schema this class expects for UserEntity, built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private UserEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext fills it with the realm, row, default-value flag and
   * excluded fields.
   */
  private ProxyState<UserEntity> proxyState;

  /**
   * Ends the under-construction state that every setter checks first.
   */
  org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early keeps the first injected state if the method runs again.
    if (proxyState != null) {
      return;
    }
    // The column info, realm, row and flags are all read from this one context.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (UserEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<UserEntity>(this);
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
  public String realmGet$userId() {
    // Checks the realm before reading the primary key stored in the row.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
  }

  /**
   * Does nothing during construction; afterwards it checks the realm and then always throws
   * RealmException, so the key stays as the row was created with it. Because the check runs first,
   * a realm that fails it raises that error instead.
   */
  @Override
  public void realmSet$userId(String value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$displayName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
  }

  /**
   * During construction the value is written as a default only if the context accepts defaults,
   * and otherwise dropped. After construction the realm is checked, then null clears the column
   * and other text replaces it.
   */
  @Override
  public void realmSet$displayName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null needs setNull because setString takes a text value; displayName is declared not
      // required.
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

  /**
   * Same steps as realmSet$displayName, on the avatarUrl column.
   */
  @Override
  public void realmSet$avatarUrl(String value) {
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

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 3 matches the three properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserEntity", false, 3, 0);
    // Flags true, false, true make userId the primary key, not indexed and required; the other two
    // columns are none of these.
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Hands the object, update flag, cache and import flags to the mediator's copy.
   */
  public static UserEntity copyOrUpdate(Realm realm, UserEntityColumnInfo columnInfo, UserEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  /**
   * Differs from insertOrUpdate only in passing false as the last argument to insertObject.
   */
  public static long insert(Realm realm, UserEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, UserEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  /**
   * Only currentDepth and cache come from the caller; the bound after currentDepth is fixed at
   * Integer.MAX_VALUE.
   */
  public static UserEntity createDetachedCopy(UserEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Column keys for userId, displayName and avatarUrl, looked up by name in the schema.
   */
  public static final class UserEntityColumnInfo extends ColumnInfo {
    public long userIdColKey;
    public long displayNameColKey;
    public long avatarUrlColKey;

    UserEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      // Each addColumnDetails call finds the name in this object schema and returns its key, with
      // the Java and stored names the same.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserEntity");
      userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
      displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
      avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
    }

    /**
     * The base copies its state, then copy(src, this) copies the three keys.
     */
    UserEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new UserEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserEntityColumnInfo src = (UserEntityColumnInfo) rawSrc;
      final UserEntityColumnInfo dst = (UserEntityColumnInfo) rawDst;
      dst.userIdColKey = src.userIdColKey;
      dst.displayNameColKey = src.displayNameColKey;
      dst.avatarUrlColKey = src.avatarUrlColKey;
    }
  }
}
