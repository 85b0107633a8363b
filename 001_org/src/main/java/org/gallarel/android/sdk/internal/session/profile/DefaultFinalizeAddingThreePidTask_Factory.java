package org.gallarel.android.sdk.internal.session.profile;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Builds DefaultFinalizeAddingThreePidTask from four providers. They share the dependency set and
 * order of DefaultAddThreePidTask_Factory, and none is resolved before get().
 */
public final class DefaultFinalizeAddingThreePidTask_Factory implements Factory {
  private final Provider2<ProfileAPI> profileAPIProvider;

  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFinalizeAddingThreePidTask_Factory(Provider2<ProfileAPI> profileAPIProvider,
      Provider2<Monarchy> monarchyProvider,
      Provider2<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultFinalizeAddingThreePidTask_Factory create(
      Provider2<ProfileAPI> profileAPIProvider, Provider2<Monarchy> monarchyProvider,
      Provider2<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultFinalizeAddingThreePidTask_Factory(profileAPIProvider, monarchyProvider,
        pendingThreePidMapperProvider, globalErrorReceiverProvider);
  }

  /**
   * Arguments pass straight through in constructor order. Keep this list, create() and the
   * constructor aligned.
   */
  public static DefaultFinalizeAddingThreePidTask newInstance(ProfileAPI profileAPI,
      Monarchy monarchy, PendingThreePidMapper pendingThreePidMapper,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultFinalizeAddingThreePidTask(profileAPI, monarchy, pendingThreePidMapper,
        globalErrorReceiver);
  }

  @Override
  public DefaultFinalizeAddingThreePidTask get() {
    // Each call yields a new task, asking every provider once, in the same order as newInstance.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(),
        pendingThreePidMapperProvider.get(), globalErrorReceiverProvider.get());
  }
}
