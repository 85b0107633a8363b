/*
 * PrimitiveCreator whose kind picks the key proto type. Kind 0 reads a KeyBytesProto and builds a
 * KeyBytesCipher; any other kind reads a KeyValueProto and builds an AesGcmCipher. Passing the
 * other proto type throws ClassCastException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyToPrimitiveFactory extends PrimitiveCreator {

    public final int kind;

    public KeyToPrimitiveFactory(int kind, Class cls) {
        super(cls);
        this.kind = kind;
    }

    @Override
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.w protoKey)
            throws GeneralSecurityException {
        byte[] s;
        switch (this.kind) {
            case 0:
                KeyBytesProto bytesKey = (KeyBytesProto) protoKey;
                // toByteArray gives the cipher its own copy of the key bytes.
                s = bytesKey.getKeyValue().toByteArray();
                return new KeyBytesCipher(s);

            default:
                KeyValueProto valueKey = (KeyValueProto) protoKey;
                s = valueKey.getKeyValue().toByteArray();
                return new AesGcmCipher(s);
        }
    }
}
