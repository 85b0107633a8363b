package org.gallarel.android.sdk.internal.session.media;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Unlike the preview task factory, this one takes no Monarchy, so the raw task is built from the
 * media API and error receiver alone.
 */
public final class DefaultGetRawPreviewUrlTask_Factory implements Factory {
  private final Provider2<MediaAPIProvider> mediaAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRawPreviewUrlTask_Factory(Provider2<MediaAPIProvider> mediaAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRawPreviewUrlTask get() {
    // Each call builds a new task and queries both providers again.
    return newInstance(mediaAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRawPreviewUrlTask_Factory create(
      Provider2<MediaAPIProvider> mediaAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRawPreviewUrlTask_Factory(mediaAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetRawPreviewUrlTask newInstance(MediaAPIProvider mediaAPIProvider,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRawPreviewUrlTask(mediaAPIProvider, globalErrorReceiver);
  }
}
