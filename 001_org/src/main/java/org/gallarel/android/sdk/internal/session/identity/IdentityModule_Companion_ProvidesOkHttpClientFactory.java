package org.gallarel.android.sdk.internal.session.identity;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Supplies an OkHttpClient built by IdentityModule.Companion from a base client, an
 * AccessTokenProvider and the MatrixConfiguration.
 */
public final class IdentityModule_Companion_ProvidesOkHttpClientFactory implements Factory {
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<AccessTokenProvider> accessTokenProvider;

  private final Provider2<MatrixConfiguration> matrixConfigurationProvider;

  public IdentityModule_Companion_ProvidesOkHttpClientFactory(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<AccessTokenProvider> accessTokenProvider,
      Provider2<MatrixConfiguration> matrixConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here. Every get() reads all three providers and asks the module for a
    // client again.
    return providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get(), matrixConfigurationProvider.get());
  }

  public static IdentityModule_Companion_ProvidesOkHttpClientFactory create(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<AccessTokenProvider> accessTokenProvider,
      Provider2<MatrixConfiguration> matrixConfigurationProvider) {
    return new IdentityModule_Companion_ProvidesOkHttpClientFactory(okHttpClientProvider, accessTokenProvider, matrixConfigurationProvider);
  }

  /**
   * Builds the client from values the caller already holds, bypassing the providers.
   */
  public static OkHttpClient providesOkHttpClient(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider, MatrixConfiguration matrixConfiguration) {
    OkHttpClient client = IdentityModule.Companion.providesOkHttpClient(okHttpClient, accessTokenProvider, matrixConfiguration);
    // The module's result is null-checked before it is returned.
    Preconditions.checkNotNull(client);
    return client;
  }
}
