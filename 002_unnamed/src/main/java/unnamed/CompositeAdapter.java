/*
 * One class implements several unrelated callback interfaces, so a single instance can be passed
 * wherever any of them is expected. It also carries static helpers that build messages and throw
 * exceptions or fold values into hashes. Only apply reads kind: kind 5 reads every line of a file,
 * and any other kind encodes a messaging event into bytes. The remaining interface methods
 * delegate straight to a library routine or return a fixed value, whatever the kind. Checked
 * exceptions are rethrown unchecked through sneakyThrow, so no method here declares them.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.text.TextUtils;

import com.android.volley.Request;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;

import io.realm.DynamicRealmObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.io.function.IOFunction;
import org.dmfs.jems2.BiFunction;
import org.dmfs.rfc5545.calendarmetrics.CalendarMetrics;
import org.dmfs.rfc5545.recur.ByDayPrefixedFilter;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo037;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService;

public final class CompositeAdapter implements BiFunction, RealmMapping.Mapper, ObservableOnSubscribe, ComponentProvider, IOFunction, DoubleTransform, SchemaMigration.ObjectFunction, ByteConverter {
    /**
     * Read only by apply: 5 reads a file, and every other value encodes an event.
     */
    public final int kind;

    public CompositeAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Always throws: the checked GeneralSecurityException is created and rethrown unchecked, so
     * callers need no throws clause.
     */
    public static void throwSecurityException(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins the prefix and four values with no separators and throws the result. For example, "bad
     * " with 1, 2, 3 and 4 gives the message "bad 1234".
     */
    public static void failIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Folds a float's hash into a running hash. Value 0f has hash 0, so seed 7 and multiplier 31
     * give (0 + 7) * 31 = 217. Overflow wraps silently.
     */
    public static int floatHash(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    /**
     * Same folding for a map; a null map throws NullPointerException.
     */
    public static int mapHash(int seed, int multiplier, Map map) {
        return (map.hashCode() + seed) * multiplier;
    }

    /**
     * For example, "size " with 3, 4 and "x" gives "size 3x4".
     */
    public static String joinInts(String prefix, int first, int second, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * The class is appended through its toString, so the output reads like "class
     * java.lang.String".
     */
    public static String describeClass(String prefix, Class cls, String suffix) {
        return new StringBuilder(prefix).append(cls).append(suffix).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the two appended
     * strings.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The value comes first in the arguments, but the message puts the prefix first.
     */
    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwArithmetic(String message) {
        throw new ArithmeticException(message);
    }

    /**
     * The separator is appended through its string form, so "range " with 2, 5 and ".." gives
     * "range 2..5".
     */
    public static void throwIllegalArgumentRange(String prefix, int first, int second, Object separator) {
        String message = new StringBuilder(prefix).append(first).append(separator).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArguments(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalStates(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * Takes its arguments in the same order as throwIllegalArgument.
     */
    public static void throwIllegalState(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Kind 5 returns the file's lines as a list. Other kinds encode the input with the shared
     * encoder into a fresh byte array.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (this.kind) {
                case 5:
                    return Files.readAllLines((Path) input);
                default: {
                    // For any kind other than 5, the input must be a MessagingEventHolder;
                    // anything else throws ClassCastException.
                    MessagingEventHolder variant = (MessagingEventHolder) input;
                    ProtoEncoder protoEncoder = MessagingEncoding.ENCODER;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    try {
                        protoEncoder.encode(variant, byteArrayOutputStream);
                    } catch (IOException unused) {
                        // Whatever was written before the failure is returned.
                    }
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (Throwable thrown) {
            // An IOException from readAllLines, among others, escapes here without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The restriction is ignored, and every call returns the same UI executor singleton.
     */
    @Override
    public Object create(ServiceLocator restriction) {
        LazyValue<ScheduledExecutorService> lazyValue = ExecutorsRegistrar.a;
        return UiExecutor.INSTANCE;
    }

    /**
     * Builds the diversion URI and queues a Volley GET (method 0) on the shared queue. Results and
     * failures reach the emitter through the two callbacks.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        String uri = DiversionRepository.uriHelper.buildUri().toString();
        // An empty URI string fails the stream at once, and no request is queued.
        if (!TextUtils.isEmpty(uri)) {
            Request request = new PlainRequest(0, uri, null, new EmitterCallback(emitter, 4), new EmitterErrorCallback(emitter));
            Pair2 pair2 = DiversionRepository.volleyContext;
            // The retry policy is set before add, so it is in place from the first attempt.
            request.setRetryPolicy(DiversionRepository.retryPolicy());
            ((RequestQueue) pair2.second).add(request);
            return;
        }
        emitter.onError(new Throwable("request url is empty"));
    }

    @Override
    public Object map(Object obj) {
        return DefaultRelationService.a((EventAnnotationsSummaryEntity) obj);
    }

    @Override
    public void migrate(DynamicRealmObject dynamicRealmObject) {
        MigrateSessionTo037.a(dynamicRealmObject);
    }

    /**
     * Identity transform: the input is returned unchanged.
     */
    @Override
    public double transform(double d) {
        return d;
    }

    /**
     * The first argument must be a Long and the second a CalendarMetrics; other types throw
     * ClassCastException.
     */
    @Override
    public Object value(Object amount, Object amount2) {
        return ByDayPrefixedFilter.Scope.f((Long) amount, (CalendarMetrics) amount2);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
