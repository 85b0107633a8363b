/*
 * Groups small string-building and exception-throwing helpers in one class that also implements
 * many unrelated single-method interfaces. Only value reads the kind field: kind 5 goes to
 * Composite.b, and every other kind parses dates from a string. The other interface methods ignore
 * kind. Checked exceptions from the file copy and from key parsing are rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import androidx.transition.Transition;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import io.realm.DynamicRealmObject;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import okhttp3.Request;

import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;
import org.dmfs.jems2.Function;
import org.dmfs.rfc5545.iterable.InstanceIterator;
import org.dmfs.rfc5545.iterable.ParsedDates;
import org.dmfs.rfc5545.iterable.instanceiterator.Composite;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo009;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class Logger2 implements TaskChain.Continuation, Function, FailableDoubleFunction, FailableLongToIntFunction,
		FailableToLongFunction, KeyParserFunction, IOTriFunction, SafeStmtPtr.SafePtrConsumer, RealmSchemaOps.ObjectFunction,
		Transition.f {
	public final int kind;

	public Logger2(int kind) {
		this.kind = kind;
	}

	/**
	 * The char goes after both strings: ('x', "a", "b") gives "abx".
	 */
	public static String joinWithSuffix(char suffix, String first, String second) {
		return new StringBuilder(first).append(second).append(suffix).toString();
	}

	/**
	 * The throwable is appended through its toString, which includes its class name and message.
	 */
	public static String appendThrowable(String prefix, Throwable throwable) {
		return new StringBuilder(prefix).append(throwable).toString();
	}

	/**
	 * This writes into the caller's builder, so the returned text also contains whatever the
	 * builder held before.
	 */
	public static String appendLongAndChar(StringBuilder builder, long value, char suffix) {
		builder.append(value);
		builder.append(suffix);
		return builder.toString();
	}

	/**
	 * The first part is the request's full URL text, query included.
	 */
	public static String describeUrl(Request request, String suffix) {
		return StringOps.combine(request.url().toString(), suffix);
	}

	/**
	 * Returns the builder itself so callers can keep appending; ("a","b","c",7,"d") holds "abc7d".
	 */
	public static StringBuilder buildMessage(String first, String second, String third, int number, String fourth) {
		return new StringBuilder(first).append(second).append(third).append(number).append(fourth);
	}

	/**
	 * Always throws. The number goes after the message, so (3, "bad ") gives "bad 3".
	 */
	public static void failWithNumber(int value, String message) {
		String text = new StringBuilder(message).append(value).toString();
		throw new IllegalStateException(text);
	}

	/**
	 * When detail is a Throwable, AssertionError also sets it as the cause.
	 */
	public static void failAssertion(Object detail) {
		throw new AssertionError(detail);
	}

	/**
	 * A null value is appended as the text "null".
	 */
	public static void failWithArgument(Object value, String message) {
		String text = new StringBuilder(message).append(value).toString();
		throw new IllegalArgumentException(text);
	}

	public static void failNoSuchElement(String message) {
		throw new NoSuchElementException(message);
	}

	/**
	 * The piece is built separately and then appended to the given builder; nothing is returned.
	 */
	public static void appendWithLong(String prefix, long value, String suffix, StringBuilder builder) {
		builder.append(new StringBuilder(prefix).append(value).append(suffix).toString());
	}

	/**
	 * Both values follow the message with no separator between them.
	 */
	public static void failWithValues(String message, Object first, Object second) {
		throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString().toString());
	}

	/**
	 * The cause is kept, so the original failure stays in the stack trace.
	 */
	public static void failSecurity(String message, Object value, Throwable cause) {
		String text = new StringBuilder(message).append(value).toString();
		throw new SecurityException(text, cause);
	}

	@Override
	public Object apply(Object source, Object target, Object options) {
		try {
			// The arguments must be two Paths and a CopyOption array or the casts throw. An
			// IOException from the copy leaves unchecked.
			return Files.copy((Path) source, (Path) target, (CopyOption[]) options);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public int applyAsInt(long value) {
		return FailableLongToIntFunction.a(value);
	}

	@Override
	public long applyAsLong(Object value) {
		return FailableToLongFunction.c(value);
	}

	/**
	 * Accepts only AES-CMAC keys. A wrong type URL, a non-zero version or a tag size outside 10 to
	 * 16 bytes is rejected.
	 */
	@Override
	public CryptoKey parseKey(SerializedKey serializedKey) {
		try {
			if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
				try {
					AesCmacKeyProto keyProto = AesCmacKeyProto.parseFrom(serializedKey.value, com.google.crypto.tink.shaded.protobuf.j.a());
					if (keyProto.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					// The builder fields start as null with the DEFAULT variant, and the proto
					// values fill them afterwards.
					AesCmacParams.Builder parametersBuilder = new AesCmacParams.Builder();
					parametersBuilder.keySizeBytes = null;
					parametersBuilder.tagSizeBytes = null;
					parametersBuilder.variant = AesCmacParams.Variant.DEFAULT;
					// The key size comes from the actual key byte count; a 32-byte key value sets
					// 32.
					parametersBuilder.setKeySizeBytes(keyProto.getKeyValue().size());
					int tagSizeBytes = keyProto.getParams().getTagSize();
					// Tag sizes 10 through 16 pass, while 9 or 17 throws.
					if (tagSizeBytes < 10 || 16 < tagSizeBytes) {
						throw new GeneralSecurityException(MessageFormatter.withNumber(tagSizeBytes, "Invalid tag size for AesCmacParameters: "));
					}
					parametersBuilder.tagSizeBytes = tagSizeBytes;
					// The serialized key's output prefix type decides the variant.
					parametersBuilder.variant = PrefixTypes.toVariant(serializedKey.prefixType);
					AesCmacParams aesCmacParameters = parametersBuilder.build();
					AesCmacSecretKey.Builder keyBuilder = new AesCmacSecretKey.Builder();
					keyBuilder.keyBytes = null;
					keyBuilder.idRequirement = null;
					keyBuilder.parameters = aesCmacParameters;
					byte[] rawBytes = keyProto.getKeyValue().toByteArray();
					keyBuilder.keyBytes = new KeyMaterial(KeyBytes.copyOf(rawBytes), 8);
					// The id requirement is passed through from the serialized key.
					keyBuilder.idRequirement = serializedKey.idRequirement;
					return keyBuilder.build();
				} catch (InvalidProtocolBufferException | IllegalArgumentException e) {
					SecurityErrors.fail("Parsing AesCmacKey failed");
					return null;
				}
			}
			// Any other type URL is reported as an argument error.
			ArgumentErrors.fail("Wrong type URL in call to AesCmacParameters.parseParameters");
			return null;
		} catch (Throwable thrown) {
			// This lets GeneralSecurityException and other checked exceptions leave without a
			// throws clause.
			throw sneakyThrow(thrown);
		}
	}

	public void m(Transition.e listener, Transition transition, boolean reverse) {
		listener.a(transition);
	}

	@Override
	public void migrate(DynamicRealmObject object) {
		MigrateSessionTo009.a(object);
	}

	public void run(DB db, long pointer) {
		db.reset(pointer);
	}

	/**
	 * Ignores the task and returns -1, boxed as an Integer.
	 */
	public Object then(PendingTask task) {
		return -1;
	}

	public Object value(Object input) {
		// The input type must match the kind: kind 5 needs an InstanceIterator, and every other
		// kind needs a String.
		switch (kind) {
			case 5:
				return Composite.b((InstanceIterator) input);
			default:
				return new ParsedDates((String) input);
		}
	}

	@Override
	public Object apply(double value) {
		return FailableDoubleFunction.b(value);
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes this cast do nothing at runtime, so the original throwable propagates
		// unchanged. The RuntimeException return type only lets callers write throw
		// sneakyThrow(e), so the compiler sees that path end.
		throw (T) thrown;
	}
}
