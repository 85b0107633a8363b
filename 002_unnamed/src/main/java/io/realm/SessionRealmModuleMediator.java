/*
 * Keeps one ordered registry of the session's model classes, mapping each to its expected schema,
 * a column-info factory and a proxy constructor, and every Realm mediator hook below answers from
 * that registry. Copying and inserting share one routine that reads each field through reflective
 * realmGet$ accessors, writes scalar columns through an OsObjectBuilder, creates or reuses the
 * row, and only then copies links recursively. Inserting wraps that routine with a cache that maps
 * objects already stored in earlier calls back to proxies on their rows. Detaching walks the other
 * way, building unmanaged instances down to a depth limit. The registry is filled only in the
 * static initializer, so it is complete before any hook can run.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.Util;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.EditionOfEvent;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.LocalRoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.DraftEntity;
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity;
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;
import org.gallarel.android.sdk.internal.database.model.PusherEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;
import org.gallarel.android.sdk.internal.database.model.UserEntity;
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity;
import org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadListPageEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;
import org.json.JSONObject;

/**
 * Mediator of the session's Realm module (org.gallarel.android.sdk.internal.database.SessionRealmModule).
 * Each model class is registered with its proxy, its schema and its column info; objects are copied
 * into a realm, inserted and detached field by field through the realmGet$/realmSet$ accessors,
 * following the types of the columns.
 */
class SessionRealmModuleMediator extends RealmProxyMediator {

  /**
   * Bundles what the mediator needs for one model class; instances are built only by add and never
   * change afterwards.
   */
  private static final class Entry {
    /**
     * Expected schema of the class, used for the schema map, the internal class name, the
     * primary-key check and the embedded check.
     */
    final OsObjectSchemaInfo schema;
    /**
     * Builds the class's column info from the OsSchemaInfo passed to createColumnInfo.
     */
    final Function<OsSchemaInfo, ColumnInfo> columnInfo;
    /**
     * Creates a bare proxy instance; it is called only inside newInstance, after the thread's
     * object context has been filled for the target row.
     */
    final Supplier<RealmModel> proxy;

    Entry(OsObjectSchemaInfo schema, Function<OsSchemaInfo, ColumnInfo> columnInfo, Supplier<RealmModel> proxy) {
      this.schema = schema;
      this.columnInfo = columnInfo;
      this.proxy = proxy;
    }
  }

  /**
   * A LinkedHashMap keeps registration order, so getModelClasses iterates in the order of the
   * static block and getClazzImpl returns the first class whose schema name matches.
   */
  private static final Map<Class<? extends RealmModel>, Entry> ENTRIES = new LinkedHashMap<>();

  /**
   * A second add for the same class would replace the earlier entry, because Map.put overwrites.
   */
  private static void add(Class<? extends RealmModel> clazz, OsObjectSchemaInfo schema,
      Function<OsSchemaInfo, ColumnInfo> columnInfo, Supplier<RealmModel> proxy) {
    ENTRIES.put(clazz, new Entry(schema, columnInfo, proxy));
  }

