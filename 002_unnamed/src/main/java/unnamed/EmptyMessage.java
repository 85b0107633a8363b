package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessage.Builder> implements ProtoMessageMarker {
    private static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<EmptyMessage> PARSER;

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessageLite.v(EmptyMessage.class, emptyMessage);
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage parseFrom(ByteString byteString, com.google.crypto.tink.shaded.protobuf.j extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.t(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override
    public final GeneratedMessageLite b() {
        return m();
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser<EmptyMessage> protoParser = PARSER;
                if (protoParser == null) {
                    ProtoParser<EmptyMessage> protoParser2;
                    synchronized (EmptyMessage.class) {
                        protoParser2 = PARSER;
                        if (protoParser2 == null) {
                            protoParser2 = new GeneratedMessageLite.b<>();
                            PARSER = protoParser2;
                        }
                    }
                    return protoParser2;
                }
                return protoParser;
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
    public final GeneratedMessageLite.a newBuilderForType() {
        return r();
    }

    public static final class Builder extends GeneratedMessageLite.a<EmptyMessage, Builder> implements ProtoMessageMarker {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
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
