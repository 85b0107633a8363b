/*
 * Registers the AEAD key managers and their serializers once, when the class loads. The static
 * block checks eight one-element factory arrays and runs registerKeyTypes only if every check
 * returns true; a GeneralSecurityException then fails class loading. registerKeyTypes passes
 * CipherKeyManager.instance to d.h and runs DependencyRegistrar.register. It then hands each key
 * manager, wrapping one PrimitiveCreator, to d.f with true, and puts each family's parameter and
 * key serializers and parsers on the global KeySerializationRegistry. When TinkFipsUtil.a() is
 * true it returns after the HMAC and AES-GCM managers and the HMAC serialization objects.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.d;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class AeadKeyTypeRegistrar {
    static {
        // && stops at the first false, so a single failing check skips the whole registration.
        if (checkFactories(new PrimitiveCreator[] {new HmacKeyTypeManager(CipherOperations.class)})
                && checkFactories(new PrimitiveCreator[] {new AesGcmKeyTypeManager(CipherOperations.class)})
                && checkFactories(new PrimitiveCreator[] {new AesGcmSivKeyTypeManager(CipherOperations.class)})
                && checkFactories(new PrimitiveCreator[] {new AesEaxKeyTypeManager(CipherOperations.class)})
                && checkFactories(new PrimitiveCreator[] {new KmsEnvelopeAeadKeyTypeManager(CipherOperations.class)})
                && checkFactories(new PrimitiveCreator[] {new ChaCha20Poly1305KeyTypeManager(0, CipherOperations.class)})
                && checkFactories(new PrimitiveCreator[] {new KeyToPrimitiveFactory(1, CipherOperations.class)})
                && checkFactories(new PrimitiveCreator[] {new ChaCha20Poly1305KeyTypeManager(1, CipherOperations.class)})) {
            int configNameField = NamedConfig.CONFIG_NAME_FIELD_NUMBER;
            try {
                registerKeyTypes();
            } catch (GeneralSecurityException e) {
                // Wrapping the checked exception makes loading this class fail, and later uses of
                // the class fail too.
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    // Rejects a factory list that holds two factories for the same primitive.
    private static boolean checkFactories(PrimitiveCreator[] factories) {
        HashMap<Class, PrimitiveCreator> map = new HashMap<>();
        // factories must hold at least one element; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        PrimitiveCreator factory = factories[0];
        Class primitiveClass = factory.primitiveClass;
        if (map.containsKey(primitiveClass)) {
            // The message ends with the primitive class name appended by TextUtil.appendClassName.
            Errors.fail(TextUtil.appendClassName(primitiveClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            return false;
        }
        map.put(primitiveClass, factory);
        Collections.unmodifiableMap(map);
        return true;
    }

    public static void registerKeyTypes() throws GeneralSecurityException {
        // These two calls come before any manager is passed to d.f.
        d.h(CipherKeyManager.instance);
        DependencyRegistrar.register();
        Class<HmacAeadKey> keyClass = HmacAeadKey.class;
        // Manager and creator are paired: HmacAeadKey with HmacKeyTypeManager, VersionedKeyValue
        // with AesGcmKeyTypeManager.
        d.f(new HmacAeadKeyManager(keyClass,
                new PrimitiveCreator[] {new HmacKeyTypeManager(CipherOperations.class)}), true);
        d.f(new VersionedKeyValueManager(VersionedKeyValue.class,
                new PrimitiveCreator[] {new AesGcmKeyTypeManager(CipherOperations.class)}), true);

        // Each family registers four objects in a fixed order: parameters serializer, parameters
        // parser, key serializer, key parser.
        KeySerializationRegistry registry = KeySerializationRegistry.globalInstance;
        registry.registerParametersSerializer(HmacAeadSerialization.PRIVATE_ACCESSOR_FIELD_NUMBER);
        registry.registerParametersParser(HmacAeadSerialization.parametersParser);
        registry.registerKeySerializer(HmacAeadSerialization.keySerializer);
        registry.registerKeyParser(HmacAeadSerialization.keyParser);

        // On this early return the EAX, AES-GCM-SIV, KeyValueProto, envelope, ChaCha and XChaCha
        // managers are never registered.
        if (TinkFipsUtil.a()) {
            return;
        }

        d.f(new EaxKeyManager(EaxKey.class,
                new PrimitiveCreator[] {new AesEaxKeyTypeManager(CipherOperations.class)}), true);
        registry.registerParametersSerializer(EaxSerialization.PRIVATE_ACCESSOR_FIELD_NUMBER);
        registry.registerParametersParser(EaxSerialization.parametersParser);
        registry.registerKeySerializer(EaxSerialization.keySerializer);
        registry.registerKeyParser(EaxSerialization.keyParser);

        // AES-GCM-SIV is only registered when the platform provides the cipher.
        boolean gcmSivAvailable = true;
        try {
            // Cipher.getInstance throws one of the two caught exceptions when no installed
            // provider supports the transformation; the returned cipher is discarded.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            gcmSivAvailable = false;
        }
        if (gcmSivAvailable) {
            d.f(new KeyMessageManager(KeyMessage.class,
                    new PrimitiveCreator[] {new AesGcmSivKeyTypeManager(CipherOperations.class)}), true);
            registry.registerParametersSerializer(KeyMessageSerialization.PRIVATE_ACCESSOR_FIELD_NUMBER);
            registry.registerParametersParser(KeyMessageSerialization.parametersParser);
            registry.registerKeySerializer(KeyMessageSerialization.keySerializer);
            registry.registerKeyParser(KeyMessageSerialization.keyParser);
        }

        // KeyToPrimitiveFactory with kind 1 turns a KeyValueProto's key bytes into an
        // AesGcmCipher.
        d.f(new KeyValueProtoManager(KeyValueProto.class,
                new PrimitiveCreator[] {new KeyToPrimitiveFactory(1, CipherOperations.class)}), true);
        registry.registerParametersSerializer(KeyValueProtoSerialization.PRIVATE_ACCESSOR_FIELD_NUMBER);
        registry.registerParametersParser(KeyValueProtoSerialization.parametersParser);
        registry.registerKeySerializer(KeyValueProtoSerialization.keySerializer);
        registry.registerKeyParser(KeyValueProtoSerialization.keyParser);

        d.f(new EnvelopeKeyManager(EnvelopeKey.class,
                new PrimitiveCreator[] {new KmsEnvelopeAeadKeyTypeManager(CipherOperations.class)}), true);
        // The kind argument tells the two managers apart: 0 for ChaChaKey, 1 for XChaChaKey.
        d.f(new ChaChaKeyManager(ChaChaKey.class,
                new PrimitiveCreator[] {new ChaCha20Poly1305KeyTypeManager(0, CipherOperations.class)}), true);
        d.f(new XChaChaKeyManager(XChaChaKey.class,
                new PrimitiveCreator[] {new ChaCha20Poly1305KeyTypeManager(1, CipherOperations.class)}), true);
        // XChaCha serialization uses fields of XChaCha20Poly1305Config, registered in the same
        // four-step order.
        registry.registerParametersSerializer(XChaCha20Poly1305Config.keyManager);
        registry.registerParametersParser(XChaCha20Poly1305Config.keyTemplate);
        registry.registerKeySerializer(XChaCha20Poly1305Config.publicKeyManager);
        registry.registerKeyParser(XChaCha20Poly1305Config.keyTemplateWithFormat);
    }
}
