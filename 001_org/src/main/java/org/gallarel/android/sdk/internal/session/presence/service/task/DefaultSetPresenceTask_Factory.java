/*
 * Supplies DefaultSetPresenceTask instances to Dagger. It keeps a PresenceAPI provider and a
 * GlobalErrorReceiver provider and resolves them only when a task is requested.
 */
package org.gallarel.android.sdk.internal.session.presence.service.task;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.presence.PresenceAPI;


public final class DefaultSetPresenceTask_Factory implements Factory<DefaultSetPresenceTask> {
  private final Provider<PresenceAPI> presenceAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetPresenceTask_Factory(Provider<PresenceAPI> presenceAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.presenceAPIProvider = presenceAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultSetPresenceTask_Factory create(
      Provider<PresenceAPI> presenceAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetPresenceTask_Factory(presenceAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task straight from values already in hand, skipping the providers. get goes through
   * here too, so both paths construct the task the same way.
   */
  public static DefaultSetPresenceTask newInstance(PresenceAPI presenceAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSetPresenceTask(presenceAPI, globalErrorReceiver);
  }

  @Override
  public DefaultSetPresenceTask get() {
    // Each call returns a fresh task. Whether the two dependencies are shared between tasks
    // depends only on what the providers return.
    return newInstance(presenceAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
