/*
 * Maps IdentityDataEntity onto a Realm table holding three nullable strings, a list of strings and
 * a required boolean. The nested column-info class looks up each field's column key from the
 * schema once. The proxy's getters and setters then read and write its managed row through those
 * keys, and the static insert copies an object's fields into a new row. realm$injectObjectContext
 * fills the proxy state from BaseRealm's per-thread object context, and the setters take a
 * different path while that state says construction is still in progress. Equality and hashing
 * compare Realm path, table name and object key, never field values.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Iterator;

import org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import unnamed.RealmIdentityProxy;

/**
 * Realm proxy for {@link IdentityDataEntity}; reads and writes the entity's fields through its
 * managed row.
 */
public final class IdentityDataEntityProxy extends IdentityDataEntity
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted field, so accessors index the row directly instead of
     * resolving field names on every call.
     */
    public static final class IdentityDataEntityColumnInfo extends ColumnInfo {

        public long identityServerUrlIndex;
        public long tokenIndex;
        public long hashLookupPepperIndex;
        public long hashLookupAlgorithmIndex;
        public long userConsentIndex;

        public IdentityDataEntityColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount);
        }

        /**
         * Looks up the five columns of the "IdentityDataEntity" object schema. The capacity passed
         * to super(5) equals the number of addColumnDetails calls, so adding a field means raising
         * both together.
         */
        IdentityDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdentityDataEntity");
            identityServerUrlIndex = addColumnDetails("identityServerUrl", "identityServerUrl", objectSchemaInfo);
            tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
            hashLookupPepperIndex = addColumnDetails("hashLookupPepper", "hashLookupPepper", objectSchemaInfo);
            hashLookupAlgorithmIndex = addColumnDetails("hashLookupAlgorithm", "hashLookupAlgorithm", objectSchemaInfo);
            userConsentIndex = addColumnDetails("userConsent", "userConsent", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base class copies its own state,
         * then copy(src, this) moves over the five keys of this entity.
         */
        IdentityDataEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IdentityDataEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this entity's column-info type, so this only works between
         * column infos of IdentityDataEntity. Every key is copied, keeping the destination in step
         * with the source schema.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IdentityDataEntityColumnInfo src = (IdentityDataEntityColumnInfo) rawSrc;
            final IdentityDataEntityColumnInfo dst = (IdentityDataEntityColumnInfo) rawDst;
            dst.identityServerUrlIndex = src.identityServerUrlIndex;
            dst.tokenIndex = src.tokenIndex;
            dst.hashLookupPepperIndex = src.hashLookupPepperIndex;
            dst.hashLookupAlgorithmIndex = src.hashLookupAlgorithmIndex;
            dst.userConsentIndex = src.userConsentIndex;
        }
    }

    /**
     * Built once when the class loads; it describes the table layout this proxy expects, as
     * produced by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; assigned from the object context in
     * realm$injectObjectContext.
     */
    public IdentityDataEntityColumnInfo columnInfo;
    public ProxyState<IdentityDataEntity> proxyState;
    /**
     * Cached wrapper for the list column, created on the first call to
     * realmGet$hashLookupAlgorithm so later reads return the same RealmList instance.
     */
    public RealmList<String> hashLookupAlgorithmList;

    public IdentityDataEntityProxy() {
        // Ends the under-construction phase that every setter checks, so later writes take the
        // normal validity-checked path.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, default-value flag and excluded-field set held in the
     * current thread's object context. Because it returns early when proxyState is already set, a
     * second call keeps the first binding.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdentityDataEntityColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<IdentityDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

  /**
   * Writes object into realm and returns the row's object key. A non-frozen proxy whose realm has
   * the same configuration path as realm gets its existing key back, and nothing is written. In
   * every other case a fresh row is created, since this entity has no primary key to look up, and
   * each field is copied across.
   */
  public static long insert(Realm realm, IdentityDataEntity object, Map cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by this Realm keeps its existing row.
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath()
          .equals(realm.getConfiguration().getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    final Table table = realm.getSchema().getTable(IdentityDataEntity.class);
    final long tableNativePtr = table.getNativePtr();
    final IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityColumnInfo)
        realm.getSchema().getColumnInfo(IdentityDataEntity.class);
    final long objKey = OsObject.createRow(table);
    // The source object is recorded against its new key before any field is written, so the
    // caller's cache maps the object to its row.
    cache.put(object, objKey);

    // Each string field is written as a string or, when the source returns null, as an explicit
    // null in the column.
    String realmGet$identityServerUrl = ((RealmIdentityProxy)
        object).realmGet$identityServerUrl();
    if (realmGet$identityServerUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.identityServerUrlIndex,
          objKey, realmGet$identityServerUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.identityServerUrlIndex,
          objKey, false);
    }

    String realmGet$token = ((RealmIdentityProxy) object).realmGet$token();
    if (realmGet$token != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token,
          false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
    }

    String realmGet$hashLookupPepper = ((RealmIdentityProxy) object).realmGet$hashLookupPepper();
    if (realmGet$hashLookupPepper != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hashLookupPepperIndex, objKey, realmGet$hashLookupPepper, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hashLookupPepperIndex, objKey, false);
    }

    // The row's list is cleared and then refilled, so it ends up holding exactly the source items
    // in iteration order. A null source list leaves it empty, and null items are kept as null
    // entries: ["a", null] becomes two entries, a string and a null.
    OsList hashLookupAlgorithmOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hashLookupAlgorithmIndex);
    hashLookupAlgorithmOsList.removeAll();
    RealmList<String> realmGet$hashLookupAlgorithm = ((RealmIdentityProxy) object).realmGet$hashLookupAlgorithm();
    if (realmGet$hashLookupAlgorithm != null) {
      Iterator<String> it = realmGet$hashLookupAlgorithm.iterator();
      while (it.hasNext()) {
        String item = it.next();
        if (item == null) {
          hashLookupAlgorithmOsList.addNull();
        } else {
          hashLookupAlgorithmOsList.addString(item);
        }
      }
    }

    // userConsent is a primitive boolean, so unlike the other fields it has no null branch.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.userConsentIndex, objKey, ((RealmIdentityProxy) object).realmGet$userConsent(), false);
    return objKey;
  }


    /**
     * Declares five persisted properties, none of them a primary key or indexed. The three strings
     * are not required, so they may be null. hashLookupAlgorithm is a string value list, and
     * userConsent is the only property marked required. The count of 5 given to the builder
     * matches the properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IdentityDataEntity", false, 5, 0);
            builder.addPersistedProperty("", "identityServerUrl", RealmFieldType.STRING, false, false, false);

            builder.addPersistedProperty("", "token", RealmFieldType.STRING, false, false, false);

            builder.addPersistedProperty("", "hashLookupPepper", RealmFieldType.STRING, false, false, false);

            builder.addPersistedValueListProperty("", "hashLookupAlgorithm", RealmFieldType.STRING_LIST, false);

            builder.addPersistedProperty("", "userConsent", RealmFieldType.BOOLEAN, false, false, true);

            return builder.build();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter first calls checkIfValid on the owning realm, which throws if the realm can't be
     * used, and then reads the column by its cached key; a null string cell comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$identityServerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identityServerUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$hashLookupPepper() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hashLookupPepperIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<String> realmGet$hashLookupAlgorithm() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (hashLookupAlgorithmList != null) {
            return hashLookupAlgorithmList;
        } else {
            // The OsList is a live view of this row's list column, so changes made through the
            // returned RealmList go straight to storage.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hashLookupAlgorithmIndex, RealmFieldType.STRING_LIST);
            hashLookupAlgorithmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return hashLookupAlgorithmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean realmGet$userConsent() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.userConsentIndex);
    }

    /**
     * While under construction, the value is written only when the context accepts default values.
     * It then goes straight to the table with the trailing true flag marking a default, and the
     * normal path is skipped. After construction, the realm is checked and the row cell is set to
     * null or to the string.
     */
    @Override
    public final void realmSet$identityServerUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identityServerUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.identityServerUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityServerUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identityServerUrlIndex, value);
    }

    /**
     * Same pattern as realmSet$identityServerUrl, applied to the token column.
     */
    @Override
    public final void realmSet$token(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tokenIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenIndex, value);
    }

    /**
     * Same pattern as realmSet$identityServerUrl, applied to the hashLookupPepper column.
     */
    @Override
    public final void realmSet$hashLookupPepper(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hashLookupPepperIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hashLookupPepperIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashLookupPepperIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hashLookupPepperIndex, value);
    }

    /**
     * Unlike the scalar setters, during construction this also returns when the field is in the
     * excluded set. Otherwise it falls through to the normal validity-checked write instead of
     * having a separate default-value branch.
     */
    @Override
    public final void realmSet$hashLookupAlgorithm(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hashLookupAlgorithm")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hashLookupAlgorithmIndex, RealmFieldType.STRING_LIST);
        // Copying the items into an ArrayList before removeAll matters when value is this row's
        // own managed list: clearing first would empty the source before it could be read back.
        List<String> items = value == null ? null : new ArrayList<String>(value);
        osList.removeAll();
        // A null argument leaves the stored list empty rather than absent.
        if (value == null) {
            return;
        }
        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            String item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Same construction rule as the string setters, but with no null case, because the column
     * holds a primitive boolean.
     */
    @Override
    public final void realmSet$userConsent(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userConsentIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.userConsentIndex, value);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it gives each field in
     * schema order, for example IdentityDataEntity =
     * proxy[{identityServerUrl:null},{token:t},{hashLookupPepper:p},{hashLookupAlgorithm:RealmList<String>[2]},{userConsent:true}],
     * where the list shows only its size.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IdentityDataEntity = proxy[");
        stringBuilder.append("{identityServerUrl:");
        stringBuilder.append(realmGet$identityServerUrl() != null ? realmGet$identityServerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hashLookupPepper:");
        stringBuilder.append(realmGet$hashLookupPepper() != null ? realmGet$hashLookupPepper() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hashLookupAlgorithm:");
        stringBuilder.append("RealmList<String>[").append(realmGet$hashLookupAlgorithm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userConsent:");
        stringBuilder.append(realmGet$userConsent());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes realm path, table name and object key with the 17/31 scheme, so two proxies of the
     * same row hash alike whatever their field values. The long key is folded to an int by XOR-ing
     * its high and low halves, and null names add 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. Field contents are never compared, so two separate rows with
     * identical values stay unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        IdentityDataEntityProxy aIdentityDataEntity = (IdentityDataEntityProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aIdentityDataEntity.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps proxies of the same row taken at different realm versions
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIdentityDataEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() !=
            aIdentityDataEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
