package org.gallarel.android.sdk.internal.session.presence.service.task;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.presence.PresenceAPI;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultSetPresenceTask from two held providers. Neither is resolved until get() runs, so
 * creating the factory fetches no dependency.
 */
public final class DefaultSetPresenceTask_Factory implements Factory {
  private final Provider2<PresenceAPI> presenceAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetPresenceTask_Factory(Provider2<PresenceAPI> presenceAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.presenceAPIProvider = presenceAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultSetPresenceTask_Factory create(
      Provider2<PresenceAPI> presenceAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetPresenceTask_Factory(presenceAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSetPresenceTask newInstance(PresenceAPI presenceAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSetPresenceTask(presenceAPI, globalErrorReceiver);
  }

  @Override
  public DefaultSetPresenceTask get() {
    // Every call constructs a new task through newInstance. Each provider is asked once per call,
    // in constructor parameter order.
    return newInstance(presenceAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
