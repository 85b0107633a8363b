/*
 * Binds a Tink key manager to a primitive class and creates fresh KeyData from a serialized key
 * format. The manager's key factory parses the format, validates it and turns it into a new key.
 * The result is then filled with the manager's type name, the key's serialized value and its key
 * material type.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KeyDataCreator<PrimitiveT, KeyProtoT extends com.google.crypto.tink.shaded.protobuf.w> {
    public final KeyManagerBase<KeyProtoT> keyManager;
    public final Class<PrimitiveT> primitiveClass;

    public KeyDataCreator(KeyManagerBase<KeyProtoT> keyManagerBase, Class<PrimitiveT> primitiveClass) {
        // Construction succeeds only when the manager has a factory for the class or the class is
        // Void. Otherwise it is rejected through failIllegalArgument, with both names in the
        // message.
        if (keyManagerBase.factoriesByPrimitive.containsKey(primitiveClass) || Void.class.equals(primitiveClass)) {
            this.keyManager = keyManagerBase;
            this.primitiveClass = primitiveClass;
            return;
        }
        MultiPurposeFunction.failIllegalArgument(GeneralUtils.concatFour("Given internalKeyMananger ", keyManagerBase.toString(), " does not support primitive class ", primitiveClass.getName()));
        throw null;
    }

    public final KeyData createKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
        try {
            KeyManagerBase<KeyProtoT> keyManagerBase = this.keyManager;
            KeyManagerBase.KeyFactory<?, KeyProtoT> keyFactory = keyManagerBase.getKeyFactory();
            // Validation runs before creation, so a format the factory rejects never produces a
            // key.
            com.google.crypto.tink.shaded.protobuf.w keyFormat = keyFactory.parseKeyFormat(serializedKeyFormat);
            ((KeyManagerBase.KeyFactory) keyFactory).validateKeyFormat(keyFormat);
            KeyProtoT key = (KeyProtoT) ((KeyManagerBase.KeyFactory) keyFactory).createKey(keyFormat);
            GeneratedMessageLite.a builder = KeyData.F();
            String keyTypeName = keyManagerBase.getKeyTypeName();
            builder.g();
            KeyData.y((KeyData) builder.b, keyTypeName);
            ByteString keyValue = ((com.google.crypto.tink.shaded.protobuf.a) key).h();
            builder.g();
            KeyData.z((KeyData) builder.b, keyValue);
            KeyData.KeyMaterialType keyMaterialType = keyManagerBase.getKeyMaterialType();
            builder.g();
            KeyData.A((KeyData) builder.b, keyMaterialType);
            return (KeyData) builder.d();
        } catch (InvalidProtocolBufferException e) {
            // Only a proto parse failure is rewrapped as GeneralSecurityException; anything else
            // thrown by the factory passes through unchanged.
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }
}
