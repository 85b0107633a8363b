/*
 * Tink key manager for ChaCha20-Poly1305 keys. It names the key type URL, marks the material as
 * symmetric, parses serialized keys and checks them, while new keys come from
 * ChaCha20Poly1305KeyFactory. The primitive factories passed in go to KeyManagerBase unchanged.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager extends KeyManagerBase {

    public ChaCha20Poly1305KeyManager(Class cls,  PrimitiveFactory[] factories) {
        super(cls, factories);
    }

    @Override
    public final String getKeyTypeName() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public final KeyManagerBase.KeyFactory<EmptyMessage, KeyValueProto> getKeyFactory() {
        // A new factory object per call; the factory keeps no state of its own.
        return new ChaCha20Poly1305KeyFactory(EmptyMessage.class);
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.w parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return KeyValueProto.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.j.a());
    }

    @Override
    public final void validateKey(com.google.crypto.tink.shaded.protobuf.w key) throws GeneralSecurityException {
        KeyValueProto keyValueProto = (KeyValueProto) key;
        // A key must pass the version check and hold exactly 32 bytes, matching what the factory
        // generates; a 16-byte key reaches the error below.
        KeyValidation.validateVersion(keyValueProto.getVersion());
        if (keyValueProto.getKeyValue().size() != 32) {
            ErrorHelper.throwGeneralSecurity("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }
}
