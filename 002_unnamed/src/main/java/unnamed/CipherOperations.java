/*
 * Contract for encrypting and decrypting a byte array with a second byte array, where either call
 * may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CipherOperations {
    byte[] decrypt(byte[] byteArray, byte[] byteArray2) throws GeneralSecurityException;

    byte[] encrypt(byte[] byteArray, byte[] byteArray2) throws GeneralSecurityException;
}
