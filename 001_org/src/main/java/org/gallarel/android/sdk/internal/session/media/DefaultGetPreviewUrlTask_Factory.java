/*
 * Builds DefaultGetPreviewUrlTask objects for Dagger from three inputs: a MediaAPIProvider, the
 * GlobalErrorReceiver and a Monarchy instance. All three are taken from their providers inside
 * get(), so every call assembles a new task from whatever the providers currently return.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultGetPreviewUrlTask_Factory implements Factory<DefaultGetPreviewUrlTask> {
  /**
   * Despite its name, this field is a Dagger Provider that yields MediaAPIProvider objects; it is
   * not itself a MediaAPIProvider.
   */
  private final Provider<MediaAPIProvider> mediaAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultGetPreviewUrlTask_Factory(Provider<MediaAPIProvider> mediaAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Monarchy> monarchyProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultGetPreviewUrlTask get() {
    // Arguments are evaluated left to right, so the media API provider is resolved first, then the
    // error receiver, then Monarchy. An exception in an earlier one stops the later lookups.
    return newInstance(mediaAPIProvider.get(), globalErrorReceiverProvider.get(), monarchyProvider.get());
  }

  public static DefaultGetPreviewUrlTask_Factory create(
      Provider<MediaAPIProvider> mediaAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultGetPreviewUrlTask_Factory(mediaAPIProvider, globalErrorReceiverProvider, monarchyProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies. The argument
   * order here matches the task's constructor.
   */
  public static DefaultGetPreviewUrlTask newInstance(MediaAPIProvider mediaAPIProvider,
      GlobalErrorReceiver globalErrorReceiver, Monarchy monarchy) {
    return new DefaultGetPreviewUrlTask(mediaAPIProvider, globalErrorReceiver, monarchy);
  }
}
