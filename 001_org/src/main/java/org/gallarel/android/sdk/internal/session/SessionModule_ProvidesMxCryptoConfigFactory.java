package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the MXCryptoConfig derived from the MatrixConfiguration.
 */
public final class SessionModule_ProvidesMxCryptoConfigFactory implements li5 {
  private final mi5<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_ProvidesMxCryptoConfigFactory(
      mi5<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public MXCryptoConfig get() {
    return providesMxCryptoConfig(matrixConfigurationProvider.get());
  }

  public static SessionModule_ProvidesMxCryptoConfigFactory create(
      mi5<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_ProvidesMxCryptoConfigFactory(matrixConfigurationProvider);
  }

  /**
   * Does the same work as get(). As in every factory here, the result of
   * SessionModule.providesMxCryptoConfig goes through u10.o.
   */
  public static MXCryptoConfig providesMxCryptoConfig(MatrixConfiguration matrixConfiguration) {
    MXCryptoConfig mxCryptoConfig = SessionModule.providesMxCryptoConfig(matrixConfiguration);
    u10.o(mxCryptoConfig);
    return mxCryptoConfig;
  }
}
