/*
 * Wraps an inner keyset primitive to compute and verify MAC tags of one fixed length. Tag
 * computation delegates to the inner primitive with the stored tag size, and verification
 * recomputes the tag and compares the two with MessageDigest.isEqual.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

/**
 * MAC whose tags have a fixed size of at least 10 bytes.
 */
public final class TruncatedMac implements m64 {
    public final yd5 innerKeysetPrimitive;
    public final int tagSize;

    /**
     * Sizes below 10 are rejected before the primitive is used, so an unsupported size fails at
     * construction rather than on first use.
     */
    public TruncatedMac(yd5 keysetPrimitive, int tagSize) throws GeneralSecurityException {
        this.innerKeysetPrimitive = keysetPrimitive;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Check whether the underlying primitive can compute a 'tagSize'-byte long MAC.
        this.innerKeysetPrimitive.a(tagSize, new byte[0]);
    }

    @Override
    public final void a(final byte[] mac, final byte[] data) throws GeneralSecurityException {
        // A tag of a different length never matches, since isEqual returns false whenever the
        // lengths differ.
        if (MessageDigest.isEqual(b(data), mac)) {
            return;
        }
        CompositeAdapter.throwSecurity("invalid MAC");
    }

    @Override
    public final byte[] b(final byte[] data) throws GeneralSecurityException {
        return innerKeysetPrimitive.a(tagSize, data);
    }
}
