/*
 * Maps managed PushRuleEntity objects onto rows of the "PushRuleEntity" table: five scalar columns
 * and one list of PushConditionEntity links. realm$injectObjectContext must run first, because it
 * fills proxyState and columnInfo from the current object context; every accessor then reads or
 * writes the row through the column keys in PushRuleEntityColumnInfo. The setters branch on
 * whether the proxy is still under construction. The static copy, insert and detach entry points
 * only forward to SessionRealmModuleMediator.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;

/**
 * Proxy of managed PushRuleEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy extends PushRuleEntity implements RealmObjectProxy {
  /**
   * Built once, when the class loads, from the six persisted properties declared in
   * createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext; it holds the key for each column used by the accessors.
   */
  private PushRuleEntityColumnInfo columnInfo;
  private ProxyState<PushRuleEntity> proxyState;
  /**
   * Filled on the first call to realmGet$conditions and reused after that, so repeated calls
   * return the same RealmList instance.
   */
  private RealmList<PushConditionEntity> conditionsRealmList;

  org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy() {
    // After this, the setters stop taking their under-construction branch and go through the
    // checked row path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Only the first call does anything; later calls keep the existing ProxyState and column info.
    if (proxyState != null) {
      return;
    }
    // The realm, row, column info and flags all come from the context that BaseRealm.objectContext
    // holds, so the caller must set that context for this object before the call.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (PushRuleEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<PushRuleEntity>(this);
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
  public String realmGet$ruleId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ruleIdColKey);
  }

  @Override
  public void realmSet$ruleId(String value) {
    // While the object is being built, the value is dropped unless default values are accepted;
    // otherwise it is written through the row's table, not through the row itself.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ruleIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.ruleIdColKey, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction, every write first checks that the realm is still valid; null clears
    // the cell, because ruleId is declared nullable.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ruleIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.ruleIdColKey, value);
  }

  @Override
  public boolean realmGet$enabled() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
  }

  @Override
  public void realmSet$enabled(boolean value) {
    // A primitive value can't be null, so only the accept-default check applies before the table
    // write.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
  }

  @Override
  public boolean realmGet$isDefault() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isDefaultColKey);
  }

  @Override
  public void realmSet$isDefault(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isDefaultColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isDefaultColKey, value);
  }

  @Override
  public String realmGet$pattern() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.patternColKey);
  }

  @Override
  public void realmSet$pattern(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.patternColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.patternColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.patternColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.patternColKey, value);
  }

  @Override
  public RealmList<PushConditionEntity> realmGet$conditions() {
    proxyState.getRealm$realm().checkIfValid();
    // The OsList is wrapped only once and kept in conditionsRealmList. Later changes to the row's
    // list show up through that same wrapper.
    if (conditionsRealmList == null) {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsColKey);
      conditionsRealmList = new RealmList<PushConditionEntity>(PushConditionEntity.class, osList, proxyState.getRealm$realm());
    }
    return conditionsRealmList;
  }

  @Override
  public void realmSet$conditions(RealmList<PushConditionEntity> value) {
    // During construction the list is ignored entirely, even when default values are accepted.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsColKey);
    // The elements are copied before the list is cleared. If value is this object's own managed
    // list, removeAll would otherwise empty it before the loop could read it.
    List<PushConditionEntity> items = value == null ? null : new ArrayList<PushConditionEntity>(value);
    osList.removeAll();
    // A null value leaves the list empty.
    if (value == null) {
      return;
    }
    for (PushConditionEntity item : items) {
      // The list has already been cleared, so a bad element leaves the earlier ones in place. For
      // example, with [a, b, c] where c is unmanaged, the list ends as [a, b] and the exception is
      // thrown.
      if (!RealmObject.isManaged(item) || !RealmObject.isValid(item)) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // Only the object key of each element is stored, so the list links to existing rows and
      // copies nothing.
      osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  public String realmGet$actionsStr() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.actionsStrColKey);
  }

  @Override
  public void realmSet$actionsStr(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.actionsStrColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.actionsStrColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.actionsStrColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.actionsStrColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares 6 persisted properties and 0 computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PushRuleEntity", false, 6, 0);
    // The last flag marks a property as required: false for the strings, which matches setters
    // that accept null, and true for the two booleans.
    builder.addPersistedProperty("", "ruleId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isDefault", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "pattern", RealmFieldType.STRING, false, false, false);
    // Links to the "PushConditionEntity" schema as a list column, so that class must be part of
    // the same schema.
    builder.addPersistedLinkProperty("", "conditions", RealmFieldType.LIST, "PushConditionEntity");
    builder.addPersistedProperty("", "actionsStr", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static PushRuleEntity copyOrUpdate(Realm realm, PushRuleEntityColumnInfo columnInfo, PushRuleEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The columnInfo argument isn't forwarded. The mediator gets the update flag, the cache and
    // the import flags.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, PushRuleEntity object, Map<RealmModel, Long> cache) {
    // Differs from insertOrUpdate only in the final false passed to the mediator.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, PushRuleEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static PushRuleEntity createDetachedCopy(PushRuleEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Integer.MAX_VALUE is passed as the maximum depth, so the depth passed in here is never
    // limited by a smaller bound.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  public static final class PushRuleEntityColumnInfo extends ColumnInfo {
    public long ruleIdColKey;
    public long enabledColKey;
    public long isDefaultColKey;
    public long patternColKey;
    public long conditionsColKey;
    public long actionsStrColKey;

    PushRuleEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The count of 6 matches the six keys added below.
      super(6);
      // Each key is looked up by property name in the live schema, so a missing "PushRuleEntity"
      // schema or a missing property fails here.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushRuleEntity");
      ruleIdColKey = addColumnDetails("ruleId", "ruleId", objectSchemaInfo);
      enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
      isDefaultColKey = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
      patternColKey = addColumnDetails("pattern", "pattern", objectSchemaInfo);
      conditionsColKey = addColumnDetails("conditions", "conditions", objectSchemaInfo);
      actionsStrColKey = addColumnDetails("actionsStr", "actionsStr", objectSchemaInfo);
    }

    PushRuleEntityColumnInfo(ColumnInfo src, boolean mutable) {
      // The superclass copies the shared state, then copy(src, this) copies the six keys.
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Returns a new instance with the same column keys; mutable is passed to the copy
      // constructor.
      return new PushRuleEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be PushRuleEntityColumnInfo, or the casts throw ClassCastException.
      final PushRuleEntityColumnInfo src = (PushRuleEntityColumnInfo) rawSrc;
      final PushRuleEntityColumnInfo dst = (PushRuleEntityColumnInfo) rawDst;
      dst.ruleIdColKey = src.ruleIdColKey;
      dst.enabledColKey = src.enabledColKey;
      dst.isDefaultColKey = src.isDefaultColKey;
      dst.patternColKey = src.patternColKey;
      dst.conditionsColKey = src.conditionsColKey;
      dst.actionsStrColKey = src.actionsStrColKey;
    }
  }
}
