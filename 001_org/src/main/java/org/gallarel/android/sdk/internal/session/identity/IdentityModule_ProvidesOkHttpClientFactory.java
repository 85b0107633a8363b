package org.gallarel.android.sdk.internal.session.identity;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Same inputs as the Companion-based client factory, but delegates to IdentityModule's static
 * providesOkHttpClient.
 */
public final class IdentityModule_ProvidesOkHttpClientFactory implements Factory {
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<AccessTokenProvider> accessTokenProvider;

  private final Provider2<MatrixConfiguration> matrixConfigurationProvider;

  public IdentityModule_ProvidesOkHttpClientFactory(Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<AccessTokenProvider> accessTokenProvider,
      Provider2<MatrixConfiguration> matrixConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get() reads all three providers and requests a new client from the module. Nothing is
    // cached.
    return providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get(), matrixConfigurationProvider.get());
  }

  public static IdentityModule_ProvidesOkHttpClientFactory create(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<AccessTokenProvider> accessTokenProvider,
      Provider2<MatrixConfiguration> matrixConfigurationProvider) {
    return new IdentityModule_ProvidesOkHttpClientFactory(okHttpClientProvider, accessTokenProvider, matrixConfigurationProvider);
  }

  public static OkHttpClient providesOkHttpClient(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider, MatrixConfiguration matrixConfiguration) {
    // Builds the client from values the caller already holds.
    OkHttpClient client = IdentityModule.providesOkHttpClient(okHttpClient, accessTokenProvider, matrixConfiguration);
    // The module's result is null-checked before it is returned.
    Preconditions.checkNotNull(client);
    return client;
  }
}
