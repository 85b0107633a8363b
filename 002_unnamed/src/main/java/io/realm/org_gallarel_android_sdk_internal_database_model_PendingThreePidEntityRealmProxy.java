/*
 * Maps PendingThreePidEntity onto a Realm row with five optional string columns and one required
 * integer column, sendAttempt. realm$injectObjectContext binds the proxy once to the Realm, row
 * and column keys from the thread's BaseRealm.objectContext, and each getter and setter then reads
 * or writes its own column through a key cached in PendingThreePidEntityColumnInfo. Every setter
 * follows the same two-branch rule: during construction it writes only if defaults are accepted,
 * and afterwards it validates the Realm first. Copying, inserting and detaching are passed to
 * SessionRealmModuleMediator.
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
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;

/**
 * Proxy of managed PendingThreePidEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy extends PendingThreePidEntity implements RealmObjectProxy {
  /**
   * Computed once at class load; it describes six persisted properties and no computed ones.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private PendingThreePidEntityColumnInfo columnInfo;
  /**
   * Set only by realm$injectObjectContext; all accessors assume it is non-null.
   */
  private ProxyState<PendingThreePidEntity> proxyState;

  org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy() {
    // Depends on proxyState already existing when this body runs, or a NullPointerException
    // follows; afterwards setters leave the construction branch and write through the row with
    // validation.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Guards against re-injection, so the first bound row stays the one this proxy reads and
    // writes.
    if (proxyState != null) {
      return;
    }
    // Realm, row, column keys, the default-value flag and excluded fields all come from the same
    // per-thread context snapshot, so they describe one object consistently.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (PendingThreePidEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<PendingThreePidEntity>(this);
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
  public String realmGet$email() {
    // Validation comes before the read, so using a closed Realm or the wrong thread fails here
    // instead of reading from a stale row.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.emailColKey);
  }

  @Override
  public void realmSet$email(String value) {
    // Under construction, a false accept-default flag makes the assignment a no-op; when accepted,
    // the write goes through the table with the trailing true marking it as a default value.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null is written as a null cell, which the schema permits because email is not required.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.emailColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
  }

  @Override
  public String realmGet$msisdn() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.msisdnColKey);
  }

  @Override
  public void realmSet$msisdn(String value) {
    // Same construction rule as email: writes are dropped unless defaults are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.msisdnColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.msisdnColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // msisdn is optional, so null clears the stored value instead of failing.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.msisdnColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.msisdnColKey, value);
  }

  @Override
  public String realmGet$clientSecret() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.clientSecretColKey);
  }

  @Override
  public void realmSet$clientSecret(String value) {
    // Construction-time writes are kept only when default values are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.clientSecretColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.clientSecretColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // clientSecret is optional in the schema, so null is stored as null.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.clientSecretColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.clientSecretColKey, value);
  }

  @Override
  public int realmGet$sendAttempt() {
    proxyState.getRealm$realm().checkIfValid();
    // The stored integer is a long and is narrowed to int, so out-of-range values wrap: a stored
    // 4294967297 reads back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.sendAttemptColKey);
  }

  @Override
  public void realmSet$sendAttempt(int value) {
    // No null branch exists here because sendAttempt is a primitive int and a required column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The int is widened to long for storage; the trailing true marks it as a default value.
      row.getTable().setLong(columnInfo.sendAttemptColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Outside construction, the Realm is validated before the long is written.
    proxyState.getRow$realm().setLong(columnInfo.sendAttemptColKey, value);
  }

  @Override
  public String realmGet$sid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.sidColKey);
  }

  @Override
  public void realmSet$sid(String value) {
    // The construction branch drops the value unless default values are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.sidColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.sidColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // sid is optional, so null is written as a null cell.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.sidColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.sidColKey, value);
  }

  @Override
  public String realmGet$submitUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.submitUrlColKey);
  }

  @Override
  public void realmSet$submitUrl(String value) {
    // As with the other string setters, construction-time values are kept only when defaults are
    // accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.submitUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.submitUrlColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // submitUrl is optional, so null clears the column.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.submitUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.submitUrlColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder takes the class name, an embedded flag (false), and capacities of six persisted
    // and zero computed properties, matching the six properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingThreePidEntity", false, 6, 0);
    builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "msisdn", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "clientSecret", RealmFieldType.STRING, false, false, false);
    // Only sendAttempt has required set to true, matching its primitive int accessor; the five
    // string properties may be null.
    builder.addPersistedProperty("", "sendAttempt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "sid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "submitUrl", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static PendingThreePidEntity copyOrUpdate(Realm realm, PendingThreePidEntityColumnInfo columnInfo, PendingThreePidEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The columnInfo argument is not used; the update flag, cache and import flags go to the
    // mediator unchanged.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, PendingThreePidEntity object, Map<RealmModel, Long> cache) {
    // insert passes false as the mediator's last argument, while insertOrUpdate passes true.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, PendingThreePidEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static PendingThreePidEntity createDetachedCopy(PendingThreePidEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Integer.MAX_VALUE as the depth limit detaches the object to unlimited depth.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Holds one column key per persisted property, resolved from the live schema so accessors avoid
   * name lookups.
   */
  public static final class PendingThreePidEntityColumnInfo extends ColumnInfo {
    public long emailColKey;
    public long msisdnColKey;
    public long clientSecretColKey;
    public long sendAttemptColKey;
    public long sidColKey;
    public long submitUrlColKey;

    PendingThreePidEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // super(6) sizes the base for six columns, one per addColumnDetails call below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingThreePidEntity");
      // Each addColumnDetails call maps the Java field name to the stored column name (the same
      // string here) and returns its key.
      emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
      msisdnColKey = addColumnDetails("msisdn", "msisdn", objectSchemaInfo);
      clientSecretColKey = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);
      sendAttemptColKey = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);
      sidColKey = addColumnDetails("sid", "sid", objectSchemaInfo);
      submitUrlColKey = addColumnDetails("submitUrl", "submitUrl", objectSchemaInfo);
    }

    PendingThreePidEntityColumnInfo(ColumnInfo src, boolean mutable) {
      // Copies the base state, then the six key fields through copy(src, this).
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Returns a new instance with the requested mutability instead of changing this one.
      return new PendingThreePidEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if either ColumnInfo belongs to another entity type.
      final PendingThreePidEntityColumnInfo src = (PendingThreePidEntityColumnInfo) rawSrc;
      final PendingThreePidEntityColumnInfo dst = (PendingThreePidEntityColumnInfo) rawDst;
      // All six keys must be copied here; a key left out would stay at zero in the copy.
      dst.emailColKey = src.emailColKey;
      dst.msisdnColKey = src.msisdnColKey;
      dst.clientSecretColKey = src.clientSecretColKey;
      dst.sendAttemptColKey = src.sendAttemptColKey;
      dst.sidColKey = src.sidColKey;
      dst.submitUrlColKey = src.submitUrlColKey;
    }
  }
}
