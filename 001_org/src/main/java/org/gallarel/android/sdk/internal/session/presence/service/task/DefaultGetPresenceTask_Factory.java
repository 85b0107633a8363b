package org.gallarel.android.sdk.internal.session.presence.service.task;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.presence.PresenceAPI;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultGetPresenceTask from two held providers. Neither is resolved until get() runs, so
 * creating the factory fetches no dependency.
 */
public final class DefaultGetPresenceTask_Factory implements Factory {
  private final Provider2<PresenceAPI> presenceAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPresenceTask_Factory(Provider2<PresenceAPI> presenceAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.presenceAPIProvider = presenceAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultGetPresenceTask_Factory create(
      Provider2<PresenceAPI> presenceAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetPresenceTask_Factory(presenceAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetPresenceTask newInstance(PresenceAPI presenceAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetPresenceTask(presenceAPI, globalErrorReceiver);
  }

  @Override
  public DefaultGetPresenceTask get() {
    // Every call constructs a new task through newInstance. Each provider is asked once per call,
    // in constructor parameter order.
    return newInstance(presenceAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
