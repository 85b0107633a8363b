/*
 * Binds the native methods of Realm's io.realm.internal classes to RealmNativeStore. Each native
 * pointer is a handle made by put, and get turns it back into the config, realm, schema, property,
 * table, row, query, results or list it was made for. Rows are RowRef pairs of a table and an
 * object key. Builders and lists gather plain Java values before they are written. A commit raises
 * the file's version and calls ShadowOsResults.notifyListeners, which compares each listening
 * results' keys with the ones it last saw and posts a ChangeSet to the looper that started
 * listening.
 */
package io.realm.internal;

import android.content.Context;

import io.realm.RealmFieldType;
import io.realm.internal.RealmNativeStore.AnyValue;
import io.realm.internal.RealmNativeStore.Config;
import io.realm.internal.RealmNativeStore.ListRef;
import io.realm.internal.RealmNativeStore.ObjSchema;
import io.realm.internal.RealmNativeStore.Prop;
import io.realm.internal.RealmNativeStore.Query;
import io.realm.internal.RealmNativeStore.Results;
import io.realm.internal.RealmNativeStore.RowRef;
import io.realm.internal.RealmNativeStore.Shared;
import io.realm.internal.RealmNativeStore.TableData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import static io.realm.internal.RealmNativeStore.get;
import static io.realm.internal.RealmNativeStore.put;

/**
 * Robolectric shadows that bind the native methods of Realm's io.realm.internal classes to the
 * in-memory {@link RealmNativeStore} (stand-in for Realm's Android-only native library). The
 * robolectric.properties of the test packages org.gallarel and com.evrizo list the shadows of
 * {@link #ALL} and instrument io.realm.internal, so every test there opens realms in memory.
 */
public final class RealmNativeShadows {
  private RealmNativeShadows() {
  }

  public static final Class<?>[] ALL = {
      ShadowRealmCore.class, ShadowUtil.class, ShadowNativeObjectReference.class, ShadowOsRealmConfig.class,
      ShadowOsSharedRealm.class, ShadowOsSchemaInfo.class, ShadowOsObjectSchemaInfo.class, ShadowProperty.class,
      ShadowOsObjectStore.class, ShadowOsKeyPathMapping.class, ShadowTable.class, ShadowUncheckedRow.class,
      ShadowOsObject.class, ShadowOsObjectBuilder.class, ShadowTableQuery.class, ShadowOsResults.class,
      ShadowNativeRealmAny.class, ShadowOsList.class, ShadowOsCollectionChangeSet.class,
  };

  static TableData table(long ptr) {
    Object o = get(ptr);
    return o instanceof RowRef ? ((RowRef) o).table : (TableData) o;
  }

  static RowRef row(long ptr) {
    return get(ptr);
  }

  @Implements(className = "io.realm.internal.RealmCore", isInAndroidSdk = false)
  public static class ShadowRealmCore {
    /**
     * Loads nothing, where Realm loads its native library here.
     */
    @Implementation
    protected static void loadLibrary(Context context) {
    }
  }

  @Implements(className = "io.realm.internal.Util", isInAndroidSdk = false)
  public static class ShadowUtil {
    @Implementation
    protected static String nativeGetTablePrefix() {
      return RealmNativeStore.TABLE_PREFIX;
    }
  }

  @Implements(className = "io.realm.internal.NativeObjectReference", isInAndroidSdk = false)
  public static class ShadowNativeObjectReference {
    @Implementation
    protected static void nativeCleanUp(long finalizer, long ptr) {
      // Handles may be shared by several Java objects (a schema by its config and its realm), so
      // none is dropped here.
    }
  }

  @Implements(className = "io.realm.internal.OsRealmConfig", isInAndroidSdk = false)
  public static class ShadowOsRealmConfig {
    @Implementation
    protected static long nativeCreate(String path, String fifoDir, boolean enableFormatUpgrade, long maxVersions) {
      Config c = new Config();
      c.path = path;
      return put(c);
    }

    /**
     * The key is ignored, so nothing is encrypted, unlike Realm, which encrypts the realm with it.
     */
    @Implementation
    protected static void nativeSetEncryptionKey(long ptr, byte[] key) {
    }

    @Implementation
    protected static void nativeSetInMemory(long ptr, boolean inMemory) {
      ((Config) get(ptr)).inMemory = inMemory;
    }

    @Implementation
    protected void nativeSetSchemaConfig(long ptr, byte mode, long version, long schemaInfoPtr,
        OsSharedRealm.MigrationCallback migration) {
      Config c = get(ptr);
      c.schemaMode = mode;
      c.schemaVersion = version;
      c.schemaInfo = schemaInfoPtr;
      c.migration = migration;
    }

    /**
     * The callback is neither kept nor called, so no realm is compacted on launch, as Realm would
     * do when the callback asks for it.
     */
    @Implementation
    protected static void nativeSetCompactOnLaunchCallback(long ptr, io.realm.CompactOnLaunchCallback callback) {
    }

    @Implementation
    protected void nativeSetInitializationCallback(long ptr, OsSharedRealm.InitializationCallback callback) {
      ((Config) get(ptr)).initialization = callback;
    }

    /**
     * The flag is ignored. Change notices come only from commits through ShadowOsResults, whether
     * or not notification was enabled.
     */
    @Implementation
    protected static void nativeEnableChangeNotification(long ptr, boolean enable) {
    }
  }

  @Implements(className = "io.realm.internal.OsSharedRealm", isInAndroidSdk = false)
  public static class ShadowOsSharedRealm {
    @Implementation
    protected static void nativeInit(String tempDir) {
    }

    /**
     * Only the config is used. The version, index and notifier are ignored, so a Realm-level
     * change listener that relies on the notifier is never told of commits here.
     */
    @Implementation
    protected static long nativeGetSharedRealm(long configPtr, long version, long index, RealmNotifier notifier) {
      return RealmNativeStore.openShared(configPtr);
    }

    @Implementation
    protected static void nativeCloseSharedRealm(long ptr) {
      Shared s = get(ptr);
      if (s.inTransaction) {
        s.inTransaction = false;
        s.file.endWrite(true);
      }
      s.closed = true;
    }

    @Implementation
    protected static boolean nativeIsClosed(long ptr) {
      return ((Shared) get(ptr)).closed;
    }

    @Implementation
    protected static void nativeBeginTransaction(long ptr) {
      Shared s = get(ptr);
      if (s.inTransaction) {
        throw new IllegalStateException("The Realm is already in a write transaction");
      }
      s.file.beginWrite();
      s.inTransaction = true;
    }