  static {
    // The order of these calls becomes the iteration order of every registry walk below; a model
    // class left out here makes entry throw the missing-proxy exception.
    add(BreadcrumbsEntity.class, BreadcrumbsEntityRealmProxy.expectedObjectSchemaInfo, BreadcrumbsEntityRealmProxy.BreadcrumbsEntityColumnInfo::new, BreadcrumbsEntityRealmProxy::new);
    add(EventInsertEntity.class, EventInsertEntityProxy.expectedObjectSchemaInfo, EventInsertEntityProxy.EventInsertEntityColumnInfo::new, EventInsertEntityProxy::new);
    add(ReadMarkerEntity.class, org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.ReadMarkerEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy::new);
    add(ScalarTokenEntity.class, ScalarTokenEntityProxy.expectedObjectSchemaInfo, ScalarTokenEntityProxy.ScalarTokenEntityColumnInfo::new, ScalarTokenEntityProxy::new);
    add(UserAccountDataEntity.class, UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo, UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo::new, UserAccountDataEntityRealmProxy::new);
    add(ReferencesAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy::new);
    add(RoomTagEntity.class, org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.RoomTagEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy::new);
    add(HomeServerCapabilitiesEntity.class, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy::new);
    add(WellknownIntegrationManagerConfigEntity.class, org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy::new);
    add(PushConditionEntity.class, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy::new);
    add(LiveLocationShareAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.LiveLocationShareAggregatedSummaryEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy::new);
    add(PusherDataEntity.class, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy::new);
    add(CurrentStateEventEntity.class, org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy::new);
    add(EditionOfEvent.class, org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy.EditionOfEventColumnInfo::new, org_gallarel_android_sdk_internal_database_model_EditionOfEventRealmProxy::new);
    add(EventAnnotationsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.schemaInfo, org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy::new);
    add(LocalRoomSummaryEntity.class, LocalRoomSummaryEntityRealmProxy.expectedObjectSchemaInfo, LocalRoomSummaryEntityRealmProxy.LocalRoomSummaryEntityColumnInfo::new, LocalRoomSummaryEntityRealmProxy::new);
    add(ThreadListPageEntity.class, ThreadListPageEntityRealmProxy.schemaInfo, ThreadListPageEntityRealmProxy.ThreadListPageEntityColumnInfo::new, ThreadListPageEntityRealmProxy::new);
    add(EventEntity.class, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy::new);
    add(ReactionAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy::new);
    add(EditAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy::new);
    add(PollResponseAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy::new);
    add(RoomSummaryEntity.class, RoomSummaryEntityRealmProxy.expectedObjectSchemaInfo, RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo::new, RoomSummaryEntityRealmProxy::new);
    add(ThreadSummaryEntity.class, ThreadSummaryEntityRealmProxy.expectedObjectSchemaInfo, ThreadSummaryEntityRealmProxy.ThreadSummaryEntityColumnInfo::new, ThreadSummaryEntityRealmProxy::new);
    add(TimelineEventEntity.class, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy::new);
    add(RoomMemberSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.RoomMemberSummaryEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy::new);
    add(UserEntity.class, org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.UserEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy::new);
    add(ReadReceiptEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy::new);
    add(ReadReceiptsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy::new);
    add(DraftEntity.class, org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.DraftEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy::new);
    add(UserDraftsEntity.class, org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy::new);
    add(IgnoredUserEntity.class, org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.IgnoredUserEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy::new);
    add(UserThreePidEntity.class, org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy::new);
    add(PendingThreePidEntity.class, org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.PendingThreePidEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy::new);
    add(PushRuleEntity.class, org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.PushRuleEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy::new);
    add(PusherEntity.class, org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.expectedObjectSchemaInfo, org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.PusherEntityColumnInfo::new, org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy::new);
  }

  /**
   * Unmodifiable view over the registry's key set, so callers of getModelClasses see the same
   * order and cannot change what is registered.
   */
  private static final Set<Class<? extends RealmModel>> MODEL_CLASSES = Collections.unmodifiableSet(ENTRIES.keySet());

  /**
   * Maps a proxy's class back to its model class, so registry and schema lookups use the class
   * that was registered rather than the generated subclass.
   */
  @SuppressWarnings("unchecked")
  private static Class<? extends RealmModel> modelClass(RealmModel object) {
    return Util.getOriginalModelClass(object.getClass());
  }

  /**
   * Throws instead of returning null for an unregistered class, so every caller can use the result
   * directly.
   */
  private static Entry entry(Class<? extends RealmModel> clazz) {
    Entry e = ENTRIES.get(clazz);
    if (e == null) {
      throw getMissingProxyClassException(clazz);
    }
    return e;
  }

  /**
   * Looks up the public no-argument method named realmGet$ plus the field name, e.g. field
   * "roomId" calls realmGet$roomId(). An exception thrown inside the accessor arrives as
   * InvocationTargetException, which is a ReflectiveOperationException, so it also comes out as
   * IllegalStateException.
   */
  private static Object get(Object object, String field) {
    try {
      return object.getClass().getMethod("realmGet$" + field).invoke(object);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No accessor for '" + field + "' in " + object.getClass().getName(), e);
    }
  }

  /**
   * The parameter type is not known here, so the setter is matched by name and by having exactly
   * one parameter instead of using getMethod with a type list.
   */
  private static void set(Object object, String field, Object value) {
    for (Method m : object.getClass().getMethods()) {
      if (m.getName().equals("realmSet$" + field) && m.getParameterCount() == 1) {
        try {
          m.invoke(object, value);
          return;
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("Cannot set '" + field + "' in " + object.getClass().getName(), e);
        }
      }
    }
    throw new IllegalStateException("No accessor for '" + field + "' in " + object.getClass().getName());
  }

