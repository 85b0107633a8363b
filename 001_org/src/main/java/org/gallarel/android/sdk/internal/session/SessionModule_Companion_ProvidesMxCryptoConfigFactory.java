/*
 * Derives the MXCryptoConfig for the session from the MatrixConfiguration by delegating to
 * SessionModule.Companion.providesMxCryptoConfig. get() resolves the MatrixConfiguration provider,
 * and the static method can be called directly with a configuration already in hand.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;


public final class SessionModule_Companion_ProvidesMxCryptoConfigFactory implements Factory<MXCryptoConfig> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_Companion_ProvidesMxCryptoConfigFactory(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public MXCryptoConfig get() {
    // The MatrixConfiguration is fetched on each call, so the crypto config is derived again every
    // time this factory is asked.
    return providesMxCryptoConfig(matrixConfigurationProvider.get());
  }

  public static SessionModule_Companion_ProvidesMxCryptoConfigFactory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_Companion_ProvidesMxCryptoConfigFactory(matrixConfigurationProvider);
  }

  public static MXCryptoConfig providesMxCryptoConfig(
      MatrixConfiguration matrixConfiguration) {
    MXCryptoConfig config = SessionModule.Companion.providesMxCryptoConfig(matrixConfiguration);
    // The module method must not return null; if it does, a NullPointerException is thrown here.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
