/*
 * Plugs a key conversion into PrimitiveFactory. The class given to the constructor goes to the
 * superclass, and createPrimitive hands each SerializedKey to the stored conversion; any
 * GeneralSecurityException it throws propagates to the caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ParametersKeyCreator extends PrimitiveFactory<SerializedKey, Object> {
    public final PrimitiveFactory.KeyPrimitiveConversion keyFactory;

    public ParametersKeyCreator(Class cls, PrimitiveFactory.KeyPrimitiveConversion keyFactory) {
        super(cls);
        this.keyFactory = keyFactory;
    }

    @Override
    public final Object createPrimitive(SerializedKey serializedKey) throws GeneralSecurityException {
        return this.keyFactory.convert(serializedKey);
    }
}