    /**
     * Unlike Realm, which throws when no write transaction is open, this commits without that
     * check. It raises the file's version by one and recomputes every listening results of the
     * file.
     */
    @Implementation
    protected static void nativeCommitTransaction(long ptr) {
      Shared s = get(ptr);
      s.inTransaction = false;
      s.file.version++;
      s.file.endWrite(false);
      ShadowOsResults.notifyListeners(s.file);
    }

    @Implementation
    protected static void nativeCancelTransaction(long ptr) {
      Shared s = get(ptr);
      if (s.inTransaction) {
        s.inTransaction = false;
        s.file.endWrite(true);
      }
    }

    @Implementation
    protected static boolean nativeIsInTransaction(long ptr) {
      return ((Shared) get(ptr)).inTransaction;
    }

    @Implementation
    protected static boolean nativeIsEmpty(long ptr) {
      for (TableData t : ((Shared) get(ptr)).file.tables.values()) {
        if (!t.view().isEmpty()) {
          return false;
        }
      }
      return true;
    }

    /**
     * Does nothing, where Realm moves the realm to its latest version. Here a realm reads its
     * file's tables directly, as nativeIsEmpty does.
     */
    @Implementation
    protected static void nativeRefresh(long ptr) {
    }

    @Implementation
    protected static long[] nativeGetVersionID(long ptr) {
      // The second value, the version's index, is always 0.
      return new long[] {((Shared) get(ptr)).file.version, 0};
    }

    @Implementation
    protected static long nativeGetTableRef(long ptr, String name) {
      TableData t = ((Shared) get(ptr)).file.table(name);
      if (t == null) {
        throw new IllegalArgumentException("Table " + name + " doesn't exist");
      }
      return put(t);
    }

    @Implementation
    protected static long nativeCreateTable(long ptr, String name) {
      return put(((Shared) get(ptr)).file.createTable(name));
    }

    @Implementation
    protected static long nativeCreateTableWithPrimaryKeyField(long ptr, String name, String field, int type, boolean nullable) {
      TableData t = ((Shared) get(ptr)).file.createTable(name);
      t.addColumn(field, RealmFieldType.fromNativeValue(type), nullable, null);
      t.primaryKey = field;
      return put(t);
    }

    @Implementation
    protected static String[] nativeGetTablesName(long ptr) {
      return ((Shared) get(ptr)).file.tables.keySet().toArray(new String[0]);
    }

    @Implementation
    protected static boolean nativeHasTable(long ptr, String name) {
      return ((Shared) get(ptr)).file.table(name) != null;
    }

    @Implementation
    protected static long nativeSize(long ptr) {
      return ((Shared) get(ptr)).file.tables.size();
    }

    @Implementation
    protected static void nativeSetAutoRefresh(long ptr, boolean autoRefresh) {
      ((Shared) get(ptr)).autoRefresh = autoRefresh;
    }

    @Implementation
    protected static boolean nativeIsAutoRefresh(long ptr) {
      return ((Shared) get(ptr)).autoRefresh;
    }

    @Implementation
    protected static long nativeGetSchemaInfo(long ptr) {
      Shared s = get(ptr);
      return s.schemaInfo != 0 ? s.schemaInfo : RealmNativeStore.schemaOf(s);
    }

    /**
     * The callback is never kept, so it is never told of schema changes.
     */
    @Implementation
    protected static void nativeRegisterSchemaChangedCallback(long ptr, OsSharedRealm.SchemaChangedCallback callback) {
    }

    @Implementation
    protected static boolean nativeIsFrozen(long ptr) {
      // Always false: no realm counts as frozen here.
      return false;
    }

    @Implementation
    protected static long nativeNumberOfVersions(long ptr) {
      // A fixed 1, however many commits the file has seen.
      return 1;
    }

    /**
     * Reports success without compacting anything.
     */
    @Implementation
    protected static boolean nativeCompact(long ptr) {
      return true;
    }
  }

  @Implements(className = "io.realm.internal.OsSchemaInfo", isInAndroidSdk = false)
  public static class ShadowOsSchemaInfo {
    @Implementation
    protected static long nativeCreateFromList(long[] objectSchemaPtrs) {
      List<ObjSchema> list = new ArrayList<>();
      for (long p : objectSchemaPtrs) {
        list.add(get(p));
      }
      return put(list);
    }

    @Implementation
    protected static long nativeGetObjectSchemaInfo(long ptr, String className) {
      List<ObjSchema> list = get(ptr);
      for (ObjSchema os : list) {
        if (os.name.equals(className)) {
          return put(os);
        }
      }
      throw new IllegalArgumentException("Object type '" + className + "' is not in this schema");
    }
  }

  @Implements(className = "io.realm.internal.OsObjectSchemaInfo", isInAndroidSdk = false)
  public static class ShadowOsObjectSchemaInfo {
    @Implementation
    protected static long nativeCreateRealmObjectSchema(String publicName, String internalName, boolean embedded) {
      ObjSchema os = new ObjSchema();
      os.name = internalName == null || internalName.isEmpty() ? publicName : internalName;
      os.embedded = embedded;
      return put(os);
    }

    @Implementation
    protected static void nativeAddProperties(long ptr, long[] persisted, long[] computed) {
      ObjSchema os = get(ptr);
      for (long p : persisted) {
        os.props.add(get(p));
      }
      for (long p : computed) {
        os.props.add(get(p));
      }
    }

    @Implementation
    protected static String nativeGetClassName(long ptr) {
      return ((ObjSchema) get(ptr)).name;
    }

    @Implementation
    protected static long nativeGetProperty(long ptr, String name) {
      for (Prop p : ((ObjSchema) get(ptr)).props) {
        if (p.name.equals(name)) {
          return put(p);
        }
      }
      throw new IllegalStateException("Property '" + name + "' cannot be found");
    }

    @Implementation
    protected static long nativeGetPrimaryKeyProperty(long ptr) {
      for (Prop p : ((ObjSchema) get(ptr)).props) {
        if (p.primary) {
          return put(p);
        }
      }
      return 0;
    }

    @Implementation
    protected static boolean nativeIsEmbedded(long ptr) {
      return ((ObjSchema) get(ptr)).embedded;
    }
  }

  @Implements(className = "io.realm.internal.Property", isInAndroidSdk = false)
  public static class ShadowProperty {
    @Implementation
    protected static long nativeCreatePersistedProperty(String publicName, String internalName, int type, boolean primary, boolean indexed) {
      Prop p = new Prop();
      p.name = internalName == null || internalName.isEmpty() ? publicName : internalName;
      p.type = type;
      p.primary = primary;
      p.indexed = indexed;
      return put(p);
    }

