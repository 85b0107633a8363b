/*
 * Static setup for the XChaCha20-Poly1305 key type. The class initializer builds, once, an encoded
 * type URL and the registry objects tied to the parameter and key classes. variantForPrefix turns
 * a stored output prefix type into the matching parameters variant.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305Config {

  public static final ClassKeyedStore keyManager;
  public static final ObjectCallRequest keyTemplate;
  public static final ClassKeyedSerializer publicKeyManager;
  public static final TypedParser keyTemplateWithFormat;

  static {
    // Encoded once and shared by the template request and the parser.
    EncodedBytes typeUrl =
        TypeUrlEncoder.encode("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
    keyManager = new ClassKeyedStore(
        XChaChaParameters.class);
    keyTemplate =
        new ObjectCallRequest(typeUrl);
    publicKeyManager =
        new ClassKeyedSerializer(
            XChaChaKey.class);
    MultiPurposeFunction function = new MultiPurposeFunction(21);
    keyTemplateWithFormat =
        new TypedParser(typeUrl, function);
  }

  public static XChaChaParameters.Variant variantForPrefix(OutputPrefixType prefixType)
      throws GeneralSecurityException {
    switch (prefixType) {
      case TINK:
        return XChaChaParameters.Variant.PREFIXED_TINK;
      case CRUNCHY:
      // Legacy keys share the crunchy variant.
      case LEGACY:
        return XChaChaParameters.Variant.PREFIXED_CRUNCHY;
      case RAW:
        return XChaChaParameters.Variant.UNPREFIXED;
      default:
        // Any other prefix type is rejected, with its enum number in the message.
        throw new GeneralSecurityException(
            "Unable to parse OutputPrefixType: " + prefixType.getNumber());
    }
  }
}
