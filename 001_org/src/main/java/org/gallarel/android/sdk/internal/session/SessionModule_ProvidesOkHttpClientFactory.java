package org.gallarel.android.sdk.internal.session;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Builds the session OkHttpClient from a base client plus an access token source, the session id,
 * a TestInterceptor and the MatrixConfiguration.
 */
public final class SessionModule_ProvidesOkHttpClientFactory implements li5 {
  private final mi5<OkHttpClient> okHttpClientProvider;

  /**
   * Holds the provider of the AccessTokenProvider, not a token. The token source is resolved again
   * on each get().
   */
  private final mi5<AccessTokenProvider> accessTokenProvider;

  private final mi5<String> sessionIdProvider;

  private final mi5<TestInterceptor> testInterceptorProvider;

  private final mi5<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_ProvidesOkHttpClientFactory(mi5<OkHttpClient> okHttpClientProvider,
      mi5<AccessTokenProvider> accessTokenProvider, mi5<String> sessionIdProvider,
      mi5<TestInterceptor> testInterceptorProvider,
      mi5<MatrixConfiguration> matrixConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.testInterceptorProvider = testInterceptorProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // All five providers are resolved on every call, in constructor order, before SessionModule
    // builds the client.
    return providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get(), sessionIdProvider.get(), testInterceptorProvider.get(), matrixConfigurationProvider.get());
  }

  public static SessionModule_ProvidesOkHttpClientFactory create(
      mi5<OkHttpClient> okHttpClientProvider,
      mi5<AccessTokenProvider> accessTokenProvider, mi5<String> sessionIdProvider,
      mi5<TestInterceptor> testInterceptorProvider,
      mi5<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_ProvidesOkHttpClientFactory(okHttpClientProvider, accessTokenProvider, sessionIdProvider, testInterceptorProvider, matrixConfigurationProvider);
  }

  /**
   * The parameter order must match SessionModule.providesOkHttpClient. Only sessionId is a String,
   * so a reordering here fails to compile.
   */
  public static OkHttpClient providesOkHttpClient(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider, String sessionId,
      TestInterceptor testInterceptor, MatrixConfiguration matrixConfiguration) {
    OkHttpClient client = SessionModule.providesOkHttpClient(okHttpClient, accessTokenProvider, sessionId, testInterceptor, matrixConfiguration);
    u10.o(client);
    return client;
  }
}
