/*
 * Bundles many unrelated single-method callbacks into one class, plus static helpers that build an
 * exception message and throw it. Only apply(Object) reads the type chosen at construction; every
 * other method behaves the same for any type. Checked exceptions from the JSON parser and the file
 * writer are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.evrizo.mobile.android.CallTransferManager;

import io.realm.DynamicRealmObject;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentSkipListMap;

import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.IOUnaryOperator;
import org.apache.commons.io.input.CloseShieldInputStream;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.dmfs.jems2.Function;
import org.dmfs.jems2.iterator.Distinct;
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.extensions.RealmExtensionsKt;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class MultiAdapter2
        implements ValueConsumer.Callback, com.evrizo.mobile.android.PhoneStateMonitor.CallStateListener2,
        ValueTransformer, IOUnaryOperator, ErrorHandler, Supplier2, SafeStmtPtr.SafePtrFunction, EventEncoder.TransportBuilder,
        RealmObjectProcessor.ObjectCallback, Function, ItemMapper, FailableToDoubleBiFunction, IOTriFunction,
        SettingsProvider.SettingsBuilder, EncoderConfigurator.EncoderBuilder {
    /**
     * Selects the behaviour of apply(Object): 5 handles an InputStream, and any other value a
     * SessionEvent.
     */
    public final int type;

    public MultiAdapter2(int type) {
        this.type = type;
    }

    public MultiAdapter2(Object owner, int type) {
        this.type = type;
    }

    /**
     * Each throw helper below ends by throwing, so none returns normally despite its declared
     * return type.
     */
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateWithValues(String prefix, Object first, Object second, Object third) {
        // Parts are appended in order; null arguments appear as the text null.
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Appends to the caller's builder, so the message is whatever it already held followed by the
     * number.
     */
    public static void throwIllegalArgumentWithInt(StringBuilder builder, int value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithValues(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwSecurityError(Object value, String prefix) {
        // GeneralSecurityException is checked, so sneakyThrow lets it leave this method without a
        // throws clause.
        throw sneakyThrow(new GeneralSecurityException(new StringBuilder(prefix).append(value).toString()));
    }

    /**
     * Mutates the caller's builder and returns its text: a builder holding x, with true and a
     * semicolon, yields xtrue;.
     */
    public static String appendBooleanAndChar(StringBuilder builder, boolean flag, char suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    public static void checkValues(int first, int second, int third, int fourth, int fifth) {
        // Each of the five values goes through IntChecks.check, from first to fifth.
        IntChecks.check(first);
        IntChecks.check(second);
        IntChecks.check(third);
        IntChecks.check(fourth);
        IntChecks.check(fifth);
    }

    public static void throwIllegalArgumentWithChar(int suffix, Object first, Object second, Object third,
            String prefix) {
        // suffix is cast to a char and added last: prefix x, values 1, 2 and 3, and suffix 46 give
        // x123 followed by a full stop.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third)
                .append((char) suffix).toString());
    }

    public static void throwIllegalStateWithInt(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateConcat(Object first, Object second) {
        // The leading empty string forces string concatenation, so two nulls give nullnull.
        String message = "" + first + second;
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public final Object apply(Object value) {
        // An argument of the wrong type for the chosen branch fails with ClassCastException.
        switch (this.type) {
            case 5:
                return CloseShieldInputStream.Builder.b((InputStream) value);
            default:
                SessionEvent event = (SessionEvent) value;
                // The event type name is logged at debug level, and the encoded string is returned
                // as bytes in the charset held by TextCharsets.UTF8.
                String encode = SessionEventCodec.encoder.encode(event);
                Log.d("FirebaseSessions", "Session Event Type: " + event.type.name());
                return encode.getBytes(TextCharsets.UTF8);
        }
    }

    public final WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat.Impl impl = windowInsetsCompat.mImpl;
        InsetValues insets = impl.getInsets(519);
        // Bottom padding is the larger of the keyboard (type 8) and the bar insets.
        int max = Math.max(impl.getInsets(8).bottom, insets.bottom);
        // Top padding is applied only on API 35 and later, otherwise it is 0. For example, a
        // keyboard bottom of 800 and a bar bottom of 48 give a bottom padding of 800.
        view.setPadding(insets.left, Build.VERSION.SDK_INT >= 35 ? insets.top : 0, insets.right, max);
        // Returning CONSUMED means child views get no insets from this pass.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public final double applyAsDouble(Object first, Object second) {
        return FailableToDoubleBiFunction.a(first, second);
    }

    public final Object run(DB db, long pointer) {
        // Reads column metadata for the statement pointer through the given DB.
        return db.column_metadata(pointer);
    }

    @Override
    public final double evaluate(double input) {
        float[] samples = Interpolators.samples;
        // The result comes from Interpolators.interpolate applied to the shared curve.
        return Interpolators.interpolate(Interpolators.curve, input);
    }

    @Override
    public final void onCallStateChanged(int state) {
        // Only states 0 and 2 trigger an update. Availability is computed once and the same value
        // goes to every listener; a null listener list means no one is told.
        if (state == 0 || state == 2) {
            if (CallTransferManager.listeners != null) {
                boolean available = CallTransferManager.isTransferAvailable();
                for (CallTransferObserver observer : CallTransferManager.listeners) {
                    observer.onTransferAvailabilityChanged(available);
                }
            }
        }
    }

    public final void updateAlpha(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values, or the cast fails.
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final void accept2(Provider3 provider3) {
        // Level 3 is Log.DEBUG, so these messages appear only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null);
        }
        AnalyticsHandle analyticsHandle = (AnalyticsHandle) provider3.get();
        Object registration = analyticsHandle.registerListener();
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // One second attempt is made; if it also returns null, only a warning is logged and
            // nothing is thrown.
            registration = analyticsHandle.registerListener();
            if (registration == null) {
                Log.w("FirebaseCrashlytics",
                        "Could not register Firebase Analytics listener; a listener is already registered.", null);
            }
        }
    }

    @Override
    public final void processObject(DynamicRealmObject dynamicRealmObject) {
        RealmExtensionsKt.a(dynamicRealmObject);
    }

    @Override
    public final Object parse(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            // Bits: 1 = baseAddress read, 2 = size read.
            byte foundFlags = 0;
            long baseAddress = 0;
            long size = 0;
            String name = null;
            String uuid = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                char c = '\uffff';
                switch (nextName) {
                    case "name":
                        c = 0;
                        break;
                    case "size":
                        c = 1;
                        break;
                    case "uuid":
                        c = 2;
                        break;
                    case "baseAddress":
                        c = 3;
                        break;
                }
                switch (c) {
                    case 0:
                        name = jsonReader.nextString();
                        if (name == null) {
                            // A null name ends parsing with null after ConfigErrorLog.fail.
                            ConfigErrorLog.fail("Null name");
                            return null;
                        }
                        break;
                    case 1:
                        size = jsonReader.nextLong();
                        foundFlags = (byte) (foundFlags | 2);
                        break;
                    case 2:
                        // Flag 2 is Base64.NO_WRAP; the decoded bytes are read as text with
                        // HistoryEntryModel.UTF8.
                        uuid = new String(Base64.decode(jsonReader.nextString(), 2), HistoryEntryModel.UTF8);
                        break;
                    case 3:
                        baseAddress = jsonReader.nextLong();
                        foundFlags = (byte) (foundFlags | 1);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // name, size and baseAddress are required, and uuid is optional. Example: if only size
            // is missing, the flags stay at 1, so the builder holds only the word size.
            if (foundFlags != 3 || name == null) {
                StringBuilder sb = new StringBuilder();
                if ((foundFlags & 1) == 0) {
                    sb.append(" baseAddress");
                }
                if ((foundFlags & 2) == 0) {
                    sb.append(" size");
                }
                if (name == null) {
                    sb.append(" name");
                }
                ExceptionHelper2.failIllegalState(MessageText.join("Missing required properties:", sb));
                return null;
            }
            return new BinaryImage(name, uuid, baseAddress, size);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object get2() {
        // Returns a new, empty sorted concurrent map on each call.
        return new ConcurrentSkipListMap();
    }

    @Override
    public final Object apply(Object path, Object charset, Object options) {
        try {
            // An IOException from opening the file escapes unchecked through sneakyThrow.
            return Files.newBufferedWriter((Path) path, (Charset) charset, (OpenOption[]) options);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object value(Object argument) {
        return Distinct.b(argument);
    }

    @Override
    public final Object map(Object entity) {
        return DefaultRoomService.a((RoomMemberSummaryEntity) entity);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the cast is erased and the original
        // throwable is thrown unchanged. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
