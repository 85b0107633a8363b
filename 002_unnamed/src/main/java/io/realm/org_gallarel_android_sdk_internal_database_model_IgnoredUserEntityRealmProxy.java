/*
 * Maps IgnoredUserEntity's single userId string onto a Realm row. realm$injectObjectContext takes
 * the Realm, row, column keys and default-value setting from the thread's BaseRealm.objectContext
 * once, and the getter and setter then reach the row through the key held in
 * IgnoredUserEntityColumnInfo. The static schema describes one optional string column, and the
 * static copy, insert and detach helpers pass their work to SessionRealmModuleMediator.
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
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;

/**
 * Proxy of managed IgnoredUserEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy extends IgnoredUserEntity implements RealmObjectProxy {
  /**
   * Built once when the class loads; it lists the single property the IgnoredUserEntity table is
   * expected to hold.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private IgnoredUserEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs, and every accessor dereferences it, so no accessor
   * may be called before injection.
   */
  private ProxyState<IgnoredUserEntity> proxyState;

  org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy() {
    // The body needs proxyState to be set already, or it throws NullPointerException; once
    // construction is marked finished, setters write through the row instead of taking the
    // default-value path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection run once: a later call keeps the first Realm and row instead of rebinding to
    // whatever the thread's context holds at that moment.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (IgnoredUserEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<IgnoredUserEntity>(this);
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
  public String realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
  }

  @Override
  public void realmSet$userId(String value) {
    // While the object is under construction, assigned values are kept only if the context accepts
    // default values; otherwise they are silently dropped. The trailing true on the table writes
    // marks them as default values.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction, the Realm is validated before the row is touched, and a null value
    // clears the column, which the schema allows because userId is not required.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IgnoredUserEntity", false, 1, 0);
    // The three booleans are primary key, indexed and required, all false, so userId is an
    // optional, unindexed string.
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static IgnoredUserEntity copyOrUpdate(Realm realm, IgnoredUserEntityColumnInfo columnInfo, IgnoredUserEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The columnInfo argument is not used; the update flag and cache go straight to the mediator.
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, IgnoredUserEntity object, Map<RealmModel, Long> cache) {
    // insert passes false as the mediator's last argument, while insertOrUpdate passes true; both
    // return the long the mediator gives back.
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, IgnoredUserEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static IgnoredUserEntity createDetachedCopy(IgnoredUserEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Integer.MAX_VALUE as the maximum depth means the detached copy is made with no depth limit.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Caches the userId column key resolved against the live schema, so accessors need no lookup by
   * name.
   */
  public static final class IgnoredUserEntityColumnInfo extends ColumnInfo {
    public long userIdColKey;

    IgnoredUserEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IgnoredUserEntity");
      // addColumnDetails maps the Java field name to the stored column name (the same string here)
      // and returns the key; super(1) sizes the base for this one column.
      userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
    }

    IgnoredUserEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // After the base state is copied, only userIdColKey remains to be carried over.
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new IgnoredUserEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if either ColumnInfo belongs to another entity type.
      final IgnoredUserEntityColumnInfo src = (IgnoredUserEntityColumnInfo) rawSrc;
      final IgnoredUserEntityColumnInfo dst = (IgnoredUserEntityColumnInfo) rawDst;
      dst.userIdColKey = src.userIdColKey;
    }
  }
}
