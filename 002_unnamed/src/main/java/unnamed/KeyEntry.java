/*
 * Describes one key: its type URL, the key info looked up from that URL, the serialized value, the
 * material type, the output prefix type and an optional id requirement. create checks that the
 * prefix type and id requirement agree before building; the public constructor does not.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

public final class KeyEntry {
    public final String keyTypeUrl;
    public final KeyData.KeyMaterialType materialType;
    public final RepositoryContract keyInfo;
    public final ByteString keyValue;
    public final Integer idRequirement;
    public final OutputPrefixType prefixType;

    public KeyEntry(String typeUrl, ByteString keyValue, KeyData.KeyMaterialType materialType, OutputPrefixType prefixType, Integer idRequirement) {
        this.keyTypeUrl = typeUrl;
        this.keyInfo = KeyInfoFactory.forTypeUrl(typeUrl);
        this.keyValue = keyValue;
        this.materialType = materialType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }

    public static KeyEntry create(String typeUrl, ByteString keyValue, KeyData.KeyMaterialType materialType, OutputPrefixType prefixType, Integer idRequirement) throws GeneralSecurityException {
        // RAW keys must have a null id requirement and every other prefix type a non-null one; for
        // example RAW with 42, or TINK with null, is rejected through throwSecurity.
        if (prefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                CompositeAdapter.throwSecurity("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else if (idRequirement == null) {
            CompositeAdapter.throwSecurity("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }
        return new KeyEntry(typeUrl, keyValue, materialType, prefixType, idRequirement);
    }

}
