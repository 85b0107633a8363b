/*
 * Writes exactly one boolean or string value for one field through a protobuf encoder.
 * fieldDescriptor and inline are public and are only read when a value is encoded, so they must be
 * set before the encode call.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ProtoValueEncoderContext implements BooleanConsumer {
    public FieldKey fieldDescriptor;
    public boolean inline = false;
    public final com.google.firebase.encoders.proto.b protoEncoder;
    /**
     * Set by the first encode and never reset here, so a second encode of either kind on the same
     * context throws EncodingException.
     */
    public boolean valueEncoded = false;

    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.b encoder) {
        this.protoEncoder = encoder;
    }

    @Override
    public final BooleanConsumer encodeBoolean(boolean z) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        // A boolean is written as the integer 1 or 0.
        protoEncoder.c(fieldDescriptor, z ? 1 : 0, inline);
        return this;
    }

    @Override
    public final BooleanConsumer encodeString(String value) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        protoEncoder.i(fieldDescriptor, value, inline);
        return this;
    }
}
