/*
 * Maps a ReadReceiptsSummaryEntity onto a table row keyed by a required string eventId, with a
 * nullable roomId and a list of links to ReadReceiptEntity rows. realm$injectObjectContext binds
 * the proxy to the realm and row in the thread-local object context, and accessors then work on
 * that row through the keys in ReadReceiptsSummaryEntityColumnInfo. The readReceipts setter
 * replaces the whole link list and accepts only managed, valid receipts. Copy, insert and detach
 * go to SessionRealmModuleMediator.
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
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;

/**
 * Proxy of managed ReadReceiptsSummaryEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy extends ReadReceiptsSummaryEntity implements RealmObjectProxy {
  /**
   * Its three property names must match those that ReadReceiptsSummaryEntityColumnInfo looks up.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private ReadReceiptsSummaryEntityColumnInfo columnInfo;
  private ProxyState<ReadReceiptsSummaryEntity> proxyState;
  /**
   * Cached link-list wrapper, built on the first read of readReceipts and reused afterwards.
   */
  private RealmList<ReadReceiptEntity> readReceiptsRealmList;

  org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy() {
    // proxyState must already be injected when this runs. Setting construction finished turns on
    // the checked setter paths.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Binding is done once; later calls return without touching the context.
    if (proxyState != null) {
      return;
    }
    // The caller must have filled this thread's context for ReadReceiptsSummaryEntity, or the cast
    // below fails.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ReadReceiptsSummaryEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<ReadReceiptsSummaryEntity>(this);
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
  public String realmGet$eventId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
  }

  @Override
  public void realmSet$eventId(String value) {
    // Construction-time writes to eventId are dropped, so the key comes from whatever creates the
    // row.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction any change throws, even to the same value.
    throw new io.realm.exceptions.RealmException("Primary key field 'eventId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$roomId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
  }

  @Override
  public void realmSet$roomId(String value) {
    // During construction the value is written by object key only when acceptDefaultValue is set.
    // roomId is nullable, so null becomes a null cell.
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
  public RealmList<ReadReceiptEntity> realmGet$readReceipts() {
    proxyState.getRealm$realm().checkIfValid();
    if (readReceiptsRealmList == null) {
      // getModelList gives a list of row links rather than a list of values, which is why the
      // wrapper is typed with ReadReceiptEntity.class.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readReceiptsColKey);
      readReceiptsRealmList = new RealmList<ReadReceiptEntity>(ReadReceiptEntity.class, osList, proxyState.getRealm$realm());
    }
    return readReceiptsRealmList;
  }

  @Override
  public void realmSet$readReceipts(RealmList<ReadReceiptEntity> value) {
    // Writes made during construction are ignored whatever acceptDefaultValue says.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readReceiptsColKey);
    // Copied before removeAll, so passing this object's own live list does not empty the source
    // before it is read.
    List<ReadReceiptEntity> items = value == null ? null : new ArrayList<ReadReceiptEntity>(value);
    osList.removeAll();
    // A null value leaves the link list empty.
    if (value == null) {
      return;
    }
    for (ReadReceiptEntity item : items) {
      // Only managed, valid receipts can be linked, because the list stores their row keys. The
      // list is already cleared when this throws, so a bad element at position 2 leaves elements 0
      // and 1 linked.
      if (!RealmObject.isManaged(item) || !RealmObject.isValid(item)) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // Appends the receipt's object key, so the list refers to existing rows and never copies
      // them.
      osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Three persisted and zero computed properties, matching super(3) in the column info.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReadReceiptsSummaryEntity", false, 3, 0);
    // eventId is the primary key and is required.
    builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, false, false);
    // A LIST link whose target table is ReadReceiptEntity, the class the getter wraps.
    builder.addPersistedLinkProperty("", "readReceipts", RealmFieldType.LIST, "ReadReceiptEntity");
    return builder.build();
  }

  public static ReadReceiptsSummaryEntity copyOrUpdate(Realm realm, ReadReceiptsSummaryEntityColumnInfo columnInfo, ReadReceiptsSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // update is passed through. columnInfo is not used.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, ReadReceiptsSummaryEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, ReadReceiptsSummaryEntity object, Map<RealmModel, Long> cache) {
    // Same as insert except that the last argument is true.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static ReadReceiptsSummaryEntity createDetachedCopy(ReadReceiptsSummaryEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Integer.MAX_VALUE is passed as the depth bound.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  public static final class ReadReceiptsSummaryEntityColumnInfo extends ColumnInfo {
    public long eventIdColKey;
    public long roomIdColKey;
    public long readReceiptsColKey;

    ReadReceiptsSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // 3 equals the number of addColumnDetails calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadReceiptsSummaryEntity");
      eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
      roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
      // readReceipts is looked up by name like the scalar columns.
      readReceiptsColKey = addColumnDetails("readReceipts", "readReceipts", objectSchemaInfo);
    }

    ReadReceiptsSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ReadReceiptsSummaryEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be of this class. All three keys are copied, so a new column needs a
      // line here too.
      final ReadReceiptsSummaryEntityColumnInfo src = (ReadReceiptsSummaryEntityColumnInfo) rawSrc;
      final ReadReceiptsSummaryEntityColumnInfo dst = (ReadReceiptsSummaryEntityColumnInfo) rawDst;
      dst.eventIdColKey = src.eventIdColKey;
      dst.roomIdColKey = src.roomIdColKey;
      dst.readReceiptsColKey = src.readReceiptsColKey;
    }
  }
}
