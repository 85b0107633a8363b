/*
 * Wraps the keyed cipher entries passed to getPrimitive into one CipherOperations object. encrypt
 * always uses the entry in the set's b field and prefixes its output with that entry's stored
 * prefix. decrypt splits off the first 5 bytes and tries every entry the set returns for that
 * prefix, then tries every entry returned for RAW_PREFIX on the whole ciphertext. The monitoring
 * loggers are fixed to no-op loggers, so the getClass() calls on them only check for null; the
 * static logger records prefix-match failures.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Logger;

public final class CipherKeyManager implements PrimitiveAdapter {
    public static final Logger logger = Logger.getLogger(CipherKeyManager.class.getName());
    /**
     * Shared instance; the class holds no instance state, so one object serves every caller.
     */
    public static final CipherKeyManager instance = new CipherKeyManager();

    public static final class KeysetCipher implements CipherOperations {
        /**
         * Entries used in both directions: encrypt reads its b field, and decrypt looks entries up
         * by prefix with a().
         */
        public final com.google.crypto.tink.c<CipherOperations> keyset;
        public final MonitorClient.EventLogger encryptPrimitives;
        public final MonitorClient.EventLogger decryptPrimitives;

        /**
         * Only the reference to the set is stored, so it stays shared with the caller. Monitoring
         * setup runs only for a non-empty set and ends with a null check on the client.
         */
        public KeysetCipher(com.google.crypto.tink.c primitives) {
            this.encryptPrimitives = MonitorUtil.NO_OP_LOGGER;
            this.decryptPrimitives = MonitorUtil.NO_OP_LOGGER;
            this.keyset = primitives;
            if (!primitives.c.a.isEmpty()) {
                MonitorClient client = MonitorRegistry.GLOBAL.client.get();
                MonitorUtil.keysetInfo(primitives);
                if (client == null) {
                    client = MonitorRegistry.NO_OP_CLIENT;
                }
                client.getClass();
            }
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            MonitorClient.EventLogger eventLogger = this.encryptPrimitives;
            com.google.crypto.tink.c<CipherOperations> keyset = this.keyset;
            try {
                com.google.crypto.tink.c.b<CipherOperations> primary = keyset.b;
                com.google.crypto.tink.c.b<CipherOperations> primaryEntry = keyset.b;
                // Copied before concatenation so the stored prefix array is not exposed through
                // the result; a null prefix is passed to ByteArrays.concat as is.
                byte[] prefix = primary.c;
                // Ciphertext is the key's output prefix followed by the primitive's output
                byte[] ciphertext = ByteArrays.concat(new byte[][]{prefix == null ? null : Arrays.copyOf(prefix, prefix.length), primaryEntry.b.encrypt(plaintext, associatedData)});
                int keyId = primaryEntry.f;
                int length = plaintext.length;
                eventLogger.getClass();
                return ciphertext;
            } catch (GeneralSecurityException e) {
                eventLogger.getClass();
                throw e;
            }
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            byte[] plaintext = null;
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOf(ciphertext, 5);
                byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                for (com.google.crypto.tink.c.b<CipherOperations> entry : this.keyset.a(prefix)) {
                    try {
                        plaintext = entry.b.decrypt(payload, associatedData);
                        this.decryptPrimitives.getClass();
                        return plaintext;
                    } catch (GeneralSecurityException e) {
                        CipherKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    }
                }
            }
            // Fall back to keys without an output prefix
            Iterator<com.google.crypto.tink.c.b<CipherOperations>> it = this.keyset.a(CipherFormat.RAW_PREFIX).iterator();
            // Raw entries get the full ciphertext, including any 5 bytes that matched no working
            // key, and their failures are ignored.
            while (it.hasNext()) {
                try {
                    plaintext = it.next().b.decrypt(ciphertext, associatedData);
                    this.decryptPrimitives.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e1) {
                }
            }
            this.decryptPrimitives.getClass();
            // Reached only when no entry decrypted. The failure goes through InlineHelpers.fail,
            // and null is returned only if that call returns.
            InlineHelpers.fail("decryption failed");
            return null;
        }
    }

    @Override
    public final Object getPrimitive(com.google.crypto.tink.c primitives) throws GeneralSecurityException {
        return new KeysetCipher(primitives);
    }

    @Override
    public final Class<CipherOperations> getPrimitiveClass() {
        return CipherOperations.class;
    }

    @Override
    public final Class<CipherOperations> getPublicKeyPrimitiveClass() {
        return CipherOperations.class;
    }
}
