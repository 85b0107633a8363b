/*
 * Protobuf lite message on the shaded Tink runtime with two fields: an integer key size (field 1)
 * and nested parameters (field 2). A single default instance is created and registered in the
 * static block, and builders, parsing and the dispatch method all start from it. The dispatch
 * method answers the runtime's requests by method kind. The parser is created lazily and then
 * shared.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.util.Objects;

public final class ProtoKeyParams extends GeneratedMessageLite<ProtoKeyParams, ProtoKeyParams.Builder>
        implements ProtoMessageOrBuilder {
    private static final ProtoKeyParams DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * The field is volatile so that the double-checked creation in the dispatch method publishes a
     * fully built parser to other threads.
     */
    private static volatile ProtoParser<ProtoKeyParams> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Holds 0 until setKeySize runs; that setter only ever writes 32.
     */
    private int keySize_;
    private ProtoParams params_;

    static {
        ProtoKeyParams defaultInstance = new ProtoKeyParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.v(ProtoKeyParams.class, defaultInstance);
    }

    public ProtoKeyParams() {
    }

    public static ProtoKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoKeyParams.Builder newBuilder() {
        return (ProtoKeyParams.Builder) DEFAULT_INSTANCE.j();
    }

    public static ProtoKeyParams parseFrom(ByteString data, com.google.crypto.tink.shaded.protobuf.j extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.t(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * The size is fixed at 32 whatever the caller wants; the method takes no size argument.
     */
    public static void setKeySize(ProtoKeyParams message) {
        message.keySize_ = 32;
    }

    /**
     * Only the message is null-checked; a null value is stored, and getParams then falls back to
     * the default parameters.
     */
    public static void setParams(ProtoKeyParams message, ProtoParams value) {
        Objects.requireNonNull(message);
        message.params_ = value;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final ProtoParams getParams() {
        ProtoParams params = this.params_;
        // An unset field reads as the default instance, so callers never receive null.
        return params == null ? ProtoParams.getDefaultInstance() : params;
    }

    @Override
    public final GeneratedMessageLite b() {
        return m();
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoKeyParams();
            case NEW_BUILDER:
                return new ProtoKeyParams.Builder();
            case BUILD_MESSAGE_INFO:
                // These names must match the private fields exactly, because the lite runtime
                // locates the fields by name.
                Object[] fields = new Object[]{"keySize_", "params_"};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read is the fast path, and the second
                // read under the class lock stops two threads from each creating a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoKeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.b<>();
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so initialization checks pass without inspecting any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                GeneralUtils.throwUnsupported();
                return null;
        }
    }

    @Override
    public final GeneratedMessageLite.a newBuilderForType() {
        return r();
    }

    public static final class Builder extends GeneratedMessageLite.a<ProtoKeyParams, ProtoKeyParams.Builder>
            implements ProtoMessageOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(ProtoKeyParams.getDefaultInstance());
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
