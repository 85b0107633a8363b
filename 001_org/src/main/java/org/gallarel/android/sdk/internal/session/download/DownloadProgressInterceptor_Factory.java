package org.gallarel.android.sdk.internal.session.download;

import unnamed.li5;
import unnamed.mi5;

public final class DownloadProgressInterceptor_Factory implements li5 {
  private final mi5<DefaultContentDownloadStateTracker> downloadStateTrackerProvider;

  public DownloadProgressInterceptor_Factory(
      mi5<DefaultContentDownloadStateTracker> downloadStateTrackerProvider) {
    this.downloadStateTrackerProvider = downloadStateTrackerProvider;
  }

  @Override
  public DownloadProgressInterceptor get() {
    // The tracker is fetched from the provider on each call. Whether interceptors share one
    // tracker depends on that provider, not on this factory.
    return newInstance(downloadStateTrackerProvider.get());
  }

  public static DownloadProgressInterceptor_Factory create(
      mi5<DefaultContentDownloadStateTracker> downloadStateTrackerProvider) {
    return new DownloadProgressInterceptor_Factory(downloadStateTrackerProvider);
  }

  public static DownloadProgressInterceptor newInstance(
      DefaultContentDownloadStateTracker downloadStateTracker) {
    return new DownloadProgressInterceptor(downloadStateTracker);
  }
}
