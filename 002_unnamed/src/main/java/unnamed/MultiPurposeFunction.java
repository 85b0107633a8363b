package unnamed;

import android.util.JsonReader;
import android.util.Log;

import androidx.appcompat.widget.PopupMenu;

import ch.qos.logback.classic.db.names.ColumnName;
import ch.qos.logback.classic.db.names.DBNameResolver;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.evrizo.mobile.android.CallTransferManager;

import io.realm.DynamicRealmObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.function.BiPredicate;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.gallarel.android.sdk.internal.auth.db.migration.MigrateAuthTo005;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

/**
 * One class implements many roles. $mode picks the branch only in the single-argument apply; all
 * other methods ignore it.
 */
public final class MultiPurposeFunction implements PopupMenu.OnDismissListener, ErrorHandler, SafeStmtPtr.SafePtrIntFunction, EventEncoder.TransportBuilder, FailableToDoubleFunction, IOQuadFunction, IOFunction, EncoderConfigurator.EncoderBuilder, ProgressListener, ConversionHooks.Callback {
  public final int $mode;

  /**
   * This constructor always uses mode 17 and does not keep the context.
   */
  public MultiPurposeFunction(InitContext context) {
    this.$mode = 17;
  }

  public MultiPurposeFunction(int mode) {
    this.$mode = mode;
  }

  public static void appendAndThrow(StringBuilder builder, Object value) {
    builder.append(", ");
    builder.append(value);
    throw new IllegalStateException(builder.toString().toString());
  }

  public static void failRuntime(String message) {
    throw new RuntimeException(message);
  }

  /**
   * Drops start chars from the front and trimEnd chars from the end, e.g. ("abcdef", start 1,
   * trimEnd 2) gives "bcd". Throws StringIndexOutOfBoundsException if start + trimEnd exceeds the
   * length.
   */
  public static String substringTrimmed(int trimEnd, int start, String text) {
    return text.substring(start, text.length() - trimEnd);
  }

  public static String concat3(String first, String second, String third) {
    return first + second + third;
  }

  public static void failContentLength(int streamLength, long contentLength) {
    // The message reads, for example, "Content-Length (10) and stream length (8) disagree".
    // sneakyThrow throws before the outer throw runs.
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

  @Override
  public Object apply(Object value) throws IOException {
    // Mode 8 reports whether the path is hidden. Any other mode casts the value to
    // ThresholdingOutputStream.
    switch ($mode) {
      case 8:
        return Files.isHidden((Path) value);
      default:
        return ThresholdingOutputStream.a((ThresholdingOutputStream) value);
    }
  }

  @Override
  public double applyAsDouble(Object value) {
    return FailableToDoubleFunction.a(value);
  }

  @Override
  public Object parseJson(JsonReader reader) {
    return EventEncoder.parse(reader);
  }

  @Override
  public CryptoKey parseKey(SerializedKey serialized) {
    try {
      // Only this type URL is parsed. Any other URL throws IllegalArgumentException, which the
      // GeneralSecurityException handler below does not catch.
      if (serialized.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
        try {
          KeyMessage message = KeyMessage.parseFrom(serialized.value, com.google.crypto.tink.shaded.protobuf.j.a());
          // Keys with a non-zero version are rejected. The GeneralSecurityException then leaves
          // the method unchecked through sneakyThrow.
          if (message.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
          }
          CipherParameters.Variant variant = PrefixVariants.variantForPrefix(serialized.outputPrefixType);
          byte[] keyBytes = message.getKeyValue().toByteArray();
          return CipherKeys.create(variant, new bz7(ByteArrays.copy(keyBytes), 8), serialized.idRequirement);
        } catch (InvalidProtocolBufferException e) {
          // A malformed key protobuf is turned into a security exception. The null return is
          // reached only if throwSecurity returns.
          CompositeAdapter.throwSecurity("Parsing XChaCha20Poly1305Key failed");
          return null;
        }
      }
      failIllegalArgument("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
      return null;
    } catch (GeneralSecurityException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void transform(DynamicRealmObject object) {
    MigrateAuthTo005.a(object);
  }

  public void onDismiss(PopupMenu menu) {
    // Clears the static menu reference so a dismissed menu is not kept as active.
    CallTransferManager.activeMenu = null;
  }

  public int run(DB db, long pointer) {
    return db.reset(pointer);
  }

  @Override
  public double transfer(double value) {
    float[] points = TransferCurves.points;
    return TransferCurves.evaluate(TransferCurves.defaultCurve, value);
  }

  /**
   * Returns true whenever the enqueue succeeded. Failing to delete the report file is only logged
   * as a warning and still counts as success.
   */
  public Object then(TaskHandle task) {
    boolean succeeded;
    if (task.isSuccessful()) {
      CrashReportWithSession report = (CrashReportWithSession) task.getResult();
      CrashLogger logger = CrashLogger.DEFAULT;
      logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
      File file = report.getReportFile();
      boolean delete = file.delete();
      succeeded = true;
      if (delete) {
        logger.debug("Deleted report file: " + file.getPath());
      } else {
        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
      }
    } else {
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
      succeeded = false;
    }
    return succeeded;
  }

  @Override
  public Object apply(Object start, Object maxDepth, Object matcher, Object options) throws IOException {
    return Files.find((Path) start, (Integer) maxDepth, (BiPredicate) matcher, (FileVisitOption[]) options);
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the checked exception is rethrown unchanged. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
