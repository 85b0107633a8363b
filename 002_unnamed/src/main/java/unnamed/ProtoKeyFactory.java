/*
 * Builds a MAC primitive from a key proto. The raw key bytes go into a KeyedPrf, which is wrapped
 * in a TruncatedMac that uses the proto's tag size.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends KeyPrimitiveFactory {
   public ProtoKeyFactory(Class keyClass) {
      super(keyClass);
   }

   @Override
   public final Object getPrimitive(com.google.crypto.tink.shaded.protobuf.w proto) throws GeneralSecurityException {
      MacKeyProto key = (MacKeyProto) proto;
      return new TruncatedMac(new KeyedPrf(key.getKeyValue().toByteArray()), key.getParams().getTagSize());
   }
}
