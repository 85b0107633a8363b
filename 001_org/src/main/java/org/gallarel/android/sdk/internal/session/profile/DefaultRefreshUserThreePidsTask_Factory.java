package org.gallarel.android.sdk.internal.session.profile;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Builds DefaultRefreshUserThreePidsTask from three providers. They are only stored, so the API,
 * Monarchy and error receiver are first fetched when get() runs.
 */
public final class DefaultRefreshUserThreePidsTask_Factory implements Factory {
  private final Provider2<ProfileAPI> profileAPIProvider;

  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultRefreshUserThreePidsTask_Factory(Provider2<ProfileAPI> profileAPIProvider,
      Provider2<Monarchy> monarchyProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultRefreshUserThreePidsTask_Factory create(
      Provider2<ProfileAPI> profileAPIProvider, Provider2<Monarchy> monarchyProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultRefreshUserThreePidsTask_Factory(profileAPIProvider, monarchyProvider,
        globalErrorReceiverProvider);
  }

  /**
   * Order is API, Monarchy, error receiver, matching the task constructor.
   */
  public static DefaultRefreshUserThreePidsTask newInstance(ProfileAPI profileAPI, Monarchy monarchy,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultRefreshUserThreePidsTask(profileAPI, monarchy, globalErrorReceiver);
  }

  @Override
  public DefaultRefreshUserThreePidsTask get() {
    // A new task per call; each provider is queried once, in constructor order.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(),
        globalErrorReceiverProvider.get());
  }
}
