/*
 * Produces an OkHttpClient from a base client, a DownloadProgressInterceptor and the
 * MatrixConfiguration. get() resolves the three providers and passes their values to
 * SessionModule.providesProgressOkHttpClient, which returns the result, and a null client raises
 * NullPointerException. Each get() repeats all of this, so every call receives the client
 * SessionModule returns on that call.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor;


public final class SessionModule_ProvidesProgressOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The base client. Like the output it is an OkHttpClient, so it must resolve to a binding other
   * than this factory or get() would loop.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved on each get(), so each built client receives whatever interceptor instance the
   * provider returns at that moment.
   */
  private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_ProvidesProgressOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesProgressOkHttpClient(okHttpClientProvider.get(), downloadProgressInterceptorProvider.get(), matrixConfigurationProvider.get());
  }

  public static SessionModule_ProvidesProgressOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_ProvidesProgressOkHttpClientFactory(okHttpClientProvider, downloadProgressInterceptorProvider, matrixConfigurationProvider);
  }

  /**
   * Does the same work as get(). The built client goes through Preconditions.o before it is returned.
   */
  public static OkHttpClient providesProgressOkHttpClient(OkHttpClient okHttpClient,
      DownloadProgressInterceptor downloadProgressInterceptor,
      MatrixConfiguration matrixConfiguration) {
    OkHttpClient client = SessionModule.providesProgressOkHttpClient(okHttpClient, downloadProgressInterceptor, matrixConfiguration);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
