/*
 * Protobuf-lite message with an int version field (number 1) and a byte-string key value field
 * (number 2), built on the library's generated-message runtime. A shared default instance is
 * registered when the class loads, and builders, parsing and field metadata all go through the
 * dispatcher k, which answers each MethodToInvoke request. The parser is created lazily and
 * published once through a volatile field.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyValueProto extends GeneratedMessageLite<KeyValueProto, KeyValueProto.Builder> implements jg4 {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile b55<KeyValueProto> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Builders are seeded from this instance, and parseFrom uses it as the prototype.
     */
    private static final KeyValueProto DEFAULT_INSTANCE = new KeyValueProto();
    private int version_;
    /**
     * Starts as ByteString.EMPTY rather than null, and setKeyValue rejects null, so getKeyValue
     * does not return null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        // Registers the default instance with the runtime for this class.
        GeneratedMessageLite.v(KeyValueProto.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return this.version_;
    }

    public static void clearVersion(KeyValueProto message) {
        message.version_ = 0;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public static void setKeyValue(KeyValueProto message, ByteString value) {
        // getClass() acts as a null check: passing null throws NullPointerException before the
        // field changes.
        value.getClass();
        message.keyValue_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.j();
    }

    public static KeyValueProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.t(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke method) {
        b55 protoParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValueProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The listed names must match the declared fields and their order, since the
                // runtime uses them to reach the fields.
                return new ml5(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read serves the common case, and the
                // second read inside the lock stops two threads from each creating a parser.
                b55<KeyValueProto> protoParser2 = PARSER;
                if (protoParser2 != null) {
                    return protoParser2;
                }
                synchronized (KeyValueProto.class) {
                    protoParser = PARSER;
                    if (protoParser == null) {
                        protoParser = new GeneratedMessageLite.b<>();
                        PARSER = protoParser;
                    }
                }
                return protoParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, so the message counts as initialized without any per-field
                // check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Unknown requests go to ProtoErrors.unknownMethod; the following return null is
                // reached only if that call returns.
                ProtoErrors.unknownMethod();
                return null;
        }
    }

    @Override
    public final GeneratedMessageLite b() {
        return m();
    }

    @Override
    public final GeneratedMessageLite.a newBuilderForType() {
        return r();
    }

    public static final class Builder extends GeneratedMessageLite.a<KeyValueProto, Builder> implements jg4 {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(KeyValueProto.getDefaultInstance());
        }

        @Override
        public final GeneratedMessageLite O() {
            return e();
        }

        @Override
        public final GeneratedMessageLite b() {
            return a_4;
        }
    }
}
