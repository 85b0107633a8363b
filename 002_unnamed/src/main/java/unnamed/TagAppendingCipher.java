/*
 * Authenticated encryption built from a symmetric cipher and a MAC. Encrypt appends a tag computed
 * over the associated data, the ciphertext and the associated data's bit length. Decrypt splits
 * that tag off and verifies it before it decrypts.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class TagAppendingCipher implements CipherOperations {
    public final SymmetricCipher keyDeriver;
    public final int tagSize;
    public final MacPrimitive macFactory;

    public TagAppendingCipher(SymmetricCipher keyDeriver, MacPrimitive macFactory, int i2) {
        this.keyDeriver = keyDeriver;
        this.macFactory = macFactory;
        this.tagSize = i2;
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // Null associated data is treated as empty, so its length block is all zero bytes.
        if (bArr2 == null) {
            bArr2 = new byte[0];
        }
        byte[] a2 = this.keyDeriver.encrypt(bArr);
        // The length is in bits as an 8-byte big-endian long: 16 bytes of associated data give
        // 128, stored as seven zero bytes followed by 0x80. The output is the ciphertext followed
        // by the tag.
        return ByteArrays.concat(a2, this.macFactory.computeTag(ByteArrays.concat(bArr2, a2, Arrays.copyOf(ByteBuffer.allocate(8).putLong(bArr2.length * 8L).array(), 8))));
    }

    @Override
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // An input shorter than the tag size cannot hold a tag; an input exactly the tag size
        // leaves an empty ciphertext.
        if (bArr.length < this.tagSize) {
            CompositeAdapter.throwSecurity("ciphertext too short");
            return null;
        }
        // The last tagSize bytes are the tag and everything before them is ciphertext, so tagSize
        // must match the MAC's output length.
        byte[] copyOfRange = Arrays.copyOfRange(bArr, 0, bArr.length - this.tagSize);
        byte[] copyOfRange2 = Arrays.copyOfRange(bArr, bArr.length - this.tagSize, bArr.length);
        if (bArr2 == null) {
            bArr2 = new byte[0];
        }
        // The tag is checked before decryption, so the cipher only sees ciphertext whose tag
        // verified.
        this.macFactory.verifyTag(copyOfRange2, ByteArrays.concat(bArr2, copyOfRange, Arrays.copyOf(ByteBuffer.allocate(8).putLong(bArr2.length * 8L).array(), 8)));
        return this.keyDeriver.decrypt(copyOfRange);
    }
}
