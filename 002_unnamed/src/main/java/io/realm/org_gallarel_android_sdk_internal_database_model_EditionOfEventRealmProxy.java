package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.EditionOfEvent;
import org.gallarel.android.sdk.internal.database.model.EventEntity;

import unnamed.ProxyExceptions;







public final class org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy extends EditionOfEvent
    implements RealmObjectProxy {

  /**
   * Holds the column keys for the four properties. c copies all of them from src to dst, and both
   * must be this type or the cast fails.
   */
  public static final class EditionOfEventColumnInfo extends ColumnInfo {
    public long eventIdIndex;
    public long timestampIndex;
    public long isLocalEchoIndex;
    public long eventIndex;

    public EditionOfEventColumnInfo(int columnCount, boolean mutable) {
      super(columnCount);
    }

    EditionOfEventColumnInfo(OsSchemaInfo schemaInfo) {
        super(4);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EditionOfEvent");
        eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
        timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        isLocalEchoIndex = addColumnDetails("isLocalEcho", "isLocalEcho", objectSchemaInfo);
        eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
    }

    EditionOfEventColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
        return new EditionOfEventColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final EditionOfEventColumnInfo src = (EditionOfEventColumnInfo) rawSrc;
      final EditionOfEventColumnInfo dst = (EditionOfEventColumnInfo) rawDst;
      dst.eventIdIndex = src.eventIdIndex;
      dst.timestampIndex = src.timestampIndex;
      dst.isLocalEchoIndex = src.isLocalEchoIndex;
      dst.eventIndex = src.eventIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The schema declares four properties, matching the four column fields.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EditionOfEvent", true, 4, 0);
    builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "isLocalEcho", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("", "event", RealmFieldType.OBJECT, "EventEntity");
    expectedObjectSchemaInfo = builder.build();
  }

  public EditionOfEventColumnInfo columnInfo;
  public ProxyState<EditionOfEvent> proxyState;

  public org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy() {
    proxyState.setConstructionFinished();
  }

  public static EditionOfEvent copy(Realm realm, EditionOfEventColumnInfo columnInfo, EditionOfEvent object,
      boolean update, HashMap cache, Set flags) {
    RealmSchema schema = realm.getSchema();
    // Frozen objects skip these checks and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // An unfrozen proxy that fails this comparison is refused with the thread error below. One
        // from a realm with the same path is returned as is, with no copy made.
        if (otherRealm.threadId != realm.threadId) {
          ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          return null;
        }
        if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (EditionOfEvent) cachedRealmObject;
    }
    RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject1 != null) {
      return (EditionOfEvent) cachedRealmObject1;
    }
    Table table = schema.getTable(EditionOfEvent.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.eventIdIndex, object.realmGet$eventId());
    long timestampIndex = columnInfo.timestampIndex;
    builder.addInteger(timestampIndex, object.realmGet$timestamp());
    builder.addBoolean(columnInfo.isLocalEchoIndex, object.realmGet$isLocalEcho());
    org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // The copy is cached before the event link is followed, so a nested copy that reaches this
    // object again reuses managedCopy instead of building a second row.
    cache.put(object, managedCopy);
    EventEntity eventObj = object.realmGet$event();
    if (eventObj == null) {
      managedCopy.realmSet$event(null);
      return managedCopy;
    }
    // An event already copied in this pass is linked directly rather than copied again.
    EventEntity cachedEvent = (EventEntity) cache.get(eventObj);
    if (cachedEvent != null) {
      managedCopy.realmSet$event(cachedEvent);
      return managedCopy;
    }
    managedCopy.realmSet$event(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) schema.getColumnInfo(EventEntity.class), eventObj, update, cache, flags));
    return managedCopy;
  }

  public static EditionOfEvent createDetachedCopy(EditionOfEvent realmObject, int currentDepth, HashMap cache) {
    // The depth test always holds for an int, so only a null object yields null.
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
      EditionOfEvent unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new EditionOfEvent();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        int minDepth = cachedObject.minDepth;
        RealmModel cachedValue = cachedObject.object;
        // If the object is cached at the same or a shallower depth, that copy is reused. Otherwise
        // it is refilled and the smaller depth is stored. For example, a cached depth of 3 reached
        // again at depth 1 becomes 1, and the event is re-copied at depth 2.
        if (currentDepth >= minDepth) {
          return (EditionOfEvent) cachedValue;
        }
        unmanagedObject = (EditionOfEvent) cachedValue;
        cachedObject.minDepth = currentDepth;
      }
      // Only a managed proxy may be detached
      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
      unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
      unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
      unmanagedObject.realmSet$isLocalEcho(realmObject.realmGet$isLocalEcho());
      // Linked objects are detached one level deeper than their parent.
      unmanagedObject.realmSet$event(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy(realmObject.realmGet$event(), currentDepth + 1, cache));
      return unmanagedObject;
    }
    return null;
  }

  public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey,
      EditionOfEvent object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Already stored in this Realm
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
        proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        return;
      }
    }
    RealmSchema schema = realm.getSchema();
    Class<EditionOfEvent> clazz = EditionOfEvent.class;
    long tableNativePtr = schema.getTable(clazz).getNativePtr();
    EditionOfEventColumnInfo columnInfo = (EditionOfEventColumnInfo) realm.getSchema().getColumnInfo(clazz);
    // The new row is created inside the parent's column, so callers must pass the parent table,
    // object key and column key.
    long objectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
    // The cache maps objects to row keys, so a later link to this object reuses the key rather
    // than inserting again.
    cache.put(object, objectKey);
    String eventId = object.realmGet$eventId();
    if (eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objectKey, eventId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, objectKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, objectKey, object.realmGet$timestamp(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalEchoIndex, objectKey, object.realmGet$isLocalEcho(), false);
    EventEntity eventObj = object.realmGet$event();
    if (eventObj != null) {
      Long cachedEvent = (Long) cache.get(eventObj);
      // An event is inserted only if this pass has not already stored it.
      Long eventKey = cachedEvent == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, eventObj, cache)) : cachedEvent;
      Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, objectKey, eventKey, false);
      return;
    }
    // With no event, any existing link is cleared.
    Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, objectKey);
  }

  public static org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy newProxyInstance(Realm realm, UncheckedRow row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    ColumnInfo columnInfo = realm.getSchema().getColumnInfo(EditionOfEvent.class);
    List emptyList = Collections.EMPTY_LIST;
    // The context must hold this row before the proxy is built, since b() reads its values from
    // it.
    objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
    org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy proxy = new org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy();
    objectContext.clear();
    return proxy;
  }

  /**
   * Rewrites an existing embedded object from the fields of object. The event link is cleared when
   * object has none; otherwise it points at the cached copy or a copy made with update set.
   */
  public static void updateEmbeddedObject(Realm realm, EditionOfEvent object, EditionOfEvent managedObject,
      HashMap cache) {
    Set flags = Collections.EMPTY_SET;
    RealmSchema schema = realm.getSchema();
    Class<EditionOfEvent> clazz = EditionOfEvent.class;
    EditionOfEventColumnInfo columnInfo = (EditionOfEventColumnInfo) schema.getColumnInfo(clazz);
    RealmSchema schema1 = realm.getSchema();
    Table table = schema1.getTable(clazz);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.eventIdIndex, object.realmGet$eventId());
    long timestampIndex = columnInfo.timestampIndex;
    builder.addInteger(timestampIndex, object.realmGet$timestamp());
    builder.addBoolean(columnInfo.isLocalEchoIndex, object.realmGet$isLocalEcho());
    EventEntity eventObj = object.realmGet$event();
    if (eventObj == null) {
      builder.addNull(columnInfo.eventIndex);
    } else {
      EventEntity cachedEvent = (EventEntity) cache.get(eventObj);
      long eventIndex = columnInfo.eventIndex;
      if (cachedEvent != null) {
        builder.addObject(eventIndex, cachedEvent);
      } else {
        builder.addObject(eventIndex, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) schema1.getColumnInfo(EventEntity.class), eventObj, true, cache, flags));
      }
    }
    builder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
  }

  @Override
  public final void realm$injectObjectContext() {
    if (proxyState == null) {
      final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
      this.columnInfo = (EditionOfEventColumnInfo) realmThreadContext.getColumnInfo();
      ProxyState<EditionOfEvent> ps = new ProxyState<>(this);
      proxyState = ps;
      ps.setRealm$realm(realmThreadContext.getRealm());
      ps.setRow$realm(realmThreadContext.getRow());
      ps.setAcceptDefaultValue$realm(realmThreadContext.getAcceptDefaultValue());
      ps.setExcludeFields$realm(realmThreadContext.getExcludeFields());
    }
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final String realmGet$eventId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(this.columnInfo.eventIdIndex);
  }

  @Override
  public final void realmSet$eventId(String value) {
    ProxyState<EditionOfEvent> ps = proxyState;
    // eventId is non-nullable, so null is refused in both branches.
    if (ps.isUnderConstruction()) {
      if (ps.getAcceptDefaultValue$realm()) {
        final Row row = ps.getRow$realm();
        if (value != null) {
          row.getTable().setString(this.columnInfo.eventIdIndex, row.getObjectKey(), value, true);
        } else {
          ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
        }
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value != null) {
        proxyState.getRow$realm().setString(this.columnInfo.eventIdIndex, value);
      } else {
        ProxyExceptions.fail("Trying to set non-nullable field 'eventId' to null.");
      }
    }
  }

  @Override
  public final long realmGet$timestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(this.columnInfo.timestampIndex);
  }

  @Override
  public final void realmSet$timestamp(long value) {
    ProxyState<EditionOfEvent> ps = proxyState;
    if (ps.isUnderConstruction()) {
      if (ps.getAcceptDefaultValue$realm()) {
        final Row row = ps.getRow$realm();
        row.getTable().setLong(this.columnInfo.timestampIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(this.columnInfo.timestampIndex, value);
    }
  }

  @Override
  public final boolean realmGet$isLocalEcho() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(this.columnInfo.isLocalEchoIndex);
  }

  @Override
  public final void realmSet$isLocalEcho(boolean value) {
    ProxyState<EditionOfEvent> ps = proxyState;
    if (ps.isUnderConstruction()) {
      if (ps.getAcceptDefaultValue$realm()) {
        final Row row = ps.getRow$realm();
        row.getTable().setBoolean(this.columnInfo.isLocalEchoIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(this.columnInfo.isLocalEchoIndex, value);
    }
  }

  @Override
  public final EventEntity realmGet$event() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null without looking up any EventEntity.
    if (proxyState.getRow$realm().isNullLink(this.columnInfo.eventIndex)) {
      return null;
    }
    BaseRealm realm = proxyState.getRealm$realm();
    long link = proxyState.getRow$realm().getLink(this.columnInfo.eventIndex);
    List emptyList = Collections.EMPTY_LIST;
    return realm.get(EventEntity.class, link, false, java.util.Collections.<String>emptyList());
  }

  @Override
  public final void realmSet$event(EventEntity value) {
    ProxyState<EditionOfEvent> ps = proxyState;
    BaseRealm baseRealm = ps.getRealm$realm();
    Realm realm = (Realm) baseRealm;
    if (ps.isUnderConstruction()) {
      if (ps.getAcceptDefaultValue$realm()) {
        // Field names listed in ps.g are skipped, and the link is left unchanged.
        if (!ps.getExcludeFields$realm().contains("event")) {
          EventEntity eventEntity = value;
          // Unmanaged values are copied into this Realm first
          if (eventEntity != null && !RealmObject.isManaged(eventEntity)) {
            eventEntity = realm.copyToRealm(eventEntity);
          }
          ps = proxyState;
          final Row row$realmObjectSource = ps.getRow$realm();
          if (eventEntity != null) {
            ps.checkValidObject(eventEntity);
            row$realmObjectSource.getTable().setLink(this.columnInfo.eventIndex, row$realmObjectSource.getObjectKey(), ((RealmObjectProxy) eventEntity).realmGet$proxyState().getRow$realm().getObjectKey(), true);
          } else {
            row$realmObjectSource.nullifyLink(this.columnInfo.eventIndex);
          }
        }
      }
    } else {
      baseRealm.checkIfValid();
      ps = proxyState;
      if (value != null) {
        ps.checkValidObject(value);
        proxyState.getRow$realm().setLink(this.columnInfo.eventIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      } else {
        ps.getRow$realm().nullifyLink(this.columnInfo.eventIndex);
      }
    }
  }

  @Override
  public final String toString() {
    // An invalid object yields fixed text and no field is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("EditionOfEvent = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("eventId");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$eventId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("timestamp");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$timestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isLocalEcho");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$isLocalEcho());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("event");
    stringBuilder.append(":");
    // Only the type name of the linked event is printed, not its fields.
    stringBuilder.append(realmGet$event() != null ? "EventEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the realm path, table name and object key. Objects that are equal share all three, so
   * they hash alike.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int. For example, key 4294967298 (2^32 + 2) gives (2^32 +
    // 3) after the XOR, which truncates to 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    io.realm.org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy aEditionOfEvent = (io.realm.org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy) o;
    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aEditionOfEvent.proxyState.getRealm$realm();
    String path = realm.getConfiguration().getPath();
    String otherPath = otherRealm.getConfiguration().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aEditionOfEvent.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.getRow$realm().getObjectKey() != aEditionOfEvent.proxyState.getRow$realm().getObjectKey()) return false;
    return true;
  }
}
