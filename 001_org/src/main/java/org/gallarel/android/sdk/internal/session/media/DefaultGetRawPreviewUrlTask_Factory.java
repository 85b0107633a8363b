/*
 * Builds DefaultGetRawPreviewUrlTask objects for Dagger from a MediaAPIProvider and the
 * GlobalErrorReceiver. Unlike the preview URL task factory, it takes no Monarchy instance. Both
 * inputs are resolved only when get() runs.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultGetRawPreviewUrlTask_Factory implements Factory<DefaultGetRawPreviewUrlTask> {
  /**
   * Holds a Dagger Provider of MediaAPIProvider objects. Calling get() on it returns the
   * MediaAPIProvider that is handed to the task.
   */
  private final Provider<MediaAPIProvider> mediaAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRawPreviewUrlTask_Factory(Provider<MediaAPIProvider> mediaAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRawPreviewUrlTask get() {
    // Resolves both providers in argument order and constructs a new task on each call. Nothing is
    // cached in this factory.
    return newInstance(mediaAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRawPreviewUrlTask_Factory create(
      Provider<MediaAPIProvider> mediaAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRawPreviewUrlTask_Factory(mediaAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetRawPreviewUrlTask newInstance(MediaAPIProvider mediaAPIProvider,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRawPreviewUrlTask(mediaAPIProvider, globalErrorReceiver);
  }
}
