package org.gallarel.android.sdk.internal.session.profile;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Builds DefaultAddThreePidTask from four providers. They are only stored here, so the API,
 * Monarchy, mapper and error receiver are first fetched when get() runs.
 */
public final class DefaultAddThreePidTask_Factory implements Factory {
  private final Provider2<ProfileAPI> profileAPIProvider;

  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddThreePidTask_Factory(Provider2<ProfileAPI> profileAPIProvider,
      Provider2<Monarchy> monarchyProvider,
      Provider2<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultAddThreePidTask_Factory create(
      Provider2<ProfileAPI> profileAPIProvider, Provider2<Monarchy> monarchyProvider,
      Provider2<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddThreePidTask_Factory(profileAPIProvider, monarchyProvider,
        pendingThreePidMapperProvider, globalErrorReceiverProvider);
  }

  /**
   * Arguments pass straight through in constructor order. Keep this list, create() and the
   * constructor aligned when a dependency is added or removed.
   */
  public static DefaultAddThreePidTask newInstance(ProfileAPI profileAPI, Monarchy monarchy,
      PendingThreePidMapper pendingThreePidMapper, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddThreePidTask(profileAPI, monarchy, pendingThreePidMapper,
        globalErrorReceiver);
  }

  @Override
  public DefaultAddThreePidTask get() {
    // Each call yields a new task, asking every provider once, in the same order as newInstance.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(),
        pendingThreePidMapperProvider.get(), globalErrorReceiverProvider.get());
  }
}
