/*
 * Maps PollResponseAggregatedSummaryEntity onto a Realm row holding an optional string, an
 * optional long, a required int and two string lists. realm$injectObjectContext binds the proxy
 * once to the thread's Realm, row and column keys, and scalar accessors then read or write single
 * cells through PollResponseAggregatedSummaryEntityColumnInfo. The list getters wrap the row's
 * native lists in RealmList instances created on first use and cached in fields. The list setters
 * replace the stored contents, and copying, inserting and detaching are passed to
 * SessionRealmModuleMediator.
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
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;

/**
 * Proxy of managed PollResponseAggregatedSummaryEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy extends PollResponseAggregatedSummaryEntity implements RealmObjectProxy {
  /**
   * Built once at class load; it describes three scalar properties and two string-list properties.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private PollResponseAggregatedSummaryEntityColumnInfo columnInfo;
  private ProxyState<PollResponseAggregatedSummaryEntity> proxyState;
  /**
   * Lazily created wrappers over the row's native lists; once set, the same instance is returned
   * by every later getter call.
   */
  private RealmList<String> sourceEventsRealmList;
  private RealmList<String> sourceLocalEchoRealmList;

  org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy() {
    // proxyState has to exist before this body runs, or it throws NullPointerException; marking
    // construction finished switches setters to the validated write path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens once, so the proxy never rebinds to a different row.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (PollResponseAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<PollResponseAggregatedSummaryEntity>(this);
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
  public String realmGet$aggregatedContent() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.aggregatedContentColKey);
  }

  @Override
  public void realmSet$aggregatedContent(String value) {
    // During construction, values are written only if defaults are accepted, and the trailing true
    // marks them as default values.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.aggregatedContentColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.aggregatedContentColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // aggregatedContent is not required, so null is stored as a null cell.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.aggregatedContentColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.aggregatedContentColKey, value);
  }

  @Override
  public Long realmGet$closedTime() {
    proxyState.getRealm$realm().checkIfValid();
    // The isNull check is needed because getLong cannot represent absence; a null cell returns
    // null and any other value is boxed into a Long.
    if (proxyState.getRow$realm().isNull(columnInfo.closedTimeColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.closedTimeColKey);
  }

  @Override
  public void realmSet$closedTime(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null maps to a null cell, which the schema allows because closedTime is not required.
      if (value == null) {
        row.getTable().setNull(columnInfo.closedTimeColKey, row.getObjectKey(), true);
        return;
      }
      // The Long is unboxed here; this line is reached only after the null check above.
      row.getTable().setLong(columnInfo.closedTimeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.closedTimeColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.closedTimeColKey, value);
  }

  @Override
  public int realmGet$nbOptions() {
    proxyState.getRealm$realm().checkIfValid();
    // Narrowing the stored long to int wraps out-of-range values, so 4294967298 reads back as 2.
    return (int) proxyState.getRow$realm().getLong(columnInfo.nbOptionsColKey);
  }

  @Override
  public void realmSet$nbOptions(int value) {
    // No null branch is needed for a primitive int; nbOptions is the only required column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.nbOptionsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Outside construction, the Realm is validated before the long is written.
    proxyState.getRow$realm().setLong(columnInfo.nbOptionsColKey, value);
  }

  @Override
  public RealmList<String> realmGet$sourceEvents() {
    proxyState.getRealm$realm().checkIfValid();
    // The wrapper is created on the first call only; validation still runs on every call.
    if (sourceEventsRealmList == null) {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);
      sourceEventsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
    }
    return sourceEventsRealmList;
  }

  @Override
  public void realmSet$sourceEvents(RealmList<String> value) {
    // Unlike the scalar setters, list assignments during construction are ignored whatever the
    // default-value flag says.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);
    // The items are copied before removeAll because value may be this row's own list: setting it
    // to its own getter result of ["a","b"] would otherwise clear the source, but the snapshot
    // re-adds "a" then "b".
    List<String> items = value == null ? null : new ArrayList<String>(value);
    osList.removeAll();
    // A null list leaves the stored list empty instead of failing.
    if (value == null) {
      return;
    }
    for (String item : items) {
      // Null elements are stored as null entries, so list size and positions match the input.
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @Override
  public RealmList<String> realmGet$sourceLocalEcho() {
    proxyState.getRealm$realm().checkIfValid();
    // Built on first access from the row's string list and reused afterwards.
    if (sourceLocalEchoRealmList == null) {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoColKey, RealmFieldType.STRING_LIST);
      sourceLocalEchoRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
    }
    return sourceLocalEchoRealmList;
  }

  @Override
  public void realmSet$sourceLocalEcho(RealmList<String> value) {
    // As with sourceEvents, assignments made during construction are dropped.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoColKey, RealmFieldType.STRING_LIST);
    // Snapshotting first keeps the items when value is backed by the same native list that
    // removeAll is about to clear.
    List<String> items = value == null ? null : new ArrayList<String>(value);
    osList.removeAll();
    // Passing null empties the stored list.
    if (value == null) {
      return;
    }
    for (String item : items) {
      // Null strings are kept as null entries instead of being skipped.
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder takes the class name, an embedded flag (false), and capacities of five persisted
    // and zero computed properties, matching the five properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PollResponseAggregatedSummaryEntity", false, 5, 0);
    builder.addPersistedProperty("", "aggregatedContent", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "closedTime", RealmFieldType.INTEGER, false, false, false);
    // nbOptions is the only property marked required; closedTime stays optional, so its accessors
    // use Long.
    builder.addPersistedProperty("", "nbOptions", RealmFieldType.INTEGER, false, false, true);
    // Value-list properties take one final flag; false here lets the lists hold null strings,
    // which the setters can write.
    builder.addPersistedValueListProperty("", "sourceEvents", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("", "sourceLocalEcho", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  public static PollResponseAggregatedSummaryEntity copyOrUpdate(Realm realm, PollResponseAggregatedSummaryEntityColumnInfo columnInfo, PollResponseAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The columnInfo argument is not used; the update flag, cache and flags are passed on
    // unchanged.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, PollResponseAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    // insert passes false as the mediator's last argument, while insertOrUpdate passes true.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, PollResponseAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static PollResponseAggregatedSummaryEntity createDetachedCopy(PollResponseAggregatedSummaryEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Integer.MAX_VALUE removes the depth limit on the detached copy.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  public static PollResponseAggregatedSummaryEntity copy(Realm realm, PollResponseAggregatedSummaryEntityColumnInfo columnInfo, PollResponseAggregatedSummaryEntity object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Unlike copyOrUpdate, this passes true as the update flag whatever the caller wants.
    return SessionRealmModuleMediator.copy(realm, object, true, cache, flags);
  }

  /**
   * Keeps one column key per property, including the two list columns, resolved from the live
   * schema.
   */
  public static final class PollResponseAggregatedSummaryEntityColumnInfo extends ColumnInfo {
    public long aggregatedContentColKey;
    public long closedTimeColKey;
    public long nbOptionsColKey;
    public long sourceEventsColKey;
    public long sourceLocalEchoColKey;

    PollResponseAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // super(5) sizes the base for five columns, matching the five addColumnDetails calls below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollResponseAggregatedSummaryEntity");
      // addColumnDetails maps each Java field name to its stored column name (the same string
      // here) and returns the key.
      aggregatedContentColKey = addColumnDetails("aggregatedContent", "aggregatedContent", objectSchemaInfo);
      closedTimeColKey = addColumnDetails("closedTime", "closedTime", objectSchemaInfo);
      nbOptionsColKey = addColumnDetails("nbOptions", "nbOptions", objectSchemaInfo);
      sourceEventsColKey = addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);
      sourceLocalEchoColKey = addColumnDetails("sourceLocalEcho", "sourceLocalEcho", objectSchemaInfo);
    }

    PollResponseAggregatedSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
      // The base state is copied first, then the five keys through copy(src, this).
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Creates a new instance with the requested mutability; this one is left unchanged.
      return new PollResponseAggregatedSummaryEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if the ColumnInfo belongs to another entity type.
      final PollResponseAggregatedSummaryEntityColumnInfo src = (PollResponseAggregatedSummaryEntityColumnInfo) rawSrc;
      final PollResponseAggregatedSummaryEntityColumnInfo dst = (PollResponseAggregatedSummaryEntityColumnInfo) rawDst;
      // Every key is copied, list columns included; a key left out would stay at zero in the copy.
      dst.aggregatedContentColKey = src.aggregatedContentColKey;
      dst.closedTimeColKey = src.closedTimeColKey;
      dst.nbOptionsColKey = src.nbOptionsColKey;
      dst.sourceEventsColKey = src.sourceEventsColKey;
      dst.sourceLocalEchoColKey = src.sourceLocalEchoColKey;
    }
  }
}
