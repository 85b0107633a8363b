/*
 * Static helpers that build strings or throw exceptions with concatenated messages, plus instance
 * methods that adapt this class to several single-method interfaces. None of the throwing helpers
 * returns normally. Checked exceptions such as FileNotFoundException and XmlPullParserException
 * are rethrown through sneakyThrow, so no throws clause is needed. The instance methods hold no
 * state: most cast their arguments and forward them, while parseKey validates a serialized key
 * entry and builds an AES-GCM-SIV key from it.
 */
package unnamed;

import android.database.Cursor;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import io.realm.DynamicRealmObject;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.io.function.IOQuadFunction;
import org.gallarel.android.sdk.api.failure.Failure;
import org.gallarel.android.sdk.internal.auth.DefaultHomeServerHistoryService;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo035;
import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class GeneralUtils implements KeyParsing.ParseFunction, ItemFilters.PairCheck, RealmMapping.Mapper, Factory2, IOQuadFunction, SchemaMigration.ObjectFunction, QueryResults.Converter, CursorFunction {
    public static String appendClassName(Class cls, String str) {
        // append(Class) uses the class's toString(). For example, "Bad " with String.class gives
        // "Bad class java.lang.String".
        return new StringBuilder(str).append(cls).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * The list goes between the two strings. For example, ("items ", " missing", [a, b]) yields
     * "items [a, b] missing".
     */
    public static String concatWithList(String str, String str2, List list) {
        return new StringBuilder(str).append(list).append(str2).toString();
    }

    /**
     * Mutates the caller's builder before returning its contents, so the builder keeps the
     * appended text afterward.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwAssertion(Object obj, Object obj2, Object obj3) {
        // The message is "Thread " followed by the three values with no separators between them.
        throw new AssertionError("Thread " + obj + obj2 + obj3);
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwFileNotFound(String str, Object obj, Object obj2) {
        // The checked exception is thrown and caught at once, so sneakyThrow can rethrow it
        // without a throws clause.
        try {
            throw new FileNotFoundException(new StringBuilder(str).append(obj).append(obj2).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwXmlPullParser(String str, XmlPullParser xmlPullParser, Throwable th) {
        try {
            throw new XmlPullParserException(str, xmlPullParser, th);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like appendIntAndString, this writes into the caller's builder before using it for the
     * message.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static boolean hasErrorCode(Failure.ServerError serverError, String str) {
        return KotlinIntrinsics.areEqual(serverError.getError().getCode(), str);
    }

    public static void throwRuntime(Object obj, String str) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Returns true when the cursor has at least one row. An empty cursor gives false.
     */
    public Object apply(Object obj) {
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    @Override
    public Object create(ServiceLocator container) {
        // The container argument is ignored, and the executor always comes from
        // ExecutorsRegistrar.
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    @Override
    public boolean matches(Candidate first, Candidate second) {
        // Argument order matters: the second candidate is asked whether it accepts the first
        // candidate's key.
        return second.accepts(first.key());
    }

    @Override
    public AbstractDecoder parseKey(KeyEntry keyEntry) {
        try {
            // Only the AES-GCM-SIV type URL is parsed. Any other URL goes to failIllegalArgument.
            if (keyEntry.keyTypeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                try {
                    KeyMessage keyMessage = KeyMessage.parseFrom(keyEntry.keyValue, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.a());
                    // Rejects any key version other than 0 and any key length other than 16 or 32
                    // bytes. For example, a 24-byte key fails with an
                    // InvalidAlgorithmParameterException.
                    if (keyMessage.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size = keyMessage.getKeyValue().size();
                    if (size != 16 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    SivParameters.Variant variant = VariantMapper.toVariant(keyEntry.prefixType);
                    SivParameters parameters = new SivParameters(size, variant);
                    SivKey.Builder builder = new SivKey.Builder();
                    builder.keyBytes = null;
                    builder.idRequirement = null;
                    builder.parameters = parameters;
                    byte[] rawKey = keyMessage.getKeyValue().toByteArray();
                    builder.keyBytes = new SecretData(ByteArrays.wrap(rawKey), 8);
                    // The built key takes its ID requirement from the entry, next to the variant
                    // mapped from the entry's prefix type.
                    builder.idRequirement = keyEntry.idRequirement;
                    return builder.build();
                } catch (InvalidProtocolBufferException unused) {
                    CompositeAdapter.throwSecurity("Parsing AesGcmSivKey failed");
                    return null;
                }
            }
            MultiPurposeFunction.failIllegalArgument("Wrong type URL in call to AesGcmSivParameters.parseParameters");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object map(Object obj) {
        return DefaultHomeServerHistoryService.c((KnownServerUrlEntity) obj);
    }

    @Override
    public void transform(DynamicRealmObject dynamicRealmObject) {
        MigrateSessionTo035.a(dynamicRealmObject);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            // The arguments are the directory, prefix, suffix and file attributes, in that order.
            // An IOException from creating the file is rethrown unchecked.
            return Files.createTempFile((Path) obj, (String) obj2, (String) obj3, (FileAttribute[]) obj4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
