/*
 * Tink key factory for KMS-backed AEAD keys: it parses a serialized key format and turns a format
 * into a new key proto. The new key holds only the format, as its parameters, plus a version; no
 * secret material is produced here.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyFactory extends KeyManagerBase.KeyFactory {
    public KmsAeadKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.w createKey(com.google.crypto.tink.shaded.protobuf.w format)
            throws GeneralSecurityException {
        KmsAeadKeyFormatProto keyFormat = (KmsAeadKeyFormatProto) format;
        GeneratedMessageLite.a builder = KmsAeadKeyProto.newBuilder();
        builder.g();
        // The whole format message is stored as the key's params, so the new key differs from its
        // format only by the version set next.
        KmsAeadKeyProto.setParams((KmsAeadKeyProto) builder.b, keyFormat);
        builder.g();
        KmsAeadKeyProto.setDefaultVersion((KmsAeadKeyProto) builder.b);
        return (KmsAeadKeyProto) builder.d();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.w parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException rather than returning a partial
        // format.
        return KmsAeadKeyFormatProto.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.j.a());
    }

    @Override
    public final void validateKeyFormat(com.google.crypto.tink.shaded.protobuf.w format) throws GeneralSecurityException {
    }
}
