/*
 * Gathers many unrelated single-method callbacks into one class, so one instance can be handed to
 * JSON parsing, logging, animation, temp file creation, database migration or SQLite code alike.
 * Most instance methods only cast their arguments and forward them to a library or helper, and
 * they keep no shared state. The variant passed to the constructor is read only by migrate. The
 * static helpers build a message with StringBuilder or String.format, then either return it or
 * throw it inside an exception.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import com.evrizo.mobile.android.EvrizoApplication;

import io.realm.DynamicRealmObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.IOUnaryOperator;
import org.apache.commons.lang3.function.FailableToBooleanFunction;
import org.bson.BsonInvalidOperationException;
import org.dmfs.jems2.Function;
import org.dmfs.rfc5545.InstanceIterator;
import org.dmfs.rfc5545.instanceiterator.Merged;
import org.gallarel.android.sdk.internal.auth.db.migration.MigrateAuthTo003;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo049;
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class CallbackAdapter4 implements ErrorHandler, Supplier2, SafeStmtPtr.SafePtrIntFunction,
        EventEncoder.TransportBuilder, FailableToBooleanFunction, IOTriFunction, AnimatedViewUpdater, EntityMapping.Mapper, IOUnaryOperator, HttpLoggingInterceptor.Logger, Function, EncoderConfigurator.EncoderBuilder, SettingsProvider.SettingsBuilder {
    /**
     * Fixed at construction and read only by migrate, so every other callback behaves the same
     * whatever value was given.
     */
    public final int variant;

    public CallbackAdapter4(int i) {
        this.variant = i;
    }

    /**
     * Parts are joined with no separator, so throwIllegalState("Bad index ", 3, "!") throws with
     * "Bad index 3!", and a null argument shows up as the text null.
     */
    public static void throwIllegalState(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Joins four parts the same way, so ("x=", 1, ", y=", 2) gives the message "x=1, y=2".
     */
    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * String.format runs first, so a format that does not match args throws IllegalFormatException
     * before any IllegalArgumentException is built.
     */
    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static String getString(int resId) {
        return ((Context) ((EvrizoApplication.ContextHolder) null).getContext()).getString(resId);
    }

    /**
     * Appends to the caller's builder, so the result also holds whatever text it already had: a
     * builder holding "took " with 12 and "ms" returns "took 12ms", and the builder keeps that
     * text.
     */
    public static String appendLongAndText(long value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Takes the value first and the prefix second, so prefixed(5, "n=") returns "n=5".
     */
    public static String prefixed(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Like appendLongAndText, this changes the caller's builder and returns its whole content.
     */
    public static String appendTextAndChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Copies into a new HashMap before wrapping, so later changes to the argument do not show
     * through, and any write through the returned map throws UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void invalidateAndSet(EntrySupport.Entry entry, long value) {
        entry.owner().invalidate();
        entry.setValue(value);
    }

    public static void throwBsonInvalidOperation(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new BsonInvalidOperationException(message);
    }

    /**
     * Only logs the failure at error level with its stack trace; nothing is rethrown to the
     * caller.
     */
    public void accept(Exception th) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", th);
    }

    @Override
    public Object apply(Object obj) {
        return IOUnaryOperator.t(obj);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        // The three arguments are taken as prefix, suffix and file attributes for
        // Files.createTempFile; arguments of another type fail with ClassCastException, and the
        // file is not deleted here.
        return Files.createTempFile((String) obj, (String) obj2, (FileAttribute[]) obj3);
    }

    @Override
    public boolean applyAsBoolean(Object obj) {
        return FailableToBooleanFunction.g(obj);
    }

    /**
     * The animator must produce Float values; setting both axes from the same value keeps the
     * view's proportions while it grows or shrinks.
     */
    public void applyScaleAnimation(ValueAnimator valueAnimator, View view) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        view.setScaleX(floatValue);
        view.setScaleY(floatValue);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List list = null;
        String str = null;
        int i = 0;
        byte b2 = (byte) 0;
        while (jsonReader.hasNext()) {
            byte b;
            String nextName = jsonReader.nextName();
            // The first switch turns the key into a code and the second acts on it; an unknown key
            // gets -1 and its value is skipped, so the reader stays aligned on the next name.
            switch (nextName) {
                case "frames":
                    b = (byte) 0;
                    break;
                case "name":
                    b = (byte) 1;
                    break;
                case "importance":
                    b = (byte) 2;
                    break;
                default:
                    b = (byte) -1;
                    break;
            }
            switch (b) {
                case 0:
                    list = EventEncoder.parseList(jsonReader, new MultiPurposeFunction(5));
                    if (list == null) {
                        // Failures.failNull handles the null; the return only runs if that call
                        // comes back normally.
                        Failures.failNull("Null frames");
                        return null;
                    }
                    break;
                case 1:
                    str = jsonReader.nextString();
                    if (str == null) {
                        Failures.failNull("Null name");
                        return null;
                    }
                    break;
                case 2:
                    i = jsonReader.nextInt();
                    // importance is an int whose default 0 is also a valid value, so bit 1 of b2
                    // records that the key was actually read.
                    b2 = (byte) (b2 | 1);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        if ((b2 & 1) == 1 && str != null && list != null) {
            return new ExecutionThread(i, str, list);
        }
        // Missing keys are added in the fixed order name, importance, frames, each with a leading
        // space, so {"name":"main"} yields " importance frames".
        StringBuilder stringBuilder = new StringBuilder();
        if (str == null) {
            stringBuilder.append(" name");
        }
        if ((b2 & 1) == 0) {
            stringBuilder.append(" importance");
        }
        if (list == null) {
            stringBuilder.append(" frames");
        }
        StateErrors.failIllegalState(StringConcat.join("Missing required properties:", stringBuilder));
        return null;
    }

    @Override
    public Object get2() {
        // Each call returns a new, empty ConcurrentHashMap, so callers never share one map.
        return new ConcurrentHashMap();
    }

    @Override
    public void log(String str) {
        AppLogger.log(4, "MatrixOkHttpLogger", str);
    }

    @Override
    public Object map(Object obj) {
        return HomeServerCapabilitiesDataSource.a((HomeServerCapabilitiesEntity) obj);
    }

    // Variant 19 runs the auth database migration, any other the session migration.
    @Override
    public void migrate(DynamicRealmObject dynamicRealmObject) {
        switch (variant) {
            case 19:
                MigrateAuthTo003.a(dynamicRealmObject);
                return;
            default:
                MigrateSessionTo049.a(dynamicRealmObject);
                return;
        }
    }

    /**
     * Returns how many bind parameters the prepared statement at pointer j has, as the SQLite DB
     * object reports.
     */
    public int run(DB dB, long j) {
        return dB.bind_parameter_count(j);
    }

    @Override
    public double evaluate(double d) {
        float[] fArr = TransferFunctions.PARAMS;
        return TransferFunctions.compute(TransferFunctions.CURVE, d);
    }

    public Object value(Object obj) {
        return Merged.b((InstanceIterator) obj);
    }
}