    @Implementation
    protected static long nativeCreatePersistedLinkProperty(String publicName, String internalName, int type, String linkedClass) {
      Prop p = new Prop();
      p.name = internalName == null || internalName.isEmpty() ? publicName : internalName;
      p.type = type;
      p.link = linkedClass;
      return put(p);
    }

    /**
     * The source field is dropped; only the source class is kept, as the property's link.
     */
    @Implementation
    protected static long nativeCreateComputedLinkProperty(String name, String sourceClass, String sourceField) {
      Prop p = new Prop();
      p.name = name;
      p.computed = true;
      p.link = sourceClass;
      return put(p);
    }

    @Implementation
    protected static int nativeGetType(long ptr) {
      Prop p = get(ptr);
      RealmFieldType t = RealmNativeStore.PROP_TYPES.get(p);
      if (t == null) {
        return p.type;
      }
      // A property read back from a table: give the core type that Property maps to t.
      for (int i = 0; i < 1024; i++) {
        try {
          if (RealmNativeStore.fieldType(i) == t) {
            return i;
          }
        } catch (RuntimeException e) {
          // not a type
        }
      }
      return p.type;
    }

    @Implementation
    protected static long nativeGetColumnKey(long ptr) {
      return ((Prop) get(ptr)).colKey;
    }

    @Implementation
    protected static String nativeGetLinkedObjectName(long ptr) {
      String link = ((Prop) get(ptr)).link;
      return link == null ? "" : link;
    }
  }

  @Implements(className = "io.realm.internal.OsObjectStore", isInAndroidSdk = false)
  public static class ShadowOsObjectStore {
    private static TableData table(long sharedPtr, String name) {
      String tableName = name.startsWith(RealmNativeStore.TABLE_PREFIX) ? name : RealmNativeStore.TABLE_PREFIX + name;
      return ((Shared) get(sharedPtr)).file.table(tableName);
    }

    @Implementation
    protected static String nativeGetPrimaryKeyForObject(long sharedPtr, String className) {
      TableData t = table(sharedPtr, className);
      return t == null ? null : t.primaryKey;
    }

    @Implementation
    protected static void nativeSetPrimaryKeyForObject(long sharedPtr, String className, String field) {
      table(sharedPtr, className).primaryKey = field;
    }

    @Implementation
    protected static long nativeGetSchemaVersion(long sharedPtr) {
      return ((Shared) get(sharedPtr)).file.schemaVersion;
    }

    @Implementation
    protected static void nativeSetSchemaVersion(long sharedPtr, long version) {
      ((Shared) get(sharedPtr)).file.schemaVersion = version;
    }

    @Implementation
    protected static boolean nativeDeleteTableForObject(long sharedPtr, String className) {
      TableData t = table(sharedPtr, className);
      return t != null && ((Shared) get(sharedPtr)).file.tables.remove(t.name) != null;
    }

    /**
     * Runs the callback at once and returns true without taking any lock, where Realm runs it only
     * if it can lock the realm file and returns false otherwise.
     */
    @Implementation
    protected static boolean nativeCallWithLock(String path, Runnable runnable) {
      runnable.run();
      return true;
    }
  }

  @Implements(className = "io.realm.internal.objectstore.OsKeyPathMapping", isInAndroidSdk = false)
  public static class ShadowOsKeyPathMapping {
    /**
     * The schema is ignored. The handle only fills the mapping argument, which the query and
     * results shadows here never read.
     */
    @Implementation
    protected static long nativeCreateMapping(long schemaPtr) {
      return put(new Object());
    }
  }

  @Implements(className = "io.realm.internal.Table", isInAndroidSdk = false)
  public static class ShadowTable {
    /**
     * Always true, even for a table that was deleted or whose realm is closed.
     */
    @Implementation
    protected boolean nativeIsValid(long ptr) {
      return true;
    }

    @Implementation
    protected long nativeAddColumn(long ptr, int type, String name, boolean nullable) {
      return table(ptr).addColumn(name, RealmFieldType.fromNativeValue(type), nullable, null);
    }

    @Implementation
    protected long nativeAddPrimitiveListColumn(long ptr, int type, String name, boolean nullable) {
      return table(ptr).addColumn(name, RealmFieldType.fromNativeValue(type), nullable, null);
    }

    @Implementation
    protected long nativeAddColumnLink(long ptr, int type, String name, long targetPtr) {
      return table(ptr).addColumn(name, RealmFieldType.fromNativeValue(type), true, table(targetPtr).name);
    }

    @Implementation
    protected boolean nativeIsColumnNullable(long ptr, long col) {
      return table(ptr).col(col).nullable;
    }

    @Implementation
    protected long nativeSize(long ptr) {
      return table(ptr).view().size();
    }

    @Implementation
    protected void nativeClear(long ptr) {
      TableData t = table(ptr);
      for (Long key : new ArrayList<>(t.rows.keySet())) {
        t.remove(key);
      }
    }

    @Implementation
    protected long nativeGetColumnCount(long ptr) {
      return table(ptr).cols.size();
    }

    @Implementation
    protected String nativeGetColumnName(long ptr, long col) {
      return table(ptr).col(col).name;
    }

    @Implementation
    protected String[] nativeGetColumnNames(long ptr) {
      List<String> names = new ArrayList<>();
      for (RealmNativeStore.Column c : table(ptr).cols) {
        names.add(c.name);
      }
      return names.toArray(new String[0]);
    }

    @Implementation
    protected long nativeGetColumnKey(long ptr, String name) {
      RealmNativeStore.Column c = table(ptr).col(name);
      return c == null ? -1 : c.key;
    }

    @Implementation
    protected int nativeGetColumnType(long ptr, long col) {
      return table(ptr).col(col).type.getNativeValue();
    }

    @Implementation
    protected void nativeMoveLastOver(long ptr, long key) {
      table(ptr).remove(key);
    }

    @Implementation
    protected long nativeGetLong(long ptr, long col, long key) {
      Object v = table(ptr).get(key, col);
      return v == null ? 0 : ((Number) v).longValue();
    }

    @Implementation
    protected boolean nativeGetBoolean(long ptr, long col, long key) {
      return Boolean.TRUE.equals(table(ptr).get(key, col));
    }

    @Implementation
    protected double nativeGetDouble(long ptr, long col, long key) {
      Object v = table(ptr).get(key, col);
      return v == null ? 0 : ((Number) v).doubleValue();
    }

    @Implementation
    protected String nativeGetString(long ptr, long col, long key) {
      return (String) table(ptr).get(key, col);
    }

