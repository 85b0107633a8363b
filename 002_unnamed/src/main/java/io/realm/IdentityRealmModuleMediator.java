package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity;
import org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity;

import io.realm.internal.ColumnInfo;
import unnamed.RealmIdentityProxy;
import unnamed.IdentityPendingBindingEntityInterface;
import unnamed.ProxyExceptions;
import unnamed.RealmModuleBase;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

@RealmModule
class IdentityRealmModuleMediator extends RealmModuleBase {

    /**
     * The set is unmodifiable, so callers cannot change which classes this module holds.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // Sized for exactly the two model classes.
        Set<Class<? extends RealmModel>> modelClasses2 = new HashSet<>(2);
        modelClasses2.add(IdentityPendingBindingEntity.class);
        modelClasses2.add(org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity.class);
        modelClasses = Collections.unmodifiableSet(modelClasses2);
    }

    public IdentityRealmModuleMediator() {
    }

    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        RealmConfiguration configuration = realm.c;
        long threadId = realm.b;
        MultiPurposeFunction schema = realm.getSchema();
        // A managed object is a generated proxy subclass of the model class
        Class clazz;
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        Class pendingBindingClass = IdentityPendingBindingEntity.class;
        if (clazz.equals(pendingBindingClass)) {
            y1.a columnInfo = (y1.a) schema.d(pendingBindingClass);
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) obj;
            OsObjectSchemaInfo expectedSchemaInfo = y1.c;
            // Frozen objects skip these ownership checks and are always copied, even when they
            // come from this same Realm.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.a().e != null) {
                    BaseRealm otherRealm = proxy.a().e;
                    // Copying across threads is refused. A live managed object from another thread
                    // fails here and is never read.
                    if (otherRealm.b != threadId) {
                        ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        return null;
                    }
                    // Already managed by a Realm with the same path
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.z;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
            if (cachedProxy != null) {
                entity = (IdentityPendingBindingEntity) cachedProxy;
            } else {
                y1 realmObject;
                // With update set, a row whose threePid matches is reused. A result of -1 means no
                // such row exists, so update is cleared and the object goes down the plain create
                // path below.
                if (update) {
                    // Look up an existing row by its primary key
                    Table table = schema.g(pendingBindingClass);
                    long rowKey = table.h(columnInfo.e, ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid());
                    if (rowKey == -1L) {
                        realmObject = null;
                        update = false;
                    } else {
                        // The thread-local context holds the realm, row and column info only while
                        // the managed object is built, and the finally block clears it. If
                        // construction throws, nothing is left behind for the next object built on
                        // this thread.
                        try {
                            UncheckedRow row = table.s(rowKey);
                            List excludeFields = Collections.EMPTY_LIST;
                            objectContext.set(realm, row, columnInfo, false);
                            realmObject = new y1();
                            // The cache entry is made before any field is written, so a second
                            // reference to the same source object within this call resolves to
                            // this one copy.
                            cache.put(entity, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    realmObject = null;
                }
                // Every field is written over the found row, nulls included, so the stored row
                // ends up matching the source object.
                if (update) {
                    Table table = schema.g(pendingBindingClass);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.y(columnInfo.e, ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid());
                    builder.y(columnInfo.f, ((IdentityPendingBindingEntityInterface) entity).realmGet$clientSecret());
                    builder.d(columnInfo.g, ((IdentityPendingBindingEntityInterface) entity).realmGet$sendAttempt());
                    builder.y(columnInfo.h, ((IdentityPendingBindingEntityInterface) entity).realmGet$sid());
                    builder.V();
                    entity = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(entity);
                    if (cachedCopy != null) {
                        entity = (IdentityPendingBindingEntity) cachedCopy;
                    } else {
                        Table table = schema.g(pendingBindingClass);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.y(columnInfo.e, ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid());
                        builder.y(columnInfo.f, ((IdentityPendingBindingEntityInterface) entity).realmGet$clientSecret());
                        builder.d(columnInfo.g, ((IdentityPendingBindingEntityInterface) entity).realmGet$sendAttempt());
                        builder.y(columnInfo.h, ((IdentityPendingBindingEntityInterface) entity).realmGet$sid());
                        UncheckedRow row = builder.K();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                        ColumnInfo newColumnInfo = schema.d(pendingBindingClass);
                        List excludeFields = Collections.EMPTY_LIST;
                        newObjectContext.set(realm, row, newColumnInfo, false);
                        y1 managedCopy = new y1();
                        newObjectContext.clear();
                        cache.put(entity, managedCopy);
                        entity = managedCopy;
                    }
                }
            }
            return (RealmModel) clazz.cast(entity);
        }
        Class dataClass = IdentityDataEntity.class;
        if (!clazz.equals(dataClass)) {
            // Any class other than the two models throws here.
            throw getMissingProxyClassException(clazz);
        }
        x1.a columnInfo = (x1.a) schema.d(dataClass);
        IdentityDataEntity entity = (IdentityDataEntity) obj;
        OsObjectSchemaInfo expectedSchemaInfo = x1.d;
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.a().e != null) {
                BaseRealm otherRealm = proxy.a().e;
                if (otherRealm.b != threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // Already managed by a Realm with the same path
                if (otherRealm.c.c.equals(configuration.c)) {
                    return (RealmModel) clazz.cast(entity);
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.z;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
        if (cachedProxy != null) {
            entity = (IdentityDataEntity) cachedProxy;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(entity);
            if (cachedCopy != null) {
                entity = (IdentityDataEntity) cachedCopy;
            } else {
                // This class has no primary key, so an unmanaged object always gets a new row,
                // whatever the update flag says.
                Table table = schema.g(dataClass);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.y(columnInfo.e, ((RealmIdentityProxy) entity).realmGet$identityServerUrl());
                builder.y(columnInfo.f, ((RealmIdentityProxy) entity).realmGet$token());
                builder.y(columnInfo.g, ((RealmIdentityProxy) entity).realmGet$hashLookupPepper());
                builder.B(columnInfo.h, ((RealmIdentityProxy) entity).realmGet$hashLookupAlgorithm());
                builder.a(columnInfo.i, ((RealmIdentityProxy) entity).realmGet$userConsent());
                UncheckedRow row = builder.K();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                ColumnInfo newColumnInfo = schema.d(dataClass);
                List excludeFields = Collections.EMPTY_LIST;
                newObjectContext.set(realm, row, newColumnInfo, false);
                x1 managedCopy = new x1();
                newObjectContext.clear();
                cache.put(entity, managedCopy);
                entity = managedCopy;
            }
        }
        return (RealmModel) clazz.cast(entity);
    }

    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = y1.c;
            // The count passed here matches the four columns bound below. Adding a field means
            // changing both.
            y1.a columnInfo = new y1.a(4, true);
            // This table name must match the one returned by getSimpleClassNameImpl and accepted
            // by getModelClass.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IdentityPendingBindingEntity");
            columnInfo.e = columnInfo.b("threePid", "threePid", objectSchemaInfo);
            columnInfo.f = columnInfo.b("clientSecret", "clientSecret", objectSchemaInfo);
            columnInfo.g = columnInfo.b("sendAttempt", "sendAttempt", objectSchemaInfo);
            columnInfo.h = columnInfo.b("sid", "sid", objectSchemaInfo);
            return columnInfo;
        }
        if (!clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expectedSchemaInfo = x1.d;
        // The count passed here matches the five columns bound below. Adding a field means
        // changing both.
        x1.a columnInfo = new x1.a(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IdentityDataEntity");
        columnInfo.e = columnInfo.b("identityServerUrl", "identityServerUrl", objectSchemaInfo);
        columnInfo.f = columnInfo.b("token", "token", objectSchemaInfo);
        columnInfo.g = columnInfo.b("hashLookupPepper", "hashLookupPepper", objectSchemaInfo);
        columnInfo.h = columnInfo.b("hashLookupAlgorithm", "hashLookupAlgorithm", objectSchemaInfo);
        columnInfo.i = columnInfo.b("userConsent", "userConsent", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // The argument is expected to be a managed proxy whose superclass is the model class. Any
        // other class throws below.
        Class clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            IdentityPendingBindingEntityInterface realmSource = (IdentityPendingBindingEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = y1.c;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
            IdentityPendingBindingEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new IdentityPendingBindingEntity();
                // The cache entry is made before the fields are copied, so repeated references to
                // one managed object share one detached instance.
                cache.put(realmSource, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                RealmObjectHelper cachedInstance = cachedObject.b;
                // A cached copy with depth 0 or less is already complete and is returned as is. A
                // cached entry with greater depth is reused, refilled and set to depth 0.
                if (minDepth <= 0) {
                    unmanagedObject = (IdentityPendingBindingEntity) cachedInstance;
                    return (RealmModel) clazz.cast(unmanagedObject);
                }
                unmanagedObject = (IdentityPendingBindingEntity) cachedInstance;
                cachedObject.a = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).a().e;
            ((IdentityPendingBindingEntityInterface) unmanagedObject).realmSet$threePid(realmSource.realmGet$threePid());
            ((IdentityPendingBindingEntityInterface) unmanagedObject).realmSet$clientSecret(realmSource.realmGet$clientSecret());
            ((IdentityPendingBindingEntityInterface) unmanagedObject).realmSet$sendAttempt(realmSource.realmGet$sendAttempt());
            ((IdentityPendingBindingEntityInterface) unmanagedObject).realmSet$sid(realmSource.realmGet$sid());
            return (RealmModel) clazz.cast(unmanagedObject);
        }
        if (!clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        RealmIdentityProxy realmSource = (IdentityDataEntity) realmObject;
        OsObjectSchemaInfo expectedSchemaInfo = x1.d;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
        IdentityDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IdentityDataEntity();
            cache.put(realmSource, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // Same depth rule as for the pending binding: at 0 or below the cached copy is final,
            // otherwise it is refilled.
            int minDepth = cachedObject.a;
            RealmObjectHelper cachedInstance = cachedObject.b;
            if (minDepth <= 0) {
                unmanagedObject = (IdentityDataEntity) cachedInstance;
                return (RealmModel) clazz.cast(unmanagedObject);
            }
            unmanagedObject = (IdentityDataEntity) cachedInstance;
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).a().e;
        ((RealmIdentityProxy) unmanagedObject).realmSet$identityServerUrl(realmSource.realmGet$identityServerUrl());
        ((RealmIdentityProxy) unmanagedObject).realmSet$token(realmSource.realmGet$token());
        ((RealmIdentityProxy) unmanagedObject).realmSet$hashLookupPepper(realmSource.realmGet$hashLookupPepper());
        ((RealmIdentityProxy) unmanagedObject).realmSet$hashLookupAlgorithm(new RealmList<>());
        ((RealmIdentityProxy) unmanagedObject).realmGet$hashLookupAlgorithm().addAll(realmSource.realmGet$hashLookupAlgorithm());
        ((RealmIdentityProxy) unmanagedObject).realmSet$userConsent(realmSource.realmGet$userConsent());
        return (RealmModel) clazz.cast(unmanagedObject);
    }

    @Override
    public final Class<? extends RealmModel> getModelClass(String className) {
        checkFieldName(className);
        // These names must stay in step with the table names used in createColumnInfo.
        if (className.equals("IdentityPendingBindingEntity")) {
            return IdentityPendingBindingEntity.class;
        }
        if (!className.equals("IdentityDataEntity")) {
            throw getMissingProxyClassException(className);
        }
        return IdentityDataEntity.class;
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // Sized for the two model classes.
        HashMap map = new HashMap<>(2);
        map.put(IdentityPendingBindingEntity.class, y1.c);
        map.put(IdentityDataEntity.class, x1.d);
        return map;
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            return "IdentityPendingBindingEntity";
        }
        if (!clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return "IdentityDataEntity";
    }

    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only IdentityPendingBindingEntity has a primary key, threePid. isAssignableFrom also
        // accepts its subclasses.
        return IdentityPendingBindingEntity.class.isAssignableFrom(clazz);
    }

    @Override
    public final long insert(Realm realm, RealmModel object, HashMap cache) {
        RealmConfiguration configuration = realm.c;
        MultiPurposeFunction schema = realm.getSchema();
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }
        Class pendingBindingClass = IdentityPendingBindingEntity.class;
        if (clazz.equals(pendingBindingClass)) {
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) object;
            OsObjectSchemaInfo expectedSchemaInfo = y1.c;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.a().e != null && proxy.a().e.c.c.equals(configuration.c)) {
                    // An object already managed by a Realm with this path is not written again;
                    // its existing row key is returned.
                    return proxy.a().c.getObjectKey();
                }
            }
            Table table = schema.g(pendingBindingClass);
            long tableNativePtr = table.a_4;
            y1.a columnInfo = (y1.a) schema.d(pendingBindingClass);
            long primaryKeyColumnKey = columnInfo.e;
            String primaryKeyValue = ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid();
            // A plain insert must not meet an existing primary key
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue) : -1L) != -1L) {
                Table.I(primaryKeyValue);
                throw null;
            }
            long objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            // The row key is cached as soon as the row exists, so later references to this source
            // object map to it.
            cache.put(entity, objectKey);
            String clientSecret = ((IdentityPendingBindingEntityInterface) entity).realmGet$clientSecret();
            // The row is new, so a null string is left unset rather than written as null.
            if (clientSecret != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, clientSecret, false);
            }
            // sendAttempt is a primitive, so it is always written, with no null case.
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objectKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$sendAttempt(), false);
            String sid = ((IdentityPendingBindingEntityInterface) entity).realmGet$sid();
            if (sid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objectKey, sid, false);
            }
            return objectKey;
        }
        Class dataClass = IdentityDataEntity.class;
        if (!clazz.equals(dataClass)) {
            throw getMissingProxyClassException(clazz);
        }
        IdentityDataEntity entity = (IdentityDataEntity) object;
        OsObjectSchemaInfo expectedSchemaInfo = x1.d;
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.a().e != null && proxy.a().e.c.c.equals(configuration.c)) {
                // An object already managed by a Realm with this path is not written again; its
                // existing row key is returned.
                return proxy.a().c.getObjectKey();
            }
        }
        Table table = schema.g(dataClass);
        long tableNativePtr = table.a_4;
        x1.a columnInfo = (x1.a) schema.d(dataClass);
        // Without a primary key, every insert adds a new row, even for an object equal to one
        // stored earlier.
        long objectKey = OsObject.createRow(table);
        cache.put(entity, objectKey);
        String identityServerUrl = ((RealmIdentityProxy) entity).realmGet$identityServerUrl();
        if (identityServerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, identityServerUrl, false);
        }
        String token = ((RealmIdentityProxy) entity).realmGet$token();
        if (token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, token, false);
        }
        String hashLookupPepper = ((RealmIdentityProxy) entity).realmGet$hashLookupPepper();
        if (hashLookupPepper != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, hashLookupPepper, false);
        }
        RealmList<String> hashLookupAlgorithm = ((RealmIdentityProxy) entity).realmGet$hashLookupAlgorithm();
        // A null list is skipped entirely, leaving the new row's list empty.
        if (hashLookupAlgorithm != null) {
            OsList osList = new OsList(table.s(objectKey), columnInfo.h);
            // Null elements are not dropped; each one takes its own call, so the stored list keeps
            // the source's length and order.
            for (String algorithm : hashLookupAlgorithm) {
                if (algorithm == null) {
                    osList.i();
                    continue;
                }
                osList.m(algorithm);
            }
        }
        // The boolean is a primitive, so it is always written, with no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objectKey, ((RealmIdentityProxy) entity).realmGet$userConsent(), false);
        return objectKey;
    }

    @Override
    public final long insertOrUpdate(Realm realm, RealmModel obj, HashMap cache) {
        // A managed object is a generated proxy subclass, so its superclass names the model class.
        Class clazz;
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            return y1.c(realm, (IdentityPendingBindingEntity) obj, cache);
        }
        if (!clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return x1.c(realm, (IdentityDataEntity) obj, cache);
    }

    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One cache serves the whole collection, so each source object is written at most once.
        RealmConfiguration configuration = realm.c;
        MultiPurposeFunction schema = realm.getSchema();
        Iterator<? extends RealmModel> iterator = objects.iterator();
        HashMap cache = new HashMap<>(objects.size());
        // An empty collection writes nothing and leaves the cache empty.
        if (iterator.hasNext()) {
            // The first element decides the class for all the others
            RealmModel object = iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }
            Class pendingBindingClass = IdentityPendingBindingEntity.class;
            boolean isPendingBinding = clazz.equals(pendingBindingClass);
            Class dataClass = IdentityDataEntity.class;
            if (isPendingBinding) {
                y1.c(realm, (IdentityPendingBindingEntity) object, cache);
            } else {
                if (!clazz.equals(dataClass)) {
                    throw getMissingProxyClassException(clazz);
                }
                x1.c(realm, (IdentityDataEntity) object, cache);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(pendingBindingClass)) {
                    OsObjectSchemaInfo expectedSchemaInfo = y1.c;
                    Table table = schema.g(pendingBindingClass);
                    long tableNativePtr = table.a_4;
                    y1.a columnInfo = (y1.a) schema.d(pendingBindingClass);
                    long primaryKeyColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        // Later elements are cast to the first element's class, so a collection
                        // mixing the two models fails with a ClassCastException.
                        IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) iterator.next();
                        // Objects already in the cache are written once only. This covers a repeat
                        // of the first element and duplicates later in the collection.
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            // Managed objects of this Realm are only recorded with their row key
                            // and are not rewritten.
                            if (proxy.a().e != null && proxy.a().e.c.c.equals(configuration.c)) {
                                cache.put(entity, proxy.a().c.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = ((IdentityPendingBindingEntityInterface) entity).realmGet$threePid();
                        long objectKey;
                        if (primaryKeyValue != null) {
                            objectKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
                        } else {
                            objectKey = -1L;
                        }
                        // Upsert by primary key: the found row is overwritten, otherwise a row is
                        // created with this key. A null key always creates a new row.
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
                        }
                        cache.put(entity, objectKey);
                        String clientSecret = ((IdentityPendingBindingEntityInterface) entity).realmGet$clientSecret();
                        long clientSecretColumnKey = columnInfo.f;
                        // The row may already exist, so a null value is written explicitly to
                        // clear the old one, unlike in the plain insert.
                        if (clientSecret != null) {
                            Table.nativeSetString(tableNativePtr, clientSecretColumnKey, objectKey, clientSecret, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, clientSecretColumnKey, objectKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, objectKey, ((IdentityPendingBindingEntityInterface) entity).realmGet$sendAttempt(),
                                false);
                        String sid = ((IdentityPendingBindingEntityInterface) entity).realmGet$sid();
                        long sidColumnKey = columnInfo.h;
                        if (sid != null) {
                            Table.nativeSetString(tableNativePtr, sidColumnKey, objectKey, sid, false);
                            // The continue skips the null write that follows, which applies only
                            // when sid is null.
                            continue;
                        }
                        Table.nativeSetNull(tableNativePtr, sidColumnKey, objectKey, false);
                    }
                } else {
                    if (!clazz.equals(dataClass)) {
                        throw getMissingProxyClassException(clazz);
                    }
                    OsObjectSchemaInfo expectedSchemaInfo = x1.d;
                    Table table = schema.g(dataClass);
                    long tableNativePtr = table.a_4;
                    x1.a columnInfo = (x1.a) schema.d(dataClass);
                    while (iterator.hasNext()) {
                        IdentityDataEntity entity = (IdentityDataEntity) iterator.next();
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            if (proxy.a().e != null && proxy.a().e.c.c.equals(configuration.c)) {
                                cache.put(entity, proxy.a().c.getObjectKey());
                                continue;
                            }
                        }
                        // Every element gets a new row, so calling this again with the same
                        // objects stores repeated rows.
                        long objectKey = OsObject.createRow(table);
                        cache.put(entity, objectKey);
                        String identityServerUrl = ((RealmIdentityProxy) entity).realmGet$identityServerUrl();
                        if (identityServerUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, identityServerUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
                        }
                        String token = ((RealmIdentityProxy) entity).realmGet$token();
                        if (token != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, token, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
                        }
                        String hashLookupPepper = ((RealmIdentityProxy) entity).realmGet$hashLookupPepper();
                        if (hashLookupPepper != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, hashLookupPepper, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
                        }
                        // The list is cleared before its values are written again
                        OsList osList = new OsList(table.s(objectKey), columnInfo.h);
                        osList.L();
                        RealmList<String> hashLookupAlgorithm = ((RealmIdentityProxy) entity).realmGet$hashLookupAlgorithm();
                        if (hashLookupAlgorithm != null) {
                            for (String algorithm : hashLookupAlgorithm) {
                                if (algorithm == null) {
                                    osList.i();
                                    continue;
                                }
                                osList.m(algorithm);
                            }
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objectKey, ((RealmIdentityProxy) entity).realmGet$userConsent(), false);
                    }
                }
            }
        }
    }

    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Neither model is embedded. Any other class throws instead of answering false.
        if (!clazz.equals(IdentityPendingBindingEntity.class) && !clazz.equals(IdentityDataEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return false;
    }

    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue) {
        List excludeFields = Collections.EMPTY_LIST;
        // The context is cleared in finally even when checkClass or the class match throws.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue);
            checkClass(clazz);
            if (clazz.equals(IdentityPendingBindingEntity.class)) {
                return (RealmModel) clazz.cast(new y1());
            }
            if (!clazz.equals(IdentityDataEntity.class)) {
                throw getMissingProxyClassException(clazz);
            }
            return (RealmModel) clazz.cast(new x1());
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public final boolean t() {
        return true;
    }

    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache) {
        // Neither class is embedded, so this call always throws: one exception names the model
        // class, the other reports an unknown class.
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity");
        }
        if (clazz.equals(IdentityDataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity");
        }
        throw getMissingProxyClassException(clazz);
    }
}
