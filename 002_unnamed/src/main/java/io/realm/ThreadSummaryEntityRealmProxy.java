/*
 * Maps one ThreadSummaryEntity row to Java accessors. Each getter checks the realm, then reads its
 * column through the row held in proxyState, using keys from columnInfo. Both fields start null
 * and are filled once by realm$injectObjectContext from BaseRealm.objectContext, and every
 * accessor depends on that having happened. While the object is under construction, setters write
 * through the row's table with the default flag, or drop the value if defaults are not accepted.
 * After construction they check the realm and write to the row. The schema builder, the column
 * info and the static copy and insert entry points are kept in step by property name and by a
 * count of eleven.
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
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;

/**
 * Proxy of managed ThreadSummaryEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class ThreadSummaryEntityRealmProxy extends ThreadSummaryEntity implements RealmObjectProxy {
  /**
   * Built once when the class loads. It describes the eleven persisted properties the realm table
   * is expected to have.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Resolved column keys for this row's table. Only realm$injectObjectContext sets it, and every
   * accessor reads it.
   */
  private ThreadSummaryEntityColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the default and exclude settings. It stays null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  private ProxyState<ThreadSummaryEntity> proxyState;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have filled it, or
   * this throws NullPointerException. Marking construction finished changes what setters do when
   * they check isUnderConstruction.
   */
  ThreadSummaryEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // This guard makes repeat calls do nothing. A second call keeps the first realm, row and
    // column info, even if the context now holds other values.
    if (proxyState != null) {
      return;
    }
    // All state is taken from whatever context objectContext returns at this moment, so this must
    // run while that context describes this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ThreadSummaryEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<ThreadSummaryEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default setting is fixed here and later read by the construction path of every
    // setter.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$rootThreadEventId() {
    // Every getter checks the realm first, then reads the cell by the column key from columnInfo.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rootThreadEventIdColKey);
  }

  @Override
  public void realmSet$rootThreadEventId(String value) {
    // During construction the value is written through the table by object key with the default
    // flag true, instead of through the row. If defaults are not accepted, the call returns and
    // nothing is written.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // This string column is not required in the schema, so null clears the cell instead of being
      // rejected.
      if (value == null) {
        row.getTable().setNull(columnInfo.rootThreadEventIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.rootThreadEventIdColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction the realm is checked before the write, just as in the getters.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rootThreadEventIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rootThreadEventIdColKey, value);
  }

  @Override
  public EventEntity realmGet$rootThreadEventEntity() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link yields null. Otherwise a managed EventEntity is fetched from the realm by the
    // object key stored in the link column.
    if (proxyState.getRow$realm().isNullLink(columnInfo.rootThreadEventEntityColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.rootThreadEventEntityColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$rootThreadEventEntity(EventEntity value) {
    // Link setters return at once during construction, whatever the accept-default setting, so a
    // link is never filled from a default value.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Null only clears the link column. The EventEntity it pointed to is left in place.
      proxyState.getRow$realm().nullifyLink(columnInfo.rootThreadEventEntityColKey);
      return;
    }
    // Only a managed, valid object has a row key that can be linked to. An unmanaged or invalid
    // EventEntity throws IllegalArgumentException here, and the link is left unchanged.
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    // The link stores only the target's object key, which is read from the target's own proxy
    // state.
    proxyState.getRow$realm().setLink(columnInfo.rootThreadEventEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public EventEntity realmGet$latestThreadEventEntity() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.latestThreadEventEntityColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.latestThreadEventEntityColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$latestThreadEventEntity(EventEntity value) {
    // The rules match rootThreadEventEntity: the call is ignored during construction, null clears
    // the link, and a value must be managed and valid.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.latestThreadEventEntityColKey);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    proxyState.getRow$realm().setLink(columnInfo.latestThreadEventEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public String realmGet$rootThreadSenderName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rootThreadSenderNameColKey);
  }

  @Override
  public void realmSet$rootThreadSenderName(String value) {
    // This follows the same two-path pattern as realmSet$rootThreadEventId, and null is allowed
    // because the column is not required.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rootThreadSenderNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.rootThreadSenderNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rootThreadSenderNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rootThreadSenderNameColKey, value);
  }

  @Override
  public boolean realmGet$rootThreadIsUniqueDisplayName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.rootThreadIsUniqueDisplayNameColKey);
  }

  @Override
  public void realmSet$rootThreadIsUniqueDisplayName(boolean value) {
    // A primitive boolean has no null case, so the two paths differ only in writing through the
    // table or through the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.rootThreadIsUniqueDisplayNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.rootThreadIsUniqueDisplayNameColKey, value);
  }

  @Override
  public String realmGet$rootThreadSenderAvatar() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rootThreadSenderAvatarColKey);
  }

  @Override
  public void realmSet$rootThreadSenderAvatar(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rootThreadSenderAvatarColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.rootThreadSenderAvatarColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rootThreadSenderAvatarColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rootThreadSenderAvatarColKey, value);
  }

  @Override
  public String realmGet$latestThreadSenderName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.latestThreadSenderNameColKey);
  }

  @Override
  public void realmSet$latestThreadSenderName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.latestThreadSenderNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.latestThreadSenderNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.latestThreadSenderNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.latestThreadSenderNameColKey, value);
  }

  @Override
  public boolean realmGet$latestThreadIsUniqueDisplayName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.latestThreadIsUniqueDisplayNameColKey);
  }

  @Override
  public void realmSet$latestThreadIsUniqueDisplayName(boolean value) {
    // Follows the same pattern as rootThreadIsUniqueDisplayName: a table write with the default
    // flag during construction, a checked row write afterwards.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.latestThreadIsUniqueDisplayNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.latestThreadIsUniqueDisplayNameColKey, value);
  }

  @Override
  public String realmGet$latestThreadSenderAvatar() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.latestThreadSenderAvatarColKey);
  }

  @Override
  public void realmSet$latestThreadSenderAvatar(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.latestThreadSenderAvatarColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.latestThreadSenderAvatarColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.latestThreadSenderAvatarColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.latestThreadSenderAvatarColKey, value);
  }

  @Override
  public int realmGet$numberOfThreads() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is read as a long and the cast keeps only the low 32 bits. For example, a stored
    // 4294967297 (2^32 + 1) comes back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfThreadsColKey);
  }

  @Override
  public void realmSet$numberOfThreads(int value) {
    // An int widens to long without loss, so any value set here reads back unchanged through the
    // getter.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.numberOfThreadsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.numberOfThreadsColKey, value);
  }

  @Override
  public boolean realmGet$isUserParticipating() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isUserParticipatingColKey);
  }

  @Override
  public void realmSet$isUserParticipating(boolean value) {
    // As with the other booleans, nothing is written during construction unless defaults are
    // accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isUserParticipatingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isUserParticipatingColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Eleven persisted properties and no computed ones. The count must equal the number of
    // property calls below and the super(11) in the column info.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ThreadSummaryEntity", false, 11, 0);
    // The last flag marks a column as required. It is false for the five string columns and true
    // for the three booleans and the int, which matches the setters: only the string setters write
    // null.
    builder.addPersistedProperty("", "rootThreadEventId", RealmFieldType.STRING, false, false, false);
    // Link properties name EventEntity as their target and carry no required flag. The getters
    // return null for an empty link.
    builder.addPersistedLinkProperty("", "rootThreadEventEntity", RealmFieldType.OBJECT, "EventEntity");
    builder.addPersistedLinkProperty("", "latestThreadEventEntity", RealmFieldType.OBJECT, "EventEntity");
    builder.addPersistedProperty("", "rootThreadSenderName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "rootThreadIsUniqueDisplayName", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "rootThreadSenderAvatar", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "latestThreadSenderName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "latestThreadIsUniqueDisplayName", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "latestThreadSenderAvatar", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "numberOfThreads", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "isUserParticipating", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * The copy is handed to SessionRealmModuleMediator.copy, which receives the update flag, cache
   * and import flags as given.
   */
  public static ThreadSummaryEntity copyOrUpdate(Realm realm, ThreadSummaryEntityColumnInfo columnInfo, ThreadSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  /**
   * Delegates with false as the last argument, where insertOrUpdate passes true. The cache maps
   * objects already handled in this pass to their long keys.
   */
  public static long insert(Realm realm, ThreadSummaryEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, ThreadSummaryEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static ThreadSummaryEntity createDetachedCopy(ThreadSummaryEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Passes Integer.MAX_VALUE as the depth bound together with currentDepth and the cache.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Holds one column key per persisted property, resolved by name against the realm's schema. The
   * proxy reads these keys on every access.
   */
  public static final class ThreadSummaryEntityColumnInfo extends ColumnInfo {
    public long rootThreadEventIdColKey;
    public long rootThreadEventEntityColKey;
    public long latestThreadEventEntityColKey;
    public long rootThreadSenderNameColKey;
    public long rootThreadIsUniqueDisplayNameColKey;
    public long rootThreadSenderAvatarColKey;
    public long latestThreadSenderNameColKey;
    public long latestThreadIsUniqueDisplayNameColKey;
    public long latestThreadSenderAvatarColKey;
    public long numberOfThreadsColKey;
    public long isUserParticipatingColKey;

    ThreadSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 11 matches the persisted property count in createExpectedObjectSchemaInfo.
      super(11);
      // Keys are looked up by property name in the ThreadSummaryEntity schema from schemaInfo.
      // Each call passes the same name twice.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThreadSummaryEntity");
      rootThreadEventIdColKey = addColumnDetails("rootThreadEventId", "rootThreadEventId", objectSchemaInfo);
      rootThreadEventEntityColKey = addColumnDetails("rootThreadEventEntity", "rootThreadEventEntity", objectSchemaInfo);
      latestThreadEventEntityColKey = addColumnDetails("latestThreadEventEntity", "latestThreadEventEntity", objectSchemaInfo);
      rootThreadSenderNameColKey = addColumnDetails("rootThreadSenderName", "rootThreadSenderName", objectSchemaInfo);
      rootThreadIsUniqueDisplayNameColKey = addColumnDetails("rootThreadIsUniqueDisplayName", "rootThreadIsUniqueDisplayName", objectSchemaInfo);
      rootThreadSenderAvatarColKey = addColumnDetails("rootThreadSenderAvatar", "rootThreadSenderAvatar", objectSchemaInfo);
      latestThreadSenderNameColKey = addColumnDetails("latestThreadSenderName", "latestThreadSenderName", objectSchemaInfo);
      latestThreadIsUniqueDisplayNameColKey = addColumnDetails("latestThreadIsUniqueDisplayName", "latestThreadIsUniqueDisplayName", objectSchemaInfo);
      latestThreadSenderAvatarColKey = addColumnDetails("latestThreadSenderAvatar", "latestThreadSenderAvatar", objectSchemaInfo);
      numberOfThreadsColKey = addColumnDetails("numberOfThreads", "numberOfThreads", objectSchemaInfo);
      isUserParticipatingColKey = addColumnDetails("isUserParticipating", "isUserParticipating", objectSchemaInfo);
    }

    ThreadSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
      // After the base constructor, copy(src, this) fills all eleven keys from src.
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Returns a new column info built through the (src, mutable) constructor, so the copy
      // carries the same eleven keys.
      return new ThreadSummaryEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be ThreadSummaryEntityColumnInfo, or the casts throw
      // ClassCastException. Any key added to this class must also be copied here, or copies will
      // hold 0 for it.
      final ThreadSummaryEntityColumnInfo src = (ThreadSummaryEntityColumnInfo) rawSrc;
      final ThreadSummaryEntityColumnInfo dst = (ThreadSummaryEntityColumnInfo) rawDst;
      dst.rootThreadEventIdColKey = src.rootThreadEventIdColKey;
      dst.rootThreadEventEntityColKey = src.rootThreadEventEntityColKey;
      dst.latestThreadEventEntityColKey = src.latestThreadEventEntityColKey;
      dst.rootThreadSenderNameColKey = src.rootThreadSenderNameColKey;
      dst.rootThreadIsUniqueDisplayNameColKey = src.rootThreadIsUniqueDisplayNameColKey;
      dst.rootThreadSenderAvatarColKey = src.rootThreadSenderAvatarColKey;
      dst.latestThreadSenderNameColKey = src.latestThreadSenderNameColKey;
      dst.latestThreadIsUniqueDisplayNameColKey = src.latestThreadIsUniqueDisplayNameColKey;
      dst.latestThreadSenderAvatarColKey = src.latestThreadSenderAvatarColKey;
      dst.numberOfThreadsColKey = src.numberOfThreadsColKey;
      dst.isUserParticipatingColKey = src.isUserParticipatingColKey;
    }
  }
}