    @Implementation
    protected long nativeGetLink(long ptr, long col, long key) {
      Object v = table(ptr).get(key, col);
      return v == null ? -1 : (Long) v;
    }

    @Implementation
    protected long nativeGetLinkTarget(long ptr, long col) {
      TableData t = table(ptr);
      return put(t.file.table(t.col(col).linkTarget));
    }

    @Implementation
    protected boolean nativeIsNull(long ptr, long col, long key) {
      return table(ptr).get(key, col) == null;
    }

    @Implementation
    protected long nativeGetRowPtr(long ptr, long key) {
      TableData t = table(ptr);
      t.row(key);
      return put(new RowRef(t, key));
    }

    @Implementation
    protected static void nativeSetLong(long ptr, long col, long key, long value, boolean isDefault) {
      table(ptr).set(key, col, value);
    }

    @Implementation
    protected static void nativeIncrementLong(long ptr, long col, long key, long value) {
      TableData t = table(ptr);
      Object v = t.get(key, col);
      t.set(key, col, (v == null ? 0 : ((Number) v).longValue()) + value);
    }

    @Implementation
    protected static void nativeSetBoolean(long ptr, long col, long key, boolean value, boolean isDefault) {
      table(ptr).set(key, col, value);
    }

    @Implementation
    protected static void nativeSetFloat(long ptr, long col, long key, float value, boolean isDefault) {
      table(ptr).set(key, col, value);
    }

    @Implementation
    protected static void nativeSetDouble(long ptr, long col, long key, double value, boolean isDefault) {
      table(ptr).set(key, col, value);
    }

    @Implementation
    protected static void nativeSetTimestamp(long ptr, long col, long key, long value, boolean isDefault) {
      table(ptr).set(key, col, value);
    }

    @Implementation
    protected static void nativeSetString(long ptr, long col, long key, String value, boolean isDefault) {
      table(ptr).set(key, col, value);
    }

    @Implementation
    protected static void nativeSetNull(long ptr, long col, long key, boolean isDefault) {
      TableData t = table(ptr);
      if (!t.col(col).nullable && t.col(col).type != RealmFieldType.OBJECT) {
        throw new IllegalArgumentException("Trying to set a non-nullable field to null.");
      }
      t.set(key, col, null);
    }

    @Implementation
    protected static void nativeSetByteArray(long ptr, long col, long key, byte[] value, boolean isDefault) {
      table(ptr).set(key, col, value);
    }

    @Implementation
    protected static void nativeSetLink(long ptr, long col, long key, long value, boolean isDefault) {
      table(ptr).set(key, col, value);
    }

    @Implementation
    protected boolean nativeIsNullLink(long ptr, long col, long key) {
      return table(ptr).get(key, col) == null;
    }

    @Implementation
    protected static void nativeNullifyLink(long ptr, long col, long key) {
      table(ptr).set(key, col, null);
    }

    /**
     * No search index is built, and nativeHasSearchIndex always answers false, even after this
     * call, where Realm keeps and reports the index.
     */
    @Implementation
    protected void nativeAddSearchIndex(long ptr, long col) {
    }

    @Implementation
    protected boolean nativeHasSearchIndex(long ptr, long col) {
      return false;
    }

    @Implementation
    protected long nativeWhere(long ptr) {
      return put(new Query(table(ptr)));
    }

    @Implementation
    protected static long nativeFindFirstInt(long ptr, long col, long value) {
      return table(ptr).findFirst(col, value);
    }

    @Implementation
    protected long nativeFindFirstBool(long ptr, long col, boolean value) {
      return table(ptr).findFirst(col, value);
    }

    @Implementation
    protected static long nativeFindFirstString(long ptr, long col, String value) {
      return table(ptr).findFirst(col, value);
    }

    @Implementation
    protected static long nativeFindFirstNull(long ptr, long col) {
      return table(ptr).findFirst(col, null);
    }

    @Implementation
    protected String nativeGetName(long ptr) {
      return table(ptr).name;
    }

    @Implementation
    protected static boolean nativeIsEmbedded(long ptr) {
      return table(ptr).embedded;
    }

    /**
     * The resolve flag is ignored and true is always returned, so a change to or from embedded is
     * never refused here.
     */
    @Implementation
    protected static boolean nativeSetEmbedded(long ptr, boolean embedded, boolean resolve) {
      table(ptr).embedded = embedded;
      return true;
    }
  }

  @Implements(className = "io.realm.internal.UncheckedRow", isInAndroidSdk = false)
  public static class ShadowUncheckedRow {
    @Implementation
    protected long nativeGetColumnCount(long ptr) {
      return row(ptr).table.cols.size();
    }

    @Implementation
    protected long nativeGetColumnKey(long ptr, String name) {
      RealmNativeStore.Column c = row(ptr).table.col(name);
      return c == null ? -1 : c.key;
    }

    @Implementation
    protected String[] nativeGetColumnNames(long ptr) {
      List<String> names = new ArrayList<>();
      for (RealmNativeStore.Column c : row(ptr).table.cols) {
        names.add(c.name);
      }
      return names.toArray(new String[0]);
    }

    @Implementation
    protected int nativeGetColumnType(long ptr, long col) {
      return row(ptr).table.col(col).type.getNativeValue();
    }

    @Implementation
    protected long nativeGetObjectKey(long ptr) {
      return row(ptr).key;
    }

    private static Object value(long ptr, long col) {
      RowRef r = row(ptr);
      return r.table.get(r.key, col);
    }

    private static void set(long ptr, long col, Object value) {
      RowRef r = row(ptr);
      r.table.set(r.key, col, value);
    }

    @Implementation
    protected long nativeGetLong(long ptr, long col) {
      Object v = value(ptr, col);
      return v == null ? 0 : ((Number) v).longValue();
    }

    @Implementation
    protected boolean nativeGetBoolean(long ptr, long col) {
      return Boolean.TRUE.equals(value(ptr, col));
    }

    @Implementation
    protected float nativeGetFloat(long ptr, long col) {
      Object v = value(ptr, col);
      return v == null ? 0 : ((Number) v).floatValue();
    }

    @Implementation
    protected double nativeGetDouble(long ptr, long col) {
      Object v = value(ptr, col);
      return v == null ? 0 : ((Number) v).doubleValue();
    }

    @Implementation
    protected long nativeGetTimestamp(long ptr, long col) {
      Object v = value(ptr, col);
      return v == null ? 0 : ((Number) v).longValue();
    }

    @Implementation
    protected String nativeGetString(long ptr, long col) {
      return (String) value(ptr, col);
    }

    @Implementation
    protected boolean nativeIsNullLink(long ptr, long col) {
      return value(ptr, col) == null;
    }