  /**
   * Asks the realm configuration's schema mediator, not this instance directly, for a proxy bound
   * to row; default values are not applied and no field is excluded.
   */
  private static RealmModel newProxy(Realm realm, Class<? extends RealmModel> clazz, Row row, ColumnInfo columnInfo) {
    return realm.getConfiguration().getSchemaMediator().newInstance(clazz, realm, row, columnInfo, false, Collections.<String>emptyList());
  }

  /** Copies object into realm (updating the row with its primary key when update is set). */
  @SuppressWarnings("unchecked")
  static <E extends RealmModel> E copy(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object from this thread's realm with the same file path is already stored, so
    // it is returned as is. One from another thread is rejected. One from a different file, or a
    // frozen one, falls through and is copied like an unmanaged object.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (objectRealm != null) {
        if (objectRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (objectRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The cache maps source objects to the copies made earlier in this call tree, so an object
    // reached twice, or through a cycle, yields a single row.
    RealmObjectProxy cached = cache.get(object);
    if (cached != null) {
      return (E) cached;
    }
    Class<? extends RealmModel> clazz = modelClass(object);
    RealmSchema schema = realm.getSchema();
    Table table = schema.getTable(clazz);
    ColumnInfo columnInfo = schema.getColumnInfo(clazz);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Object and list links are collected here and set only after the row and its proxy exist,
    // because they are written through the proxy's setters.
    Map<String, Object> links = new LinkedHashMap<>();
    // Every column in the class's column info is read, so each field name must have a realmGet$
    // accessor on the object, or the copy stops with IllegalStateException.
    for (Map.Entry<String, ColumnInfo.ColumnDetails> column : columnInfo.getColumnKeysMap().entrySet()) {
      String field = column.getKey();
      long key = column.getValue().columnKey;
      Object value = get(object, field);
      switch (column.getValue().columnType) {
        case STRING:
          builder.addString(key, (String) value);
          break;
        // Any Number is accepted and widened to long, e.g. an Integer 5 is stored as 5L; null is
        // written as a null cell.
        case INTEGER:
          if (value == null) {
            builder.addNull(key);
          } else {
            builder.addInteger(key, ((Number) value).longValue());
          }
          break;
        case BOOLEAN:
          builder.addBoolean(key, (Boolean) value);
          break;
        // Null passes through unchanged; other numbers are converted through Number, e.g. an
        // Integer 3 becomes 3.0.
        case DOUBLE:
          builder.addDouble(key, value == null ? null : ((Number) value).doubleValue());
          break;
        case FLOAT:
          builder.addFloat(key, value == null ? null : ((Number) value).floatValue());
          break;
        case DATE:
          builder.addDate(key, (Date) value);
          break;
        case BINARY:
          builder.addByteArray(key, (byte[]) value);
          break;
        case STRING_LIST:
          builder.addStringList(key, (RealmList<String>) value);
          break;
        // Both link kinds are deferred to the loop after the row is created.
        case OBJECT:
        case LIST:
          links.put(field, value);
          break;
        // Any other column type stops the copy with UnsupportedOperationException before a row is
        // created for this object.
        default:
          throw new UnsupportedOperationException("Column type " + column.getValue().columnType + " of " + field);
      }
    }
    UncheckedRow row = null;
    // The primary key is looked up only to find an existing row; without update, or for a class
    // with no primary key, a new row is always created.
    String primaryKey = OsObjectStore.getPrimaryKeyForObject(realm.sharedRealm, table.getClassName());
    if (update && primaryKey != null) {
      long pkColumn = columnInfo.getColumnKey(primaryKey);
      Object pkValue = get(object, primaryKey);
      // The search follows the key value's type: null uses findFirstNull, a String uses
      // findFirstString, and any other value is treated as a Number, e.g. an id of 42 runs
      // findFirstLong(pkColumn, 42).
      long existing = pkValue == null ? table.findFirstNull(pkColumn)
          : pkValue instanceof String ? table.findFirstString(pkColumn, (String) pkValue)
          : table.findFirstLong(pkColumn, ((Number) pkValue).longValue());
      // On a match the builder writes the collected values into that existing row, and the
      // existing row is used instead of creating a new one.
      if (existing != Table.NO_MATCH) {
        builder.updateExistingTopLevelObject();
        row = table.getUncheckedRow(existing);
      }
    }
    if (row == null) {
      row = builder.createNewObject();
    }
    // The proxy is cached before the links are followed, so a link cycle that leads back to this
    // object gets this proxy instead of recursing without end.
    E proxy = (E) newProxy(realm, clazz, row, columnInfo);
    cache.put(object, (RealmObjectProxy) proxy);
    for (Map.Entry<String, Object> link : links.entrySet()) {
      Object value = link.getValue();
      // Each list item is copied first. The target list is then cleared and refilled, so on an
      // updated row the old list contents are replaced, not appended to.
      if (value instanceof RealmList) {
        List<RealmModel> items = new ArrayList<>();
        for (Object item : (RealmList<?>) value) {
          items.add(copy(realm, (RealmModel) item, update, cache, flags));
        }
        RealmList<RealmModel> target = (RealmList<RealmModel>) get(proxy, link.getKey());
        target.clear();
        target.addAll(items);
      } else {
        set(proxy, link.getKey(), value == null ? null : copy(realm, (RealmModel) value, update, cache, flags));
      }
    }
    return proxy;
  }

  /** Inserts object like {@link #copy} and gives the key of its row. */
  static long insertObject(Realm realm, RealmModel object, Map<RealmModel, Long> cache, boolean update) {
    Long cached = cache.get(object);
    if (cached != null) {
      return cached;
    }
    // The override also answers lookups from the shared key cache by building a fresh proxy on the
    // stored row, without putting it into this map. For example, when A and then B are inserted
    // and both link to C, the first call records C's key, and the second call links B to that row
    // instead of creating another C.
    Map<RealmModel, RealmObjectProxy> copies = new HashMap<RealmModel, RealmObjectProxy>() {
      @Override
      public RealmObjectProxy get(Object key) {
        RealmObjectProxy found = super.get(key);
        Long done = cache.get(key);
        if (found == null && done != null) {
          Class<? extends RealmModel> doneClass = modelClass((RealmModel) key);
          found = (RealmObjectProxy) newProxy(realm, doneClass, realm.getSchema().getTable(doneClass).getUncheckedRow(done), realm.getSchema().getColumnInfo(doneClass));
        }
        return found;
      }
    };
    // Runs the ordinary copy with no import flags, using the update flag chosen by the caller.
    RealmModel managed = copy(realm, object, update, copies, EnumSet.noneOf(ImportFlag.class));
    // Only objects that copy actually put into this map are listed here; their row keys are
    // recorded so that later calls with the same cache reuse them.
    for (Map.Entry<RealmModel, RealmObjectProxy> done : copies.entrySet()) {
      cache.put(done.getKey(), done.getValue().realmGet$proxyState().getRow$realm().getObjectKey());
    }
    // The key of the top-level object's row is the result.
    long key = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
    cache.put(object, key);
    return key;
  }

  /** An unmanaged copy of object, links followed down to maxDepth. */
  @SuppressWarnings("unchecked")
  static <E extends RealmModel> E detach(E object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (object == null || currentDepth > maxDepth) {
      return null;
    }
    Class<? extends RealmModel> clazz = modelClass(object);
    // The cache records, for each source object, its unmanaged copy and the smallest depth at
    // which that copy was filled.
    RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
    E unmanaged;
    if (cached == null) {
      try {
        // The model class needs a no-argument constructor that can be called from here; any
        // reflection failure is rethrown as IllegalStateException.
        unmanaged = (E) clazz.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanaged));
    } else {
      // A copy already filled at this depth or a shallower one has seen at least as much of the
      // graph and is reused. A copy filled deeper is reused but refilled from this shallower
      // depth, so links that were cut off before are now followed.
      if (currentDepth >= cached.minDepth) {
        return (E) cached.object;
      }
      unmanaged = (E) cached.object;
      cached.minDepth = currentDepth;
    }
    // The object must be a managed proxy, since the column layout is read from the schema of the
    // realm it belongs to.
    BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
    ColumnInfo columnInfo = realm.getSchema().getColumnInfo(clazz);
    for (Map.Entry<String, ColumnInfo.ColumnDetails> column : columnInfo.getColumnKeysMap().entrySet()) {
      String field = column.getKey();
      Object value = get(object, field);
      switch (column.getValue().columnType) {
        // Recursion at currentDepth + 1 returns null once past maxDepth, so a link on an object at
        // maxDepth is cleared.
        case OBJECT:
          set(unmanaged, field, detach((RealmModel) value, currentDepth + 1, maxDepth, cache));
          break;
        case LIST:
          // At maxDepth the list field is set to null rather than to an empty list; below it, each
          // item is detached one level deeper.
          if (currentDepth == maxDepth) {
            set(unmanaged, field, null);
          } else {
            RealmList<RealmModel> items = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
              items.add(detach((RealmModel) item, currentDepth + 1, maxDepth, cache));
            }
            set(unmanaged, field, items);
          }
          break;
        case STRING_LIST:
          // Copies the strings into a new unmanaged RealmList, so the result holds no reference to
          // the managed list.
          RealmList<String> strings = new RealmList<>();
          strings.addAll((RealmList<String>) value);
          set(unmanaged, field, strings);
          break;
        // All remaining column types are set to whatever the accessor returned.
        default:
          set(unmanaged, field, value);
      }
    }
    return unmanaged;
  }

