/*
 * Envelope encryption over two ciphers: each encrypt creates a new data key from the keyProto
 * template, wraps that key with primitive, and encrypts the payload with the CipherOperations that
 * d.d returns for the template's type URL and the key bytes. decrypt reverses this by reading the
 * wrapped key's length, unwrapping the key with primitive and decrypting the rest. The associated
 * data argument goes only to the payload cipher.
 */
package unnamed;

import com.google.crypto.tink.d;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class LengthPrefixedAead implements CipherOperations {
    /**
     * Associated data for wrapping and unwrapping the data key; encrypt and decrypt must both use
     * this same empty array.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final EnvelopeKeyTemplate keyProto;
    public final CipherOperations primitive;

    public LengthPrefixedAead(EnvelopeKeyTemplate keyTemplate, CipherOperations cipherOperations) {
        this.keyProto = keyTemplate;
        this.primitive = cipherOperations;
    }

    // Output layout: 4-byte length of the wrapped key, the wrapped key, then the payload ciphertext.
    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        EnvelopeKeyTemplate keyTemplate = this.keyProto;
        AtomicReference atomicReference = d.a_4;
        com.google.crypto.tink.shaded.protobuf.w key;
        // Key creation runs while holding the lock on d.class, and the flag d.c holds for the type
        // URL must be true or encryption stops with GeneralSecurityException.
        synchronized (d.class) {
            String typeUrl = keyTemplate.getTypeUrl();
            KeyDataCreator creator = d.a_4.get().lookup(typeUrl).keyDataCreator();
            if (!((Boolean) d.c.get(keyTemplate.getTypeUrl())).booleanValue()) {
                throw new GeneralSecurityException("newKey-operation not permitted for key type " + keyTemplate.getTypeUrl());
            }
            ByteString value = keyTemplate.getValue();
            try {
                TypedKeyManager.FormatFactory keyFactory = creator.keyManager.getKeyFactory();
                // The template value is parsed as a key format, validated, then turned into a new
                // key on each call; a format that cannot be parsed surfaces as
                // GeneralSecurityException naming the format class.
                com.google.crypto.tink.shaded.protobuf.w parseKeyFormat = keyFactory.parseKeyFormat(value);
                keyFactory.validateKeyFormat(parseKeyFormat);
                key = keyFactory.createKey(parseKeyFormat);
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Failures parsing proto of type " + creator.keyManager.getKeyFactory().keyFormatProtoClass.getName(), e);
            }
        }
        byte[] keyBytes = ((com.google.crypto.tink.shaded.protobuf.a) key).a();
        byte[] encrypt = this.primitive.encrypt(keyBytes, EMPTY_BYTES);
        CipherOperations cipherOperations = (CipherOperations) d.d(this.keyProto.getTypeUrl(), keyBytes);
        byte[] encrypt2 = cipherOperations.encrypt(bArr, bArr2);
        // ByteBuffer writes the length big-endian; a 40-byte wrapped key and a 56-byte payload
        // ciphertext give 4 + 40 + 56 = 100 bytes.
        return ByteBuffer.allocate((encrypt.length + 4) + encrypt2.length).putInt(encrypt.length).put(encrypt).put(encrypt2).array();
    }

    @Override
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        RuntimeException cause;
        try {
            ByteBuffer wrap = ByteBuffer.wrap(bArr);
            int i = wrap.getInt();
            // Rejects a zero or negative length, and any length that would run past the data after
            // the 4-byte prefix; for a 100-byte input the length may be 1 to 96.
            if (i <= 0 || i > bArr.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            }
            byte[] byteArray = new byte[i];
            wrap.get(byteArray, 0, i);
            // Everything after the wrapped key is payload ciphertext, so a length of 40 in a
            // 100-byte input leaves 56 bytes here.
            byte[] bArr3 = new byte[wrap.remaining()];
            wrap.get(bArr3, 0, wrap.remaining());
            byteArray = this.primitive.decrypt(byteArray, EMPTY_BYTES);
            return ((CipherOperations) d.d(this.keyProto.getTypeUrl(), byteArray)).decrypt(bArr3, bArr2);
        } catch (IndexOutOfBoundsException e) {
            cause = e;
        } catch (BufferUnderflowException e2) {
            cause = e2;
        } catch (NegativeArraySizeException e3) {
            cause = e3;
        }
        throw new GeneralSecurityException("invalid ciphertext", cause);
    }
}
