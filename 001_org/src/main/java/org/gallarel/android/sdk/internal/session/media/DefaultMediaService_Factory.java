package org.gallarel.android.sdk.internal.session.media;

import unnamed.Factory;
import unnamed.Provider2;

public final class DefaultMediaService_Factory implements Factory {
  private final Provider2<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider;

  private final Provider2<GetPreviewUrlTask> getPreviewUrlTaskProvider;

  private final Provider2<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider;

  private final Provider2<UrlsExtractor> urlsExtractorProvider;

  /**
   * Holds providers rather than tasks, so nothing is built until get() runs.
   */
  public DefaultMediaService_Factory(
      Provider2<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider,
      Provider2<GetPreviewUrlTask> getPreviewUrlTaskProvider,
      Provider2<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider,
      Provider2<UrlsExtractor> urlsExtractorProvider) {
    this.clearPreviewUrlCacheTaskProvider = clearPreviewUrlCacheTaskProvider;
    this.getPreviewUrlTaskProvider = getPreviewUrlTaskProvider;
    this.getRawPreviewUrlTaskProvider = getRawPreviewUrlTaskProvider;
    this.urlsExtractorProvider = urlsExtractorProvider;
  }

  @Override
  public DefaultMediaService get() {
    // All four providers are queried on every call, in parameter order. If one throws, the rest
    // are not queried and no service is built.
    return newInstance(clearPreviewUrlCacheTaskProvider.get(), getPreviewUrlTaskProvider.get(), getRawPreviewUrlTaskProvider.get(), urlsExtractorProvider.get());
  }

  public static DefaultMediaService_Factory create(
      Provider2<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider,
      Provider2<GetPreviewUrlTask> getPreviewUrlTaskProvider,
      Provider2<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider,
      Provider2<UrlsExtractor> urlsExtractorProvider) {
    return new DefaultMediaService_Factory(clearPreviewUrlCacheTaskProvider, getPreviewUrlTaskProvider, getRawPreviewUrlTaskProvider, urlsExtractorProvider);
  }

  /**
   * Takes tasks and an extractor that are already built, so the service is created without
   * touching any provider.
   */
  public static DefaultMediaService newInstance(
      ClearPreviewUrlCacheTask clearPreviewUrlCacheTask, GetPreviewUrlTask getPreviewUrlTask,
      GetRawPreviewUrlTask getRawPreviewUrlTask, UrlsExtractor urlsExtractor) {
    return new DefaultMediaService(clearPreviewUrlCacheTask, getPreviewUrlTask, getRawPreviewUrlTask, urlsExtractor);
  }
}
