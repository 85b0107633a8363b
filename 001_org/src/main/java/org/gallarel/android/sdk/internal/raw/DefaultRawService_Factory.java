/*
 * Assembles DefaultRawService for Dagger from two collaborators typed by their interfaces,
 * GetUrlTask and CleanRawCacheTask, so any implementation those providers return is accepted. Each
 * get() reads the URL task provider, then the cache-clean provider, and builds a new service.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultRawService_Factory implements Factory<DefaultRawService> {
  private final Provider<GetUrlTask> getUrlTaskProvider;

  private final Provider<CleanRawCacheTask> cleanRawCacheTaskProvider;

  public DefaultRawService_Factory(Provider<GetUrlTask> getUrlTaskProvider,
      Provider<CleanRawCacheTask> cleanRawCacheTaskProvider) {
    this.getUrlTaskProvider = getUrlTaskProvider;
    this.cleanRawCacheTaskProvider = cleanRawCacheTaskProvider;
  }

  @Override
  public DefaultRawService get() {
    return newInstance(getUrlTaskProvider.get(), cleanRawCacheTaskProvider.get());
  }

  public static DefaultRawService_Factory create(Provider<GetUrlTask> getUrlTaskProvider,
      Provider<CleanRawCacheTask> cleanRawCacheTaskProvider) {
    return new DefaultRawService_Factory(getUrlTaskProvider, cleanRawCacheTaskProvider);
  }

  /**
   * Arguments keep the constructor's order: the URL task first, the cache task second.
   */
  public static DefaultRawService newInstance(GetUrlTask getUrlTask,
      CleanRawCacheTask cleanRawCacheTask) {
    return new DefaultRawService(getUrlTask, cleanRawCacheTask);
  }
}
