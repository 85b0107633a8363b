package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/** FIPS compatibility of algorithms that require BoringCrypto. */
public final class BoringCryptoFipsConstants implements FipsConstants {
  public static final TinkFipsUtil.AlgorithmFipsCompatibility fipsCompatibility =
      TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
