/*
 * Builds the OkHttpClient for injection from seven inputs: the MatrixConfiguration and six
 * interceptors. The constructor only stores the providers, and nothing is resolved until get()
 * runs. get() then asks every provider for its value and passes the values in a fixed order to
 * NetworkModule.providesOkHttpClient through the static providesOkHttpClient, which checks the
 * result for null before returning it. Unlike the parameterless factories, each create call makes
 * a new factory bound to the given providers.
 */
package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.ApiInterceptor;
import org.gallarel.android.sdk.internal.network.TimeOutInterceptor;
import org.gallarel.android.sdk.internal.network.UserAgentInterceptor;
import org.gallarel.android.sdk.internal.network.interceptors.CurlLoggingInterceptor;


public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<TimeOutInterceptor> timeoutInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  private final Provider<ApiInterceptor> apiInterceptorProvider;

  /**
   * Providers are stored, not called, so building the factory does no client setup and every
   * dependency lookup is deferred to get().
   */
  public NetworkModule_ProvidesOkHttpClientFactory(Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<TimeOutInterceptor> timeoutInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() call resolves all seven providers again, so whether the client and its
    // interceptors are fresh or reused depends on how those providers are scoped, not on this
    // factory.
    return providesOkHttpClient(matrixConfigurationProvider.get(), stethoInterceptorProvider.get(), timeoutInterceptorProvider.get(), userAgentInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), curlLoggingInterceptorProvider.get(), apiInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<TimeOutInterceptor> timeoutInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(matrixConfigurationProvider, stethoInterceptorProvider, timeoutInterceptorProvider, userAgentInterceptorProvider, httpLoggingInterceptorProvider, curlLoggingInterceptorProvider, apiInterceptorProvider);
  }

  /**
   * Static form used when the caller already holds the instances; it adds only the null check on
   * the module's result.
   */
  public static OkHttpClient providesOkHttpClient(MatrixConfiguration matrixConfiguration,
      StethoInterceptor stethoInterceptor, TimeOutInterceptor timeoutInterceptor,
      UserAgentInterceptor userAgentInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      CurlLoggingInterceptor curlLoggingInterceptor, ApiInterceptor apiInterceptor) {
    OkHttpClient client = NetworkModule.providesOkHttpClient(matrixConfiguration, stethoInterceptor, timeoutInterceptor, userAgentInterceptor, httpLoggingInterceptor, curlLoggingInterceptor, apiInterceptor);
    // Throws NullPointerException when the module returns null, so no null client ever leaves this
    // factory.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
