/*
 * Validates the inputs for an AES-GCM-SIV key through a mutable Builder whose public fields must
 * be assigned before build is called. build checks four things: that parameters and key material
 * are present, that the key byte length matches the parameter key size, and that an ID requirement
 * is given exactly when the variant adds an output prefix. For the prefixed variants it also
 * derives a five-byte prefix from that ID. Each failure is reported through a CompositeAdapter
 * helper.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class AesGcmSivKey extends AbstractBase {

    public static final class Builder {
        public AesGcmSivParameters parameters = null;
        public KeyMaterialHolder keyMaterial = null;
        public Integer idRequirement = null;

        public final AesGcmSivKey build() throws GeneralSecurityException {
            final AesGcmSivParameters aesGcmSivParams = this.parameters;
            // Both fields start as null, so build fails unless the caller assigned them first;
            // null is returned if the helper does not throw.
            if (aesGcmSivParams == null || this.keyMaterial == null) {
                CompositeAdapter.throwSecurity("Cannot build without parameters and/or key material");
                return null;
            }
            // For example, parameters asking for 32 bytes paired with 16 bytes of key material are
            // rejected here.
            if (aesGcmSivParams.keySize != ((RepositoryContract) this.keyMaterial.keyBytes).array.length) {
                CompositeAdapter.throwSecurity("Key size mismatch");
                return null;
            }
            AesGcmSivParameters.Variant variant2 = aesGcmSivParams.variant;
            AesGcmSivParameters.Variant variant3 = AesGcmSivParameters.Variant.NO_PREFIX;
            // This branch is entered for NO_PREFIX or when an ID is set. A prefixed variant
            // without an ID falls through to the error at the end.
            if (variant2 == variant3 || this.idRequirement != null) {
                if (variant2 == variant3 && this.idRequirement != null) {
                    CompositeAdapter.throwSecurity("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                if (variant2 == variant3) {
                    RepositoryContract.copyFrom(new byte[0]);
                } else if (variant2 == AesGcmSivParameters.Variant.CRUNCHY) {
                    // The prefix is a marker byte followed by the ID in ByteBuffer's default
                    // big-endian order, so ID 258 gives 00 00 00 01 02.
                    RepositoryContract.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(this.idRequirement.intValue()).array());
                } else {
                    if (variant2 != AesGcmSivParameters.Variant.TINK) {
                        CompositeAdapter.throwIllegalState(this.parameters.variant, "Unknown AesGcmSivParameters.Variant: ");
                        return null;
                    }
                    // TINK uses marker byte 1, so ID 258 gives 01 00 00 01 02.
                    RepositoryContract.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(this.idRequirement.intValue()).array());
                }
                return new AesGcmSivKey();
            }
            CompositeAdapter.throwSecurity("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
    }
}
