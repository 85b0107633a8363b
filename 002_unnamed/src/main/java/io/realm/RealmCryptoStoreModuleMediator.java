/*
 * Answers Realm's questions about the crypto store's two model classes, CryptoRoomEntity and
 * MyDeviceLastSeenInfoEntity: which schemas, column infos and proxy classes belong to them, and
 * how a class name maps back to a class. Per-class lookups go through schema(), which throws for
 * any other class. Proxies are created inside newInstance while the object context is set. Copy,
 * insert and detach work goes to SessionRealmModuleMediator, JSON import is refused, and embedded
 * updates always throw.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity;
import org.json.JSONObject;

/**
 * Mediator of the crypto database's Realm module (org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreModule),
 * as Realm's annotation processor writes it (that step doesn't run here): its two model classes with their
 * proxies, schemas and column infos; objects are copied, inserted and detached field by field through
 * {@link SessionRealmModuleMediator}'s helpers.
 */
class RealmCryptoStoreModuleMediator extends RealmProxyMediator {

  /**
   * A fixed, unmodifiable set of the two classes. getModelClasses returns it directly, and the
   * lookups below iterate over it.
   */
  private static final Set<Class<? extends RealmModel>> MODEL_CLASSES = Collections.unmodifiableSet(
      new HashSet<Class<? extends RealmModel>>(Arrays.asList(CryptoRoomEntity.class, MyDeviceLastSeenInfoEntity.class)));

  /**
   * Maps a model class to its schema. CryptoRoomEntity uses its proxy's expectedObjectSchemaInfo
   * and MyDeviceLastSeenInfoEntity uses its proxy's schemaInfo; any other class throws.
   */
  private static OsObjectSchemaInfo schema(Class<? extends RealmModel> clazz) {
    if (clazz.equals(CryptoRoomEntity.class)) {
      return org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.expectedObjectSchemaInfo;
    } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
      return MyDeviceLastSeenInfoEntityProxy.schemaInfo;
    }
    throw getMissingProxyClassException(clazz);
  }

  @Override
  public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
    // Builds a new map on each call, sized for the two classes.
    Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(2);
    for (Class<? extends RealmModel> clazz : MODEL_CLASSES) {
      map.put(clazz, schema(clazz));
    }
    return map;
  }

  @Override
  public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
    // checkClass runs before dispatch, and the column info is built against the given schemaInfo.
    checkClass(clazz);
    if (clazz.equals(CryptoRoomEntity.class)) {
      return new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.CryptoRoomEntityColumnInfo(schemaInfo);
    } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
      return new MyDeviceLastSeenInfoEntityProxy.MyDeviceLastSeenInfoEntityColumnInfo(schemaInfo);
    }
    throw getMissingProxyClassException(clazz);
  }

  @Override
  protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
    checkClass(clazz);
    return schema(clazz).getClassName();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T extends RealmModel> Class<T> getClazzImpl(String className) {
    // Searches both classes in turn, comparing schema class names; a name matching neither throws.
    checkClassName(className);
    for (Class<? extends RealmModel> clazz : MODEL_CLASSES) {
      if (schema(clazz).getClassName().equals(className)) {
        return (Class<T>) clazz;
      }
    }
    throw getMissingProxyClassException(className);
  }

  @Override
  protected boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
    // There is no checkClass here, but schema() still throws for an unknown class. A class counts
    // as keyed exactly when its schema names a primary key property.
    return schema(clazz).getPrimaryKeyProperty() != null;
  }

  @Override
  public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
      boolean acceptDefaultValue, List<String> excludeFields) {
    // The context is filled before the proxy constructor runs, so the proxy's
    // realm$injectObjectContext can read the realm, row and column info from it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    try {
      context.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
      checkClass(clazz);
      if (clazz.equals(CryptoRoomEntity.class)) {
        return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy());
      } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
        return clazz.cast(new MyDeviceLastSeenInfoEntityProxy());
      }
      throw getMissingProxyClassException(clazz);
    } finally {
      // The context is cleared in every case, including when checkClass or the dispatch throws, so
      // no later construction picks up this row.
      context.clear();
    }
  }

  @Override
  public Set<Class<? extends RealmModel>> getModelClasses() {
    return MODEL_CLASSES;
  }

  @Override
  public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // All per-object work is delegated, with update passed through unchanged.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  @Override
  public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  @Override
  public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  @Override
  public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
    // One cache, sized to the collection, is shared by every object of the call. Per-object
    // results are discarded.
    Map<RealmModel, Long> cache = new HashMap<>(objects.size());
    for (RealmModel object : objects) {
      SessionRealmModuleMediator.insertObject(realm, object, cache, true);
    }
  }

  @Override
  public void insert(Realm realm, Collection<? extends RealmModel> objects) {
    // Same as the batch insertOrUpdate above, but with update false.
    Map<RealmModel, Long> cache = new HashMap<>(objects.size());
    for (RealmModel object : objects) {
      SessionRealmModuleMediator.insertObject(realm, object, cache, false);
    }
  }

  @Override
  public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
    // JSON import always throws for these classes, naming the class in the message.
    throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
  }

  @Override
  public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) {
    throw new UnsupportedOperationException("JSON import is not used for " + clazz.getSimpleName());
  }

  @Override
  public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Detaching starts at depth 0 and uses the caller's maxDepth.
    return SessionRealmModuleMediator.detach(realmObject, 0, maxDepth, cache);
  }

  @Override
  public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
    // Read from the schema's embedded flag.
    return schema(clazz).isEmbedded();
  }

  @Override
  public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Always throws, naming the model class rather than its proxy class.
    throw getNotEmbeddedClassException(Util.getOriginalModelClass(managedObject.getClass()).getName());
  }

  @Override
  public boolean transformerApplied() {
    // Reports true in every case.
    return true;
  }
}
