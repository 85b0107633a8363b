/*
 * Holds HMAC parameters together with an output prefix, built and checked by the nested Builder.
 * build requires parameters and key material and checks that the key size in the parameters equals
 * the key material's byte length. It also checks that an id requirement is present exactly when
 * the variant is not NO_PREFIX. It then derives the prefix from the variant and id and passes it
 * to the constructor. getLocalSource returns the parameters and getRepository returns the stored
 * prefix bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class HmacKey extends BaseDataSource {
    public final HmacParameters parameters;
    /**
     * Receives the prefix bytes that build derives, not the builder's key material.
     */
    public final RepositoryContract keyMaterial;

    public static final class Builder {
        public HmacParameters parameters;
        public KeyMaterialHolder keyMaterial;
        /**
         * Must be null for NO_PREFIX and set for every other variant.
         */
        public Integer idRequirement;

        public final HmacKey build() throws GeneralSecurityException {
            HmacParameters hmacParameters = this.parameters;
            KeyMaterialHolder keyMaterialHolder;
            if (hmacParameters != null && (keyMaterialHolder = this.keyMaterial) != null) {
                // For example, a keySize of 32 needs exactly 32 bytes of key material.
                if (hmacParameters.keySize != ((RepositoryContract) keyMaterialHolder.value).bytes.length) {
                    CompositeAdapter.throwSecurity("Key size mismatch");
                    return null;
                }
                HmacParameters.Variant r0 = this.parameters.variant;
                HmacParameters.Variant r1 = HmacParameters.Variant.NO_PREFIX;
                if (r0 != r1 && this.idRequirement == null) {
                    CompositeAdapter.throwSecurity("Cannot create key without ID requirement with parameters with ID requirement");
                    return null;
                } else if (r0 == r1 && this.idRequirement != null) {
                    CompositeAdapter.throwSecurity("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                } else {
                    RepositoryContract of;
                    HmacParameters.Variant r4 = this.parameters.variant;
                    // NO_PREFIX gives an empty prefix.
                    if (r4 == r1) {
                        of = RepositoryContract.of(new byte[0]);
                    } else if (r4 == HmacParameters.Variant.ZERO_PREFIX_A || r4 == HmacParameters.Variant.ZERO_PREFIX_B) {
                        // Five bytes: a zero byte, then the id as a big-endian int, so id 1 gives
                        // 00 00 00 00 01; both ZERO_PREFIX variants share this layout.
                        byte[] array = ByteBuffer.allocate(5).put((byte) 0).putInt(this.idRequirement.intValue()).array();
                        of = RepositoryContract.of(array);
                    } else if (r4 == HmacParameters.Variant.ONE_PREFIX) {
                        // Same layout with a leading 1, so id 1 gives 01 00 00 00 01.
                        byte[] array2 = ByteBuffer.allocate(5).put((byte) 1).putInt(this.idRequirement.intValue()).array();
                        of = RepositoryContract.of(array2);
                    } else {
                        CompositeAdapter.throwIllegalState(this.parameters.variant, "Unknown HmacParameters.Variant: ");
                        return null;
                    }
                    return new HmacKey(this.parameters, of);
                }
            }
            CompositeAdapter.throwSecurity("Cannot build without parameters and/or key material");
            return null;
        }
    }

    public HmacKey(HmacParameters hmacParameters, RepositoryContract repositoryContract) {
        this.parameters = hmacParameters;
        this.keyMaterial = repositoryContract;
    }

    @Override
    public final RepositoryContract getRepository() {
        return this.keyMaterial;
    }

    @Override
    public final LocalDataSource getLocalSource() {
        return this.parameters;
    }
}
