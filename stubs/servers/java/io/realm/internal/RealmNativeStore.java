/*
 * Keeps Realm's object store in memory. Each native pointer is a key in HANDLES, which put and get
 * map to a Java object. Each realm path maps through FILES to a DbFile of tables whose rows are
 * maps from column key to value. beginWrite copies every table's rows into committed, and view
 * gives other threads that copy until endWrite keeps or restores it; endWrite does nothing unless
 * the calling thread holds the write lock. Queries are built from predicate and descriptor
 * strings. Each time Results.keys is read without a snapshot, evaluate scans the rows, then sorts
 * them, drops duplicates and cuts them to the limit.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Realm's native object store (the AAR's librealm-jni is built for Android and can't
 * load on this JVM): an in-memory store of tables, rows, queries and results behind the native
 * methods of io.realm.internal that the project's paths reach. The natives are bound to it by the
 * Robolectric shadows in {@link RealmNativeShadows}; native pointers are handles into this store.
 * What a realm file holds lives as long as the process, keyed by the file's path. Write
 * transactions of one file run one at a time across threads; while one runs, the other threads
 * read what was last committed, and a cancelled transaction is rolled back.
 */
public final class RealmNativeStore {
  private RealmNativeStore() {
  }

  static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT = new AtomicLong(1);
  static final Map<String, DbFile> FILES = new HashMap<>();

  static long put(Object o) {
    long p = NEXT.getAndIncrement();
    HANDLES.put(p, o);
    return p;
  }

  @SuppressWarnings("unchecked")
  static <T> T get(long p) {
    Object o = HANDLES.get(p);
    if (o == null) {
      throw new IllegalStateException("No native object " + p);
    }
    return (T) o;
  }

  /** One realm file: its tables and schema version. */
  static final class DbFile {
    final String path;
    final Map<String, TableData> tables = new LinkedHashMap<>();
    long schemaVersion = -1;
    long version = 1;
    /** Write transactions of one file run one at a time, across threads, as Realm's file lock makes them. */
    final java.util.concurrent.locks.ReentrantLock writeLock = new java.util.concurrent.locks.ReentrantLock();

    DbFile(String path) {
      this.path = path;
    }

    /** Starts a write transaction: other threads read what was committed until it ends. */
    void beginWrite() {
      writeLock.lock();
      synchronized (RealmNativeStore.class) {
        for (TableData t : tables.values()) {
          synchronized (t) {
            t.committed = copy(t.rows);
          }
        }
      }
    }

    /** Ends the write transaction: its changes are kept, or rolled back to what was committed. */
    void endWrite(boolean rollBack) {
      if (!writeLock.isHeldByCurrentThread()) {
        return;
      }
      synchronized (RealmNativeStore.class) {
        for (TableData t : tables.values()) {
          synchronized (t) {
            if (rollBack && t.committed != null) {
              t.rows = t.committed;
            }
            t.committed = null;
          }
        }
      }
      writeLock.unlock();
    }

    private static Map<Long, Map<Long, Object>> copy(Map<Long, Map<Long, Object>> rows) {
      Map<Long, Map<Long, Object>> copy = new LinkedHashMap<>();
      for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
        Map<Long, Object> row = new HashMap<>(e.getValue());
        for (Map.Entry<Long, Object> cell : row.entrySet()) {
          if (cell.getValue() instanceof List) {
            cell.setValue(new ArrayList<>((List<?>) cell.getValue()));
          }
        }
        copy.put(e.getKey(), row);
      }
      return copy;
    }

    TableData table(String name) {
      return tables.get(name);
    }

