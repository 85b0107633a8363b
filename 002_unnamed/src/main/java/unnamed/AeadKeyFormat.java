/*
 * Protobuf-lite message with two fields, params (field 1) and keySize (field 2). newBuilder,
 * parseFrom and the Builder all start from the shared DEFAULT_INSTANCE. The static setters write
 * fields straight onto a message instance. k answers each runtime request: a new instance, a
 * builder, the message info naming the two fields, the default instance, or a parser created once
 * and then shared.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AeadKeyFormat extends GeneratedMessageLite<AeadKeyFormat, AeadKeyFormat.Builder> implements ProtoMessageMarker {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 1;
    /**
     * Created lazily in k under the class lock; volatile makes the double-checked read in
     * GET_PARSER see a fully built parser.
     */
    private static volatile ProtoParser<AeadKeyFormat> PARSER;
    /**
     * Shared default with keySize 0 and params null, which getParams reports as KeyFormatParams'
     * default instance.
     */
    private static final AeadKeyFormat DEFAULT_INSTANCE = new AeadKeyFormat();
    private int keySize_;
    private KeyFormatParams params_;

    /**
     * Seeded with the default instance, so fields left unset stay 0 and null.
     */
    public static final class Builder extends GeneratedMessageLite.a<AeadKeyFormat, AeadKeyFormat.Builder> implements ProtoMessageMarker {
        public Builder() {
            super(AeadKeyFormat.getDefaultInstance());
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
        GeneratedMessageLite.v(AeadKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static AeadKeyFormat.Builder newBuilder() {
        return (AeadKeyFormat.Builder) AeadKeyFormat.DEFAULT_INSTANCE.j();
    }

    public static AeadKeyFormat parseFrom(ByteString players, com.google.crypto.tink.shaded.protobuf.j registry2)
            throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE is passed together with the bytes and registry2, and the result is cast
        // back to AeadKeyFormat.
        return (AeadKeyFormat) GeneratedMessageLite.t(AeadKeyFormat.DEFAULT_INSTANCE, players, registry2);
    }

    public static AeadKeyFormat getDefaultInstance() {
        return AeadKeyFormat.DEFAULT_INSTANCE;
    }

    /**
     * format.getClass() throws NullPointerException for a null format before the write; a null
     * params is stored as given, and getParams still never returns null.
     */
    public static void setParams(AeadKeyFormat format, KeyFormatParams params) {
        format.getClass();
        format.params_ = params;
    }

    /**
     * Any int is stored as given, including zero and negatives.
     */
    public static void setKeySize(AeadKeyFormat format, int keySize) {
        format.keySize_ = keySize;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyFormatParams getParams() {
        KeyFormatParams params = this.params_;
        // An unset field yields the default KeyFormatParams instead of null, so callers need no
        // null check.
        return params == null ? KeyFormatParams.getDefaultInstance() : params;
    }

    @Override
    public final GeneratedMessageLite b() {
        return m();
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Returned as the memoized byte for GET_MEMOIZED_IS_INITIALIZED, so the message always
        // reports 1.
        int i = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AeadKeyFormat();
            case NEW_BUILDER:
                return new AeadKeyFormat.Builder();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order, params_ (1) then keySize_ (2), beside an
                // empty info string.
                Object[] arr = new Object[2];
                arr[0] = "params_";
                arr[1] = "keySize_";
                return new ProtoMessageInfo(AeadKeyFormat.DEFAULT_INSTANCE, "", arr);
            case GET_DEFAULT_INSTANCE:
                return AeadKeyFormat.DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser<AeadKeyFormat> parser2 = AeadKeyFormat.PARSER;
                if (parser2 == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a parser.
                    synchronized (AeadKeyFormat.class) {
                        parser2 = AeadKeyFormat.PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.b<>();
                            AeadKeyFormat.PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) i);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored for SET_MEMOIZED_IS_INITIALIZED, since GET always answers 1.
                return null;
            default:
                // Every other request is passed to GeneralUtils.throwUnsupported.
                GeneralUtils.throwUnsupported();
                return null;
        }
    }

    @Override
    public final GeneratedMessageLite.a newBuilderForType() {
        return r();
    }
}
