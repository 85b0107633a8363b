/*
 * One operation that turns input bytes into output bytes under a mode.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeysetPrimitive {
    byte[] process(int mode, byte[] input) throws GeneralSecurityException;
}
