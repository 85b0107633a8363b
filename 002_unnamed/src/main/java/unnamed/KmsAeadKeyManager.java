/*
 * Tink key manager for KMS AEAD keys: it names the key type URL, supplies KmsAeadKeyFactory for
 * new keys, parses serialized keys and validates their parameters. Key material is reported as
 * REMOTE, which matches keys that carry only parameters.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyManagerBase {

    public KmsAeadKeyManager(Class cls, PrimitiveFactory[] primitiveFactories) {
        super(cls, primitiveFactories);
    }

    @Override
    public final String getKeyType() {
        // Type URL by which Tink's registry matches serialized keys to this manager.
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override
    public final KeyManagerBase.KeyFactory<KmsAeadKeyFormatProto, KmsAeadKeyProto> keyFactory() {
        // A new factory is built on every call.
        return new KmsAeadKeyFactory(KmsAeadKeyFormatProto.class);
    }

    @Override
    public final KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.REMOTE;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.w parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return KmsAeadKeyProto.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.j.a());
    }

    @Override
    public final void validateKey(com.google.crypto.tink.shaded.protobuf.w key) throws GeneralSecurityException {
        // A key of any other proto class fails the cast with ClassCastException before validation
        // runs.
        KmsValidation.validate(((KmsAeadKeyProto) key).getParams());
    }
}
