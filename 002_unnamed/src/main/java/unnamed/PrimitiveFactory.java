/*
 * Base for factories that turn a key of type KeyT into a primitive through createPrimitive.
 * KeyPrimitiveConverter offers the same conversion as an interface.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory<KeyT extends AbstractDecoder, PrimitiveT> {
    public final Class<KeyT> keyClass;
    public final Class<PrimitiveT> primitiveClass;

    public abstract PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;

    public interface KeyPrimitiveConverter<KeyT extends AbstractDecoder, PrimitiveT> {
        PrimitiveT create(KeyT key) throws GeneralSecurityException;
    }

    /**
     * primitiveClass is always CryptoPrimitive.class, whatever PrimitiveT is; keyClass takes the
     * given class without a type check.
     */
    public PrimitiveFactory(Class cls) {
        this.keyClass = cls;
        this.primitiveClass = (Class<PrimitiveT>) CryptoPrimitive.class;
    }

    // Always throws; only the keyed constructor is usable.
    public PrimitiveFactory() {
        throw null;
    }
}
