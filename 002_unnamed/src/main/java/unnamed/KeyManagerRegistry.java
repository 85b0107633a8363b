/*
 * Registers MAC support with Tink when the class loads. The static block builds a map of primitive
 * factories, keyed by primitive class, and then calls registerAll. That method registers the
 * primitive wrappers, the FIPS key manager and its serializers, parsers and key creator. It adds
 * the non-FIPS set only when the check on TinkFipsUtil allows it.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.d;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public final class KeyManagerRegistry {
    static {
        KeyPrimitiveFactory[] factories = {new FipsMacKeyManager$MacFactory(MacPrimitive.class)};
        HashMap hashMap = new HashMap();
        // A second factory for the same primitive class is passed to ErrorUtils.fail instead of
        // replacing the first.
        for (KeyPrimitiveFactory factory : factories) {
            if (!hashMap.containsKey(factory.primitiveClass)) {
                hashMap.put(factory.primitiveClass, factory);
            } else {
                ErrorUtils.fail(DispatchFunction5.appendCanonicalName(factory.primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
        }
        Collections.unmodifiableMap(hashMap);
        int i2 = RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerAll();
        } catch (GeneralSecurityException e2) {
            // Wrapping the checked exception makes a registration failure surface as a class
            // initialization error, and later uses of this class will then fail too.
            throw new ExceptionInInitializerError(e2);
        }
    }

    /**
     * Each call registers into the global registries again, and the static block already calls it
     * once.
     */
    public static void registerAll() throws GeneralSecurityException {
        d.h(MacPrimitiveWrapper.INSTANCE);
        d.h(SecondaryMacPrimitiveWrapper.INSTANCE);
        // The key manager is given its own factory array for the MAC primitive, separate from the
        // one checked in the static block.
        d.f(new FipsMacKeyManager(FipsMacKey.class,new KeyPrimitiveFactory[] {new FipsMacKeyManager$MacFactory(MacPrimitive.class)}), true);
        ClassKeyedStore classKeyedStore = FipsMacSerialization.PARAMETERS_SERIALIZER;
        // The parameter and key serializers and parsers are registered in pairs so that parameters
        // and keys of this type can be both written and read back.
        SerializationRegistry.GLOBAL.registerParametersSerializer(FipsMacSerialization.PARAMETERS_SERIALIZER);
        SerializationRegistry.GLOBAL.registerParametersParser(FipsMacSerialization.PARAMETERS_PARSER);
        SerializationRegistry.GLOBAL.registerKeySerializer(FipsMacSerialization.KEY_SERIALIZER);
        SerializationRegistry.GLOBAL.registerKeyParser(FipsMacSerialization.KEY_PARSER);
        KeyCreationRegistry.GLOBAL.add(FipsMacKeyManager.KEY_CREATOR);
        // The remaining key type is only registered when not restricted to FIPS
        if (TinkFipsUtil.a()) {
            return;
        }
        // This is reached only when TinkFipsUtil.a() returns false, and it mirrors the FIPS steps
        // for the non-FIPS key type.
        d.f(new NonFipsMacKeyManager(NonFipsMacKey.class,new KeyPrimitiveFactory[] {new ProtoKeyFactory(MacPrimitive.class)}), true);
        SerializationRegistry.GLOBAL.registerParametersSerializer(NonFipsMacSerialization.PARAMETERS_SERIALIZER);
        SerializationRegistry.GLOBAL.registerParametersParser(NonFipsMacSerialization.PARAMETERS_PARSER);
        SerializationRegistry.GLOBAL.registerKeySerializer(NonFipsMacSerialization.KEY_SERIALIZER);
        SerializationRegistry.GLOBAL.registerKeyParser(NonFipsMacSerialization.KEY_PARSER);
        KeyCreationRegistry.GLOBAL.add(NonFipsMacKeyManager.KEY_CREATOR);
    }
}
