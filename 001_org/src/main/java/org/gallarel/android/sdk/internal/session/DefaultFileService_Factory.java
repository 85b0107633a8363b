/*
 * Assembles DefaultFileService for Dagger from seven dependencies, keeping one provider for each.
 * get resolves all seven providers and passes the results to newInstance, which forwards them to
 * the DefaultFileService constructor in the same order. create is a static shortcut for the
 * constructor. No dependency is resolved until get runs.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import java.io.File;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultFileService_Factory implements Factory<DefaultFileService> {
  private final Provider<Context> contextProvider;

  private final Provider<File> sessionCacheDirectoryProvider;

  private final Provider<ContentUrlResolver> contentUrlResolverProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Although it shares its name with the AccessTokenProvider type, this field holds a Provider
   * that wraps that type. get resolves it like the other six fields.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  /**
   * The providers are only stored here and not called, so building the factory never triggers
   * creation of a Context, client or clock.
   */
  public DefaultFileService_Factory(
      Provider<Context> contextProvider,
      Provider<File> sessionCacheDirectoryProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Clock> clockProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.contextProvider = contextProvider;
    this.sessionCacheDirectoryProvider = sessionCacheDirectoryProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.clockProvider = clockProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public DefaultFileService get() {
    // Each call resolves every provider and constructs a new DefaultFileService. The seven
    // arguments all have distinct types, so passing them in the wrong order against newInstance's
    // parameters would fail to compile.
    return newInstance(
        contextProvider.get(),
        sessionCacheDirectoryProvider.get(),
        contentUrlResolverProvider.get(),
        okHttpClientProvider.get(),
        coroutineDispatchersProvider.get(),
        clockProvider.get(),
        accessTokenProvider.get());
  }

  public static DefaultFileService_Factory create(
      Provider<Context> contextProvider,
      Provider<File> sessionCacheDirectoryProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Clock> clockProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new DefaultFileService_Factory(
        contextProvider,
        sessionCacheDirectoryProvider,
        contentUrlResolverProvider,
        okHttpClientProvider,
        coroutineDispatchersProvider,
        clockProvider,
        accessTokenProvider);
  }

  /**
   * The OkHttpClient parameter is named unauthenticatedOkHttpClient here, while the field is
   * okHttpClientProvider. The same object flows through, so whichever client the graph binds for
   * OkHttpClient is the one the service receives.
   */
  public static DefaultFileService newInstance(
      Context context,
      File sessionCacheDirectory,
      ContentUrlResolver contentUrlResolver,
      OkHttpClient unauthenticatedOkHttpClient,
      MatrixCoroutineDispatchers dispatchers,
      Clock clock,
      AccessTokenProvider accessTokenProvider) {
    return new DefaultFileService(
        context,
        sessionCacheDirectory,
        contentUrlResolver,
        unauthenticatedOkHttpClient,
        dispatchers,
        clock,
        accessTokenProvider);
  }
}
