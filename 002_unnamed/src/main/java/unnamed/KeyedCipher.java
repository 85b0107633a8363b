/*
 * BaseCipher variant whose keystream cipher is an XChaCha20Engine built from the given key and the
 * integer passed to createCipher.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class KeyedCipher extends BaseCipher {
    public KeyedCipher(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public final KeystreamCipher createCipher(int i, byte[] key) throws InvalidKeyException {
        return new XChaCha20Engine(key, i);
    }
}
