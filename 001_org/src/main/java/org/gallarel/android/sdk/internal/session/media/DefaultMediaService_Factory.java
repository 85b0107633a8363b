/*
 * Builds DefaultMediaService objects for Dagger from four parts: the preview-cache clearing task,
 * the preview URL task, the raw preview URL task and the URL extractor. The providers are stored
 * unresolved and are asked for their values only inside get(). Each call therefore produces a new
 * service, wired with whatever each provider returns at that moment.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultMediaService_Factory implements Factory<DefaultMediaService> {
  private final Provider<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider;

  private final Provider<GetPreviewUrlTask> getPreviewUrlTaskProvider;

  private final Provider<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider;

  private final Provider<UrlsExtractor> urlsExtractorProvider;

  /**
   * The four providers are stored in the same order in which get() later reads them and
   * newInstance accepts them.
   */
  public DefaultMediaService_Factory(
      Provider<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider,
      Provider<GetPreviewUrlTask> getPreviewUrlTaskProvider,
      Provider<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider,
      Provider<UrlsExtractor> urlsExtractorProvider) {
    this.clearPreviewUrlCacheTaskProvider = clearPreviewUrlCacheTaskProvider;
    this.getPreviewUrlTaskProvider = getPreviewUrlTaskProvider;
    this.getRawPreviewUrlTaskProvider = getRawPreviewUrlTaskProvider;
    this.urlsExtractorProvider = urlsExtractorProvider;
  }

  @Override
  public DefaultMediaService get() {
    // Java evaluates these arguments left to right, so the clear-cache task is obtained first and
    // the URL extractor last. If one lookup throws, the rest are skipped and no service is
    // created.
    return newInstance(clearPreviewUrlCacheTaskProvider.get(), getPreviewUrlTaskProvider.get(), getRawPreviewUrlTaskProvider.get(), urlsExtractorProvider.get());
  }

  public static DefaultMediaService_Factory create(
      Provider<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider,
      Provider<GetPreviewUrlTask> getPreviewUrlTaskProvider,
      Provider<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider,
      Provider<UrlsExtractor> urlsExtractorProvider) {
    return new DefaultMediaService_Factory(clearPreviewUrlCacheTaskProvider, getPreviewUrlTaskProvider, getRawPreviewUrlTaskProvider, urlsExtractorProvider);
  }

  /**
   * Accepts ready-made dependencies and passes them straight to the DefaultMediaService
   * constructor in the same order. No providers are involved on this path.
   */
  public static DefaultMediaService newInstance(
      ClearPreviewUrlCacheTask clearPreviewUrlCacheTask, GetPreviewUrlTask getPreviewUrlTask,
      GetRawPreviewUrlTask getRawPreviewUrlTask, UrlsExtractor urlsExtractor) {
    return new DefaultMediaService(clearPreviewUrlCacheTask, getPreviewUrlTask, getRawPreviewUrlTask, urlsExtractor);
  }
}