    @Implementation
    protected byte[] nativeGetByteArray(long ptr, long col) {
      return (byte[]) value(ptr, col);
    }

    @Implementation
    protected long nativeGetLink(long ptr, long col) {
      Object v = value(ptr, col);
      return v == null ? -1 : (Long) v;
    }

    @Implementation
    protected void nativeSetLong(long ptr, long col, long value) {
      set(ptr, col, value);
    }

    @Implementation
    protected void nativeSetBoolean(long ptr, long col, boolean value) {
      set(ptr, col, value);
    }

    @Implementation
    protected void nativeSetFloat(long ptr, long col, float value) {
      set(ptr, col, value);
    }

    @Implementation
    protected void nativeSetDouble(long ptr, long col, double value) {
      set(ptr, col, value);
    }

    @Implementation
    protected void nativeSetTimestamp(long ptr, long col, long value) {
      set(ptr, col, value);
    }

    @Implementation
    protected void nativeSetString(long ptr, long col, String value) {
      set(ptr, col, value);
    }

    @Implementation
    protected void nativeSetByteArray(long ptr, long col, byte[] value) {
      set(ptr, col, value);
    }

    @Implementation
    protected void nativeSetLink(long ptr, long col, long value) {
      set(ptr, col, value);
    }

    @Implementation
    protected void nativeNullifyLink(long ptr, long col) {
      set(ptr, col, null);
    }

    @Implementation
    protected boolean nativeIsValid(long ptr) {
      Object o = RealmNativeStore.HANDLES.get(ptr);
      return o instanceof RowRef && ((RowRef) o).valid();
    }

    @Implementation
    protected boolean nativeHasColumn(long ptr, String name) {
      return row(ptr).table.col(name) != null;
    }

    @Implementation
    protected boolean nativeIsNull(long ptr, long col) {
      return value(ptr, col) == null;
    }

    @Implementation
    protected void nativeSetNull(long ptr, long col) {
      RowRef r = row(ptr);
      if (!r.table.col(col).nullable) {
        throw new IllegalArgumentException("Trying to set a non-nullable field to null.");
      }
      set(ptr, col, null);
    }
  }

  @Implements(className = "io.realm.internal.OsObject", isInAndroidSdk = false)
  public static class ShadowOsObject {
    @Implementation
    protected static long nativeCreate(long sharedPtr, long rowPtr) {
      return put(row(rowPtr));
    }

    /**
     * Starts nothing, so a single object's change listeners never fire here, unlike Realm, which
     * reports changes to the object.
     */
    @Implementation
    protected void nativeStartListening(long ptr) {
    }

    @Implementation
    protected void nativeStopListening(long ptr) {
    }

    @Implementation
    protected static long nativeCreateNewObject(long tablePtr) {
      TableData t = table(tablePtr);
      return put(new RowRef(t, t.newRow()));
    }

    @Implementation
    protected static long nativeCreateRow(long tablePtr) {
      return table(tablePtr).newRow();
    }

    @Implementation
    protected static long nativeCreateNewObjectWithLongPrimaryKey(long sharedPtr, long tablePtr, long col, long value, boolean isNull) {
      TableData t = table(tablePtr);
      return put(new RowRef(t, t.createWithPrimaryKey(col, isNull ? null : (Object) value)));
    }

    @Implementation
    protected static long nativeCreateRowWithLongPrimaryKey(long sharedPtr, long tablePtr, long col, long value, boolean isNull) {
      return table(tablePtr).createWithPrimaryKey(col, isNull ? null : (Object) value);
    }

    @Implementation
    protected static long nativeCreateNewObjectWithStringPrimaryKey(long sharedPtr, long tablePtr, long col, String value) {
      TableData t = table(tablePtr);
      return put(new RowRef(t, t.createWithPrimaryKey(col, value)));
    }

    @Implementation
    protected static long nativeCreateRowWithStringPrimaryKey(long sharedPtr, long tablePtr, long col, String value) {
      return table(tablePtr).createWithPrimaryKey(col, value);
    }
  }

  /** The values an OsObjectBuilder collects before it writes the object. */
  static final class Builder {
    final Map<Long, Object> values = new LinkedHashMap<>();
  }

  @Implements(className = "io.realm.internal.objectstore.OsObjectBuilder", isInAndroidSdk = false)
  public static class ShadowOsObjectBuilder {
    @Implementation
    protected static long nativeCreateBuilder() {
      return put(new Builder());
    }

    @Implementation
    protected static void nativeDestroyBuilder(long ptr) {
      RealmNativeStore.HANDLES.remove(ptr);
    }

    /**
     * ignoreSameValues is ignored. Every collected value is written, even one equal to the stored
     * value, which Realm would skip.
     */
    @Implementation
    protected static long nativeCreateOrUpdateTopLevelObject(long sharedPtr, long tablePtr, long builderPtr,
        boolean updateExisting, boolean ignoreSameValues) {
      TableData t = table(tablePtr);
      Builder b = get(builderPtr);
      long key = -1;
      RealmNativeStore.Column pk = t.primaryKey == null ? null : t.col(t.primaryKey);
      if (pk != null) {
        Object pkValue = b.values.get(pk.key);
        key = t.findFirst(pk.key, pkValue);
        if (key != -1 && !updateExisting) {
          throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
              "Attempting to create an object of type '" + t.name + "' with an existing primary key value '" + pkValue + "'.");
        }
      }
      if (key == -1) {
        key = t.newRow();
      }
      for (Map.Entry<Long, Object> e : b.values.entrySet()) {
        t.set(key, e.getKey(), e.getValue());
      }
      return put(new RowRef(t, key));
    }

    private static void add(long builderPtr, long col, Object value) {
      ((Builder) get(builderPtr)).values.put(col, value);
    }

    @Implementation
    protected static void nativeAddNull(long ptr, long col) {
      add(ptr, col, null);
    }

    @Implementation
    protected static void nativeAddInteger(long ptr, long col, long value) {
      add(ptr, col, value);
    }

    @Implementation
    protected static void nativeAddString(long ptr, long col, String value) {
      add(ptr, col, value);
    }

    @Implementation
    protected static void nativeAddFloat(long ptr, long col, float value) {
      add(ptr, col, value);
    }

    @Implementation
    protected static void nativeAddDouble(long ptr, long col, double value) {
      add(ptr, col, value);
    }

    @Implementation
    protected static void nativeAddBoolean(long ptr, long col, boolean value) {
      add(ptr, col, value);
    }

    @Implementation
    protected static void nativeAddByteArray(long ptr, long col, byte[] value) {
      add(ptr, col, value);
    }

