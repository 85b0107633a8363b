/*
 * Bundles many unrelated single-method callbacks into one class so a single instance can serve
 * several interfaces. The int kind chosen at construction picks the branch in the methods that
 * switch on it. Static helpers build exception messages by plain concatenation and throw them. A
 * private rethrow lets IOExceptions and SQLExceptions escape without a throws clause. Instance
 * methods wrap file and stream calls, Realm entity mappers, an animator update and an insets
 * listener. parseJson reads one JSON object into a RemoteConfigValue and rejects null string
 * fields and a rolloutVariant that lacks either id.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.JsonReader;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.FirebaseCommonRegistrar;

import io.realm.DynamicRealmObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.gallarel.android.sdk.internal.auth.db.migration.MigrateAuthTo002;
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;
import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity;
import org.gallarel.android.sdk.internal.session.contentscanner.db.RealmContentScannerStore;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class MultiFunctionAdapter implements
        ValueTransformer, AbstractByteArrayOutputStream.InputStreamConstructor, ErrorHandler, Supplier2,
        SafeStmtPtr.SafePtrIntFunction,
        EventEncoder.TransportBuilder, Monarchy.Mapper,
        FailableLongFunction,
        IOFunction, IOTriFunction,
        Resolver, EncoderConfigurator.EncoderBuilder,
        SettingsBuilder
{
    /**
     * Read by the three methods that switch on it: apply(Object) tests 16, apply with three
     * arguments tests 18 and map tests 12; every other value takes the default branch.
     */
    public final int kind;

    public MultiFunctionAdapter(final int clickAction)
    {
        kind = clickAction;
    }

    /**
     * Appends the formatted number, then the suffix, to the caller's builder; nothing is returned.
     */
    public static void appendFormatted(final long value, final String suffix, final StringBuilder builder) {
        builder.append((Object) LongFormatter.format(value));
        builder.append(suffix);
    }

    /**
     * The value follows the message with no separator; for example, message "bad: " and value 5
     * give "bad: 5".
     */
    public static void throwReflectionError(final Object value, final String message) {
        throw new KotlinReflectionInternalError(new StringBuilder(message).append(value).toString());
    }

    public static void throwSqlException(final String message) {
        // rethrow throws before it can return, so the outer throw only satisfies the compiler; the
        // SQLException escapes as is, without being wrapped.
        throw rethrow(new SQLException(message));
    }

    public static void throwIllegalArgumentPair(final String message, final Object first, final Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwReflectionCallError(final String message, final Object first, final Object second, final Object third) {
        // A closing parenthesis is appended after the third value, so the message reads like a
        // call, for example "f(" then a, b, c and then ")".
        throw new KotlinReflectionInternalError(new StringBuilder(message).append(first).append(second).append(third).append(')')
                .toString());
    }

    /**
     * Mutates the caller's builder before throwing, so its contents keep both appended values.
     */
    public static void throwIllegalState(final StringBuilder builder, final Object first, final Object second) {
        builder.append(first);
        builder.append(second);
        String text = builder.toString();
        throw new IllegalStateException(text);
    }

    public static void throwIllegalArgumentTriple(final String message, final Object first, final Object second, final Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(text.toString());
    }

    /**
     * Maps value from a frame starting at origin into one starting at offset; for example, value
     * 10, origin 4, scale 2, offset 1 give (10-4)*2+1 = 13.
     */
    public static float scaleAndOffset(final float value, final float origin, final float scale, final float offset) {
        return (value - origin) * scale + offset;
    }

    public static String concat(final String first, final String second, final String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Returns the builder's whole contents, not just the appended part; for example, "x=" plus
     * 1.5f and 'm' gives "x=1.5m".
     */
    public static String appendFloatAndChar(final StringBuilder builder, final float value, final char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * prefix is appended before value even though it is the last parameter; for example, "id" plus
     * prefix ":" and value 7 gives "id:7".
     */
    public static String appendStringAndInt(final StringBuilder builder, final int value, final String prefix) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Returns a new raw map with the single entry type -> value on each call.
     */
    public static HashMap singleEntryMap(final Class type, final com.google.firebase.encoders.proto.a.a_2 value) {
        HashMap map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    public void applyTranslationY(final ValueAnimator animation, final View view)
    {
        // Float.class.cast throws ClassCastException if the animator does not produce Float
        // values, and a null value fails on unboxing.
        final float animatedValue = Float.class.cast(animation.getAnimatedValue());
        view.setTranslationY(animatedValue);
    }


    public WindowInsetsCompat updateInsets(final View view, final WindowInsetsCompat insets)
    {
        final Insets systemInsets = insets.a.i(519);
        // Left, top and right padding follow the system insets while the bottom padding is forced
        // to zero; the insets are returned unchanged.
        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, 0);
        return insets;
    }


    @Override
    public String resolveName(final Context context)
    {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The package manager reports a null installer when none is recorded, and the empty string
        // is returned then.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }


    /**
     * Apply this function to the given arguments.
     *
     * @param first the first function argument
     * @param second the second function argument
     * @param third the third function argument
     * @return the function result
     */
    @Override
    public Object apply(final Object first, final Object second, final Object third) {

        // Kind 18 opens a byte channel on a path with the given options and attributes; any other
        // kind copies an input stream to a path.
        return switch (kind) {
            case 18 -> {
                try {
                    yield Files.newByteChannel((Path) first, (Set) second, (FileAttribute<?>[]) third);
                } catch (IOException e) {
                    // The IOException is thrown unchanged through rethrow, so callers of this
                    // undeclared method can still receive a checked exception.
                    throw rethrow(e);
                }
            }
            default -> {
                try {
                    yield Files.copy((InputStream) first, (Path) second, (CopyOption[]) third);
                } catch (IOException e) {
                    throw rethrow(e);
                }
            }
        };
    }

    public int run(final DB db, final long stmt) {
        // Returns the number of columns reported by the database for the given statement handle.
        return db.column_count(stmt);
    }

    @Override
    public Object apply(final Object file) {

        // Kind 16 returns a File's last-modified time; any other kind treats the argument as a
        // Path and returns its size. Both results come back as a boxed Long.
        return switch (kind) {
            case 16 -> {
                try {
                    yield FileUtils.lastModified((File) file);
                } catch (IOException e) {
                    throw rethrow(e);
                }
            }
            default -> {
                try {
                    yield Files.size((Path) file);
                } catch (IOException e) {
                    throw rethrow(e);
                }
            }
        };
    }

    @Override
    public Object apply(final long value) {
        return FailableLongFunction.a(value);
    }

    @Override
    public double transformValue(final double input) {
        // Evaluates the shared default curve at input, the same call SwitchingCallback makes with
        // its own curve.
        return Interpolators.evaluate(Interpolators.defaultCurve, input);
    }

    @Override
    public Object get2() {
        // Each call returns a new empty list, so callers never share one.
        return new ArrayList();
    }

    @Override
    public InputStream construct(final byte[] bytes, final int offset, final int length) {
        // ByteArrayInputStream reads straight from the given array without copying it, so later
        // writes to bytes are seen by the stream.
        return new ByteArrayInputStream(bytes, offset, length);
    }

    @Override
    public Object map(final Object entity) {
        // Kind 12 treats the entity as a UserThreePidEntity; any other kind casts it to
        // ContentScanResultEntity.
        return switch (kind) {
            case 12 -> DefaultProfileService.e((UserThreePidEntity) entity);
            default -> RealmContentScannerStore.f((ContentScanResultEntity) entity);
        };
    }

    @Override
    public Object parseJson(final JsonReader reader) {
        try {
            RemoteConfigValue.RemoteConfigValueBuilder configBuilder = new RemoteConfigValue.RemoteConfigValueBuilder();
            // Expects the reader to be positioned at the start of an object; a different token
            // throws an IOException that is rethrown unchecked.
            reader.beginObject();
            while (reader.hasNext()) {

                String nextName = reader.nextName();
                String value;
                String rolloutId;
                String variantId;
                StringBuilder missingFields;
                switch (nextName) {
                    case "parameterKey":
                        value = reader.nextString();
                        if (value == null) {
                            ConfigErrorLog.reportError("Null parameterKey");
                            return null;
                        }
                        configBuilder.parameterKey = value;
                        break;
                    case "parameterValue":
                        value = reader.nextString();
                        if (value == null) {
                            ConfigErrorLog.reportError("Null parameterValue");
                            return null;
                        }
                        configBuilder.parameterValue = value;
                        break;
                    case "rolloutVariant":
                        // Both ids are reset for each rolloutVariant object, so values from an
                        // earlier object never carry over.
                        rolloutId = null;
                        variantId = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.nextName()) {
                                case "rolloutId":
                                    rolloutId = reader.nextString();
                                    if (rolloutId != null) {
                                        // continue here moves on to the next field of the inner
                                        // object, the same as the break used for variantId.
                                        continue;
                                    }
                                    ConfigErrorLog.reportError("Null rolloutId");
                                    return null;
                                case "variantId":
                                    variantId = reader.nextString();
                                    if (variantId == null) {
                                        ConfigErrorLog.reportError("Null variantId");
                                        return null;
                                    }
                                    break;
                                default:
                                    // Unknown fields inside rolloutVariant are skipped, including
                                    // nested values.
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // Both ids are required; for example, an object holding only rolloutId
                        // builds the message from the list " variantId" and fails.
                        if (rolloutId != null && variantId != null) {
                            configBuilder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                        } else {
                            missingFields = new StringBuilder();
                            if (rolloutId == null) {
                                missingFields.append(" rolloutId");
                            }
                            if (variantId == null) {
                                missingFields.append(" variantId");
                            }
                            ExceptionHelper2.failIllegalState(MessageFormatter.format("Missing required properties:", missingFields));
                            return null;
                        }
                        break;
                    case "templateVersion":
                        // Bit 0x1 of initBits records that templateVersion was read; the other
                        // fields are tracked by their values, not by bits.
                        configBuilder.templateVersion = reader.nextLong();
                        configBuilder.initBits |= 0x1;
                        break;
                    default:
                        // Unknown top-level fields are skipped, so additional keys in the JSON do
                        // not stop parsing.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // endObject must run before build so the whole object has been read; a missing closing
            // brace surfaces as a rethrown IOException.
            return configBuilder.build();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void migrate(final DynamicRealmObject object) {
        MigrateAuthTo002.a(object);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked throwable is thrown
        // unchanged and the declared return type is never produced.
        throw (T) thrown;
    }
}
