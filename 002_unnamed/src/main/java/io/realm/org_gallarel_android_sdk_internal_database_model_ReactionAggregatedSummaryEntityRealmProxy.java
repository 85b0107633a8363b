/*
 * Maps a ReactionAggregatedSummaryEntity onto a table row with six columns: a nullable string key,
 * the required count, addedByMe and firstTimestamp, and two lists of strings.
 * realm$injectObjectContext binds the proxy to the realm and row held in the thread-local object
 * context. After that, every getter and setter reads or writes that row through the column keys in
 * ReactionAggregatedSummaryEntityColumnInfo. Setters follow one path while the proxy is under
 * construction and a validated path afterwards. The static copy, insert and detach entry points
 * only forward their arguments to SessionRealmModuleMediator.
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
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;

/**
 * Proxy of managed ReactionAggregatedSummaryEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy extends ReactionAggregatedSummaryEntity implements RealmObjectProxy {
  /**
   * Built once when the class loads. Its property names must match the names that
   * ReactionAggregatedSummaryEntityColumnInfo looks up with addColumnDetails.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this table, taken from the object context. It stays null until
   * realm$injectObjectContext runs.
   */
  private ReactionAggregatedSummaryEntityColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded fields. realm$injectObjectContext uses a
   * null here as its test for a proxy that is not yet bound.
   */
  private ProxyState<ReactionAggregatedSummaryEntity> proxyState;
  /**
   * Created on the first read and kept, so repeated reads of sourceEvents return the same
   * RealmList instance.
   */
  private RealmList<String> sourceEventsRealmList;
  private RealmList<String> sourceLocalEchoRealmList;

  org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy() {
    // proxyState has no initializer, so a value set by realm$injectObjectContext before this body
    // runs is kept; it must be non-null here. Marking construction finished moves the setters from
    // their construction branch to checked row writes.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Binding happens only once; later calls keep the existing state, so the thread-local context
    // matters only for the first call.
    if (proxyState != null) {
      return;
    }
    // The caller must fill this thread's context first. If the context holds column info of
    // another class, the cast throws ClassCastException.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ReactionAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<ReactionAggregatedSummaryEntity>(this);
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
  public String realmGet$key() {
    // Validity is checked before the row is touched, so a read on an unusable realm fails here.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.keyColKey);
  }

  @Override
  public void realmSet$key(String value) {
    // During construction the value is written to the table by object key, and only when
    // acceptDefaultValue is set. Otherwise it is dropped and the column keeps the value the row
    // was created with.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // key is nullable in the schema, so null is stored as a null cell instead of being rejected.
      if (value == null) {
        row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.keyColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
  }

  @Override
  public int realmGet$count() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long, and the cast keeps only the low 32 bits: a stored 4294967301 (2^32
    // + 5) reads back as 5.
    return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
  }

  @Override
  public void realmSet$count(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
  }

  @Override
  public boolean realmGet$addedByMe() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.addedByMeColKey);
  }

  @Override
  public void realmSet$addedByMe(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.addedByMeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.addedByMeColKey, value);
  }

  @Override
  public long realmGet$firstTimestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.firstTimestampColKey);
  }

  @Override
  public void realmSet$firstTimestamp(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.firstTimestampColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.firstTimestampColKey, value);
  }

  @Override
  public RealmList<String> realmGet$sourceEvents() {
    proxyState.getRealm$realm().checkIfValid();
    // The wrapper is built lazily over the row's value list and reused by later calls.
    if (sourceEventsRealmList == null) {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);
      sourceEventsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
    }
    return sourceEventsRealmList;
  }

  @Override
  public void realmSet$sourceEvents(RealmList<String> value) {
    // Unlike the scalar setters, list setters ignore every write during construction, whatever
    // acceptDefaultValue says.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);
    // Items are copied before removeAll. If value is the live list of this same column, clearing
    // first would empty it and the loop would add nothing.
    List<String> items = value == null ? null : new ArrayList<String>(value);
    osList.removeAll();
    // A null value leaves the column as an empty list, not as null.
    if (value == null) {
      return;
    }
    for (String item : items) {
      // Null elements are kept as null entries, so [a, null, b] is stored as three items in that
      // order.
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
    if (sourceLocalEchoRealmList == null) {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoColKey, RealmFieldType.STRING_LIST);
      sourceLocalEchoRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
    }
    return sourceLocalEchoRealmList;
  }

  @Override
  public void realmSet$sourceLocalEcho(RealmList<String> value) {
    // Same rules as realmSet$sourceEvents, applied to the sourceLocalEcho column.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoColKey, RealmFieldType.STRING_LIST);
    List<String> items = value == null ? null : new ArrayList<String>(value);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : items) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Six persisted and zero computed properties. The six must match the calls below and super(6)
    // in the column info.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReactionAggregatedSummaryEntity", false, 6, 0);
    // The flags are primary key, indexed and required. key is none of these, so it may be null,
    // while count, addedByMe and firstTimestamp are required.
    builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "addedByMe", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "firstTimestamp", RealmFieldType.INTEGER, false, false, true);
    // The trailing false marks list elements as not required, which is why the setters can store
    // null entries.
    builder.addPersistedValueListProperty("", "sourceEvents", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("", "sourceLocalEcho", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  public static ReactionAggregatedSummaryEntity copyOrUpdate(Realm realm, ReactionAggregatedSummaryEntityColumnInfo columnInfo, ReactionAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // columnInfo is not used; update is passed on unchanged.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, ReactionAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    // insert and insertOrUpdate differ only in the last argument, false here and true below.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, ReactionAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static ReactionAggregatedSummaryEntity createDetachedCopy(ReactionAggregatedSummaryEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // The depth bound passed on is Integer.MAX_VALUE.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  public static ReactionAggregatedSummaryEntity copy(Realm realm, ReactionAggregatedSummaryEntityColumnInfo columnInfo, ReactionAggregatedSummaryEntity object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Passes true for update, so this call reaches the mediator with the same arguments as
    // copyOrUpdate called with update set.
    return SessionRealmModuleMediator.copy(realm, object, true, cache, flags);
  }

  /**
   * Holds one column key per property. Every key field must also appear in copy(ColumnInfo,
   * ColumnInfo), or copies carry a stale key.
   */
  public static final class ReactionAggregatedSummaryEntityColumnInfo extends ColumnInfo {
    public long keyColKey;
    public long countColKey;
    public long addedByMeColKey;
    public long firstTimestampColKey;
    public long sourceEventsColKey;
    public long sourceLocalEchoColKey;

    ReactionAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // 6 is the number of columns registered below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReactionAggregatedSummaryEntity");
      // Each key is found by name in the ReactionAggregatedSummaryEntity schema. The two names are
      // the Java name and the internal name, which are equal here.
      keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
      countColKey = addColumnDetails("count", "count", objectSchemaInfo);
      addedByMeColKey = addColumnDetails("addedByMe", "addedByMe", objectSchemaInfo);
      firstTimestampColKey = addColumnDetails("firstTimestamp", "firstTimestamp", objectSchemaInfo);
      sourceEventsColKey = addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);
      sourceLocalEchoColKey = addColumnDetails("sourceLocalEcho", "sourceLocalEcho", objectSchemaInfo);
    }

    ReactionAggregatedSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // The superclass cannot see these subclass fields, so copy(src, this) fills all six keys
      // after super returns.
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ReactionAggregatedSummaryEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be of this class, or the casts throw ClassCastException.
      final ReactionAggregatedSummaryEntityColumnInfo src = (ReactionAggregatedSummaryEntityColumnInfo) rawSrc;
      final ReactionAggregatedSummaryEntityColumnInfo dst = (ReactionAggregatedSummaryEntityColumnInfo) rawDst;
      dst.keyColKey = src.keyColKey;
      dst.countColKey = src.countColKey;
      dst.addedByMeColKey = src.addedByMeColKey;
      dst.firstTimestampColKey = src.firstTimestampColKey;
      dst.sourceEventsColKey = src.sourceEventsColKey;
      dst.sourceLocalEchoColKey = src.sourceLocalEchoColKey;
    }
  }
}
