/*
 * Builds a KeyPrimitive from a key proto message, passing the raw key bytes and the size held in
 * its parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyParamsConverter extends KeyPrimitiveFactory {
    @Override
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.w message) throws GeneralSecurityException {
        // Any message that is not a KeyProto throws ClassCastException.
        KeyProto key = (KeyProto) message;
        return new KeyPrimitive(key.getKeyValue().toByteArray(), key.getParams().getSize());
    }

    public KeyParamsConverter(Class cls) {
        super(cls);
    }
}
