/*
 * Builds FileUploader objects for Dagger from eight providers: an OkHttpClient, the global error
 * receiver, the homeserver capabilities service, an Android Context, a TemporaryFileCreator, the
 * coroutine dispatchers, a ContentUrlResolver and a Moshi instance. The constructor and create()
 * store the providers without calling them. get() resolves all eight when it is called and
 * forwards the values to newInstance(), which calls the FileUploader constructor directly. Every
 * parameter list here keeps the same order, and that order must stay aligned with the FileUploader
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator;


/**
 * Dagger calls get() each time a FileUploader is injected, so this class holds no uploader itself,
 * only the means to build one.
 */
public final class FileUploader_Factory implements Factory<FileUploader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TemporaryFileCreator> temporaryFileCreatorProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ContentUrlResolver> contentUrlResolverProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores the providers as given; nothing is resolved here, so a provider that would fail only
   * fails later, when get() runs.
   */
  public FileUploader_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<Context> contextProvider,
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.homeServerCapabilitiesServiceProvider = homeServerCapabilitiesServiceProvider;
    this.contextProvider = contextProvider;
    this.temporaryFileCreatorProvider = temporaryFileCreatorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FileUploader get() {
    // Calls the eight providers in field order and builds a new FileUploader on each call; whether
    // the OkHttpClient or Moshi instance is shared between uploaders depends on how those
    // providers are bound.
    return newInstance(okHttpClientProvider.get(), globalErrorReceiverProvider.get(), homeServerCapabilitiesServiceProvider.get(), contextProvider.get(), temporaryFileCreatorProvider.get(), coroutineDispatchersProvider.get(), contentUrlResolverProvider.get(), moshiProvider.get());
  }

  public static FileUploader_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<Context> contextProvider,
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<Moshi> moshiProvider) {
    return new FileUploader_Factory(okHttpClientProvider, globalErrorReceiverProvider, homeServerCapabilitiesServiceProvider, contextProvider, temporaryFileCreatorProvider, coroutineDispatchersProvider, contentUrlResolverProvider, moshiProvider);
  }

  /**
   * Builds a FileUploader from values the caller already holds, skipping the providers; the
   * argument order is the same as in get().
   */
  public static FileUploader newInstance(OkHttpClient okHttpClient,
      GlobalErrorReceiver globalErrorReceiver,
      HomeServerCapabilitiesService homeServerCapabilitiesService, Context context,
      TemporaryFileCreator temporaryFileCreator,
      MatrixCoroutineDispatchers coroutineDispatchers, ContentUrlResolver contentUrlResolver,
      Moshi moshi) {
    return new FileUploader(okHttpClient, globalErrorReceiver, homeServerCapabilitiesService, context, temporaryFileCreator, coroutineDispatchers, contentUrlResolver, moshi);
  }
}
