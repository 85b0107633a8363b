/*
 * Builds the 16-word ChaCha20 starting state from the SIGMA constants, the eight key words held in
 * the base class's state, a block counter and a three-int (96-bit) nonce, and reports a nonce size
 * of 12 bytes.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends ChaCha20Base {
    public ChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    @Override
    public final int[] cloneState(int[] nonce, int counter) {
        // Any other nonce length goes to the error path with its size in bits, e.g. a two-int
        // nonce is reported as 64-bit.
        if (nonce.length == 3) {
            int[] state = new int[16];
            int[] constants = ChaChaConstants.SIGMA;
            System.arraycopy(constants, 0, state, 0, constants.length);
            int length = constants.length;
            System.arraycopy(this.state, 0, state, length, 8);
            // Word 12 holds the block counter and words 13 to 15 the nonce.
            state[12] = counter;
            System.arraycopy(nonce, 0, state, 13, nonce.length);
            return state;
        }
        CallbackAdapter4.throwFormattedIllegalArgument("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(nonce.length * 32)});
        return null;
    }

    @Override
    public final int getNonceSize() {
        return 12;
    }
}
