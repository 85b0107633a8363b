/*
 * Holds small static helpers that build strings, print lines and throw exceptions with composed
 * messages, together with an instance that implements several single-method interfaces. Each
 * interface method forwards to one outside operation. Only apply and value look at classId to
 * choose among operations; the other interface methods ignore it. The helpers use sneakyThrow to
 * raise checked exceptions such as IOException without declaring them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import io.realm.DynamicRealmObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.function.IOTriFunction;
import org.dmfs.jems2.BiFunction;
import org.dmfs.jems2.Fragile;
import org.dmfs.jems2.single.Collected;
import org.dmfs.jems2.single.Digest;
import org.dmfs.rfc5545.calendarmetrics.CalendarMetrics;
import org.dmfs.rfc5545.recur.ByDayPrefixedFilter;
import org.gallarel.android.sdk.internal.auth.DefaultHomeServerHistoryService;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo038;
import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity;
import org.gallarel.android.sdk.internal.session.contentscanner.db.RealmContentScannerStore;
import org.gallarel.rustcomponents.sdk.crypto.QrCode;
import org.gallarel.rustcomponents.sdk.crypto.Sas;

public final class MessageFormatter implements BiFunction, RealmAction, io.realm.o.a, IOTriFunction, ComponentRegistrations.Resolver, EncoderConfigurator.EncoderBuilder, lj4.j {
    // Selects which of the shared behaviours this instance performs.
    public final int classId;

    public MessageFormatter(int i) {
        this.classId = i;
    }

    /**
     * Returns str followed by the builder's current contents; the builder itself is not changed.
     */
    public static String concatBuilder(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    /**
     * Uses the runtime class's simple name, so a QrCode instance with suffix "(" gives "QrCode(".
     */
    public static String qrCodeName(QrCode qrCode, String str) {
        return qrCode.getClass().getSimpleName().concat(str);
    }

    public static String sasName(Sas sas, String str) {
        return sas.getClass().getSimpleName().concat(str);
    }

    public static StringBuilder joinToBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Appends i to finish the current line, prints it, and returns a new builder seeded with str
     * for the next line. For example, sb "count=" and i 3 print "count=3".
     */
    public static StringBuilder printAndReset(StringBuilder sb, int i, PrintWriter printWriter, String str) {
        sb.append(i);
        printWriter.println(sb.toString());
        return new StringBuilder(str);
    }

    public static void logComposed(int i, e11 composer, ComposeLambda3 composeLambda3, e11 composer2, UnaryFunction unaryFunction) {
        ComposeSupport.setContent(composer, composeLambda3, i);
        ComposeSupport.setActions(composer2, unaryFunction);
    }

    public static void closeResource(AutoCloseable autoCloseable) {
        if (autoCloseable instanceof AutoCloseable) {
            try {
                // Any exception from close is rethrown through sneakyThrow, so checked exceptions
                // escape without a throws clause.
                autoCloseable.close();
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    int i = 0;
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (i == 0) {
                                executorService.shutdownNow();
                                i = 1;
                            }
                        }
                    }
                    if (i != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
                return;
            }
            ExceptionHelper2.failIllegalArgument();
        }
    }

    /**
     * The message is str followed by obj; for example, ("bad value: ", 5) gives "bad value: 5".
     */
    public static void throwState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIo(String str) {
        throw sneakyThrow(new IOException(str));
    }

    /**
     * The parts are joined in the order str, i, obj, i2. For example, ("Index ", 7, 3, " out of
     * bounds for length ") gives "Index 7 out of bounds for length 3".
     */
    public static void throwIndexOutOfBounds(String str, int i, int i2, Object obj) {
        String sb = new StringBuilder(str).append(i).append(obj).append(i2).toString();
        throw new IndexOutOfBoundsException(sb);
    }

    /**
     * Joins str and the three objects with no separators, then throws the IOException unchecked.
     */
    public static void throwIoWithThree(String str, Object obj, Object obj2, Object obj3) {
        throw sneakyThrow(new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString()));
    }

    public static void requireNonNulls(String str, String str2, String str3) {
        // Each getClass call throws NullPointerException on a null argument, checking in argument
        // order, so the first null is the one reported.
        str.getClass();
        str2.getClass();
        str3.getClass();
    }

    public static void throwIllegalArgumentCause(String str, Throwable th) {
        throw new IllegalArgumentException(str, th);
    }

    /**
     * Appends the four pieces in order, adding no separators.
     */
    public static void appendFour(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /**
     * Closes the message with a single quote, so str usually ends with the opening quote; for
     * example, ("Unknown key '", "x") gives "Unknown key 'x'".
     */
    public static void throwStateQuoted(Object obj, String str) {
        throw new IllegalStateException(String.valueOf(new StringBuilder(str).append(obj).append('\'')));
    }

    public static void throwStateQuotedThree(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(String.valueOf(new StringBuilder(str).append(obj).append(obj2).append(obj3).append('\'')));
    }

    /**
     * With classId 8, the second argument is an attribute Class and a typed attributes object is
     * returned. Any other id treats it as an attribute string such as "basic:size" and returns a
     * map.
     */
    @Override
    public Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        int i = this.classId;
        Path path = (Path) obj;
        switch (i) {
            case 8:
                return Files.readAttributes(path, (Class) obj2, (LinkOption[]) obj3);
            default:
                return Files.readAttributes(path, (String) obj2, (LinkOption[]) obj3);
        }
    }

    @Override
    public void g(io.realm.o realm) {
        DefaultHomeServerHistoryService.a(realm);
    }

    /**
     * Accepts only the ChaCha20Poly1305 key type URL and only version 0 of the parsed key. It
     * builds the key from the entry's prefix type, the wrapped key bytes and its id requirement. A
     * protobuf parse failure becomes a security error, and any other URL is rejected as an illegal
     * argument.
     */
    @Override
    public AbstractDecoder parseParameters(KeyEntry keyEntry) {
        String str = keyEntry.keyTypeUrl;
        if (str.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
                KeyValueProto keyProto = KeyValueProto.parseFrom(keyEntry.keyValue, com.google.crypto.tink.shaded.protobuf.j.a());
                if (keyProto.getVersion() == 0) {
                    OutputPrefixType2 prefixType = OutputPrefixTypes.toPrefixType(keyEntry.prefixType);
                    byte[] byteArray = keyProto.getKeyValue().toByteArray();
                    return KeyCreator.createKey(prefixType, new KeyMaterialHolder(RepositoryContract.wrapSecret(byteArray), 8), keyEntry.idRequirement);
                }
                throw sneakyThrow(new GeneralSecurityException("Only version 0 keys are accepted"));
            } catch (InvalidProtocolBufferException e) {
                CompositeAdapter.throwSecurity("Parsing ChaCha20Poly1305Key failed");
                return null;
            }
        }
        MultiPurposeFunction.failIllegalArgument("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
        return null;
    }

    @Override
    public String resolveName(Context context) {
        // Returns targetSdkVersion as a decimal string, for example 34 gives "34", or an empty
        // string when the context has no ApplicationInfo.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Object map(Object obj) {
        return RealmContentScannerStore.i((ContentScannerInfoEntity) obj);
    }

    @Override
    public void migrate(DynamicRealmObject dynamicRealmObject) {
        MigrateSessionTo038.a(dynamicRealmObject);
    }

    @Override
    public Object value(Object obj, Object obj2) {
        // classId 0 builds a by-day scope from a Long and calendar metrics, and 3 collects the
        // second argument into the collection. Every other id digests through the given
        // MessageDigest.
        switch (this.classId) {
            case 0:
                return ByDayPrefixedFilter.Scope.a((Long) obj, (CalendarMetrics) obj2);
            case 3:
                return Collected.a((Collection) obj, obj2);
            default:
                return Digest.b((MessageDigest) obj, (Fragile) obj2);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at run time, so the cast does nothing and the original exception
        // object is thrown unchanged; the RuntimeException return type only lets callers write
        // throw sneakyThrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }
}
