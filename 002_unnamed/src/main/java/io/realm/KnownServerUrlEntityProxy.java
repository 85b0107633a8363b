/*
 * Backs a KnownServerUrlEntity with a Realm row whose only property, url, is its required primary
 * key. realm$injectObjectContext fills proxyState and columnInfo from the object context, and then
 * the constructor marks construction finished. The getter reads url through columnInfo.urlIndex,
 * and the setter refuses any change once the object exists. The static schema and
 * KnownServerUrlEntityColumnInfo must describe the same single property.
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
import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity;

/**
 * Proxy of managed KnownServerUrlEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class KnownServerUrlEntityProxy extends KnownServerUrlEntity implements RealmObjectProxy {
  /**
   * Declared before schemaInfo so that it is built first. Swapping the two would leave schemaInfo
   * null.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  public static final OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;

  private KnownServerUrlEntityColumnInfo columnInfo;
  private ProxyState<KnownServerUrlEntity> proxyState;

  /**
   * Requires realm$injectObjectContext to have set proxyState already; otherwise this line throws
   * a NullPointerException.
   */
  KnownServerUrlEntityProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Only the first call takes effect. Later calls keep the realm, row and column info they
    // found.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (KnownServerUrlEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<KnownServerUrlEntity>(this);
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
  public String realmGet$url() {
    // Checks that the Realm can still be used, then reads the column straight from the row, so
    // nothing is cached here.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.urlIndex);
  }

  @Override
  public void realmSet$url(String value) {
    // Writes during construction are dropped. Afterwards every write throws, even one with the
    // same value, because url is the primary key.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'url' cannot be changed after object was created.");
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // One persisted property and no computed ones. The flags mark url as primary key and required,
    // not indexed.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KnownServerUrlEntity", false, 1, 0);
    builder.addPersistedProperty("", "url", RealmFieldType.STRING, true, false, true);
    return builder.build();
  }

  public static KnownServerUrlEntity copyOrUpdate(Realm realm, KnownServerUrlEntityColumnInfo columnInfo, KnownServerUrlEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  public static long insert(Realm realm, KnownServerUrlEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, KnownServerUrlEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  /**
   * Starts at currentDepth and applies no depth limit smaller than Integer.MAX_VALUE.
   */
  public static KnownServerUrlEntity createDetachedCopy(KnownServerUrlEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  public static final class KnownServerUrlEntityColumnInfo extends ColumnInfo {
    public long urlIndex;

    KnownServerUrlEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // super(1) matches the single column; urlIndex receives the key of the url column.
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KnownServerUrlEntity");
      urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
    }

    KnownServerUrlEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new KnownServerUrlEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Copies the lone key field. The copy constructor calls this after the base copy has run.
      final KnownServerUrlEntityColumnInfo src = (KnownServerUrlEntityColumnInfo) rawSrc;
      final KnownServerUrlEntityColumnInfo dst = (KnownServerUrlEntityColumnInfo) rawDst;
      dst.urlIndex = src.urlIndex;
    }
  }
}
