package unnamed;

import com.google.firebase.encoders.EncodingException;

/**
 * Fallback encoder that always throws EncodingException naming the value's type. A null value
 * causes a NullPointerException instead.
 */
public final class ThrowingEncoder2 implements pv4 {
    @Override
    public final void a(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
