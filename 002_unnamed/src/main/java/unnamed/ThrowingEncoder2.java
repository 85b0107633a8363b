/*
 * ObjectEncoder that never encodes: each call throws EncodingException naming the value's
 * canonical class, or NullPointerException for a null value.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder2 implements com.google.firebase.encoders.ObjectEncoder<Object> {
    @Override
    public final void encode(Object value, com.google.firebase.encoders.ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
