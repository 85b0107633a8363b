/*
 * Maps ContentScanResultEntity's five nullable fields (four strings and one timestamp) onto a
 * Realm table row through a proxy subclass. realm$injectObjectContext must run first: it takes the
 * realm, row and column keys from the current object context, and every accessor then reads or
 * writes through that ProxyState. Setters behave differently while the object is still being built
 * than after construction has finished. Static schema, copy and insert helpers are kept here, and
 * the nested ColumnInfo class resolves each column key by property name.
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
import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity;

/**
 * Proxy of managed ContentScanResultEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy extends ContentScanResultEntity implements RealmObjectProxy {
  /**
   * Built once when the class loads and describes the table layout that
   * ContentScanResultEntityColumnInfo later resolves keys against.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column keys for this object's table, cast from the object context during injection.
   */
  private ContentScanResultEntityColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs; every accessor dereferences it without a null
   * check.
   */
  private ProxyState<ContentScanResultEntity> proxyState;

  /**
   * Relies on proxyState having been set by realm$injectObjectContext before this body runs;
   * otherwise this line throws a NullPointerException. Setters only take their ordinary path after
   * the state is marked finished.
   */
  org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens at most once, so a second call cannot replace the row or realm an existing
    // proxy is bound to.
    if (proxyState != null) {
      return;
    }
    // The context belongs to the current thread and is filled in by whoever creates the proxy, so
    // these values must be set on the same thread before construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ContentScanResultEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<ContentScanResultEntity>(this);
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
  public String realmGet$mediaUrl() {
    // Throws if the realm is closed or used from the wrong thread, before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mediaUrlColKey);
  }

  @Override
  public void realmSet$mediaUrl(String value) {
    // While under construction, writes come from the entity's own initializers, so they reach the
    // row only when default values are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Writes through the table with the object key, and the final true marks the write as a
        // default value rather than an ordinary user change.
        row.getTable().setNull(columnInfo.mediaUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.mediaUrlColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction, this is an ordinary write and needs the same validity check as the
    // getters.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mediaUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mediaUrlColKey, value);
  }

  @Override
  public String realmGet$scanStatusString() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.scanStatusStringColKey);
  }

  @Override
  public void realmSet$scanStatusString(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.scanStatusStringColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.scanStatusStringColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.scanStatusStringColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.scanStatusStringColKey, value);
  }

  @Override
  public String realmGet$humanReadableMessage() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.humanReadableMessageColKey);
  }

  @Override
  public void realmSet$humanReadableMessage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.humanReadableMessageColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.humanReadableMessageColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.humanReadableMessageColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.humanReadableMessageColKey, value);
  }

  @Override
  public Long realmGet$scanDateTimestamp() {
    proxyState.getRealm$realm().checkIfValid();
    // getLong returns a primitive, so a null column is checked first. For example, an unset
    // timestamp comes back as null rather than 0.
    if (proxyState.getRow$realm().isNull(columnInfo.scanDateTimestampColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.scanDateTimestampColKey);
  }

  @Override
  public void realmSet$scanDateTimestamp(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.scanDateTimestampColKey, row.getObjectKey(), true);
        return;
      }
      // The Long is unboxed here, which is safe because null was handled just above.
      row.getTable().setLong(columnInfo.scanDateTimestampColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.scanDateTimestampColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.scanDateTimestampColKey, value);
  }

  @Override
  public String realmGet$scannerUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.scannerUrlColKey);
  }

  @Override
  public void realmSet$scannerUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.scannerUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.scannerUrlColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.scannerUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.scannerUrlColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The arguments declare a non-embedded class with five persisted and zero computed properties,
    // matching the five addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContentScanResultEntity", false, 5, 0);
    // The three booleans (primary key, indexed, required) are all false, so every column is
    // nullable. This is why each setter accepts null.
    builder.addPersistedProperty("", "mediaUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "scanStatusString", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "humanReadableMessage", RealmFieldType.STRING, false, false, false);
    // Stored as INTEGER and exposed as a nullable Long by the accessors above.
    builder.addPersistedProperty("", "scanDateTimestamp", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "scannerUrl", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Passes copying to the mediator along with the update flag and the cache of already-copied
   * objects, which lets shared references resolve to one managed copy.
   */
  public static ContentScanResultEntity copyOrUpdate(Realm realm, ContentScanResultEntityColumnInfo columnInfo, ContentScanResultEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  /**
   * Differs from insertOrUpdate only by the false flag given to the mediator; the cache maps
   * models already inserted to their row keys.
   */
  public static long insert(Realm realm, ContentScanResultEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, ContentScanResultEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  public static ContentScanResultEntity createDetachedCopy(ContentScanResultEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Integer.MAX_VALUE as the maximum depth leaves no practical limit on how deep the detached
    // copy goes; currentDepth is the starting level.
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Keeps one column key per persisted property, so the accessors never look up columns by name at
   * runtime.
   */
  public static final class ContentScanResultEntityColumnInfo extends ColumnInfo {
    public long mediaUrlColKey;
    public long scanStatusStringColKey;
    public long humanReadableMessageColKey;
    public long scanDateTimestampColKey;
    public long scannerUrlColKey;

    ContentScanResultEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 5 equals the number of columns registered below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentScanResultEntity");
      // Looks up the named property in the schema for "ContentScanResultEntity" and records its
      // key. The name must match the one in createExpectedObjectSchemaInfo.
      mediaUrlColKey = addColumnDetails("mediaUrl", "mediaUrl", objectSchemaInfo);
      scanStatusStringColKey = addColumnDetails("scanStatusString", "scanStatusString", objectSchemaInfo);
      humanReadableMessageColKey = addColumnDetails("humanReadableMessage", "humanReadableMessage", objectSchemaInfo);
      scanDateTimestampColKey = addColumnDetails("scanDateTimestamp", "scanDateTimestamp", objectSchemaInfo);
      scannerUrlColKey = addColumnDetails("scannerUrl", "scannerUrl", objectSchemaInfo);
    }

    ContentScanResultEntityColumnInfo(ColumnInfo src, boolean mutable) {
      // The base class copies shared state and the mutable flag; the subclass keys are then filled
      // in by copy(src, this).
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Copies of the column info are made through this method, so each copy carries the same five
      // keys.
      return new ContentScanResultEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts assume the two arguments are ContentScanResultEntityColumnInfo and throw
      // ClassCastException otherwise. Any new column key must also be added to this list, or
      // copies will hold stale values.
      final ContentScanResultEntityColumnInfo src = (ContentScanResultEntityColumnInfo) rawSrc;
      final ContentScanResultEntityColumnInfo dst = (ContentScanResultEntityColumnInfo) rawDst;
      dst.mediaUrlColKey = src.mediaUrlColKey;
      dst.scanStatusStringColKey = src.scanStatusStringColKey;
      dst.humanReadableMessageColKey = src.humanReadableMessageColKey;
      dst.scanDateTimestampColKey = src.scanDateTimestampColKey;
      dst.scannerUrlColKey = src.scannerUrlColKey;
    }
  }
}
