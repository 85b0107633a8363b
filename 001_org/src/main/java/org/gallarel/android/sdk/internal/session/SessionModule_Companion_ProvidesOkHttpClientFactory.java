/*
 * Produces the session's OkHttpClient by giving a base OkHttpClient, an AccessTokenProvider, the
 * session ID, a TestInterceptor and the MatrixConfiguration to
 * SessionModule.Companion.providesOkHttpClient. All five providers are resolved in get(), in
 * parameter order, before the module method runs, so an exception from any of them stops the
 * client from being built. The static providesOkHttpClient accepts the same five values directly.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;


public final class SessionModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the OkHttpClient handed to the module method as its starting point; whether the
   * returned client is that object or a new one is decided in SessionModule.Companion.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Provides the AccessTokenProvider passed through to the module method unchanged.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  /**
   * Resolves to the session ID string; it is typed only as Provider<String>, so the string it
   * carries depends on how this factory is constructed.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<TestInterceptor> testInterceptorProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_Companion_ProvidesOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessTokenProvider> accessTokenProvider, Provider<String> sessionIdProvider,
      Provider<TestInterceptor> testInterceptorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.testInterceptorProvider = testInterceptorProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // The inputs are fetched left to right on every call, so a new client request repeats all five
    // lookups before delegating.
    return providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get(), sessionIdProvider.get(), testInterceptorProvider.get(), matrixConfigurationProvider.get());
  }

  public static SessionModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessTokenProvider> accessTokenProvider, Provider<String> sessionIdProvider,
      Provider<TestInterceptor> testInterceptorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_Companion_ProvidesOkHttpClientFactory(okHttpClientProvider, accessTokenProvider, sessionIdProvider, testInterceptorProvider, matrixConfigurationProvider);
  }

  public static OkHttpClient providesOkHttpClient(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider, String sessionId, TestInterceptor testInterceptor,
      MatrixConfiguration matrixConfiguration) {
    OkHttpClient client = SessionModule.Companion.providesOkHttpClient(okHttpClient, accessTokenProvider, sessionId, testInterceptor, matrixConfiguration);
    // A null client raises a NullPointerException here, so the session never receives a missing
    // HTTP client from this factory.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
