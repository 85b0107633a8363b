/*
 * Assembles the session's OkHttpClient from five inputs: a base OkHttpClient, an
 * AccessTokenProvider, the session id, a TestInterceptor and the MatrixConfiguration. get()
 * resolves every provider in constructor order and passes the values to
 * SessionModule.providesOkHttpClient, and a null client raises NullPointerException. How the base
 * client is changed is left to SessionModule; this class adds nothing of its own and keeps no
 * client.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;


public final class SessionModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This is the base client handed to SessionModule. It has the same type as this factory's
   * output, so if this provider led back to this factory, get() would recurse without end.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Its get() yields an AccessTokenProvider object, not a token string, and that object is what
   * SessionModule receives.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<String> sessionIdProvider;

  private final Provider<TestInterceptor> testInterceptorProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_ProvidesOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider,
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
    // All five providers are called on each get(), before SessionModule runs.
    return providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get(), sessionIdProvider.get(), testInterceptorProvider.get(), matrixConfigurationProvider.get());
  }

  public static SessionModule_ProvidesOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessTokenProvider> accessTokenProvider, Provider<String> sessionIdProvider,
      Provider<TestInterceptor> testInterceptorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_ProvidesOkHttpClientFactory(okHttpClientProvider, accessTokenProvider, sessionIdProvider, testInterceptorProvider, matrixConfigurationProvider);
  }

  public static OkHttpClient providesOkHttpClient(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider, String sessionId,
      TestInterceptor testInterceptor, MatrixConfiguration matrixConfiguration) {
    OkHttpClient client = SessionModule.providesOkHttpClient(okHttpClient, accessTokenProvider, sessionId, testInterceptor, matrixConfiguration);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
