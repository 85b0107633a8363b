/*
 * Lookup that reports whether a string key is supported and returns an Aead for it.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeysetRegistry {
    boolean isSupported(String str);

    com.google.crypto.tink.Aead getKeyManager(String str) throws GeneralSecurityException;
}
