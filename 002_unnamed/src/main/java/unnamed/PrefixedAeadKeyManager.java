/*
 * Combines a set of AEAD primitives into one cipher: encryption uses the set's primary entry and
 * places its c bytes before the ciphertext, while decryption picks entries by the first five input
 * bytes, then falls back to raw entries on the whole input. The singleton builds a new wrapper per
 * set.
 */
package unnamed;

import com.google.crypto.tink.c;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class PrefixedAeadKeyManager implements PrimitiveSetWrapper {
    /**
     * Decrypt logs here each prefix-matched key that fails.
     */
    public static final Logger LOGGER = Logger.getLogger(PrefixedAeadKeyManager.class.getName());
    public static final PrefixedAeadKeyManager INSTANCE = new PrefixedAeadKeyManager();

    @Override
    public final Object wrap(c primitiveSet) throws GeneralSecurityException {
        return new PrefixedAead(primitiveSet);
    }

    @Override
    public final Class<AeadCipher> getPrimitiveClass() {
        return AeadCipher.class;
    }

    @Override
    public final Class<AeadCipher> getInputPrimitiveClass() {
        return AeadCipher.class;
    }

    public static final class PrefixedAead implements AeadCipher {
        public final c<AeadCipher> primitiveSet;
        public final UsageMonitor.Recorder decryptionRecorder;
        public final UsageMonitor.Recorder encryptionRecorder;

        public PrefixedAead(c<AeadCipher> primitiveSet) {
            this.primitiveSet = primitiveSet;
            boolean isEmpty = primitiveSet.c.a.isEmpty();
            NoopUsageMonitor.NoopRecorder noops = NoopUsageMonitor.NOOP_RECORDER;
            // A non-empty set also looks up the global monitor, or the default when none is
            // registered, and passes the set to describeKeyset; both branches end with no-op
            // recorders.
            if (!isEmpty) {
                UsageMonitor registered = MonitorRegistry.globalInstance.monitorRef.get();
                UsageMonitor monitor = registered == null ? MonitorRegistry.defaultMonitor : registered;
                NoopUsageMonitor.describeKeyset(primitiveSet);
                monitor.getClass();
                this.encryptionRecorder = noops;
                this.decryptionRecorder = noops;
                return;
            }
            this.encryptionRecorder = noops;
            this.decryptionRecorder = noops;
        }

        @Override
        public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            UsageMonitor.Recorder recorder = this.encryptionRecorder;
            c.b<AeadCipher> primary = this.primitiveSet.b;
            try {
                // The primary entry's c bytes are copied, or null passed in their place, ahead of
                // the primary primitive's ciphertext.
                byte[] prefixAndBody = ByteArrays.concat(new byte[][]{primary.c == null ? null : Arrays.copyOf(primary.c, primary.c.length), primary.b.encrypt(plaintext, associatedData)});
                int keyId = primary.f;
                recorder.getClass();
                return prefixAndBody;
            } catch (GeneralSecurityException e) {
                recorder.getClass();
                throw e;
            }
        }

        @Override
        public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // A 33-byte input splits into prefix bytes 0 to 4 and a 28-byte body; input of five
            // bytes or fewer goes straight to the raw fallback.
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOf(ciphertext, 5);
                byte[] body = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                // The first matching entry that decrypts wins; each failure is logged and the next
                // entry tried.
                for (c.b<AeadCipher> entry : this.primitiveSet.a(prefix)) {
                    try {
                        byte[] plaintext = entry.b.decrypt(body, associatedData);
                        this.decryptionRecorder.getClass();
                        return plaintext;
                    } catch (GeneralSecurityException e) {
                        PrefixedAeadKeyManager.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }
                }
            }
            // Fall back to keys without an output prefix.
            for (c.b<AeadCipher> rawEntry : this.primitiveSet.a(KeyPrefixes.RAW)) {
                try {
                    // Raw entries receive the whole input, prefix bytes included, and their
                    // failures are dropped without logging.
                    byte[] plaintext = rawEntry.b.decrypt(ciphertext, associatedData);
                    this.decryptionRecorder.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                }
            }
            this.decryptionRecorder.getClass();
            // Reached only when no candidate entry decrypted, such as a short input with no raw
            // entries.
            SecurityErrors.fail("decryption failed");
            return null;
        }
    }
}
