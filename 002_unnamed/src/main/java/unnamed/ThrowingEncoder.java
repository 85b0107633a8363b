/*
 * Fallback encoder that rejects every object it is given with an EncodingException naming the
 * object's canonical class name.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder implements com.google.firebase.encoders.ObjectEncoder<Object> {
    @Override
    public final void encode(Object obj, com.google.firebase.encoders.ObjectEncoderContext obj2) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