    @Implementation
    protected static void nativeAddDate(long ptr, long col, long value) {
      add(ptr, col, value);
    }

    @Implementation
    protected static void nativeAddObject(long ptr, long col, long rowPtr) {
      add(ptr, col, row(rowPtr).key);
    }

    @Implementation
    protected static long nativeStartList(long size) {
      return put(new ArrayList<Object>());
    }

    @Implementation
    protected static void nativeStopList(long builderPtr, long col, long listPtr) {
      add(builderPtr, col, RealmNativeStore.HANDLES.remove(listPtr));
    }

    @SuppressWarnings("unchecked")
    private static void item(long listPtr, Object value) {
      ((List<Object>) get(listPtr)).add(value);
    }

    @Implementation
    protected static void nativeAddNullListItem(long listPtr) {
      item(listPtr, null);
    }

    @Implementation
    protected static void nativeAddIntegerListItem(long listPtr, long value) {
      item(listPtr, value);
    }

    @Implementation
    protected static void nativeAddStringListItem(long listPtr, String value) {
      item(listPtr, value);
    }

    @Implementation
    protected static void nativeAddDoubleListItem(long listPtr, double value) {
      item(listPtr, value);
    }

    @Implementation
    protected static void nativeAddBooleanListItem(long listPtr, boolean value) {
      item(listPtr, value);
    }

    @Implementation
    protected static void nativeAddObjectListItem(long listPtr, long rowPtr) {
      item(listPtr, row(rowPtr).key);
    }

