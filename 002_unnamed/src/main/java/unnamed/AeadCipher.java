/*
 * Computes bytes from input and verifies an expected value against input.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AeadCipher {
    byte[] compute(byte[] data) throws GeneralSecurityException;

    void verify(byte[] expected, byte[] data) throws GeneralSecurityException;
}
