/*
 * Binds PushConditionEntity to a realm table with four string columns: kind, key, pattern and iz.
 * PushConditionEntityColumnInfo resolves each column's key from the schema, and each proxy reads
 * and writes its own row through those keys. Outside construction, every access checks the realm's
 * validity first. A proxy gets its realm, row and column info from BaseRealm.objectContext, which
 * copy fills just before constructing one and clears right after. The static methods move data
 * between unmanaged objects and rows. createDetachedCopy reads a row into a new unmanaged object,
 * and copy builds a row with OsObjectBuilder and wraps it in a proxy. The insert methods write
 * straight into native columns and record each source's row key in the caller's cache.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;

import io.realm.internal.ColumnInfo;
import unnamed.KeyPatternProxy;
import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy for PushConditionEntity, which has four string columns. There is no primary key, so insert
 * and both insertOrUpdate forms always create a new row rather than matching an existing one.
 */
public final class org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy
        extends PushConditionEntity implements RealmObjectProxy {

    /**
     * Column keys used by the accessors: kindColKey, keyColKey, patternColKey and izColKey. copy must
     * copy every field, or a copied ColumnInfo points at a stale column.
     */
    public static final class PushConditionEntityColumnInfo extends ColumnInfo {

        public long kindColKey;
        public long keyColKey;
        public long patternColKey;
        public long izColKey;

        /**
         * Assigns none of the four keys, so they stay 0 until copy or a field assignment sets
         * them.
         */
        public PushConditionEntityColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount);
        }


        /**
         * super(4) sizes the info for the four columns registered below. Each addColumnDetails
         * call returns the key that the matching accessor later passes to the row.
         */
        PushConditionEntityColumnInfo(OsSchemaInfo schemaInfo) {

            super(4);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushConditionEntity");

            kindColKey = addColumnDetails("kind", "kind", objectSchemaInfo);

            keyColKey = addColumnDetails("key", "key", objectSchemaInfo);

            patternColKey = addColumnDetails("pattern", "pattern", objectSchemaInfo);

            izColKey = addColumnDetails("iz", "iz", objectSchemaInfo);

        }


        /**
         * super copies the base-class state. The copy call is still needed to carry over the four
         * subclass keys, which the base class does not know about.
         */
        PushConditionEntityColumnInfo(ColumnInfo src, boolean mutable) {

            super(src, mutable);

            copy(src, this);

        }


        /**
         * The new instance takes the same four keys through the constructor above.
         */
        @Override

        protected final ColumnInfo copy(boolean mutable) {

            return new PushConditionEntityColumnInfo(this, mutable);

        }

        /**
         * Both arguments are cast to PushConditionEntityColumnInfo, so passing any other
         * ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo src = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) rawSrc;
            final org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo dst = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) rawDst;
            dst.kindColKey = src.kindColKey;
            dst.keyColKey = src.keyColKey;
            dst.patternColKey = src.patternColKey;
            dst.izColKey = src.izColKey;
        }
    }

    /**
     * Built once in the static block below. It describes the four string properties of the
     * PushConditionEntity table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set by realm$injectObjectContext. Every accessor reads its column keys from here.
     */
    public org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to, and whether it is still under construction.
     */
    public ProxyState<PushConditionEntity> proxyState;

    static {
        // The 4 matches the four addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PushConditionEntity", false, 4, 0);
        // kind is the only property registered with the last flag set to true. Its setter is also
        // the only one that rejects null.
        builder.addPersistedProperty("", "kind", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pattern", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iz", RealmFieldType.STRING, false, false, false);
        // Built once per class load and shared by every proxy as a static.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * After this call, setters take the direct path, which checks validity, instead of the
     * isUnderConstruction path.
     */
    public org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds realm, row and column info from BaseRealm.objectContext the first time only. copy relies on this: it
     * sets the context immediately before constructing an org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        // The first binding wins. Later calls leave the realm and row unchanged, even if the
        // thread's context has changed since.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<PushConditionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write anything.
        // When it is false, they return without touching the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$kind() {
        // Every getter checks that the realm is valid before it reads. It then reads the current
        // value from the bound row instead of a cached field.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kindColKey);
    }

    /**
     * kind cannot be null. Both the proxyState.isUnderConstruction() path and the direct path fail on null before writing
     * anything.
     */
    @Override
    public final void realmSet$kind(String value) {
        // During construction, a write with acceptDefaultValue false is dropped silently. It is
        // not an error, and kind's null check is not reached.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                ProxyExceptions.fail("Trying to set non-nullable field 'kind' to null.");
                return;
            }
            // This path writes through the row's table using its object key, and it skips the
            // realm validity check that the direct path makes.
            row.getTable().setString(columnInfo.kindColKey, row.getObjectKey(), value, true);
            return;
        }
        // The validity check comes before the null check, so an invalid realm is reported even
        // when the value is also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            ProxyExceptions.fail("Trying to set non-nullable field 'kind' to null.");
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kindColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Unlike kind, a null key is stored as null, through F on the proxyState.isUnderConstruction() path or setNull on the
     * direct path. pattern and iz follow the same rule.
     */
    @Override
    public final void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$pattern() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.patternColKey);
    }

    @Override
    public final void realmSet$pattern(String value) {
        // This has the same two-path structure as realmSet$key. Only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patternColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.patternColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // On the direct path, a null pattern clears the cell with setNull instead of storing a
        // string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patternColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.patternColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$iz() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.izColKey);
    }

    @Override
    public final void realmSet$iz(String value) {
        // This has the same two-path structure as realmSet$key. A null value becomes setNull on
        // either path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.izColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.izColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.izColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.izColKey, value);
        }
    }

    /**
     * Copies a managed object into a new unmanaged PushConditionEntity. The cache maps each source
     * to the depth it was reached at and its copy. If the same source is reached again at the same
     * or a greater depth, the cached copy is returned as it is. At a shallower depth, the cached
     * copy is refilled and its depth is lowered. A null source gives null.
     */
    @SuppressWarnings("cast")
    public static PushConditionEntity createDetachedCopy(PushConditionEntity realmObject, int currentDepth, HashMap cache) {
        // A null source returns null before the cache is touched, so null never becomes a cache
        // key.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        PushConditionEntity unmanagedObject;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PushConditionEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: if a source was first cached at depth 2, reaching it again at depth 3
            // returns the cached copy as it is (3 >= 2). Reaching it at depth 1 continues below,
            // refills the same copy and sets minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PushConditionEntity) cachedObject.object;
            }
            unmanagedObject = (PushConditionEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        final KeyPatternProxy unmanagedCopy = (KeyPatternProxy) unmanagedObject;
        final KeyPatternProxy realmSource = (KeyPatternProxy) realmObject;
        // The four values are read from the source and set on the copy in schema order. The copy
        // is a plain PushConditionEntity with no realm, so these sets write nothing to the
        // database.
        unmanagedCopy.realmSet$kind(realmSource.realmGet$kind());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$pattern(realmSource.realmGet$pattern());
        unmanagedCopy.realmSet$iz(realmSource.realmGet$iz());
        return unmanagedObject;
    }

    /**
     * Copies an object into this realm and returns a managed proxy. An object managed by a realm
     * instance whose b differs is rejected. An unfrozen object already in a realm with the same
     * path is returned unchanged.
     */
    public static PushConditionEntity copy(Realm realm, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo columnInfo, PushConditionEntity object, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut. A frozen source is always copied into a new row, even
        // from the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Copying across threads fails here and returns null before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                    return null;
                }
                // An object already managed by a realm at the same path is returned unchanged. No
                // new row is created and the cache is left untouched.
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A source copied earlier in the same operation
        // gets back its existing proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PushConditionEntity) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (PushConditionEntity) cachedCopy;
        }

        // The table and the column keys must come from the same schema; the builder writes each
        // value under the key passed with it.
        Table table = realm.getSchema().getTable(PushConditionEntity.class);
        // The fields are collected in the builder and written as a single new row by K(), with
        // flags passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.kindColKey, ((KeyPatternProxy) object).realmGet$kind());
        builder.addString(columnInfo.keyColKey, ((KeyPatternProxy) object).realmGet$key());
        builder.addString(columnInfo.patternColKey, ((KeyPatternProxy) object).realmGet$pattern());
        builder.addString(columnInfo.izColKey, ((KeyPatternProxy) object).realmGet$iz());

        // All four collected values are written into one new row in a single step, so the row
        // never exists with only some of its fields set.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The context must hold this realm, the new row and its column info before new org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy(),
        // because the proxy's b() reads them from BaseRealm.objectContext. a() is called only after the proxy
        // has been built.
        realmObjectContext.set(
                realm,
                row,
                realm.getSchema().getColumnInfo(PushConditionEntity.class),
                false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy realmObjectCopy = new org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy();

        // Clearing right after construction means a proxy built later on this thread cannot pick
        // up this row by mistake.
        realmObjectContext.clear();

        // Caching the proxy makes a second copy of the same source in this operation return the
        // same managed object.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key. Null fields are left unset rather than written
     * as null, which is what insertOrUpdate does instead. The source is cached by key before its fields are
     * written.
     */
    public static long insert(Realm realm, PushConditionEntity object, HashMap cache) {
        // A live object already managed at the same path gets back its existing key, and nothing
        // is written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(PushConditionEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class);
        // A new row is created on every call that reaches this point. Calling insert twice with
        // the same unmanaged object therefore makes two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long objectKey = rowIndex;
        String realmGet$kind = ((KeyPatternProxy) object).realmGet$kind();
        if (realmGet$kind != null) {
            // Each column is written through its native key. A null value skips the call, so the
            // new row keeps whatever the column holds by default.
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objectKey, realmGet$kind, false);
        }
        String realmGet$key = ((KeyPatternProxy) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objectKey, realmGet$key, false);
        }
        String realmGet$pattern = ((KeyPatternProxy) object).realmGet$pattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objectKey, realmGet$pattern, false);
        }
        String realmGet$iz = ((KeyPatternProxy) object).realmGet$iz();
        if (realmGet$iz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.izColKey, objectKey, realmGet$iz, false);
        }
        // The key returned is the same one that was stored in the cache for this object.
        return objectKey;
    }

    /**
     * Same as insert, but every null field is written as null explicitly.
     */
    public static long insertOrUpdate(Realm realm, PushConditionEntity object, HashMap cache) {
        // The same-path shortcut works as in insert. Only the handling of null fields differs
        // further down.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(PushConditionEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long objectKey = rowIndex;
        String realmGet$kind = ((KeyPatternProxy) object).realmGet$kind();
        if (realmGet$kind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objectKey, realmGet$kind, false);
        } else {
            // A null kind is written as an explicit null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, objectKey, false);
        }
        String realmGet$key = ((KeyPatternProxy) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objectKey, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objectKey, false);
        }
        String realmGet$pattern = ((KeyPatternProxy) object).realmGet$pattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objectKey, realmGet$pattern, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objectKey, false);
        }
        String realmGet$iz = ((KeyPatternProxy) object).realmGet$iz();
        if (realmGet$iz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.izColKey, objectKey, realmGet$iz, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.izColKey, objectKey, false);
        }
        // The returned key matches the one cached above.
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate. An object already in the cache is skipped, so repeats in the iterator
     * create only one row. An unfrozen object managed by a realm with the same path records its
     * existing key and gets no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object in the iterator.
        Table table = realm.getSchema().getTable(PushConditionEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class);
        PushConditionEntity object = null;
        while (objects.hasNext()) {
            object = (PushConditionEntity) objects.next();
            // This also skips objects that the caller put in the cache before the call, not only
            // repeats within this iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                        && objectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    // Caching the existing key lets a later repeat of this object be skipped by
                    // the containsKey check above.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other object gets a fresh row, and its key is cached before any of its fields
            // are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            long objectKey = rowIndex;
            String realmGet$kind = ((KeyPatternProxy) object).realmGet$kind();
            if (realmGet$kind != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objectKey, realmGet$kind, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, objectKey, false);
            }
            String realmGet$key = ((KeyPatternProxy) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objectKey, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objectKey, false);
            }
            String realmGet$pattern = ((KeyPatternProxy) object).realmGet$pattern();
            if (realmGet$pattern != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objectKey, realmGet$pattern, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objectKey, false);
            }
            String realmGet$iz = ((KeyPatternProxy) object).realmGet$iz();
            if (realmGet$iz != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.izColKey, objectKey, realmGet$iz, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.izColKey, objectKey, false);
            }
        }
    }

    /**
     * Returns the binding state that the static methods use to find an object's realm and row.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equal only when realm path, K(), version, table name and object key all match. This is the
     * same rule as in org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy, and it is consistent with hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an unmanaged PushConditionEntity never equals a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy aPushConditionEntity = (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPushConditionEntity.proxyState.getRealm$realm();
        String path = realm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        // Null paths compare equal only to other null paths, and the same rule is used for table
        // names below.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen object and a live one are never equal, even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row at different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPushConditionEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key is compared last, once realm, state and table are known to match.
        return proxyState.getRow$realm().getObjectKey() == aPushConditionEntity.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Only path, table name and row key feed the hash. Frozen state and version are left out,
        // so equal objects still hash alike.
        String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example: with a null path and a null table name, result goes 17, then 527, then 16337. A
        // row key of 5 then gives 16337 * 31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low 32 bits are XORed. For example, key 0x100000002 hashes its key
        // part as 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object returns early without reading any column, so no getter's validity
        // check is reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushConditionEntity = proxy[");
        stringBuilder.append("{kind:");
        // StringBuilder.append given a null String appends "null", so this line still prints if
        // kind is null.
        stringBuilder.append(realmGet$kind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // kind is appended without a null check because its setters never store null.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pattern:");
        // pattern and iz print "null" for a null value, in the same {name:value} form as key.
        stringBuilder.append(realmGet$pattern() != null ? realmGet$pattern() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iz:");
        stringBuilder.append(realmGet$iz() != null ? realmGet$iz() : "null");
        stringBuilder.append("}");
        // The result has the form PushConditionEntity =
        // proxy[{kind:...},{key:...},{pattern:...},{iz:...}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
