/*
 * Key factory for ChaCha20Poly1305KeyManager in Tink's key-manager scheme. Key formats are empty
 * messages, so creating a key needs no parameters and just fills a fresh key with random bytes. It
 * also offers two named templates that differ only in output prefix type.
 */
package unnamed;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChaCha20Poly1305KeyFactory extends KeyManagerBase.KeyFactory {
    public ChaCha20Poly1305KeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(com.google.crypto.tink.shaded.protobuf.w format) throws GeneralSecurityException {
        // The format has no fields, so the cast is the whole check; a format of another type fails
        // here with ClassCastException.
        EmptyMessage emptyMessage = (EmptyMessage) format;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.w parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
        return EmptyMessage.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.j.a());
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.w createKey(com.google.crypto.tink.shaded.protobuf.w format) throws GeneralSecurityException {
        EmptyMessage emptyMessage = (EmptyMessage) format;
        GeneratedMessageLite.a builder = KeyValueProto.newBuilder();
        builder.g();
        KeyValueProto.setVersion((KeyValueProto) builder.b);
        // 32 random bytes, the exact length ChaCha20Poly1305KeyManager.validateKey demands; keys
        // of any other size are rejected there.
        ByteString copyFrom = ByteString.copyFrom(RandomBytes.generate(32));
        builder.g();
        KeyValueProto.setKeyValue((KeyValueProto) builder.b, copyFrom);
        return (KeyValueProto) builder.d();
    }

    @Override
    public final Map<String, KeyManagerBase.KeyFactory.KeyTemplateEntry<EmptyMessage>> getKeyTemplates() throws GeneralSecurityException {
        HashMap hashMap = new HashMap();
        // With the TINK prefix type, outputs carry Tink's key-id prefix; the _RAW entry uses the
        // same empty format but emits no prefix.
        hashMap.put("CHACHA20_POLY1305", new KeyManagerBase.KeyFactory.KeyTemplateEntry<>(EmptyMessage.getDefaultInstance(), KeyTemplate.OutputPrefixType.TINK));
        hashMap.put("CHACHA20_POLY1305_RAW", new KeyManagerBase.KeyFactory.KeyTemplateEntry<>(EmptyMessage.getDefaultInstance(), KeyTemplate.OutputPrefixType.RAW));
        // Returned read-only, so callers cannot add or replace templates.
        return Collections.unmodifiableMap(hashMap);
    }
}
