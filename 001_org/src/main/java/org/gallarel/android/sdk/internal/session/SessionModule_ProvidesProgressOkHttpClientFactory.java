package org.gallarel.android.sdk.internal.session;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies an OkHttpClient built from a base client, a DownloadProgressInterceptor and the
 * MatrixConfiguration.
 */
public final class SessionModule_ProvidesProgressOkHttpClientFactory implements li5 {
  private final mi5<OkHttpClient> okHttpClientProvider;

  private final mi5<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  private final mi5<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_ProvidesProgressOkHttpClientFactory(
      mi5<OkHttpClient> okHttpClientProvider,
      mi5<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      mi5<MatrixConfiguration> matrixConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves the base client, the interceptor and the configuration again. This class
    // keeps no client between calls.
    return providesProgressOkHttpClient(okHttpClientProvider.get(), downloadProgressInterceptorProvider.get(), matrixConfigurationProvider.get());
  }

  public static SessionModule_ProvidesProgressOkHttpClientFactory create(
      mi5<OkHttpClient> okHttpClientProvider,
      mi5<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      mi5<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_ProvidesProgressOkHttpClientFactory(okHttpClientProvider, downloadProgressInterceptorProvider, matrixConfigurationProvider);
  }

  /**
   * Does the same work as get(). The built client goes through u10.o before it is returned.
   */
  public static OkHttpClient providesProgressOkHttpClient(OkHttpClient okHttpClient,
      DownloadProgressInterceptor downloadProgressInterceptor,
      MatrixConfiguration matrixConfiguration) {
    OkHttpClient client = SessionModule.providesProgressOkHttpClient(okHttpClient, downloadProgressInterceptor, matrixConfiguration);
    u10.o(client);
    return client;
  }
}
