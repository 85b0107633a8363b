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
import org.gallarel.android.sdk.internal.database.model.DraftEntity;

/**
 * Proxy of managed DraftEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy extends DraftEntity implements RealmObjectProxy {
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private DraftEntityColumnInfo columnInfo;
  private ProxyState<DraftEntity> proxyState;

  org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (DraftEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<DraftEntity>(this);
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
  public String realmGet$content() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.contentColKey);
  }

  @Override
  public void realmSet$content(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.contentColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
  }

  @Override
  public String realmGet$draftMode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.draftModeColKey);
  }

  @Override
  public void realmSet$draftMode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.draftModeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.draftModeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.draftModeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.draftModeColKey, value);
  }

  @Override
  public String realmGet$linkedEventId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.linkedEventIdColKey);
  }

  @Override
  public void realmSet$linkedEventId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.linkedEventIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.linkedEventIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.linkedEventIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.linkedEventIdColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DraftEntity", false, 3, 0);
    builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "draftMode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "linkedEventId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static DraftEntity copyOrUpdate(Realm realm, DraftEntityColumnInfo columnInfo, DraftEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, DraftEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, DraftEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static DraftEntity createDetachedCopy(DraftEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  public static final class DraftEntityColumnInfo extends ColumnInfo {
    public long contentColKey;
    public long draftModeColKey;
    public long linkedEventIdColKey;

    DraftEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DraftEntity");
      contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
      draftModeColKey = addColumnDetails("draftMode", "draftMode", objectSchemaInfo);
      linkedEventIdColKey = addColumnDetails("linkedEventId", "linkedEventId", objectSchemaInfo);
    }

    DraftEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DraftEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DraftEntityColumnInfo src = (DraftEntityColumnInfo) rawSrc;
      final DraftEntityColumnInfo dst = (DraftEntityColumnInfo) rawDst;
      dst.contentColKey = src.contentColKey;
      dst.draftModeColKey = src.draftModeColKey;
      dst.linkedEventIdColKey = src.linkedEventIdColKey;
    }
  }
}
