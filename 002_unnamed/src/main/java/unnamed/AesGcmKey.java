/*
 * Checks the inputs for an AES-GCM key before creating it. The Builder needs parameters and key
 * material, and the key material's byte length must match the parameters' key size. An ID
 * requirement must be present exactly when the variant is not NO_PREFIX. It then passes a byte
 * array chosen by variant to RepositoryContract.copyFrom and returns a new AesGcmKey.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class AesGcmKey extends AbstractBase {

    public static final class Builder {
        public AesGcmParameters parameters;
        public KeyMaterialHolder keyMaterial;
        /**
         * Must be null for NO_PREFIX and non-null for CRUNCHY and TINK, where it is written as a
         * 4-byte big-endian int.
         */
        public Integer idRequirement;

        /**
         * Each failed check passes a message to CompositeAdapter.throwSecurity or throwUnknown and
         * returns null if that call comes back.
         */
        public final AesGcmKey build() throws GeneralSecurityException {
            AesGcmParameters parametersCopy = this.parameters;
            if (parametersCopy == null || keyMaterial == null) {
                CompositeAdapter.throwSecurity("Cannot build without parameters and/or key material");
                return null;
            }
            // keyMaterial.value is cast to RepositoryContract, so its data length is compared with
            // keySizeBytes before any variant check.
            if (parametersCopy.keySizeBytes != ((RepositoryContract) keyMaterial.value).data.length) {
                CompositeAdapter.throwSecurity("Key size mismatch");
                return null;
            } else if (parametersCopy.variant != AesGcmParameters.Variant.NO_PREFIX && idRequirement == null) {
                CompositeAdapter.throwSecurity("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            } else if (parametersCopy.variant == AesGcmParameters.Variant.NO_PREFIX && idRequirement != null) {
                CompositeAdapter.throwSecurity("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            } else {
                if (parametersCopy.variant == AesGcmParameters.Variant.NO_PREFIX) {
                    RepositoryContract.copyFrom(new byte[0]);
                } else if (parametersCopy.variant == AesGcmParameters.Variant.CRUNCHY) {
                    // The prefix is one marker byte followed by idRequirement in big-endian order:
                    // a TINK key with id 0x01020304 gives 01 01 02 03 04, and CRUNCHY gives 00 01
                    // 02 03 04.
                    RepositoryContract.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement).array());
                } else if (parametersCopy.variant == AesGcmParameters.Variant.TINK) {
                    RepositoryContract.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array());
                } else {
                    // Reached for any variant other than the three handled; parameters here is the
                    // same reference as parametersCopy.
                    CompositeAdapter.throwUnknown(parameters.variant, "Unknown AesGcmParameters.Variant: ");
                    return null;
                }
                return new AesGcmKey();
            }
        }
    }
}
