/*
 * Process-wide cache that maps a protobuf message class to its schema object, building the schema
 * once per class and reusing it afterwards. schemaFor checks the class kind, asks the factory's
 * info factory for layout info, then picks one of four constructions: message-set classes, lite
 * messages, full proto2 messages and other full messages. Lite and full variants differ in the
 * instance, list-field, unknown-field, extension and map schemas they plug in.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;
import com.google.crypto.tink.shaded.protobuf.b0;
import com.google.crypto.tink.shaded.protobuf.k;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
	public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();

	/**
	 * schemaFor only adds entries to this map, through putIfAbsent.
	 */
	public final ConcurrentHashMap<Class<?>, b0<?>> schemaCache = new ConcurrentHashMap();
	public final MessageSchemaFactory schemaFactory;

	/**
	 * Any Throwable from building the factory, including checked ones, is rethrown unchanged
	 * rather than wrapped.
	 */
	public MessageSchemaRegistry() {
		try {
			this.schemaFactory = new MessageSchemaFactory();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A cache hit returns at once; on a miss the schema is built outside any lock.
	 */
	public final <T> b0<T> schemaFor(Class<T> messageType) {
		com.google.crypto.tink.shaded.protobuf.p.a(messageType, "messageType");
		b0 cached = this.schemaCache.get(messageType);
		if (cached == null) {
			// The class must extend GeneratedMessageLite or the class held in c0.a; when c0.a is
			// null, no class is rejected here.
			Class<?> generatedMessageClass = com.google.crypto.tink.shaded.protobuf.c0.a;
			if (!GeneratedMessageLite.class.isAssignableFrom(messageType)
					&& generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
				ArgumentErrors.fail("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
				return null;
			}
			MessageLayoutInfo info = this.schemaFactory.infoFactory.infoFor(messageType);
			b0 created;
			// Message-set layouts get a schema built from an unknown-field schema, an extension
			// schema and the default instance; lite classes use the lite parts and others the full
			// ones.
			if (info.isMessageSet()) {
				if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
					com.google.crypto.tink.shaded.protobuf.h0 unknownFieldSchema = com.google.crypto.tink.shaded.protobuf.c0.d;
					com.google.crypto.tink.shaded.protobuf.l extensionSchema = ExtensionSchemaHolder.LITE;
					com.google.crypto.tink.shaded.protobuf.w defaultInstance = info.getDefaultInstance();
					created = new com.google.crypto.tink.shaded.protobuf.z<>(unknownFieldSchema, extensionSchema, defaultInstance);
				} else {
					com.google.crypto.tink.shaded.protobuf.f0 unknownFieldSchema = com.google.crypto.tink.shaded.protobuf.c0.b;
					k extensionSchema = ExtensionSchemaHolder.FULL;
					// The full extension schema can be null; this path then reports a runtime
					// loading error through StateErrors.fail instead of building a schema.
					if (extensionSchema == null) {
						StateErrors.fail("Protobuf runtime is not correctly loaded.");
						return null;
					}
					com.google.crypto.tink.shaded.protobuf.w defaultInstance = info.getDefaultInstance();
					created = new com.google.crypto.tink.shaded.protobuf.z<>(unknownFieldSchema, extensionSchema, defaultInstance);
				}
			} else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
				// Lite proto2 messages receive the lite extension schema, while lite messages of
				// any other syntax pass null in its place.
				if (info.getSyntax() == ProtoSyntax.PROTO2) {
					created = com.google.crypto.tink.shaded.protobuf.y.B(info, InstanceSchemaHolder.LITE,
							com.google.crypto.tink.shaded.protobuf.t.b, com.google.crypto.tink.shaded.protobuf.c0.d,
							ExtensionSchemaHolder.LITE, MapSchemaHolder.LITE);
				} else {
					created = com.google.crypto.tink.shaded.protobuf.y.B(info, InstanceSchemaHolder.LITE,
							com.google.crypto.tink.shaded.protobuf.t.b, com.google.crypto.tink.shaded.protobuf.c0.d,
							null, MapSchemaHolder.LITE);
				}
			} else if (info.getSyntax() == ProtoSyntax.PROTO2) {
				InstanceSchema instanceSchema = InstanceSchemaHolder.FULL;
				com.google.crypto.tink.shaded.protobuf.t.a listFieldSchema = com.google.crypto.tink.shaded.protobuf.t.a;
				com.google.crypto.tink.shaded.protobuf.f0 unknownFieldSchema = com.google.crypto.tink.shaded.protobuf.c0.b;
				k extensionSchema = ExtensionSchemaHolder.FULL;
				if (extensionSchema == null) {
					StateErrors.fail("Protobuf runtime is not correctly loaded.");
					return null;
				}
				created = com.google.crypto.tink.shaded.protobuf.y.B(info, instanceSchema, listFieldSchema,
						unknownFieldSchema, extensionSchema, MapSchemaHolder.FULL);
			} else {
				created = com.google.crypto.tink.shaded.protobuf.y.B(info, InstanceSchemaHolder.FULL,
						com.google.crypto.tink.shaded.protobuf.t.a, com.google.crypto.tink.shaded.protobuf.c0.c,
						null, MapSchemaHolder.FULL);
			}
			// If another thread stored a schema for this class first, the stored one is returned
			// and the freshly built one is discarded, so all callers share one instance per class.
			b0 existing = this.schemaCache.putIfAbsent(messageType, created);
			if (existing != null) {
				return existing;
			}
			return created;
		}
		return cached;
	}

	/**
	 * The unchecked cast to T is erased, so the original Throwable is thrown as is, checked or
	 * not. The RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
