package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder implements pv4 {
    @Override
    public final void a(Object obj, Object obj2) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
