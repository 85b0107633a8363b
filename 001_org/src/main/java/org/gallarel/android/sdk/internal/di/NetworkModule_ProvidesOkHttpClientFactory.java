package org.gallarel.android.sdk.internal.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.ApiInterceptor;
import org.gallarel.android.sdk.internal.network.TimeOutInterceptor;
import org.gallarel.android.sdk.internal.network.UserAgentInterceptor;
import org.gallarel.android.sdk.internal.network.interceptors.CurlLoggingInterceptor;

import unnamed.Factory;
import unnamed.Provider2;
import unnamed.EntryPointAccessor;

/**
 * Unlike the argument-free factories here, this one keeps seven providers, and each create() call
 * makes a new factory. Nothing is cached between get() calls.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory {
  private final Provider2<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider2<StethoInterceptor> stethoInterceptorProvider;

  private final Provider2<TimeOutInterceptor> timeoutInterceptorProvider;

  private final Provider2<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider2<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider2<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  private final Provider2<ApiInterceptor> apiInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider2<MatrixConfiguration> matrixConfigurationProvider,
      Provider2<StethoInterceptor> stethoInterceptorProvider,
      Provider2<TimeOutInterceptor> timeoutInterceptorProvider,
      Provider2<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider2<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider2<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider2<ApiInterceptor> apiInterceptorProvider) {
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
    // Each call asks every provider again, left to right in argument order, then builds the client
    // from the seven values. A provider that throws stops the build before any client is made.
    return providesOkHttpClient(matrixConfigurationProvider.get(), stethoInterceptorProvider.get(), timeoutInterceptorProvider.get(), userAgentInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), curlLoggingInterceptorProvider.get(), apiInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider2<MatrixConfiguration> matrixConfigurationProvider,
      Provider2<StethoInterceptor> stethoInterceptorProvider,
      Provider2<TimeOutInterceptor> timeoutInterceptorProvider,
      Provider2<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider2<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider2<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider2<ApiInterceptor> apiInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(matrixConfigurationProvider, stethoInterceptorProvider, timeoutInterceptorProvider, userAgentInterceptorProvider, httpLoggingInterceptorProvider, curlLoggingInterceptorProvider, apiInterceptorProvider);
  }

  /**
   * Takes ready-made values, so a caller can build the client without providers. The parameters
   * are positional and all of distinct types, so a reordering in
   * NetworkModule.providesOkHttpClient becomes a compile error at the call below.
   */
  public static OkHttpClient providesOkHttpClient(MatrixConfiguration matrixConfiguration,
      StethoInterceptor stethoInterceptor, TimeOutInterceptor timeoutInterceptor,
      UserAgentInterceptor userAgentInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      CurlLoggingInterceptor curlLoggingInterceptor, ApiInterceptor apiInterceptor) {
    OkHttpClient client = NetworkModule.providesOkHttpClient(matrixConfiguration, stethoInterceptor, timeoutInterceptor, userAgentInterceptor, httpLoggingInterceptor, curlLoggingInterceptor, apiInterceptor);
    // The client is returned only after this check, as with the other providers.
    EntryPointAccessor.checkNotNullFromProvides(client);
    return client;
  }
}
