package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.d;

public interface MessageParser<MessageType> {
    /**
     * Partial parsing does not check required fields; malformed input throws
     * InvalidProtocolBufferException.
     */
    MessageType parsePartialFrom(kotlin.reflect.jvm.internal.impl.protobuf.c input, d extensionRegistry) throws InvalidProtocolBufferException;
}
