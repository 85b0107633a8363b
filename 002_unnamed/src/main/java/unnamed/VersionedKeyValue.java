/*
 * A protobuf lite message on the shaded runtime with two fields: an int version, field 1, and a
 * byte-string key value, field 3. One default instance is created when the class loads, handed to
 * the runtime, and used as the template for builders and for parseFrom. k answers the runtime's
 * requests for a new instance, a builder, the default instance, the parser and the message info.
 * The static setters write fields straight onto a given message instead of going through a
 * builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements ProtoMessageMarker {

    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile TypedMessage<VersionedKeyValue> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * The key starts as ByteString.EMPTY, and setKeyValue rejects null, so getKeyValue never
     * returns null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.v(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public static VersionedKeyValue.Builder newBuilder() {
        return (VersionedKeyValue.Builder) VersionedKeyValue.DEFAULT_INSTANCE.j();
    }

    public static VersionedKeyValue parseFrom(ByteString data, com.google.crypto.tink.shaded.protobuf.j registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.t(VersionedKeyValue.DEFAULT_INSTANCE, data, registry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return VersionedKeyValue.DEFAULT_INSTANCE;
    }

    public static void clearVersion(VersionedKeyValue message) {
        // Clearing sets the version back to 0, the same value a new message starts with.
        message.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString keyValue) {
        message.getClass();
        // These getClass calls throw on a null message or a null key before anything is assigned,
        // so the non-null key rule holds.
        keyValue.getClass();
        message.keyValue_ = keyValue;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final GeneratedMessageLite b() {
        return m();
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke invoke) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new VersionedKeyValue.Builder();
            case BUILD_MESSAGE_INFO: {
                // The names listed are the two private field names, version_ then keyValue_, in
                // declaration order.
                Object[] fieldNames = {"version_", "keyValue_"};
                VersionedKeyValue defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                TypedMessage<VersionedKeyValue> parser = PARSER;
                // The parser is created lazily with a double check. The first read takes no lock,
                // and the second read inside the class lock stops two threads from each creating a
                // parser. PARSER is volatile, so the new parser is visible to other threads.
                if (parser == null) {
                    TypedMessage newParser;
                    synchronized (VersionedKeyValue.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.b<>();
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // This always reports the message as initialized with byte 1. The SET request
                // changes nothing and falls through to return null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                // Any other request goes to ProtoErrors.fail, and null is returned if that call
                // returns.
                ProtoErrors.fail();
                break;
        }
        return null;
    }

    @Override
    public final GeneratedMessageLite.a newBuilderForType() {
        return r();
    }

    public static final class Builder extends GeneratedMessageLite.a<VersionedKeyValue, VersionedKeyValue.Builder>
            implements ProtoMessageMarker {

        public Builder() {
            // Every builder starts from the shared default instance.
            super(VersionedKeyValue.getDefaultInstance());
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
