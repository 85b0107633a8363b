/*
 * Binds a RoomSummaryEntity to its row in a Realm table. Each realmGet$ accessor checks the Realm
 * and reads one column by the key held in RoomSummaryEntityColumnInfo, and each realmSet$ accessor
 * writes that column. realm$injectObjectContext takes the realm, row and column info from the
 * object context, and then the constructor marks construction finished. Setters called before that
 * point either write defaults or are ignored. The static schema and the column info list the same
 * 20 properties, and copying, inserting and detaching are passed on to SessionRealmModuleMediator.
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
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;

/**
 * Proxy of managed RoomSummaryEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class RoomSummaryEntityRealmProxy extends RoomSummaryEntity implements RealmObjectProxy {
  /**
   * Built once at class load from the property list in createExpectedObjectSchemaInfo. Its entries
   * must keep the names and types that the column info and accessors use.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this object's table, taken from the object context. Every accessor indexes the
   * row with them.
   */
  private RoomSummaryEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs, yet the constructor and every accessor dereference
   * it.
   */
  private ProxyState<RoomSummaryEntity> proxyState;
  /**
   * A lazily created wrapper around the tags link list. It is kept so that repeated realmGet$tags
   * calls return the same RealmList.
   */
  private RealmList<RoomTagEntity> tagsRealmList;

  /**
   * Precondition: realm$injectObjectContext has already set proxyState. Marking construction
   * finished switches setters from default-value handling to validated row writes.
   */
  RoomSummaryEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Only the first call takes effect. A second call keeps the first realm, row and column info.
    if (proxyState != null) {
      return;
    }
    // Reads the context that a mediator's newInstance sets just before construction and clears
    // right after. Outside that window the values would not belong to this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (RoomSummaryEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<RoomSummaryEntity>(this);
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
  public String realmGet$roomId() {
    // Each getter first checks that the Realm can still be used, then reads the column from the
    // row. Values are never cached on the proxy.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
  }

  @Override
  public void realmSet$roomId(String value) {
    // Primary key rule: writes during construction are ignored. Any later write fails after the
    // validity check, even with an equal value.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'roomId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$displayName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
  }

  @Override
  public void realmSet$displayName(String value) {
    // Construction-time branch. With acceptDefaultValue off, the model's initial value is dropped.
    // With it on, the value goes straight into the table, and the final true marks it as a default
    // write.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // displayName is nullable in the schema, so null is stored as a null cell rather than
      // rejected.
      if (value == null) {
        row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction, the Realm is checked and the value is written to the row; null clears
    // the column.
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

  @Override
  public void realmSet$avatarUrl(String value) {
    // Same default/normal split as realmSet$displayName. avatarUrl is also a nullable string
    // column.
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

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  @Override
  public void realmSet$name(String value) {
    // Same pattern for the nullable name column: during construction the value is written only
    // when defaults are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
  }

  @Override
  public String realmGet$topic() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.topicColKey);
  }

  @Override
  public void realmSet$topic(String value) {
    // topic follows the same rules; null in either branch leaves a null cell.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.topicColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.topicColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.topicColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.topicColKey, value);
  }

  @Override
  public TimelineEventEntity realmGet$latestPreviewableEvent() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null for an empty link. Otherwise the linked row is fetched through the Realm as a
    // managed TimelineEventEntity, so each call resolves the current link again.
    if (proxyState.getRow$realm().isNullLink(columnInfo.latestPreviewableEventColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(TimelineEventEntity.class, proxyState.getRow$realm().getLink(columnInfo.latestPreviewableEventColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$latestPreviewableEvent(TimelineEventEntity value) {
    // Unlike the scalar setters, link writes during construction are ignored whatever
    // acceptDefaultValue says.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // null removes the link instead of storing anything.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.latestPreviewableEventColKey);
      return;
    }
    // Only a managed, valid object has a row whose key can be stored. An unmanaged
    // TimelineEventEntity is rejected here.
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    proxyState.getRow$realm().setLink(columnInfo.latestPreviewableEventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public long realmGet$lastActivityTime() {
    proxyState.getRealm$realm().checkIfValid();
    // Stored as a 64-bit integer, so a long round-trips without any cast.
    return proxyState.getRow$realm().getLong(columnInfo.lastActivityTimeColKey);
  }

  @Override
  public void realmSet$lastActivityTime(long value) {
    // Primitive columns have no null case: the value is written as a default during construction
    // or directly afterwards.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.lastActivityTimeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.lastActivityTimeColKey, value);
  }

  @Override
  public int realmGet$joinedMembersCount() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a 64-bit integer, and the cast keeps only the low 32 bits. A stored
    // 4294967297 reads back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.joinedMembersCountColKey);
  }

  @Override
  public void realmSet$joinedMembersCount(int value) {
    // An int widens to long without loss, so every value written here reads back unchanged through
    // the getter.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.joinedMembersCountColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.joinedMembersCountColKey, value);
  }

  @Override
  public int realmGet$invitedMembersCount() {
    proxyState.getRealm$realm().checkIfValid();
    // Uses the same truncating cast as realmGet$joinedMembersCount.
    return (int) proxyState.getRow$realm().getLong(columnInfo.invitedMembersCountColKey);
  }

  @Override
  public void realmSet$invitedMembersCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.invitedMembersCountColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.invitedMembersCountColKey, value);
  }

  @Override
  public boolean realmGet$isDirect() {
    proxyState.getRealm$realm().checkIfValid();
    // isDirect is a required boolean column, so a row always has a value to return.
    return proxyState.getRow$realm().getBoolean(columnInfo.isDirectColKey);
  }

  @Override
  public void realmSet$isDirect(boolean value) {
    // Boolean setters follow the long setters: there is no null branch, only the construction
    // check.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isDirectColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isDirectColKey, value);
  }

  @Override
  public String realmGet$directUserId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.directUserIdColKey);
  }

  @Override
  public void realmSet$directUserId(String value) {
    // directUserId is a nullable string, handled like displayName in both branches.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.directUserIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.directUserIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.directUserIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.directUserIdColKey, value);
  }

  @Override
  public int realmGet$notificationCount() {
    proxyState.getRealm$realm().checkIfValid();
    // Like the other int counters, this reads a long column and narrows it with a cast.
    return (int) proxyState.getRow$realm().getLong(columnInfo.notificationCountColKey);
  }

  @Override
  public void realmSet$notificationCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.notificationCountColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.notificationCountColKey, value);
  }

  @Override
  public int realmGet$highlightCount() {
    proxyState.getRealm$realm().checkIfValid();
    // highlightCount uses the same 64-to-32-bit narrowing as notificationCount.
    return (int) proxyState.getRow$realm().getLong(columnInfo.highlightCountColKey);
  }

  @Override
  public void realmSet$highlightCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.highlightCountColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.highlightCountColKey, value);
  }

  @Override
  public String realmGet$readMarkerId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.readMarkerIdColKey);
  }

  @Override
  public void realmSet$readMarkerId(String value) {
    // readMarkerId is nullable, so null clears the cell both during and after construction.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.readMarkerIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.readMarkerIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.readMarkerIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.readMarkerIdColKey, value);
  }

  @Override
  public boolean realmGet$hasUnreadMessages() {
    proxyState.getRealm$realm().checkIfValid();
    // Read directly from the row. The flag is never derived from the counters on this proxy.
    return proxyState.getRow$realm().getBoolean(columnInfo.hasUnreadMessagesColKey);
  }

  @Override
  public void realmSet$hasUnreadMessages(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.hasUnreadMessagesColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.hasUnreadMessagesColKey, value);
  }

  @Override
  public RealmList<RoomTagEntity> realmGet$tags() {
    // Creates the RealmList from the row's link list on the first call and reuses it afterwards.
    // The list wraps the row's own list, so later changes to the row show through it.
    proxyState.getRealm$realm().checkIfValid();
    if (tagsRealmList == null) {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
      tagsRealmList = new RealmList<RoomTagEntity>(RoomTagEntity.class, osList, proxyState.getRealm$realm());
    }
    return tagsRealmList;
  }

  @Override
  public void realmSet$tags(RealmList<RoomTagEntity> value) {
    // Ignored during construction, so an initial list from the model is never written here.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Copies the elements before clearing. If value is this object's own tags list, removeAll
    // would otherwise empty it before the loop reads it.
    List<RoomTagEntity> items = value == null ? null : new ArrayList<RoomTagEntity>(value);
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
    // Replaces rather than merges: the stored list is emptied first, and a null value leaves it
    // empty.
    osList.removeAll();
    if (items == null) {
      return;
    }
    for (RoomTagEntity item : items) {
      // An unmanaged or invalid element throws here, after the list was already cleared and
      // earlier elements were added.
      if (!RealmObject.isManaged(item) || !RealmObject.isValid(item)) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // Adds by object key, so a managed tag listed twice is stored twice.
      osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  public String realmGet$membershipStr() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.membershipStrColKey);
  }

  @Override
  public void realmSet$membershipStr(String value) {
    // membershipStr is a nullable string column, with the same construction and null handling as
    // the other strings.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.membershipStrColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.membershipStrColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.membershipStrColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.membershipStrColKey, value);
  }

  @Override
  public String realmGet$inviterId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.inviterIdColKey);
  }

  @Override
  public void realmSet$inviterId(String value) {
    // inviterId follows the same two-branch rule; nulls are stored as null cells.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.inviterIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.inviterIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.inviterIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.inviterIdColKey, value);
  }

  @Override
  public boolean realmGet$isEncrypted() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isEncryptedColKey);
  }

  @Override
  public void realmSet$isEncrypted(boolean value) {
    // isEncrypted behaves like the other required booleans: a default write during construction, a
    // validated row write afterwards.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isEncryptedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isEncryptedColKey, value);
  }

  @Override
  public String realmGet$encryptionEventTs() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.encryptionEventTsColKey);
  }

  @Override
  public void realmSet$encryptionEventTs(String value) {
    // encryptionEventTs is kept as a nullable string, not a number, so any text is stored
    // unchanged.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.encryptionEventTsColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.encryptionEventTsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.encryptionEventTsColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.encryptionEventTsColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 20 matches the addPersisted calls below and the super(20) in the column info. The flags
    // per property are primary key, indexed and required: roomId is the required primary key, the
    // other strings are nullable, and integers and booleans are required.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoomSummaryEntity", false, 20, 0);
    builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "topic", RealmFieldType.STRING, false, false, false);
    // Link properties name their target class: a single object link here and a list link for tags.
    builder.addPersistedLinkProperty("", "latestPreviewableEvent", RealmFieldType.OBJECT, "TimelineEventEntity");
    builder.addPersistedProperty("", "lastActivityTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "joinedMembersCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "invitedMembersCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "isDirect", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "directUserId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "notificationCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "highlightCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "readMarkerId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "hasUnreadMessages", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("", "tags", RealmFieldType.LIST, "RoomTagEntity");
    builder.addPersistedProperty("", "membershipStr", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "inviterId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isEncrypted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "encryptionEventTs", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static RoomSummaryEntity copyOrUpdate(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Passes the update flag and cache on to the shared copy helper, which does all the work.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, RoomSummaryEntity object, Map<RealmModel, Long> cache) {
    // false and true choose between plain insert and insert-or-update in the shared helper. Both
    // methods return its long result.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, RoomSummaryEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static RoomSummaryEntity createDetachedCopy(RoomSummaryEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Detaches starting from the given depth, applying no limit smaller than Integer.MAX_VALUE.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Column keys of the RoomSummaryEntity table, one per schema property, looked up by name when
   * the column info is built.
   */
  public static final class RoomSummaryEntityColumnInfo extends ColumnInfo {
    public long roomIdColKey;
    public long displayNameColKey;
    public long avatarUrlColKey;
    public long nameColKey;
    public long topicColKey;
    public long latestPreviewableEventColKey;
    public long lastActivityTimeColKey;
    public long joinedMembersCountColKey;
    public long invitedMembersCountColKey;
    public long isDirectColKey;
    public long directUserIdColKey;
    public long notificationCountColKey;
    public long highlightCountColKey;
    public long readMarkerIdColKey;
    public long hasUnreadMessagesColKey;
    public long tagsColKey;
    public long membershipStrColKey;
    public long inviterIdColKey;
    public long isEncryptedColKey;
    public long encryptionEventTsColKey;

    RoomSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // super(20) sizes the column map for 20 properties. Each addColumnDetails call maps a Java
      // field name to the Realm property name (identical here) and returns that column's key.
      super(20);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomSummaryEntity");
      roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
      displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
      avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
      nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      topicColKey = addColumnDetails("topic", "topic", objectSchemaInfo);
      latestPreviewableEventColKey = addColumnDetails("latestPreviewableEvent", "latestPreviewableEvent", objectSchemaInfo);
      lastActivityTimeColKey = addColumnDetails("lastActivityTime", "lastActivityTime", objectSchemaInfo);
      joinedMembersCountColKey = addColumnDetails("joinedMembersCount", "joinedMembersCount", objectSchemaInfo);
      invitedMembersCountColKey = addColumnDetails("invitedMembersCount", "invitedMembersCount", objectSchemaInfo);
      isDirectColKey = addColumnDetails("isDirect", "isDirect", objectSchemaInfo);
      directUserIdColKey = addColumnDetails("directUserId", "directUserId", objectSchemaInfo);
      notificationCountColKey = addColumnDetails("notificationCount", "notificationCount", objectSchemaInfo);
      highlightCountColKey = addColumnDetails("highlightCount", "highlightCount", objectSchemaInfo);
      readMarkerIdColKey = addColumnDetails("readMarkerId", "readMarkerId", objectSchemaInfo);
      hasUnreadMessagesColKey = addColumnDetails("hasUnreadMessages", "hasUnreadMessages", objectSchemaInfo);
      tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
      membershipStrColKey = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
      inviterIdColKey = addColumnDetails("inviterId", "inviterId", objectSchemaInfo);
      isEncryptedColKey = addColumnDetails("isEncrypted", "isEncrypted", objectSchemaInfo);
      encryptionEventTsColKey = addColumnDetails("encryptionEventTs", "encryptionEventTs", objectSchemaInfo);
    }

    RoomSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
      // Copy constructor used by copy(boolean). The base keeps the mutable flag, and the key
      // fields are then copied one by one.
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RoomSummaryEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Every key field must appear here. A field left out would keep its default 0 in the copy.
      final RoomSummaryEntityColumnInfo src = (RoomSummaryEntityColumnInfo) rawSrc;
      final RoomSummaryEntityColumnInfo dst = (RoomSummaryEntityColumnInfo) rawDst;
      dst.roomIdColKey = src.roomIdColKey;
      dst.displayNameColKey = src.displayNameColKey;
      dst.avatarUrlColKey = src.avatarUrlColKey;
      dst.nameColKey = src.nameColKey;
      dst.topicColKey = src.topicColKey;
      dst.latestPreviewableEventColKey = src.latestPreviewableEventColKey;
      dst.lastActivityTimeColKey = src.lastActivityTimeColKey;
      dst.joinedMembersCountColKey = src.joinedMembersCountColKey;
      dst.invitedMembersCountColKey = src.invitedMembersCountColKey;
      dst.isDirectColKey = src.isDirectColKey;
      dst.directUserIdColKey = src.directUserIdColKey;
      dst.notificationCountColKey = src.notificationCountColKey;
      dst.highlightCountColKey = src.highlightCountColKey;
      dst.readMarkerIdColKey = src.readMarkerIdColKey;
      dst.hasUnreadMessagesColKey = src.hasUnreadMessagesColKey;
      dst.tagsColKey = src.tagsColKey;
      dst.membershipStrColKey = src.membershipStrColKey;
      dst.inviterIdColKey = src.inviterIdColKey;
      dst.isEncryptedColKey = src.isEncryptedColKey;
      dst.encryptionEventTsColKey = src.encryptionEventTsColKey;
    }
  }
}
