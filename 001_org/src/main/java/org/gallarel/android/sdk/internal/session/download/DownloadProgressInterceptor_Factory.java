/*
 * Dagger factory that wraps a DefaultContentDownloadStateTracker in a DownloadProgressInterceptor.
 * create() stores a provider for the tracker, and get() resolves it and passes it to newInstance.
 */
package org.gallarel.android.sdk.internal.session.download;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DownloadProgressInterceptor_Factory implements Factory<DownloadProgressInterceptor> {
  private final Provider<DefaultContentDownloadStateTracker> downloadStateTrackerProvider;

  public DownloadProgressInterceptor_Factory(
      Provider<DefaultContentDownloadStateTracker> downloadStateTrackerProvider) {
    this.downloadStateTrackerProvider = downloadStateTrackerProvider;
  }

  @Override
  public DownloadProgressInterceptor get() {
    // The tracker is resolved when get() runs. Whether successive interceptors share one tracker
    // depends on the scope of the supplied provider, not on this factory.
    return newInstance(downloadStateTrackerProvider.get());
  }

  public static DownloadProgressInterceptor_Factory create(
      Provider<DefaultContentDownloadStateTracker> downloadStateTrackerProvider) {
    return new DownloadProgressInterceptor_Factory(downloadStateTrackerProvider);
  }

  public static DownloadProgressInterceptor newInstance(
      DefaultContentDownloadStateTracker downloadStateTracker) {
    return new DownloadProgressInterceptor(downloadStateTracker);
  }
}