    @Implementation
    protected static void nativeAddObjectList(long builderPtr, long col, long[] rowPtrs) {
      List<Object> keys = new ArrayList<>();
      for (long p : rowPtrs) {
        keys.add(row(p).key);
      }
      add(builderPtr, col, keys);
    }
  }

  @Implements(className = "io.realm.internal.TableQuery", isInAndroidSdk = false)
  public static class ShadowTableQuery {
    @Implementation
    protected long nativeFind(long ptr) {
      List<Long> keys = ((Query) get(ptr)).evaluate();
      return keys.isEmpty() ? -1 : keys.get(0);
    }

    @Implementation
    protected long nativeCount(long ptr) {
      return ((Query) get(ptr)).evaluate().size();
    }

    @Implementation
    protected long nativeRemove(long ptr) {
      Query q = get(ptr);
      List<Long> keys = q.evaluate();
      for (Long k : keys) {
        q.table.remove(k);
      }
      return keys.size();
    }

    @Implementation
    protected void nativeRawPredicate(long ptr, String predicate, long[] argPtrs, long mappingPtr) {
      Object[] args = new Object[argPtrs.length];
      for (int i = 0; i < argPtrs.length; i++) {
        args[i] = ((AnyValue) get(argPtrs[i])).value;
      }
      RealmNativeStore.addPredicate(get(ptr), predicate, args);
    }

    @Implementation
    protected void nativeRawDescriptor(long ptr, String descriptor, long mappingPtr) {
      RealmNativeStore.addDescriptor(get(ptr), descriptor);
    }

    @Implementation
    protected void nativeBeginGroup(long ptr) {
      Query q = get(ptr);
      RealmNativeStore.Group g = new RealmNativeStore.Group();
      q.top().add(g);
      q.stack.add(g);
    }

    @Implementation
    protected void nativeEndGroup(long ptr) {
      Query q = get(ptr);
      q.stack.remove(q.stack.size() - 1);
    }

    @Implementation
    protected void nativeOr(long ptr) {
      ((Query) get(ptr)).top().clauses.add(new ArrayList<>());
    }

    @Implementation
    protected void nativeNot(long ptr) {
      ((Query) get(ptr)).top().negateNext = true;
    }

    /**
     * Always returns an empty message, so no query is reported invalid here, where Realm returns
     * the reason a query is invalid.
     */
    @Implementation
    protected String nativeValidateQuery(long ptr) {
      return "";
    }

    private static List<Object> values(long ptr, long col) {
      Query q = get(ptr);
      List<Object> out = new ArrayList<>();
      for (Long k : q.evaluate()) {
        Object v = q.table.get(k, col);
        if (v != null) {
          out.add(v);
        }
      }
      return out;
    }

    @Implementation
    protected long nativeSumInt(long ptr, long col) {
      long sum = 0;
      for (Object v : values(ptr, col)) {
        sum += ((Number) v).longValue();
      }
      return sum;
    }

    @Implementation
    protected Long nativeMaximumInt(long ptr, long col) {
      Long max = null;
      for (Object v : values(ptr, col)) {
        long l = ((Number) v).longValue();
        max = max == null || l > max ? l : max;
      }
      return max;
    }

    @Implementation
    protected Long nativeMinimumInt(long ptr, long col) {
      Long min = null;
      for (Object v : values(ptr, col)) {
        long l = ((Number) v).longValue();
        min = min == null || l < min ? l : min;
      }
      return min;
    }

    @Implementation
    protected Long nativeMaximumTimestamp(long ptr, long col) {
      return nativeMaximumInt(ptr, col);
    }

    @Implementation
    protected Long nativeMinimumTimestamp(long ptr, long col) {
      return nativeMinimumInt(ptr, col);
    }
  }

  /** What changed in a live query's results: the indices removed, added and kept but changed. */
  static final class ChangeSet {
    final int[][] indices = new int[3][];

    boolean isEmpty() {
      return indices[0].length == 0 && indices[1].length == 0 && indices[2].length == 0;
    }
  }

  @Implements(className = "io.realm.internal.OsCollectionChangeSet", isInAndroidSdk = false)
  public static class ShadowOsCollectionChangeSet {
    @Implementation
    protected static int[] nativeGetIndices(long ptr, int type) {
      return ((ChangeSet) get(ptr)).indices[type];
    }

    @Implementation
    protected static int[] nativeGetRanges(long ptr, int type) {
      int[] indices = ((ChangeSet) get(ptr)).indices[type];
      List<Integer> ranges = new ArrayList<>();
      for (int i = 0; i < indices.length; i++) {
        if (i > 0 && indices[i] == indices[i - 1] + 1) {
          ranges.set(ranges.size() - 1, ranges.get(ranges.size() - 1) + 1);
        } else {
          ranges.add(indices[i]);
          ranges.add(1);
        }
      }
      int[] out = new int[ranges.size()];
      for (int i = 0; i < out.length; i++) {
        out[i] = ranges.get(i);
      }
      return out;
    }
  }

  @Implements(className = "io.realm.internal.OsResults", isInAndroidSdk = false)
  public static class ShadowOsResults {
    /** Live queries with listeners: each is told of the changes a commit made to its results. */
    private static final Map<Results, Object[]> LISTENING = new LinkedHashMap<>();

    @RealObject
    protected OsResults realResults;

    static void notifyListeners(RealmNativeStore.DbFile file) {
      List<Map.Entry<Results, Object[]>> entries;
      synchronized (LISTENING) {
        entries = new ArrayList<>(LISTENING.entrySet());
      }
      for (Map.Entry<Results, Object[]> e : entries) {
        final Results r = e.getKey();
        if (r.shared.file != file || r.shared.closed) {
          continue;
        }
        List<Long> now = r.keys();
        ChangeSet changes = new ChangeSet();
        List<Integer> deleted = new ArrayList<>();
        List<Integer> inserted = new ArrayList<>();
        List<Integer> changed = new ArrayList<>();
        // Deletions are indices into the old keys; insertions and modifications are indices into
        // the new keys. Every row found in both lists is reported as modified, whether or not its
        // values changed, where Realm reports only rows that changed. For example, old keys [5, 7,
        // 9] and new keys [7, 9, 11] give deletions {0}, modifications {0, 1} and insertions {2}.
        for (int i = 0; i < r.lastKeys.size(); i++) {
          if (!now.contains(r.lastKeys.get(i))) {
            deleted.add(i);
          }
        }
        for (int i = 0; i < now.size(); i++) {
          if (r.lastKeys.contains(now.get(i))) {
            changed.add(i);
          } else {
            inserted.add(i);
          }
        }
        changes.indices[OsCollectionChangeSet.TYPE_DELETION] = deleted.stream().mapToInt(Integer::intValue).toArray();
        changes.indices[OsCollectionChangeSet.TYPE_INSERTION] = inserted.stream().mapToInt(Integer::intValue).toArray();
        changes.indices[OsCollectionChangeSet.TYPE_MODIFICATION] = changed.stream().mapToInt(Integer::intValue).toArray();
        r.lastKeys = new ArrayList<>(now);
        final OsResults listener = (OsResults) e.getValue()[0];
        final long changesPtr = put(changes);
        new Handler((Looper) e.getValue()[1]).post(() -> listener.notifyChangeListeners(changesPtr));
      }
    }

    @Implementation
    protected static long nativeCreateResults(long sharedPtr, long queryPtr) {
      return put(new Results(get(sharedPtr), ((Query) get(queryPtr)).copy()));
    }

    @Implementation
    protected static long nativeCreateSnapshot(long ptr) {
      Results r = get(ptr);
      Results s = new Results(r.shared, r.query);
      s.snapshot = new ArrayList<>(r.keys());
      return put(s);
    }

    @Implementation
    protected static long nativeGetRow(long ptr, int index) {
      Results r = get(ptr);
      return put(new RowRef(r.query.table, r.keys().get(index)));
    }

    @Implementation
    protected static long nativeFirstRow(long ptr) {
      List<Long> keys = ((Results) get(ptr)).keys();
      return keys.isEmpty() ? 0 : put(new RowRef(((Results) get(ptr)).query.table, keys.get(0)));
    }

    @Implementation
    protected static long nativeLastRow(long ptr) {
      List<Long> keys = ((Results) get(ptr)).keys();
      return keys.isEmpty() ? 0 : put(new RowRef(((Results) get(ptr)).query.table, keys.get(keys.size() - 1)));
    }

    @Implementation
    protected static boolean nativeContains(long ptr, long rowPtr) {
      return ((Results) get(ptr)).keys().contains(row(rowPtr).key);
    }

    @Implementation
    protected static void nativeClear(long ptr) {
      Results r = get(ptr);
      for (Long k : r.keys()) {
        r.query.table.remove(k);
      }
    }

    @Implementation
    protected static long nativeSize(long ptr) {
      return ((Results) get(ptr)).keys().size();
    }

    @Implementation
    protected static long nativeStringDescriptor(long ptr, String descriptor, long mappingPtr) {
      Results r = get(ptr);
      Query q = r.query.copy();
      RealmNativeStore.addDescriptor(q, descriptor);
      return put(new Results(r.shared, q));
    }

    @Implementation
    protected static boolean nativeDeleteFirst(long ptr) {
      Results r = get(ptr);
      List<Long> keys = r.keys();
      if (keys.isEmpty()) {
        return false;
      }
      r.query.table.remove(keys.get(0));
      return true;
    }

    @Implementation
    protected static boolean nativeDeleteLast(long ptr) {
      Results r = get(ptr);
      List<Long> keys = r.keys();
      if (keys.isEmpty()) {
        return false;
      }
      r.query.table.remove(keys.get(keys.size() - 1));
      return true;
    }

    @Implementation
    protected static void nativeDelete(long ptr, long index) {
      Results r = get(ptr);
      r.query.table.remove(r.keys().get((int) index));
    }

    @Implementation
    protected void nativeStartListening(long ptr) {
      Results r = get(ptr);
      r.lastKeys = new ArrayList<>(r.keys());
      r.seenVersion = r.shared.file.version;
      synchronized (LISTENING) {
        LISTENING.put(r, new Object[] {realResults, Looper.myLooper()});
      }
    }

    @Implementation
    protected void nativeStopListening(long ptr) {
      synchronized (LISTENING) {
        LISTENING.remove((Results) get(ptr));
      }
    }

    @Implementation
    protected static long nativeGetTable(long ptr) {
      return put(((Results) get(ptr)).query.table);
    }

    @Implementation
    protected static long nativeWhere(long ptr) {
      return put(((Results) get(ptr)).query.copy());
    }

    @Implementation
    protected static long nativeIndexOf(long ptr, long rowPtr) {
      return ((Results) get(ptr)).keys().indexOf(row(rowPtr).key);
    }

    @Implementation
    protected static boolean nativeIsValid(long ptr) {
      return !((Results) get(ptr)).shared.closed;
    }

    /**
     * A fixed mode of 0 for every results, whatever query or list it was built from.
     */
    @Implementation
    protected static byte nativeGetMode(long ptr) {
      return 0;
    }

    /**
     * Does nothing, and wantsNotifications is ignored.
     */
    @Implementation
    protected static void nativeEvaluateQueryIfNeeded(long ptr, boolean wantsNotifications) {
    }

    @Implementation
    protected static Object nativeGetValue(long ptr, int index) {
      Results r = get(ptr);
      return r.keys().get(index);
    }
  }

  @Implements(className = "io.realm.internal.core.NativeRealmAny", isInAndroidSdk = false)
  public static class ShadowNativeRealmAny {
    private static long any(Object value, io.realm.RealmAny.Type type) {
      int nativeType = -1;
      for (int i = 0; i < 256 && nativeType < 0; i++) {
        try {
          if (io.realm.RealmAny.Type.fromNativeValue(i) == type) {
            nativeType = i;
          }
        } catch (RuntimeException e) {
          // not a RealmAny type
        }
      }
      return put(new AnyValue(value, nativeType));
    }

    private static Object value(long ptr) {
      return ((AnyValue) get(ptr)).value;
    }

    @Implementation
    protected static long nativeCreateNull() {
      return any(null, io.realm.RealmAny.Type.NULL);
    }

    @Implementation
    protected static long nativeCreateBoolean(boolean v) {
      return any(v, io.realm.RealmAny.Type.BOOLEAN);
    }

    @Implementation
    protected static boolean nativeAsBoolean(long ptr) {
      return (Boolean) value(ptr);
    }

    @Implementation
    protected static long nativeCreateLong(long v) {
      return any(v, io.realm.RealmAny.Type.INTEGER);
    }

    @Implementation
    protected static long nativeAsLong(long ptr) {
      return ((Number) value(ptr)).longValue();
    }

    @Implementation
    protected static long nativeCreateFloat(float v) {
      return any(v, io.realm.RealmAny.Type.FLOAT);
    }

    @Implementation
    protected static float nativeAsFloat(long ptr) {
      return ((Number) value(ptr)).floatValue();
    }

    @Implementation
    protected static long nativeCreateDouble(double v) {
      return any(v, io.realm.RealmAny.Type.DOUBLE);
    }

    @Implementation
    protected static double nativeAsDouble(long ptr) {
      return ((Number) value(ptr)).doubleValue();
    }

    @Implementation
    protected static long nativeCreateString(String v) {
      return any(v, io.realm.RealmAny.Type.STRING);
    }

    @Implementation
    protected static String nativeAsString(long ptr) {
      return (String) value(ptr);
    }

    @Implementation
    protected static long nativeCreateBinary(byte[] v) {
      return any(v, io.realm.RealmAny.Type.BINARY);
    }

    @Implementation
    protected static byte[] nativeAsBinary(long ptr) {
      return (byte[]) value(ptr);
    }

    @Implementation
    protected static long nativeCreateDate(long v) {
      return any(v, io.realm.RealmAny.Type.DATE);
    }

    @Implementation
    protected static long nativeAsDate(long ptr) {
      return ((Number) value(ptr)).longValue();
    }

    /**
     * The table handle is dropped. The value keeps only the object key, so the linked object's
     * table cannot be read back from it.
     */
    @Implementation
    protected static long nativeCreateLink(long tablePtr, long key) {
      return any(key, io.realm.RealmAny.Type.OBJECT);
    }

    @Implementation
    protected static int nativeGetType(long ptr) {
      return ((AnyValue) get(ptr)).type;
    }

    @Implementation
    protected static long nativeGetRealmModelRowKey(long ptr) {
      return ((Number) value(ptr)).longValue();
    }

    @Implementation
    protected static boolean nativeEquals(long a, long b) {
      return RealmNativeStore.same(value(a), value(b));
    }
  }

  @Implements(className = "io.realm.internal.OsList", isInAndroidSdk = false)
  public static class ShadowOsList {
    private static ListRef list(long ptr) {
      return get(ptr);
    }

    @Implementation
    protected static long[] nativeCreate(long sharedPtr, long rowPtr, long col) {
      ListRef l = new ListRef(row(rowPtr), col);
      TableData target = l.target();
      return new long[] {put(l), target == null ? 0 : put(target)};
    }

    @Implementation
    protected static long nativeGetRow(long ptr, long index) {
      ListRef l = list(ptr);
      return put(new RowRef(l.target(), (Long) l.list().get((int) index)));
    }

    @Implementation
    protected static void nativeAddRow(long ptr, long key) {
      list(ptr).list().add(key);
      list(ptr).row.table.file.version++;
    }

    @Implementation
    protected static void nativeInsertRow(long ptr, long index, long key) {
      list(ptr).list().add((int) index, key);
      list(ptr).row.table.file.version++;
    }

    @Implementation
    protected static void nativeSetRow(long ptr, long index, long key) {
      list(ptr).list().set((int) index, key);
      list(ptr).row.table.file.version++;
    }

    private static void add(long ptr, Object value) {
      list(ptr).list().add(value);
      list(ptr).row.table.file.version++;
    }

    @Implementation
    protected static void nativeAddNull(long ptr) {
      add(ptr, null);
    }

    @Implementation
    protected static void nativeAddLong(long ptr, long v) {
      add(ptr, v);
    }

    @Implementation
    protected static void nativeAddDouble(long ptr, double v) {
      add(ptr, v);
    }

    @Implementation
    protected static void nativeAddBoolean(long ptr, boolean v) {
      add(ptr, v);
    }

    @Implementation
    protected static void nativeAddString(long ptr, String v) {
      add(ptr, v);
    }

    @Implementation
    protected static void nativeInsertString(long ptr, long index, String v) {
      list(ptr).list().add((int) index, v);
    }

    @Implementation
    protected static void nativeSetString(long ptr, long index, String v) {
      list(ptr).list().set((int) index, v);
    }

    @Implementation
    protected static void nativeAddDate(long ptr, long v) {
      add(ptr, v);
    }

    @Implementation
    protected static Object nativeGetValue(long ptr, long index) {
      Object v = list(ptr).list().get((int) index);
      return v;
    }

    @Implementation
    protected static void nativeMove(long ptr, long from, long to) {
      List<Object> l = list(ptr).list();
      l.add((int) to, l.remove((int) from));
    }

    @Implementation
    protected static void nativeRemove(long ptr, long index) {
      list(ptr).list().remove((int) index);
    }

    @Implementation
    protected static void nativeRemoveAll(long ptr) {
      list(ptr).list().clear();
    }

    @Implementation
    protected static long nativeSize(long ptr) {
      return list(ptr).list().size();
    }

    @Implementation
    protected static long nativeGetQuery(long ptr) {
      ListRef l = list(ptr);
      Query q = new Query(l.target());
      q.source = l;
      return put(q);
    }

    @Implementation
    protected static boolean nativeIsValid(long ptr) {
      return list(ptr).row.valid();
    }

    @Implementation
    protected static void nativeDeleteAll(long ptr) {
      ListRef l = list(ptr);
      TableData t = l.target();
      for (Object k : new ArrayList<>(l.list())) {
        t.remove((Long) k);
      }
      l.list().clear();
    }
  }
}