    TableData createTable(String name) {
      TableData t = tables.get(name);
      if (t == null) {
        t = new TableData(this, name);
        tables.put(name, t);
      }
      return t;
    }
  }

  static final class Column {
    long key;
    String name;
    RealmFieldType type;
    boolean nullable;
    String linkTarget;
  }

  static final class TableData {
    final DbFile file;
    String name;
    final List<Column> cols = new ArrayList<>();
    Map<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    /** The rows as last committed, while another thread's write transaction changes rows. */
    Map<Long, Map<Long, Object>> committed;
    long nextKey;
    String primaryKey;
    boolean embedded;

    TableData(DbFile file, String name) {
      this.file = file;
      this.name = name;
    }

    Column col(long key) {
      for (Column c : cols) {
        if (c.key == key) {
          return c;
        }
      }
      throw new IllegalArgumentException("No column " + key + " in " + name);
    }

    Column col(String colName) {
      for (Column c : cols) {
        if (c.name.equals(colName)) {
          return c;
        }
      }
      return null;
    }

    long addColumn(String colName, RealmFieldType type, boolean nullable, String linkTarget) {
      Column existing = col(colName);
      if (existing != null) {
        return existing.key;
      }
      Column c = new Column();
      c.key = cols.isEmpty() ? 0 : cols.get(cols.size() - 1).key + 1;
      c.name = colName;
      c.type = type;
      c.nullable = nullable;
      c.linkTarget = linkTarget;
      cols.add(c);
      return c.key;
    }

    /** The rows this thread sees: its own transaction's, else the last committed. */
    synchronized Map<Long, Map<Long, Object>> view() {
      return committed != null && !file.writeLock.isHeldByCurrentThread() ? committed : rows;
    }

    synchronized Map<Long, Object> row(long key) {
      Map<Long, Object> r = view().get(key);
      if (r == null) {
        throw new IllegalStateException("No object " + key + " in " + name);
      }
      return r;
    }

    synchronized long newRow() {
      long key = nextKey++;
      Map<Long, Object> r = new HashMap<>();
      for (Column c : cols) {
        r.put(c.key, defaultValue(c));
      }
      rows.put(key, r);
      return key;
    }

    synchronized long findFirst(long colKey, Object value) {
      for (Map.Entry<Long, Map<Long, Object>> e : view().entrySet()) {
        if (same(e.getValue().get(colKey), value)) {
          return e.getKey();
        }
      }
      return -1;
    }

    synchronized long createWithPrimaryKey(long colKey, Object value) {
      if (findFirst(colKey, value) != -1) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
            "Attempting to create an object of type '" + name + "' with an existing primary key value '" + value + "'.");
      }
      long key = newRow();
      rows.get(key).put(colKey, value);
      return key;
    }

    synchronized Object get(long key, long colKey) {
      Object v = row(key).get(colKey);
      Column c = col(colKey);
      if (v == null && isList(c.type)) {
        v = new ArrayList<Object>();
        row(key).put(colKey, v);
      }
      return v;
    }

    synchronized void set(long key, long colKey, Object value) {
      row(key).put(colKey, value);
      file.version++;
    }

    synchronized void remove(long key) {
      rows.remove(key);
      // Links to the removed object become null, lists drop it.
      for (TableData t : file.tables.values()) {
        for (Column c : t.cols) {
          if (!name.equals(c.linkTarget)) {
            continue;
          }
          for (Map<Long, Object> r : t.rows.values()) {
            Object v = r.get(c.key);
            if (v instanceof Long && (Long) v == key) {
              r.put(c.key, null);
            } else if (v instanceof List) {
              ((List<?>) v).removeIf(o -> o instanceof Long && (Long) o == key);
            }
          }
        }
      }
      file.version++;
    }
  }

  static boolean isList(RealmFieldType type) {
    return type == RealmFieldType.LIST || type.name().endsWith("_LIST");
  }

  static Object defaultValue(Column c) {
    if (c.nullable || c.type == RealmFieldType.OBJECT || isList(c.type)) {
      return null;
    }
    switch (c.type) {
      case INTEGER:
        return 0L;
      case BOOLEAN:
        return false;
      case FLOAT:
        return 0f;
      case DOUBLE:
        return 0d;
      case STRING:
        return "";
      case DATE:
        return 0L;
      case BINARY:
        return new byte[0];
      default:
        return null;
    }
  }

  static boolean same(Object a, Object b) {
    if (a instanceof byte[] && b instanceof byte[]) {
      return Arrays.equals((byte[]) a, (byte[]) b);
    }
    if (a instanceof Number && b instanceof Number) {
      if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
        return ((Number) a).doubleValue() == ((Number) b).doubleValue();
      }
      return ((Number) a).longValue() == ((Number) b).longValue();
    }
    return a == null ? b == null : a.equals(b);
  }

  /** A row handle: a table and an object key. */
  static final class RowRef {
    final TableData table;
    final long key;

    RowRef(TableData table, long key) {
      this.table = table;
      this.key = key;
    }

    boolean valid() {
      return table.view().containsKey(key);
    }
  }

  /** A list handle: the list column of one row. */
  static final class ListRef {
    final RowRef row;
    final long colKey;

    ListRef(RowRef row, long colKey) {
      this.row = row;
      this.colKey = colKey;
    }

    @SuppressWarnings("unchecked")
    List<Object> list() {
      return (List<Object>) row.table.get(row.key, colKey);
    }

    TableData target() {
      String target = row.table.col(colKey).linkTarget;
      return target == null ? null : row.table.file.table(target);
    }
  }

  static final class Config {
    String path;
    boolean inMemory;
    long schemaVersion;
    long schemaInfo;
    byte schemaMode;
    OsSharedRealm.MigrationCallback migration;
    OsSharedRealm.InitializationCallback initialization;
  }

  static final class ObjSchema {
    String name;
    boolean embedded;
    final List<Prop> props = new ArrayList<>();
  }

  static final class Prop {
    String name;
    int type;
    boolean primary;
    boolean indexed;
    String link;
    long colKey = -1;
    boolean computed;
  }

  static final class Shared {
    Config config;
    DbFile file;
    boolean inTransaction;
    boolean closed;
    boolean autoRefresh;
    long schemaInfo;
  }

  private static Method toFieldType;

  /** Realm's own mapping from a core property type to a RealmFieldType. */
  static RealmFieldType fieldType(int propertyType) {
    try {
      if (toFieldType == null) {
        toFieldType = Property.class.getDeclaredMethod("convertToRealmFieldType", int.class);
        toFieldType.setAccessible(true);
      }
      return (RealmFieldType) toFieldType.invoke(null, propertyType);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  static final int PROPERTY_NULLABLE = 64;
  static final String TABLE_PREFIX = "class_";

  /** Opens a shared realm: the file of the configuration, its tables made from the schema. */
  static synchronized long openShared(long configPtr) {
    Config config = get(configPtr);
    DbFile file = FILES.get(config.path);
    boolean created = file == null;
    if (created) {
      file = new DbFile(config.path);
      FILES.put(config.path, file);
    }
    Shared shared = new Shared();
    shared.config = config;
    shared.file = file;
    long sharedPtr = put(shared);
    if (config.schemaInfo != 0) {
      List<ObjSchema> schema = get(config.schemaInfo);
      for (ObjSchema os : schema) {
        TableData t = file.createTable(TABLE_PREFIX + os.name);
        t.embedded = os.embedded;
      }
      for (ObjSchema os : schema) {
        TableData t = file.table(TABLE_PREFIX + os.name);
        for (Prop p : os.props) {
          if (p.computed) {
            continue;
          }
          RealmFieldType type = fieldType(p.type);
          String target = p.link == null ? null : TABLE_PREFIX + p.link;
          p.colKey = t.addColumn(p.name, type, (p.type & PROPERTY_NULLABLE) != 0, target);
          if (p.primary) {
            t.primaryKey = p.name;
          }
        }
      }
      shared.schemaInfo = config.schemaInfo;
      file.schemaVersion = config.schemaVersion;
    }
    return sharedPtr;
  }

  /** The schema of an open realm, read back from its tables. */
  static long schemaOf(Shared shared) {
    List<ObjSchema> schema = new ArrayList<>();
    for (TableData t : shared.file.tables.values()) {
      String prefix = TABLE_PREFIX;
      if (!t.name.startsWith(prefix)) {
        continue;
      }
      ObjSchema os = new ObjSchema();
      os.name = t.name.substring(prefix.length());
      os.embedded = t.embedded;
      for (Column c : t.cols) {
        Prop p = new Prop();
        p.name = c.name;
        p.colKey = c.key;
        p.primary = c.name.equals(t.primaryKey);
        p.link = c.linkTarget == null ? null : c.linkTarget.substring(prefix.length());
        p.type = -1;
        p.computed = false;
        PROP_TYPES.put(p, c.type);
        os.props.add(p);
      }
      schema.add(os);
    }
    return put(schema);
  }

  static final Map<Prop, RealmFieldType> PROP_TYPES = Collections.synchronizedMap(new java.util.WeakHashMap<>());

  // ---------------------------------------------------------------- queries

  /** One condition of a query: a field path, an operator and its arguments. */
  static final class Cond {
    String[] path;
    String op;
    boolean caseInsensitive;
    Object[] args;
    boolean constant;
    boolean constantValue;
  }

  /** A group of conditions: clauses joined by OR, each a list of terms joined by AND. */
  static final class Group {
    final List<List<Object>> clauses = new ArrayList<>();
    boolean negateNext;

    Group() {
      clauses.add(new ArrayList<>());
    }

    void add(Object term) {
      if (negateNext) {
        term = new Not(term);
        negateNext = false;
      }
      clauses.get(clauses.size() - 1).add(term);
    }
  }

  static final class Not {
    final Object term;

    Not(Object term) {
      this.term = term;
    }
  }

  static final class Query {
    final TableData table;
    final Group root = new Group();
    final List<Group> stack = new ArrayList<>();
    final List<String[]> sortFields = new ArrayList<>();
    final List<Boolean> sortAscending = new ArrayList<>();
    final List<String[]> distinct = new ArrayList<>();
    long limit = -1;
    ListRef source;

    Query(TableData table) {
      this.table = table;
      stack.add(root);
    }

    Group top() {
      return stack.get(stack.size() - 1);
    }

    Query copy() {
      Query q = new Query(table);
      q.root.clauses.clear();
      for (List<Object> c : root.clauses) {
        q.root.clauses.add(new ArrayList<>(c));
      }
      q.sortFields.addAll(sortFields);
      q.sortAscending.addAll(sortAscending);
      q.distinct.addAll(distinct);
      q.limit = limit;
      q.source = source;
      return q;
    }

    boolean matches(long key) {
      return eval(root, key);
    }

    private boolean eval(Object term, long key) {
      if (term instanceof Not) {
        return !eval(((Not) term).term, key);
      }
      if (term instanceof Group) {
        Group g = (Group) term;
        for (List<Object> clause : g.clauses) {
          boolean all = true;
          for (Object t : clause) {
            if (!eval(t, key)) {
              all = false;
              break;
            }
          }
          if (all) {
            return true;
          }
        }
        return false;
      }
      Cond c = (Cond) term;
      if (c.constant) {
        return c.constantValue;
      }
      List<Object> values = resolve(table, key, c.path, 0);
      for (Object v : values) {
        if (test(c, v)) {
          return true;
        }
      }
      return false;
    }

    List<Long> evaluate() {
      synchronized (table) {
        return evaluateLocked();
      }
    }

    private List<Long> evaluateLocked() {
      List<Long> keys = new ArrayList<>();
      Iterable<Long> candidates;
      if (source != null) {
        List<Long> inList = new ArrayList<>();
        for (Object o : source.list()) {
          inList.add((Long) o);
        }
        candidates = inList;
      } else {
        candidates = new ArrayList<>(table.view().keySet());
      }
      for (Long key : candidates) {
        if (table.view().containsKey(key) && matches(key)) {
          keys.add(key);
        }
      }
      if (!sortFields.isEmpty()) {
        Comparator<Long> cmp = null;
        for (int i = 0; i < sortFields.size(); i++) {
          final String[] f = sortFields.get(i);
          final boolean asc = sortAscending.get(i);
          Comparator<Long> one = (a, b) -> {
            List<Object> va = resolve(table, a, f, 0);
            List<Object> vb = resolve(table, b, f, 0);
            int r = compare(va.isEmpty() ? null : va.get(0), vb.isEmpty() ? null : vb.get(0));
            return asc ? r : -r;
          };
          cmp = cmp == null ? one : cmp.thenComparing(one);
        }
        keys.sort(cmp);
      }
      for (String[] f : distinct) {
        List<Object> seen = new ArrayList<>();
        List<Long> kept = new ArrayList<>();
        for (Long k : keys) {
          List<Object> v = resolve(table, k, f, 0);
          Object value = v.isEmpty() ? null : v.get(0);
          boolean dup = false;
          for (Object s : seen) {
            if (same(s, value)) {
              dup = true;
              break;
            }
          }
          if (!dup) {
            seen.add(value);
            kept.add(k);
          }
        }
        keys = kept;
      }
      if (limit >= 0 && keys.size() > limit) {
        keys = new ArrayList<>(keys.subList(0, (int) limit));
      }
      return keys;
    }
  }

  /** The values a field path reaches from one row (links and lists followed). */
  static List<Object> resolve(TableData table, long key, String[] path, int at) {
    List<Object> out = new ArrayList<>();
    Column c = table.col(path[at]);
    if (c == null) {
      if (path[at].equals("@count") || path[at].equals("@size")) {
        out.add(0L);
        return out;
      }
      throw new IllegalArgumentException("Invalid field '" + path[at] + "' in " + table.name);
    }
    Object v = table.get(key, c.key);
    boolean last = at == path.length - 1;
    if (last) {
      if (v instanceof List) {
        out.addAll((List<?>) v);
      } else {
        out.add(v);
      }
      return out;
    }
    if (path[at + 1].equals("@count") || path[at + 1].equals("@size")) {
      out.add(v instanceof List ? (long) ((List<?>) v).size() : 0L);
      return out;
    }
    TableData target = table.file.table(c.linkTarget);
    if (v instanceof List) {
      for (Object o : (List<?>) v) {
        out.addAll(resolve(target, (Long) o, path, at + 1));
      }
    } else if (v != null) {
      out.addAll(resolve(target, (Long) v, path, at + 1));
    }
    return out;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static int compare(Object a, Object b) {
    if (a == null || b == null) {
      return a == null ? (b == null ? 0 : -1) : 1;
    }
    if (a instanceof Number && b instanceof Number) {
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    if (a instanceof Boolean && b instanceof Boolean) {
      return Boolean.compare((Boolean) a, (Boolean) b);
    }
    return ((Comparable) a).compareTo(b);
  }

  static boolean test(Cond c, Object v) {
    Object arg = c.args.length > 0 ? c.args[0] : null;
    if (v instanceof String && arg instanceof String && c.caseInsensitive) {
      v = ((String) v).toLowerCase();
      arg = ((String) arg).toLowerCase();
    }
    switch (c.op) {
      case "=":
      case "==":
        return same(v, arg);
      case "!=":
      case "<>":
        return !same(v, arg);
      case ">":
        return v != null && arg != null && compare(v, arg) > 0;
      case ">=":
        return v != null && arg != null && compare(v, arg) >= 0;
      case "<":
        return v != null && arg != null && compare(v, arg) < 0;
      case "<=":
        return v != null && arg != null && compare(v, arg) <= 0;
      case "BEGINSWITH":
        return v instanceof String && arg instanceof String && ((String) v).startsWith((String) arg);
      case "ENDSWITH":
        return v instanceof String && arg instanceof String && ((String) v).endsWith((String) arg);
      case "CONTAINS":
        return v instanceof String && arg instanceof String && ((String) v).contains((String) arg);
      case "LIKE":
        return v instanceof String && arg instanceof String
            && ((String) v).matches(((String) arg).replace(".", "\\.").replace("*", ".*").replace("?", "."));
      default:
        throw new UnsupportedOperationException("Operator " + c.op + " is not supported here");
    }
  }

  /**
   * Adds a predicate that Realm's TableQuery wrote out, e.g. {@code roomId = $0},
   * {@code (a >= $0 AND a <= $1)}, {@code name = NULL}, {@code TRUEPREDICATE}.
   */
  static void addPredicate(Query q, String predicate, Object[] args) {
    String p = predicate.trim();
    if (p.startsWith("(") && p.endsWith(")")) {
      p = p.substring(1, p.length() - 1).trim();
    }
    String[] parts = p.split(" AND ");
    if (parts.length > 1) {
      Group g = new Group();
      for (String part : parts) {
        Query sub = new Query(q.table);
        addPredicate(sub, part, args);
        g.add(sub.root);
      }
      q.top().add(g);
      return;
    }
    Cond c = new Cond();
    if (p.equals("TRUEPREDICATE") || p.equals("FALSEPREDICATE")) {
      c.constant = true;
      c.constantValue = p.equals("TRUEPREDICATE");
      q.top().add(c);
      return;
    }
    // Realm's query language also accepts OR, NOT and literal values such as 5 or 'text'. This
    // parser does not: it reads only a comparison against a $n argument or NULL, alone or joined
    // to others by AND, plus the two constant predicates. It throws UnsupportedOperationException
    // for anything that does not split into exactly three tokens, or whose value is neither an
    // argument nor NULL.
    String[] tokens = p.split(" ");
    if (tokens.length != 3) {
      throw new UnsupportedOperationException("Query '" + predicate + "' is not supported here");
    }
    String field = tokens[0].replace("\\ ", " ");
    if (field.startsWith("ANY")) {
      field = field.substring(3);
    }
    c.path = field.split("\\.");
    String op = tokens[1];
    if (op.endsWith("[c]")) {
      c.caseInsensitive = true;
      op = op.substring(0, op.length() - 3);
    }
    c.op = op;
    String value = tokens[2];
    if (value.equals("NULL") || value.equals("nil")) {
      c.args = new Object[] {null};
    } else if (value.startsWith("$")) {
      c.args = new Object[] {args[Integer.parseInt(value.substring(1))]};
    } else {
      throw new UnsupportedOperationException("Query '" + predicate + "' is not supported here");
    }
    q.top().add(c);
  }

  /** Reads {@code SORT(a ASC, b.c DESC)}, {@code DISTINCT(a)} and {@code LIMIT(n)}. */
  static void addDescriptor(Query q, String descriptor) {
    String d = descriptor.trim();
    if (d.startsWith("SORT(")) {
      for (String part : d.substring(5, d.length() - 1).split(",")) {
        String[] fs = part.trim().split(" ");
        q.sortFields.add(fs[0].split("\\."));
        q.sortAscending.add(fs.length < 2 || fs[1].equals("ASC"));
      }
    } else if (d.startsWith("DISTINCT(")) {
      for (String part : d.substring(9, d.length() - 1).split(",")) {
        q.distinct.add(part.trim().split("\\."));
      }
    } else if (d.startsWith("LIMIT(")) {
      q.limit = Long.parseLong(d.substring(6, d.length() - 1).trim());
    } else {
      throw new UnsupportedOperationException("Descriptor '" + descriptor + "' is not supported here");
    }
  }

  /** Live results of a query: evaluated again whenever read, or fixed for a snapshot. */
  static final class Results {
    final Shared shared;
    final Query query;
    List<Long> snapshot;
    long seenVersion = -1;
    List<Long> lastKeys = Collections.emptyList();

    Results(Shared shared, Query query) {
      this.shared = shared;
      this.query = query;
    }

    List<Long> keys() {
      return snapshot != null ? snapshot : query.evaluate();
    }
  }

  /** A value held for a RealmAny or a query argument. */
  static final class AnyValue {
    final Object value;
    final int type;

    AnyValue(Object value, int type) {
      this.value = value;
      this.type = type;
    }
  }
}
