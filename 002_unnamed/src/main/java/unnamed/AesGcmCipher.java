/*
 * Encrypts with AES-GCM through AesGcmPrimitive, writing a fresh random 12-byte IV in front of
 * each output. Decryption splits that IV off again and hands the rest to the same primitive.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * This class is an implementation of {@link CipherOperations}.
 */
public final class AesGcmCipher implements CipherOperations {

	public final AesGcmPrimitive aead;

	public AesGcmCipher(byte[] key) throws GeneralSecurityException {
		this.aead = new AesGcmPrimitive(key);
	}

	@Override
	public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
		// The buffer holds the 12-byte IV plus 16 bytes beyond the plaintext, which is the length
		// of a full GCM tag.
		ByteBuffer allocate = ByteBuffer.allocate(plaintext.length + 28);
		byte[] iv = RandomBytes.randBytes(12);
		allocate.put(iv);
		this.aead.encrypt(allocate, iv, plaintext, associatedData);
		return allocate.array();
	}

	@Override
	public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
		// Input shorter than the IV plus the tag cannot be valid.
		if (ciphertext.length < 28) {
			CompositeAdapter.throwSecurity("ciphertext too short");
			return null;
		}
		byte[] iv = Arrays.copyOf(ciphertext, 12);
		// The wrapped buffer starts at offset 12 but is still backed by the whole array.
		return this.aead.decrypt(ByteBuffer.wrap(ciphertext, 12, ciphertext.length - 12), iv, associatedData);
	}
}
