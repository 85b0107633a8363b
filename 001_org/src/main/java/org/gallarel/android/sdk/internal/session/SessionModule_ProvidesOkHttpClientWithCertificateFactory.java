package org.gallarel.android.sdk.internal.session;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies an OkHttpClient built from a base client and the HomeServerConnectionConfig.
 */
public final class SessionModule_ProvidesOkHttpClientWithCertificateFactory implements li5 {
  private final mi5<OkHttpClient> okHttpClientProvider;

  private final mi5<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  public SessionModule_ProvidesOkHttpClientWithCertificateFactory(
      mi5<OkHttpClient> okHttpClientProvider,
      mi5<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClientWithCertificate(okHttpClientProvider.get(), homeServerConnectionConfigProvider.get());
  }

  public static SessionModule_ProvidesOkHttpClientWithCertificateFactory create(
      mi5<OkHttpClient> okHttpClientProvider,
      mi5<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    return new SessionModule_ProvidesOkHttpClientWithCertificateFactory(okHttpClientProvider, homeServerConnectionConfigProvider);
  }

  /**
   * get() resolves both inputs before this call. SessionModule.providesOkHttpClientWithCertificate
   * decides what is taken from the config.
   */
  public static OkHttpClient providesOkHttpClientWithCertificate(OkHttpClient okHttpClient,
      HomeServerConnectionConfig homeServerConnectionConfig) {
    OkHttpClient client = SessionModule.providesOkHttpClientWithCertificate(okHttpClient, homeServerConnectionConfig);
    u10.o(client);
    return client;
  }
}
