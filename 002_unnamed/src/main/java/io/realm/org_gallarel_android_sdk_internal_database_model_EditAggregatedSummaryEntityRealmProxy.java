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
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EditionOfEvent;

/**
 * Proxy of managed EditAggregatedSummaryEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy extends EditAggregatedSummaryEntity implements RealmObjectProxy {
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private EditAggregatedSummaryEntityColumnInfo columnInfo;
  private ProxyState<EditAggregatedSummaryEntity> proxyState;
  private RealmList<EditionOfEvent> editionsRealmList;

  org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (EditAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<EditAggregatedSummaryEntity>(this);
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
  public RealmList<EditionOfEvent> realmGet$editions() {
    proxyState.getRealm$realm().checkIfValid();
    if (editionsRealmList == null) {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.editionsColKey);
      editionsRealmList = new RealmList<EditionOfEvent>(EditionOfEvent.class, osList, proxyState.getRealm$realm());
    }
    return editionsRealmList;
  }

  @Override
  public void realmSet$editions(RealmList<EditionOfEvent> value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.editionsColKey);
    if (value == null) {
      osList.removeAll();
      return;
    }
    long[] keys = new long[value.size()];
    int i = 0;
    for (EditionOfEvent item : value) {
      if (!RealmObject.isManaged(item) || !RealmObject.isValid(item)) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      keys[i++] = ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    osList.removeAll();
    for (long key : keys) {
      osList.addRow(key);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EditAggregatedSummaryEntity", false, 1, 0);
    builder.addPersistedLinkProperty("", "editions", RealmFieldType.LIST, "EditionOfEvent");
    return builder.build();
  }

  public static EditAggregatedSummaryEntity copyOrUpdate(Realm realm, EditAggregatedSummaryEntityColumnInfo columnInfo, EditAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, EditAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, EditAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static EditAggregatedSummaryEntity createDetachedCopy(EditAggregatedSummaryEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  public static EditAggregatedSummaryEntity copy(Realm realm, EditAggregatedSummaryEntity object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, true, cache, flags);
  }

  public static final class EditAggregatedSummaryEntityColumnInfo extends ColumnInfo {
    public long editionsColKey;

    EditAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EditAggregatedSummaryEntity");
      editionsColKey = addColumnDetails("editions", "editions", objectSchemaInfo);
    }

    EditAggregatedSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new EditAggregatedSummaryEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final EditAggregatedSummaryEntityColumnInfo src = (EditAggregatedSummaryEntityColumnInfo) rawSrc;
      final EditAggregatedSummaryEntityColumnInfo dst = (EditAggregatedSummaryEntityColumnInfo) rawDst;
      dst.editionsColKey = src.editionsColKey;
    }
  }
}
