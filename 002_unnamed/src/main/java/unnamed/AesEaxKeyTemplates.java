/*
 * Builds, at class load, the shared registration objects for AES-EAX keys: a parameters-class
 * store, a key-class serializer, and a request and a parser that share one key type URL. It also
 * maps proto output prefix types to EAX parameter variants.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class AesEaxKeyTemplates {
    public static final ClassKeyedStore AES_EAX_KEY_CLASS;
    public static final ObjectCallRequest KEY_REQUEST;
    public static final ClassKeySerializer KEY_TEMPLATE_C;
    public static final TypeKeyParser KEY_TEMPLATE_D;

    static {
        // One contract object is passed to both KEY_REQUEST and KEY_TEMPLATE_D, so both refer to
        // the same key type URL.
        RepositoryContract repositoryContract = ByteUtil.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesEaxKey");
        AES_EAX_KEY_CLASS = new ClassKeyedStore(EaxParameters.class);
        KEY_REQUEST = new ObjectCallRequest(repositoryContract);
        KEY_TEMPLATE_C = new ClassKeySerializer(EaxKey.class);
        MultiFunction multiFunction = new MultiFunction(1);
        KEY_TEMPLATE_D = new TypeKeyParser(repositoryContract, multiFunction);
    }

    // Maps a proto output prefix type to the matching parameters variant.
    public static EaxParameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return EaxParameters.Variant.TINK;
            case CRUNCHY:
            // LEGACY has no variant of its own here and is handled the same as CRUNCHY.
            case LEGACY:
                return EaxParameters.Variant.CRUNCHY;
            case RAW:
                return EaxParameters.Variant.RAW;
            // Any other prefix type fails, and the message reports its numeric value.
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
