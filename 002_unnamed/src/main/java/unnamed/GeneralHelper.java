/*
 * Gathers unrelated static helpers for hashing, string building and throwing, together with
 * instance methods that implement several callback interfaces at once. The mode field chooses the
 * entity mapping done by map; the other interface methods ignore it. The instance methods cover an
 * HMAC primitive factory guarded by a FIPS check, a JSON reader for a build-ID record, a context
 * value extractor, an sRGB transfer curve, a date filter step and a migration step.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;

import io.realm.DynamicRealmObject;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;

import okhttp3.Response;

import org.bson.codecs.configuration.CodecConfigurationException;
import org.dmfs.jems2.BiFunction;
import org.dmfs.rfc5545.calendarmetrics.CalendarMetrics;
import org.dmfs.rfc5545.recur.ByDayPrefixedFilter;
import org.gallarel.android.sdk.internal.crypto.store.RustCryptoStore;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo039;
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService;
import org.xmlpull.mxp1.MXParser;

public final class GeneralHelper implements BiFunction, EntityMapper, JsonParsers.ObjectParser, RealmMigrations.Step, ContextExtractors.Extractor, PrimitiveFactory.KeyPrimitiveConverter, ColorTransfers.Curve, TextInputLayout.f {

    public final int mode;

    public GeneralHelper(int i) {
        this.mode = i;
    }

    /**
     * Adds the string's hash to i and multiplies by i2, one step of a running hash; e.g. i = 0, i2
     * = 31 gives str.hashCode() * 31, and overflow wraps.
     */
    public static int hashCombine(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Runs the check on the message, then returns rather than throws a new exception, so a caller
     * can write throw fail(msg).
     */
    public static KotlinNothingValueException fail(String str) {
        NothingChecks.check(str);
        return new KotlinNothingValueException();
    }

    public static void unreachable() {
        throw new AssertionError();
    }

    /**
     * Same step as hashCombine, using the list's hash.
     */
    public static int hashCombineList(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Counts from the end starting at 1: i = 1 gives the last element, while 0 or a value above
     * the size is out of range.
     */
    public static Object getFromEnd(int i, List list) {
        return list.get(list.size() - i);
    }

    public static String concat(String s1, String s2) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Appends the number after the string, e.g. (5, "id") gives "id5".
     */
    public static String concatWithLong(long l1, String s2) {
        StringBuilder sb = new StringBuilder(s2);
        sb.append(l1);
        return sb.toString();
    }

    /**
     * Same appends as appendFour, but also returns the builder's whole text.
     */
    public static String appendAll(StringBuilder sb, String a1, String a2, String a3, String s) {
        sb.append(a1);
        sb.append(a2);
        sb.append(a3);
        sb.append(s);

        return sb.toString();
    }

    public static void appendFour(StringBuilder sb, String a1, String a2, String a3, String s) {
        sb.append(a1);
        sb.append(a2);
        sb.append(a3);
        sb.append(s);
    }

    public static String appendPrintable(MXParser mxParser, char c, StringBuilder sb) {
        sb.append(mxParser.printable(c));
        return sb.toString();
    }

    /**
     * Throws an Error whose message is str followed by the three objects, keeping e as its cause.
     */
    public static void throwError(String str, Object obj, Object obj2, Object obj3, Throwable e) {
        throw new Error(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString(), e);
    }

    /**
     * The message has the form str + obj + "' could not be converted to milliseconds: " + obj2,
     * with th as its cause.
     */
    public static void throwCodecError(String str, Object obj, Object obj2, Throwable th) {
        throw new CodecConfigurationException(new StringBuilder(str).append(obj).append("' could not be converted to milliseconds: ").append(obj2).toString(), th);
    }

    @Override
    public Object createHmac(CryptoKey key) throws GeneralSecurityException {
        Object compatibility = BoringCryptoFipsConstants.fipsCompatibility;
        HmacKey hmacKey = (HmacKey) key;
        ChunkedHmacImpl primitive = new ChunkedHmacImpl(hmacKey);
        // The HMAC primitive is returned only when the FIPS compatibility check passes; otherwise
        // the primitive's constructor throws the same security error.
        if (BoringCryptoFipsConstants.fipsCompatibility.isCompatible()) {
            return primitive;
        }
        CryptoErrors.failSecurity("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        return null;
    }

    // Closes the response, or shuts down and awaits the executor it stands for.
    public static void closeQuietly(Response response) {
        if (response instanceof AutoCloseable) {
            response.close();
        } else if ((Object) response instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) (Object) response;
            // The shared common pool is left running.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until termination; the first interrupt escalates to
                    // shutdownNow and later ones are ignored, and the interrupt flag is set again
                    // at the end so the caller still sees it.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            // Anything that is neither closeable nor an executor is rejected as an illegal
            // argument.
            ExceptionHelper2.failIllegalArgument();
        }
    }

    @Override
    public Object readBuildInfo(JsonReader reader) {
        try {
            // Reads one JSON object whose string fields libraryName, arch and buildId are required
            // and whose other names are skipped; a null value fails at once, and after the object
            // closes every missing field is named in the error in the order arch, libraryName,
            // buildId.
            reader.beginObject();
            String arch = null;
            String libraryName = null;
            String buildId = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "libraryName":
                        libraryName = reader.nextString();
                        if (libraryName != null) {
                            continue;
                        }
                        ConfigErrorLog.failNull("Null libraryName");
                        return null;
                    case "arch":
                        arch = reader.nextString();
                        if (arch != null) {
                            continue;
                        }
                        ConfigErrorLog.failNull("Null arch");
                        return null;
                    case "buildId":
                        buildId = reader.nextString();
                        if (buildId != null) {
                            continue;
                        }
                        ConfigErrorLog.failNull("Null buildId");
                        return null;
                    default:
                        reader.skipValue();
                        continue;
                }
            }
            reader.endObject();
            if (arch != null && libraryName != null && buildId != null) {
                return new BuildIdMapping(arch, libraryName, buildId);
            }
            StringBuilder sb = new StringBuilder();
            if (arch == null) {
                sb.append(" arch");
            }
            if (libraryName == null) {
                sb.append(" libraryName");
            }
            if (buildId == null) {
                sb.append(" buildId");
            }
            ExceptionHelper2.failIllegalState(MessageFormatter.concat("Missing required properties:", sb));
            return null;
        } catch (IOException e) {
            // The IOException is rethrown unchecked so the interface method need not declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String resolveName(Context context) {
        // Yields the app's minSdkVersion as text, or an empty string when the context has no
        // application info.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public Object value(Object dateValue, Object metrics) {
        return ByDayPrefixedFilter.Scope.b((Long) dateValue, (CalendarMetrics) metrics);
    }

    @Override
    public void migrate(DynamicRealmObject dynamicRealmObject) {
        MigrateSessionTo039.a(dynamicRealmObject);
    }

    // Linear to sRGB transfer curve, keeping the sign of the input.
    @Override
    public double encodeSrgb(double d) {
        double abs = Math.abs(d);
        double divisor;
        // The power branch computes (|d|^(1/2.4) - 0.055/1.055) * 1.055, i.e. 1.055x^(1/2.4) -
        // 0.055, and the linear branch multiplies by 12.92; e.g. d = 1 gives 1 and d = -1 gives
        // -1.
        if (abs >= 0.0031308049535603718d) {
            abs = Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        return Math.copySign(abs / divisor, d);
    }

    @Override
    public Object map(Object obj) {
        // Mode 7 treats the input as a UserThreePidEntity; any other mode casts it to
        // CryptoRoomEntity, so a mismatched mode fails with ClassCastException.
        switch (this.mode) {
            case 7:
                return DefaultProfileService.c((UserThreePidEntity) obj);
            default:
                return RustCryptoStore.d((CryptoRoomEntity) obj);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
