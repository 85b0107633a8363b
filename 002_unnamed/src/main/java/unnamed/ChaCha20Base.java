/*
 * Encrypts or decrypts a buffer by XORing it with 64-byte keystream blocks. crypt checks the nonce
 * length, then asks keystreamBlock for one block per 64 input bytes plus one final block.
 * keystreamBlock gets its 16-word starting state from the subclass's cloneState, scrambles a copy
 * and adds the original back.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class ChaCha20Base {
    public final int counter;
    public final int[] state;

    public ChaCha20Base(byte[] bArr, int i) throws InvalidKeyException {
        // The key must be exactly 32 bytes; any other length fails before any state is built.
        if (bArr.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.state = ChaCha20Util.toIntArray(bArr);
        this.counter = i;
    }

    public abstract int getNonceSize();

    public final ByteBuffer keystreamBlock(int i, byte[] bArr) {
        int[] cloneState = cloneState(ChaCha20Util.toIntArray(bArr), i);
        // The shuffle works on a copy so that the untouched input can be added back word by word.
        int[] iArr = (int[]) cloneState.clone();
        ChaCha20Util.shuffleState(iArr);
        for (int i2 = 0; i2 < cloneState.length; i2++) {
            cloneState[i2] = cloneState[i2] + iArr[i2];
        }
        ByteBuffer order = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        order.asIntBuffer().put(cloneState, 0, 16);
        return order;
    }

    public abstract int[] cloneState(int[] iArr, int i);

    public final void crypt(byte[] bArr, ByteBuffer byteBuffer, ByteBuffer byteBuffer2) throws GeneralSecurityException {
        if (bArr.length != getNonceSize()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + getNonceSize());
        }
        int remaining = byteBuffer2.remaining();
        int blocks = remaining / 64;
        // Example: with 150 bytes remaining in the third argument, blocks = 2. The first two
        // blocks use counter and counter+1 for 64 bytes each, and the last uses counter+2 for 22
        // bytes. With 128 bytes, the third pass XORs 0 bytes.
        for (int i = 0; i < blocks + 1; i++) {
            ByteBuffer keystreamBlock = keystreamBlock(this.counter + i, bArr);
            if (i == blocks) {
                // last, possibly partial block
                ByteXor.xor(byteBuffer, byteBuffer2, keystreamBlock, remaining % 64);
            } else {
                ByteXor.xor(byteBuffer, byteBuffer2, keystreamBlock, 64);
            }
        }
    }
}
