/*
 * Protocol-buffer lite message holding a version number and a key as raw bytes, built on the
 * shaded protobuf runtime used by Tink. A single default instance is created and registered when
 * the class loads, and builders and parsing start from it. The runtime calls k to get new
 * instances, builders, the field layout and the parser. Fields are written through static setters
 * that take the target message explicitly.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyMessage extends GeneratedMessageLite<KeyMessage, KeyMessage.KeyMessageBuilder> implements ProtoMessageMarker {
    /**
     * Wire field number of the key bytes; version uses field 1.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final KeyMessage DEFAULT_INSTANCE;
    /**
     * Created lazily under double-checked locking in k; volatile so a thread that sees it non-null
     * also sees it fully built.
     */
    private static volatile TypedMessage<KeyMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_;
    private int version_;

    static {
        KeyMessage k = new KeyMessage();
        DEFAULT_INSTANCE = k;
        GeneratedMessageLite.registerDefaultInstance(KeyMessage.class, k);
    }

    /**
     * A fresh message reports an empty ByteString for its key rather than null, and version 0.
     */
    public KeyMessage() {
        ByteString byteString;
        byteString = ByteString.EMPTY;
        this.keyValue_ = byteString;
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
     * message.
     */
    public static KeyMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets the version to 0, its default value.
     */
    public static void clearVersion(KeyMessage keyMessage) {
        keyMessage.version_ = 0;
    }

    public static void setKeyValue(KeyMessage keyMessage, ByteString byteString) {
        // The two getClass calls act as null checks: a null message or null bytes throw
        // NullPointerException before any field changes.
        keyMessage.getClass();
        byteString.getClass();
        keyMessage.keyValue_ = byteString;
    }

    @Override
    public final GeneratedMessageLite b() {
        return m();
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMessage();
            case NEW_BUILDER:
                return new KeyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Lists the backing field names in field order, version then key, for the runtime
                // to build the schema from.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                TypedMessage<KeyMessage> typedMessage = PARSER;
                if (typedMessage == null) {
                    TypedMessage parser;
                    synchronized (KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b<>();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return typedMessage;
            }
            // Returns 1 because the message has no required fields, so it always counts as
            // initialized; the set request therefore has nothing to store.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                GeneralUtils.throwUnsupported();
                return null;
        }
    }

    @Override
    public final GeneratedMessageLite.Builder newBuilderForType() {
        return r();
    }

    public static final class KeyMessageBuilder extends GeneratedMessageLite.Builder<KeyMessage, KeyMessageBuilder> implements ProtoMessageMarker {
        public KeyMessageBuilder() {
            super(KeyMessage.getDefaultInstance());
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
