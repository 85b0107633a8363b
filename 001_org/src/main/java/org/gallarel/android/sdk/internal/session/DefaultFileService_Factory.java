package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import java.io.File;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.util.time.Clock;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Keeps all seven dependencies behind providers. None is resolved until get(), so building the
 * factory never touches Context, the cache directory or the HTTP client.
 */
public final class DefaultFileService_Factory implements Factory {
  private final Provider2<Context> contextProvider;

  private final Provider2<File> sessionCacheDirectoryProvider;

  private final Provider2<ContentUrlResolver> contentUrlResolverProvider;

  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider2<Clock> clockProvider;

  private final Provider2<AccessTokenProvider> accessTokenProvider;

  public DefaultFileService_Factory(
      Provider2<Context> contextProvider,
      Provider2<File> sessionCacheDirectoryProvider,
      Provider2<ContentUrlResolver> contentUrlResolverProvider,
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<Clock> clockProvider,
      Provider2<AccessTokenProvider> accessTokenProvider) {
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
    // Each call resolves all seven providers, in argument order, and then builds a new
    // DefaultFileService. If a provider throws, the call ends before any construction.
    return newInstance(
        contextProvider.get(),
        sessionCacheDirectoryProvider.get(),
        contentUrlResolverProvider.get(),
        okHttpClientProvider.get(),
        coroutineDispatchersProvider.get(),
        clockProvider.get(),
        accessTokenProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. The providers are stored exactly
   * as given and are not called.
   */
  public static DefaultFileService_Factory create(
      Provider2<Context> contextProvider,
      Provider2<File> sessionCacheDirectoryProvider,
      Provider2<ContentUrlResolver> contentUrlResolverProvider,
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<Clock> clockProvider,
      Provider2<AccessTokenProvider> accessTokenProvider) {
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
   * Arguments are passed positionally in the constructor's order. Because all seven parameter
   * types are unrelated, swapping two of them fails to compile. Whatever client
   * okHttpClientProvider supplies is the one the service receives as unauthenticatedOkHttpClient.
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
