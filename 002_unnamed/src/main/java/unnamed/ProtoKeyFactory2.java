/*
 * Builds a crypto primitive from a key message by type: type 0 looks up the KMS client for the key
 * URI and wraps its AEAD with the key template in a LengthPrefixedAead, while any other type
 * builds a SymmetricPrimitive from the raw key bytes.
 */
package unnamed;

public final class ProtoKeyFactory2 extends KeyPrimitiveFactory {
    public final int type;

    public ProtoKeyFactory2(int type, Class keyClass) {
        super(keyClass);
        this.type = type;
    }

    @Override
    public final Object createKey(com.google.crypto.tink.shaded.protobuf.w message) {
        try {
            switch (type) {
                case 0: {
                    EnvelopeKey keyFormat = (EnvelopeKey) message;
                    String keyType = keyFormat.getParams().getKeyUri();
                    AeadPrimitive primitive = KmsClientRegistry.getClient(keyType).getAead(keyType);
                    return new LengthPrefixedAead(keyFormat.getParams().getTemplate(), primitive);
                }
                default: {
                    SymmetricKey keyData = (SymmetricKey) message;
                    return new SymmetricPrimitive(keyData.getKeyValue().toByteArray());
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown as is, with no wrapping and no
            // throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so the original throwable is thrown; the
     * RuntimeException return type only lets callers write throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
