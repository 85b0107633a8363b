/*
 * Maps PusherEntity fields onto one row of the "PusherEntity" table: each getter checks the realm
 * and reads the column whose key PusherEntityColumnInfo resolved from the schema, and each setter
 * writes it back. realm$injectObjectContext fills columnInfo and proxyState from the current
 * thread's object context, and every accessor depends on both being set. Setters take one path
 * while the object is under construction and another afterwards. Copying, inserting and detaching
 * are handed to SessionRealmModuleMediator.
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
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;
import org.gallarel.android.sdk.internal.database.model.PusherEntity;

/**
 * Proxy of managed PusherEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy extends PusherEntity implements RealmObjectProxy {
  /**
   * Built once when the class loads; it declares eleven persisted properties, the same set
   * PusherEntityColumnInfo resolves keys for.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this object's table, taken from the injected context; null until injection
   * runs.
   */
  private PusherEntityColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags; it stays null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<PusherEntity> proxyState;

  org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy() {
    // Dereferences proxyState, so it must already be set when this body runs, or this line throws
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the first context; only the first injection binds realm and row.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The context must carry a PusherEntityColumnInfo, or this cast throws ClassCastException.
    columnInfo = (PusherEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<PusherEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Decides whether setters called during construction write their values or drop them.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$pushKey() {
    // Checks the realm before the row is touched, so a read never reaches the row of an unusable
    // realm.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pushKeyColKey);
  }

  @Override
  public void realmSet$pushKey(String value) {
    // During construction the value goes through the table with the trailing flag true, marking it
    // as a default value rather than a normal row write.
    if (proxyState.isUnderConstruction()) {
      // With defaults refused, the value passed during construction is dropped and the column
      // keeps what the row already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // The column is nullable in the schema, so null is stored as a real null rather than
        // rejected.
        row.getTable().setNull(columnInfo.pushKeyColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.pushKeyColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction the realm is checked first, then the write goes to the row itself.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pushKeyColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.pushKeyColKey, value);
  }

  @Override
  public String realmGet$kind() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.kindColKey);
  }

  @Override
  public void realmSet$kind(String value) {
    // Same two-phase logic as realmSet$pushKey, applied to the kind column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.kindColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.kindColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.kindColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.kindColKey, value);
  }

  @Override
  public String realmGet$appId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.appIdColKey);
  }

  @Override
  public void realmSet$appId(String value) {
    // Same two-phase logic as realmSet$pushKey, applied to the appId column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.appIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.appIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.appIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.appIdColKey, value);
  }

  @Override
  public String realmGet$appDisplayName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.appDisplayNameColKey);
  }

  @Override
  public void realmSet$appDisplayName(String value) {
    // Same two-phase logic as realmSet$pushKey, applied to the appDisplayName column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.appDisplayNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.appDisplayNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.appDisplayNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.appDisplayNameColKey, value);
  }

  @Override
  public String realmGet$deviceDisplayName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deviceDisplayNameColKey);
  }

  @Override
  public void realmSet$deviceDisplayName(String value) {
    // Same two-phase logic as realmSet$pushKey, applied to the deviceDisplayName column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deviceDisplayNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.deviceDisplayNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deviceDisplayNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.deviceDisplayNameColKey, value);
  }

  @Override
  public String realmGet$profileTag() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.profileTagColKey);
  }

  @Override
  public void realmSet$profileTag(String value) {
    // Same two-phase logic as realmSet$pushKey, applied to the profileTag column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.profileTagColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.profileTagColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.profileTagColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.profileTagColKey, value);
  }

  @Override
  public String realmGet$lang() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.langColKey);
  }

  @Override
  public void realmSet$lang(String value) {
    // Same two-phase logic as realmSet$pushKey, applied to the lang column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.langColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.langColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.langColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.langColKey, value);
  }

  @Override
  public PusherDataEntity realmGet$data() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link gives null at once, so no lookup into the PusherDataEntity table is made.
    if (proxyState.getRow$realm().isNullLink(columnInfo.dataColKey)) {
      return null;
    }
    // getLink yields the target row's object key, and realm.get wraps that row in a managed
    // PusherDataEntity with no excluded fields.
    return proxyState.getRealm$realm().get(PusherDataEntity.class, proxyState.getRow$realm().getLink(columnInfo.dataColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$data(PusherDataEntity value) {
    // Unlike the scalar setters, a link passed during construction is ignored even when default
    // values are accepted.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Clearing the link only empties this column; the PusherDataEntity row it pointed to is left
      // in place.
      proxyState.getRow$realm().nullifyLink(columnInfo.dataColKey);
      return;
    }
    // An unmanaged or deleted object has no row key to link to, so it is rejected with
    // IllegalArgumentException.
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    // The link column stores just the object key of the target's row.
    proxyState.getRow$realm().setLink(columnInfo.dataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public Boolean realmGet$enabled() {
    proxyState.getRealm$realm().checkIfValid();
    // enabled is a nullable Boolean, so the null check comes first; getBoolean returns a primitive
    // and cannot report null.
    if (proxyState.getRow$realm().isNull(columnInfo.enabledColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
  }

  @Override
  public void realmSet$enabled(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.enabledColKey, row.getObjectKey(), true);
        return;
      }
      // value is non-null here, since null returned above, so unboxing it cannot throw.
      row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.enabledColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
  }

  @Override
  public String realmGet$deviceId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
  }

  @Override
  public void realmSet$deviceId(String value) {
    // Same two-phase logic as realmSet$pushKey, applied to the deviceId column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
  }

  @Override
  public String realmGet$stateStr() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.stateStrColKey);
  }

  @Override
  public void realmSet$stateStr(String value) {
    // Same two-phase logic as realmSet$pushKey, applied to the stateStr column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.stateStrColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.stateStrColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.stateStrColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.stateStrColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Capacity of eleven persisted and zero computed properties, matching the eleven add calls
    // below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PusherEntity", false, 11, 0);
    // The three trailing false flags mean not a primary key, not indexed and not required, which
    // is why each setter accepts null.
    builder.addPersistedProperty("", "pushKey", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "kind", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "appId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "appDisplayName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "deviceDisplayName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "profileTag", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lang", RealmFieldType.STRING, false, false, false);
    // A single-object link to the PusherDataEntity table, which must also be present in the
    // schema.
    builder.addPersistedLinkProperty("", "data", RealmFieldType.OBJECT, "PusherDataEntity");
    builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "deviceId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "stateStr", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static PusherEntity copyOrUpdate(Realm realm, PusherEntityColumnInfo columnInfo, PusherEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Hands the whole copy to the mediator; update chooses between plain copy and copy-or-update.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, PusherEntity object, Map<RealmModel, Long> cache) {
    // update=false selects plain insert; the returned long is the row's object key, and cache
    // records rows already written.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, PusherEntity object, Map<RealmModel, Long> cache) {
    // Same as insert but with update=true.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static PusherEntity createDetachedCopy(PusherEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Integer.MAX_VALUE as the depth limit means linked objects are detached at every depth.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * One long per persisted field; each key is resolved by name, so it stays valid however the
   * table orders its columns.
   */
  public static final class PusherEntityColumnInfo extends ColumnInfo {
    public long pushKeyColKey;
    public long kindColKey;
    public long appIdColKey;
    public long appDisplayNameColKey;
    public long deviceDisplayNameColKey;
    public long profileTagColKey;
    public long langColKey;
    public long dataColKey;
    public long enabledColKey;
    public long deviceIdColKey;
    public long stateStrColKey;

    PusherEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the eleven columns registered below.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PusherEntity");
      // addColumnDetails returns the column key for the property; the Java name and the stored
      // name are the same here.
      pushKeyColKey = addColumnDetails("pushKey", "pushKey", objectSchemaInfo);
      kindColKey = addColumnDetails("kind", "kind", objectSchemaInfo);
      appIdColKey = addColumnDetails("appId", "appId", objectSchemaInfo);
      appDisplayNameColKey = addColumnDetails("appDisplayName", "appDisplayName", objectSchemaInfo);
      deviceDisplayNameColKey = addColumnDetails("deviceDisplayName", "deviceDisplayName", objectSchemaInfo);
      profileTagColKey = addColumnDetails("profileTag", "profileTag", objectSchemaInfo);
      langColKey = addColumnDetails("lang", "lang", objectSchemaInfo);
      dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
      enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
      deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
      stateStrColKey = addColumnDetails("stateStr", "stateStr", objectSchemaInfo);
    }

    /**
     * Builds a copy that takes every key from src; mutable is passed to the base class.
     */
    PusherEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Produces a copy through the constructor above, so it carries all eleven keys.
      return new PusherEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be PusherEntityColumnInfo, or these casts throw ClassCastException.
      final PusherEntityColumnInfo src = (PusherEntityColumnInfo) rawSrc;
      final PusherEntityColumnInfo dst = (PusherEntityColumnInfo) rawDst;
      // Every field is copied one by one; a field added to the class must be copied here too, or
      // dst keeps its old key.
      dst.pushKeyColKey = src.pushKeyColKey;
      dst.kindColKey = src.kindColKey;
      dst.appIdColKey = src.appIdColKey;
      dst.appDisplayNameColKey = src.appDisplayNameColKey;
      dst.deviceDisplayNameColKey = src.deviceDisplayNameColKey;
      dst.profileTagColKey = src.profileTagColKey;
      dst.langColKey = src.langColKey;
      dst.dataColKey = src.dataColKey;
      dst.enabledColKey = src.enabledColKey;
      dst.deviceIdColKey = src.deviceIdColKey;
      dst.stateStrColKey = src.stateStrColKey;
    }
  }
}
