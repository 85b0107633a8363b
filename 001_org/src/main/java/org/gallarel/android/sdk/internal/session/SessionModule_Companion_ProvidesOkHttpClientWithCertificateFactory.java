/*
 * Derives an OkHttpClient for the session from a base client and a HomeServerConnectionConfig,
 * handing both to SessionModule.Companion.providesOkHttpClientWithCertificate. get() resolves the
 * two providers in that order and delegates to the static method.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;


public final class SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  public SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both inputs are fetched on each call, so a change in the config the provider returns shows
    // up in the next client produced.
    return providesOkHttpClientWithCertificate(okHttpClientProvider.get(), homeServerConnectionConfigProvider.get());
  }

  public static SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    return new SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory(okHttpClientProvider, homeServerConnectionConfigProvider);
  }

  /**
   * The static form takes an already built client and config, letting callers skip the providers
   * while keeping the same non-null check on the result.
   */
  public static OkHttpClient providesOkHttpClientWithCertificate(OkHttpClient okHttpClient,
      HomeServerConnectionConfig config) {
    OkHttpClient client = SessionModule.Companion.providesOkHttpClientWithCertificate(okHttpClient, config);
    // A null client from the module method becomes a NullPointerException, keeping the result
    // non-null for consumers.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