  /**
   * A new map is built on each call, so callers may change it without affecting the registry.
   */
  @Override
  public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
    Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(ENTRIES.size());
    for (Map.Entry<Class<? extends RealmModel>, Entry> e : ENTRIES.entrySet()) {
      map.put(e.getKey(), e.getValue().schema);
    }
    return map;
  }

  /**
   * checkClass runs before the registry lookup, so the base-class checks on the argument come
   * first.
   */
  @Override
  public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
    checkClass(clazz);
    return entry(clazz).columnInfo.apply(schemaInfo);
  }

  /**
   * The name comes from the expected schema, which is the internal table class name, not Java's
   * simple class name.
   */
  @Override
  protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
    checkClass(clazz);
    return entry(clazz).schema.getClassName();
  }

  /**
   * Linear search over the registered entries by internal class name; a name no entry uses throws
   * the missing-proxy exception.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected <T extends RealmModel> Class<T> getClazzImpl(String className) {
    checkClassName(className);
    for (Map.Entry<Class<? extends RealmModel>, Entry> e : ENTRIES.entrySet()) {
      if (e.getValue().schema.getClassName().equals(className)) {
        return (Class<T>) e.getKey();
      }
    }
    throw getMissingProxyClassException(className);
  }

  /**
   * True exactly when the expected schema declares a primary-key property.
   */
  @Override
  protected boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
    return entry(clazz).schema.getPrimaryKeyProperty() != null;
  }

  /**
   * The thread-local object context is filled before the proxy supplier runs and is cleared in
   * finally, even when checkClass or entry throws, so no row data from this call stays behind for
   * the next proxy created on this thread.
   */
  @Override
  public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
      boolean acceptDefaultValue, List<String> excludeFields) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    try {
      context.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
      checkClass(clazz);
      return clazz.cast(entry(clazz).proxy.get());
    } finally {
      context.clear();
    }
  }

  @Override
  public Set<Class<? extends RealmModel>> getModelClasses() {
    return MODEL_CLASSES;
  }

  /**
   * Delegates to copy; update decides whether an existing row with the same primary key is
   * overwritten.
   */
  @Override
  public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return copy(realm, object, update, cache, flags);
  }

  /**
   * Single-object insert never looks for an existing row by primary key.
   */
  @Override
  public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    return insertObject(realm, object, cache, false);
  }

  @Override
  public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    return insertObject(realm, object, cache, true);
  }

  /**
   * One key cache is shared by all objects in the collection, so a linked object reached from
   * several of them is stored once.
   */
  @Override
  public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
    Map<RealmModel, Long> cache = new HashMap<>(objects.size());
    for (RealmModel object : objects) {
      insertObject(realm, object, cache, true);
    }
  }

  /**
   * Same as the collection form above, but without looking for existing rows by primary key.
   */
  @Override
  public void insert(Realm realm, Collection<? extends RealmModel> objects) {
    Map<RealmModel, Long> cache = new HashMap<>(objects.size());
    for (RealmModel object : objects) {
      insertObject(realm, object, cache, false);
    }
  }

  /**
   * JSON import is not supported for any registered class and always throws.
   */
  @Override
  public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
    throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
  }

  @Override
  public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) {
    throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
  }

  /**
   * Detaching starts at depth 0 with the caller's cache, so repeated calls with one cache can
   * reuse copies.
   */
  @Override
  public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return detach(realmObject, 0, maxDepth, cache);
  }

  /**
   * Read from the expected schema; an unregistered class throws through entry.
   */
  @Override
  public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
    return entry(clazz).schema.isEmbedded();
  }

  /**
   * Always throws the not-embedded exception, naming the model class of the managed object.
   */
  @Override
  public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    throw getNotEmbeddedClassException(modelClass(managedObject).getName());
  }

  @Override
  public boolean transformerApplied() {
    return true;
  }
}
