/*
 * Maps a managed UserDraftsEntity onto its database row, using column keys held in
 * UserDraftsEntityColumnInfo. The getters and setters read and write the row's roomId and threadId
 * strings and its userDrafts list of DraftEntity links. The realm and row come from the object
 * context on the first realm$injectObjectContext call and are kept in proxyState, next to
 * columnInfo. The getters and setters below read both fields. While proxyState reports the object
 * under construction, setters either write their value as a default or do nothing.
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
import org.gallarel.android.sdk.internal.database.model.DraftEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;

/**
 * Proxy of managed UserDraftsEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy extends UserDraftsEntity implements RealmObjectProxy {
  /**
   * Schema this class expects for UserDraftsEntity, built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private UserDraftsEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext fills it; holds the realm, row, default-value flag and
   * excluded fields that the accessors use.
   */
  private ProxyState<UserDraftsEntity> proxyState;
  /**
   * Wrapper over the row's link list, made on the first realmGet$userDrafts call and reused after
   * that.
   */
  private RealmList<DraftEntity> userDraftsRealmList;

  /**
   * Ends the under-construction state, so that setters called from here on check the realm and
   * then write straight to the row.
   */
  org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return keeps the first injected state, so a second call cannot swap the row or the
    // realm.
    if (proxyState != null) {
      return;
    }
    // Everything below is copied from this context, which must already describe the row this proxy
    // stands for.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (UserDraftsEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<UserDraftsEntity>(this);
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
    // checkIfValid runs before the read, so a realm that fails its check raises an exception
    // instead of returning a value.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
  }

  /**
   * During construction the value is dropped unless the context accepts defaults; if it does, the
   * value is written through the table with the default flag true. After construction the realm is
   * checked, then null becomes setNull and any other text setString.
   */
  @Override
  public void realmSet$roomId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null needs its own call because setString takes a text value; the schema declares this
      // column not required, so null is allowed.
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
  public String realmGet$threadId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.threadIdColKey);
  }

  /**
   * Same steps as realmSet$roomId, on the threadId column.
   */
  @Override
  public void realmSet$threadId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.threadIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.threadIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.threadIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.threadIdColKey, value);
  }

  @Override
  public RealmList<DraftEntity> realmGet$userDrafts() {
    proxyState.getRealm$realm().checkIfValid();
    // The RealmList is built once from the row's OsList, so every later call returns the same
    // instance, and changes through it land on the row.
    if (userDraftsRealmList == null) {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userDraftsColKey);
      userDraftsRealmList = new RealmList<DraftEntity>(DraftEntity.class, osList, proxyState.getRealm$realm());
    }
    return userDraftsRealmList;
  }

  @Override
  public void realmSet$userDrafts(RealmList<DraftEntity> value) {
    // The whole list is ignored during construction, even when defaults are accepted.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userDraftsColKey);
    // Null empties the stored list rather than leaving it unchanged.
    if (value == null) {
      osList.removeAll();
      return;
    }
    long[] keys = new long[value.size()];
    int index = 0;
    // Every element is checked and its key read before anything is removed, so one unmanaged or
    // invalid draft throws and leaves the stored list as it was.
    for (DraftEntity item : value) {
      if (!RealmObject.isManaged(item) || !RealmObject.isValid(item)) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      keys[index++] = ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    // Replaces the contents in the given order: drafts with keys 7 and 9 give keys {7, 9}, the
    // list is cleared, then 7 and 9 are added; a draft that appears twice is added twice.
    osList.removeAll();
    for (long key : keys) {
      osList.addRow(key);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 3 matches the three properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserDraftsEntity", false, 3, 0);
    // The string columns are neither primary key, indexed nor required, and userDrafts is a list
    // of links to DraftEntity rows.
    builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "threadId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "userDrafts", RealmFieldType.LIST, "DraftEntity");
    return builder.build();
  }

  /**
   * Hands the object, update flag, cache and import flags to the mediator's copy and returns its
   * result.
   */
  public static UserDraftsEntity copyOrUpdate(Realm realm, UserDraftsEntityColumnInfo columnInfo, UserDraftsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  /**
   * insert and insertOrUpdate differ only in the last flag given to insertObject, false here and
   * true below.
   */
  public static long insert(Realm realm, UserDraftsEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  public static long insertOrUpdate(Realm realm, UserDraftsEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  /**
   * The bound passed after currentDepth is fixed at Integer.MAX_VALUE; only the object,
   * currentDepth and cache come from the caller.
   */
  public static UserDraftsEntity createDetachedCopy(UserDraftsEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Column keys for the three UserDraftsEntity columns, looked up by name in the schema and copied
   * between instances.
   */
  public static final class UserDraftsEntityColumnInfo extends ColumnInfo {
    public long roomIdColKey;
    public long threadIdColKey;
    public long userDraftsColKey;

    UserDraftsEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      // addColumnDetails looks up each name in this object schema and returns its column key; the
      // Java field name and the stored name are the same here.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDraftsEntity");
      roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
      threadIdColKey = addColumnDetails("threadId", "threadId", objectSchemaInfo);
      userDraftsColKey = addColumnDetails("userDrafts", "userDrafts", objectSchemaInfo);
    }

    /**
     * The base copies its own state first, then copy(src, this) fills in the three keys.
     */
    UserDraftsEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new UserDraftsEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserDraftsEntityColumnInfo src = (UserDraftsEntityColumnInfo) rawSrc;
      final UserDraftsEntityColumnInfo dst = (UserDraftsEntityColumnInfo) rawDst;
      dst.roomIdColKey = src.roomIdColKey;
      dst.threadIdColKey = src.threadIdColKey;
      dst.userDraftsColKey = src.userDraftsColKey;
    }
  }
}
