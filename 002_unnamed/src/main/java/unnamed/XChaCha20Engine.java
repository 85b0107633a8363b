/*
 * XChaCha20 block setup on top of the ChaCha20 base. A 24-byte nonce is split: its first 16 bytes,
 * with the key, derive a subkey, and its last 8 bytes go into each block state beside the counter.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Engine extends ChaCha20Base {
    @Override
    public final int[] cloneState(int[] nonce, int counter) {
        // The nonce arrives as six 32-bit words, 24 bytes, which matches getNonceSize.
        if (nonce.length == 6) {
            int[] block = new int[16];
            int[] subKeyState = new int[16];
            int[] constants = ChaChaCore.CONSTANTS;
            // Derive the subkey from the key and the first four nonce words
            System.arraycopy(constants, 0, subKeyState, 0, constants.length);
            System.arraycopy(this.state, 0, subKeyState, constants.length, 8);
            subKeyState[12] = nonce[0];
            subKeyState[13] = nonce[1];
            subKeyState[14] = nonce[2];
            subKeyState[15] = nonce[3];
            ChaChaCore.rounds(subKeyState);
            // Moving words 12 to 15 beside words 0 to 3 lets a single copy of the first eight
            // words take the subkey from the first and last rows of the output.
            subKeyState[4] = subKeyState[12];
            subKeyState[5] = subKeyState[13];
            subKeyState[6] = subKeyState[14];
            subKeyState[7] = subKeyState[15];
            int[] subKey = Arrays.copyOf(subKeyState, 8);
            System.arraycopy(constants, 0, block, 0, constants.length);
            System.arraycopy(subKey, 0, block, constants.length, 8);
            // Block layout: constants, subkey, counter, a zero word, then the last two nonce
            // words.
            block[12] = counter;
            block[13] = 0;
            block[14] = nonce[4];
            block[15] = nonce[5];
            return block;
        } else {
            // Words times 32 gives the bit count, so a three-word nonce is reported as 96-bit.
            Object[] args = new Object[]{nonce.length * 32};
            CallbackAdapter4.throwFormattedIllegalArgument("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", args);
            return null;
        }
    }

    @Override
    public final int getNonceSize() {
        return 24;
    }

    public XChaCha20Engine(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }
}
