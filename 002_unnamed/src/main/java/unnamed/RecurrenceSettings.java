/*
 * Protocol-buffer lite message with two int fields, version (field 1) and keySize (field 2). One
 * default instance is built in the static initializer and shared by getDefaultInstance,
 * newBuilder, parseFrom and every Builder. k answers the runtime's requests for new instances,
 * builders, field info, the default instance and the parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class RecurrenceSettings extends GeneratedMessageLite<RecurrenceSettings, RecurrenceSettings.Builder> implements ProtoMessageMarker {
    private static final RecurrenceSettings DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile TypedMessage<RecurrenceSettings> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Both fields hold Java's default of 0 on a new instance.
     */
    private int keySize_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.a<RecurrenceSettings, Builder> implements ProtoMessageMarker {
        public Builder() {
            super(RecurrenceSettings.getDefaultInstance());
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

    static {
        RecurrenceSettings recurrenceSettings = new RecurrenceSettings();
        DEFAULT_INSTANCE = recurrenceSettings;
        GeneratedMessageLite.v(RecurrenceSettings.class, recurrenceSettings);
    }

    /**
     * Static: it writes the field of whatever instance is passed, the shared default instance
     * included, bypassing the Builder.
     */
    public static void setKeySize(RecurrenceSettings recurrenceSettings, int i) {
        recurrenceSettings.keySize_ = i;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.j();
    }

    public static RecurrenceSettings parseFrom(ByteString byteString, com.google.crypto.tink.shaded.protobuf.j jVar) throws InvalidProtocolBufferException {
        return (RecurrenceSettings) GeneratedMessageLite.t(DEFAULT_INSTANCE, byteString, jVar);
    }

    public static RecurrenceSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageLite b() {
        return m();
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RecurrenceSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                TypedMessage<RecurrenceSettings> typedMessage = PARSER;
                if (typedMessage == null) {
                    // Double-checked creation: the volatile field is read again under the class
                    // lock, so concurrent callers end up sharing one parser.
                    synchronized (RecurrenceSettings.class) {
                        typedMessage = PARSER;
                        if (typedMessage == null) {
                            typedMessage = new GeneratedMessageLite.b<>();
                            PARSER = typedMessage;
                        }
                    }
                }
                return typedMessage;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is reported as complete unconditionally, and SET requests change
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is handed to GeneralUtils.throwUnsupported; the null return is
                // reached only if that call returns.
                GeneralUtils.throwUnsupported();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    public final GeneratedMessageLite.a newBuilderForType() {
        return r();
    }
}
