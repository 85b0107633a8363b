/*
 * Produces an OkHttpClient for downloads by giving a base OkHttpClient, a
 * DownloadProgressInterceptor and the MatrixConfiguration to
 * SessionModule.Companion.providesProgressOkHttpClient. get() resolves the three providers in
 * parameter order before delegating, and the static providesProgressOkHttpClient does the same for
 * callers that already hold the values.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor;


public final class SessionModule_Companion_ProvidesProgressOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the base client the module method starts from; this factory passes it along without
   * touching it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the DownloadProgressInterceptor given to the module method together with the base
   * client; how it is applied is decided there.
   */
  private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  /**
   * Supplies the MatrixConfiguration, passed unchanged as the last argument.
   */
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_Companion_ProvidesProgressOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three inputs are fetched on each call, in the order client, interceptor, configuration,
    // and no client is cached between calls.
    return providesProgressOkHttpClient(okHttpClientProvider.get(), downloadProgressInterceptorProvider.get(), matrixConfigurationProvider.get());
  }

  public static SessionModule_Companion_ProvidesProgressOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_Companion_ProvidesProgressOkHttpClientFactory(okHttpClientProvider, downloadProgressInterceptorProvider, matrixConfigurationProvider);
  }

  /**
   * Any of the three values may be supplied directly here; the module method receives them exactly
   * as given.
   */
  public static OkHttpClient providesProgressOkHttpClient(OkHttpClient okHttpClient,
      DownloadProgressInterceptor downloadProgressInterceptor,
      MatrixConfiguration matrixConfiguration) {
    OkHttpClient client = SessionModule.Companion.providesProgressOkHttpClient(okHttpClient, downloadProgressInterceptor, matrixConfiguration);
    // A null client is turned into a NullPointerException rather than being returned to the
    // consumer.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
