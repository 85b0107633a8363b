/*
 * Groups small static helpers that assemble a message and throw it, together with two
 * functional-interface implementations. run resets a SQLite statement pointer through the given DB
 * and returns that call's int result. apply casts four untyped arguments and forwards them to
 * Files.find.
 */
package unnamed;

import ch.qos.logback.classic.db.names.ColumnName;
import ch.qos.logback.classic.db.names.DBNameResolver;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BiPredicate;

import org.apache.commons.io.function.IOQuadFunction;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

/**
 * One class implements many roles; $mode is kept but no method reads it.
 */
public final class MultiPurposeFunction implements SafeStmtPtr.SafePtrIntFunction, IOQuadFunction {
  public final int $mode;

  public MultiPurposeFunction(int mode) {
    this.$mode = mode;
  }

  public static void appendAndThrow(StringBuilder builder, Object value) {
    builder.append(", ");
    builder.append(value);
    // Always throws, after appending ", " and the value to the builder the caller supplied.
    throw new IllegalStateException(builder.toString().toString());
  }

  public static void failRuntime(String message) {
    throw new RuntimeException(message);
  }

  /**
   * Keeps text from start up to trimEnd characters before its end; for example,
   * substringTrimmed(2, 1, "abcdef") is substring(1, 4), which gives "bcd". It throws when start
   * is greater than length minus trimEnd.
   */
  public static String substringTrimmed(int trimEnd, int start, String text) {
    return text.substring(start, text.length() - trimEnd);
  }

  public static String concat3(String first, String second, String third) {
    return first + second + third;
  }

  public static void failContentLength(int streamLength, long contentLength) {
    // IOException is a checked exception but is thrown without being declared; the throw keyword
    // only satisfies the compiler, because sneakyThrow never returns.
    throw sneakyThrow(new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree"));
  }

  public static void failPartCount(int count, Object parts, Object source, String message) {
    throw new IllegalArgumentException(message + count + " parts: " + parts + " in " + source);
  }

  public static void appendColumnName(DBNameResolver resolver, ColumnName columnName, StringBuilder builder, String suffix) {
    builder.append(resolver.getColumnName(columnName));
    builder.append(suffix);
  }

  public static void failState(Object message) {
    throw new IllegalStateException(message.toString());
  }

  public static void failUnsupported(Object value, String message) {
    throw new UnsupportedOperationException(message + value);
  }

  public static void failIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void failIo(String message, Object first, Object second) {
    throw sneakyThrow(new IOException(message + first + second));
  }

  public int run(DB db, long pointer) throws java.sql.SQLException {
    return db.reset(pointer);
  }

  @Override
  public Object apply(Object start, Object maxDepth, Object matcher, Object options) throws IOException {
    // maxDepth is unboxed from Integer, so a null value throws NullPointerException, and options
    // must be an actual FileVisitOption array.
    return Files.find((Path) start, (Integer) maxDepth, (BiPredicate) matcher, (FileVisitOption[]) options);
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure, the cast to T is not checked at run time, so the original throwable
    // propagates without being wrapped.
    throw (T) thrown;
  }
}
