/*
 * Maps TimelineEventEntity onto a database row. Each getter first checks that the realm is still
 * valid and then reads its column. Each setter writes its column, and the three link fields turn
 * into other managed objects through their stored object keys. TimelineEventEntityColumnInfo holds
 * the column key for each property, looked up by name in the schema, and expectedObjectSchemaInfo
 * describes the twelve persisted properties those keys point at. realm$injectObjectContext must
 * run before any accessor, because it fills the columnInfo and proxyState fields that every
 * accessor dereferences. The static copy, insert and detach methods hand their arguments straight
 * to SessionRealmModuleMediator.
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
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;

/**
 * Proxy of managed TimelineEventEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy extends TimelineEventEntity implements RealmObjectProxy {
  /**
   * Built once at class load. It declares the class name "TimelineEventEntity" with twelve
   * persisted and zero computed properties, one for each column key field in
   * TimelineEventEntityColumnInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both this field and proxyState stay null until realm$injectObjectContext runs. Every getter
   * and setter dereferences them, so an accessor called earlier throws NullPointerException.
   */
  private TimelineEventEntityColumnInfo columnInfo;
  private ProxyState<TimelineEventEntity> proxyState;

  org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the proxy keeps the realm, row and column info from its first
    // injection even if the thread's context has changed since.
    if (proxyState != null) {
      return;
    }
    // The thread-local context must already hold the realm, row, column info, default-value flag
    // and exclude list. All five values are read from it, and nothing here checks them for null.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (TimelineEventEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<TimelineEventEntity>(this);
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
  public long realmGet$localId() {
    // Validity is checked before every read, so a realm that can no longer be used fails here
    // rather than deeper in the row access.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.localIdColKey);
  }

  @Override
  public void realmSet$localId(long value) {
    // While the object is under construction, writes are dropped unless acceptDefaultValue is set.
    // Accepted writes go to the table by object key rather than through the row accessor. The same
    // pattern repeats in each scalar setter below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.localIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.localIdColKey, value);
  }

  @Override
  public String realmGet$eventId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
  }

  @Override
  public void realmSet$eventId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // eventId is nullable, so null clears the column instead of failing. The same holds for
      // roomId, senderName, senderAvatar and senderMembershipEventId.
      if (value == null) {
        row.getTable().setNull(columnInfo.eventIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
  }

  @Override
  public String realmGet$roomId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
  }

  @Override
  public void realmSet$roomId(String value) {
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
  public int realmGet$displayIndex() {
    proxyState.getRealm$realm().checkIfValid();
    // displayIndex is stored as a 64-bit integer and narrowed to int on read. A stored 2147483648
    // would come back as -2147483648, but values written through the setter never exceed the int
    // range.
    return (int) proxyState.getRow$realm().getLong(columnInfo.displayIndexColKey);
  }

  @Override
  public void realmSet$displayIndex(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The int widens to long on write, so every int value survives the round trip unchanged.
      row.getTable().setLong(columnInfo.displayIndexColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.displayIndexColKey, value);
  }

  @Override
  public EventEntity realmGet$root() {
    proxyState.getRealm$realm().checkIfValid();
    // An unset link reads as null. Otherwise the stored object key is turned back into a managed
    // EventEntity through the realm, with an empty exclude list.
    if (proxyState.getRow$realm().isNullLink(columnInfo.rootColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.rootColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$root(EventEntity value) {
    // Link setters drop every write during construction, even when acceptDefaultValue is set. The
    // scalar setters above behave differently.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null only clears the link. The previously linked object itself is left in place.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.rootColKey);
      return;
    }
    // Only a managed, valid object can be linked, because the link stores the target's object key
    // and an unmanaged object has no row to point at.
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    // Only the target's object key is written, so later changes to the target show up through
    // realmGet$root without copying.
    proxyState.getRow$realm().setLink(columnInfo.rootColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public EventAnnotationsSummaryEntity realmGet$annotations() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.annotationsColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(EventAnnotationsSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.annotationsColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$annotations(EventAnnotationsSummaryEntity value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.annotationsColKey);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    proxyState.getRow$realm().setLink(columnInfo.annotationsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public ReadReceiptsSummaryEntity realmGet$readReceipts() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.readReceiptsColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ReadReceiptsSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.readReceiptsColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$readReceipts(ReadReceiptsSummaryEntity value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.readReceiptsColKey);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    proxyState.getRow$realm().setLink(columnInfo.readReceiptsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public String realmGet$senderName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.senderNameColKey);
  }

  @Override
  public void realmSet$senderName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.senderNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.senderNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.senderNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.senderNameColKey, value);
  }

  @Override
  public boolean realmGet$isUniqueDisplayName() {
    proxyState.getRealm$realm().checkIfValid();
    // isUniqueDisplayName is a required boolean column, so it has no null state to check, unlike
    // the string getters.
    return proxyState.getRow$realm().getBoolean(columnInfo.isUniqueDisplayNameColKey);
  }

  @Override
  public void realmSet$isUniqueDisplayName(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isUniqueDisplayNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isUniqueDisplayNameColKey, value);
  }

  @Override
  public String realmGet$senderAvatar() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.senderAvatarColKey);
  }

  @Override
  public void realmSet$senderAvatar(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.senderAvatarColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.senderAvatarColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.senderAvatarColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.senderAvatarColKey, value);
  }

  @Override
  public String realmGet$senderMembershipEventId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.senderMembershipEventIdColKey);
  }

  @Override
  public void realmSet$senderMembershipEventId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.senderMembershipEventIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.senderMembershipEventIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.senderMembershipEventIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.senderMembershipEventIdColKey, value);
  }

  @Override
  public boolean realmGet$ownedByThreadChunk() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.ownedByThreadChunkColKey);
  }

  @Override
  public void realmSet$ownedByThreadChunk(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.ownedByThreadChunkColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.ownedByThreadChunkColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The two numbers are the counts of persisted properties (12) and computed properties (0).
    // They must change together with the property lines that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineEventEntity", false, 12, 0);
    // The final argument is true only for the long, int and boolean properties and false for the
    // strings. This matches the setters, where only the string ones accept null.
    builder.addPersistedProperty("", "localId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "displayIndex", RealmFieldType.INTEGER, false, false, true);
    // Link properties name their target class. realmSet$root, realmSet$annotations and
    // realmSet$readReceipts accept null, which clears the link.
    builder.addPersistedLinkProperty("", "root", RealmFieldType.OBJECT, "EventEntity");
    builder.addPersistedLinkProperty("", "annotations", RealmFieldType.OBJECT, "EventAnnotationsSummaryEntity");
    builder.addPersistedLinkProperty("", "readReceipts", RealmFieldType.OBJECT, "ReadReceiptsSummaryEntity");
    builder.addPersistedProperty("", "senderName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isUniqueDisplayName", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "senderAvatar", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "senderMembershipEventId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ownedByThreadChunk", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * The columnInfo argument is not used. The realm, object, update flag, cache and flags pass
   * unchanged to the mediator's copy.
   */
  public static TimelineEventEntity copyOrUpdate(Realm realm, TimelineEventEntityColumnInfo columnInfo, TimelineEventEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  /**
   * insert and insertOrUpdate differ only in the last argument given to insertObject: false here
   * and true in insertOrUpdate. Both record object keys in a cache of Long values.
   */
  public static long insert(Realm realm, TimelineEventEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, TimelineEventEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  /**
   * The maximum depth is fixed at Integer.MAX_VALUE. The caller supplies only the starting depth
   * and the cache of CacheData entries.
   */
  public static TimelineEventEntity createDetachedCopy(TimelineEventEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Holds one column key per persisted property, resolved once from the schema. Instances are then
   * duplicated through copy(boolean).
   */
  public static final class TimelineEventEntityColumnInfo extends ColumnInfo {
    public long localIdColKey;
    public long eventIdColKey;
    public long roomIdColKey;
    public long displayIndexColKey;
    public long rootColKey;
    public long annotationsColKey;
    public long readReceiptsColKey;
    public long senderNameColKey;
    public long isUniqueDisplayNameColKey;
    public long senderAvatarColKey;
    public long senderMembershipEventIdColKey;
    public long ownedByThreadChunkColKey;

    TimelineEventEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // super(12) sizes the column map for the twelve properties. Each key is looked up by
      // property name in the "TimelineEventEntity" schema, with the same name passed for both
      // arguments.
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimelineEventEntity");
      localIdColKey = addColumnDetails("localId", "localId", objectSchemaInfo);
      eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
      roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
      displayIndexColKey = addColumnDetails("displayIndex", "displayIndex", objectSchemaInfo);
      rootColKey = addColumnDetails("root", "root", objectSchemaInfo);
      annotationsColKey = addColumnDetails("annotations", "annotations", objectSchemaInfo);
      readReceiptsColKey = addColumnDetails("readReceipts", "readReceipts", objectSchemaInfo);
      senderNameColKey = addColumnDetails("senderName", "senderName", objectSchemaInfo);
      isUniqueDisplayNameColKey = addColumnDetails("isUniqueDisplayName", "isUniqueDisplayName", objectSchemaInfo);
      senderAvatarColKey = addColumnDetails("senderAvatar", "senderAvatar", objectSchemaInfo);
      senderMembershipEventIdColKey = addColumnDetails("senderMembershipEventId", "senderMembershipEventId", objectSchemaInfo);
      ownedByThreadChunkColKey = addColumnDetails("ownedByThreadChunk", "ownedByThreadChunk", objectSchemaInfo);
    }

    TimelineEventEntityColumnInfo(ColumnInfo src, boolean mutable) {
      // The base constructor copies the shared column details first, and then copy(src, this)
      // fills in the twelve key fields that the base class does not know about.
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Returns a separate instance with the requested mutability, carrying the same column keys
      // as this one.
      return new TimelineEventEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException for any other ColumnInfo subclass. A property added to
      // this class needs an assignment here too, or copies keep that key at the long default of 0.
      final TimelineEventEntityColumnInfo src = (TimelineEventEntityColumnInfo) rawSrc;
      final TimelineEventEntityColumnInfo dst = (TimelineEventEntityColumnInfo) rawDst;
      dst.localIdColKey = src.localIdColKey;
      dst.eventIdColKey = src.eventIdColKey;
      dst.roomIdColKey = src.roomIdColKey;
      dst.displayIndexColKey = src.displayIndexColKey;
      dst.rootColKey = src.rootColKey;
      dst.annotationsColKey = src.annotationsColKey;
      dst.readReceiptsColKey = src.readReceiptsColKey;
      dst.senderNameColKey = src.senderNameColKey;
      dst.isUniqueDisplayNameColKey = src.isUniqueDisplayNameColKey;
      dst.senderAvatarColKey = src.senderAvatarColKey;
      dst.senderMembershipEventIdColKey = src.senderMembershipEventIdColKey;
      dst.ownedByThreadChunkColKey = src.ownedByThreadChunkColKey;
    }
  }
}
