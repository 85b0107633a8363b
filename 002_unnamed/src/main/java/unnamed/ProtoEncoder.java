/*
 * Encodes an object into a byte stream. It looks up the object's class in objectEncoders and hands
 * that encoder a Firebase proto writer built over the stream and all three encoder sets. A null
 * object writes nothing.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final Encoder<Object> fallbackEncoder;

    public ProtoEncoder(HashMap objectEncoders, HashMap valueEncoders, ThrowingEncoder encoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = encoder;
    }

    public final void encode(Object object, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object commonRegistry = com.google.firebase.encoders.proto.b.f;
        HashMap valueEncoders = this.valueEncoders;
        Encoder<Object> fallbackEncoder = this.fallbackEncoder;
        HashMap objectEncoders = this.objectEncoders;
        com.google.firebase.encoders.proto.b protoWriter = new com.google.firebase.encoders.proto.b(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
        if (object == null) {
            return;
        }
        // The lookup uses the exact runtime class, so a subclass without its own entry is not
        // matched and throws EncodingException naming that class.
        GenericEncoder encoder = (Encoder) objectEncoders.get(object.getClass());
        if (encoder == null) {
            String message = "No encoder for " + String.valueOf(object.getClass());
            throw new EncodingException(message);
        }
        encoder.encode(object, protoWriter);
    }

    /**
     * Holds a shared ThrowingEncoder as the static CONFIG.
     */
    public static final class Config implements SelfBoundedType<Config> {
        public static final ThrowingEncoder CONFIG = new ThrowingEncoder();
    }
}
