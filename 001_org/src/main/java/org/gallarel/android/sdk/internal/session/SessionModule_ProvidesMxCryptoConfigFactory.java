/*
 * Derives the MXCryptoConfig from the MatrixConfiguration. get() resolves the configuration,
 * SessionModule.providesMxCryptoConfig maps it, and a null mapping is rejected before return.
 * Nothing is stored, so each get() produces its value afresh from whatever the provider returns.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;


public final class SessionModule_ProvidesMxCryptoConfigFactory implements Factory<MXCryptoConfig> {
  /**
   * This is the only input. It is a provider rather than a value, so the MatrixConfiguration is
   * looked up when get() runs, not when the factory is built.
   */
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_ProvidesMxCryptoConfigFactory(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public MXCryptoConfig get() {
    return providesMxCryptoConfig(matrixConfigurationProvider.get());
  }

  public static SessionModule_ProvidesMxCryptoConfigFactory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_ProvidesMxCryptoConfigFactory(matrixConfigurationProvider);
  }

  /**
   * Does the same work as get(). As in every factory here, the result of
   * SessionModule.providesMxCryptoConfig goes through Preconditions.o.
   */
  public static MXCryptoConfig providesMxCryptoConfig(MatrixConfiguration matrixConfiguration) {
    MXCryptoConfig mxCryptoConfig = SessionModule.providesMxCryptoConfig(matrixConfiguration);
    Preconditions.checkNotNullFromProvides(mxCryptoConfig);
    return mxCryptoConfig;
  }
}
