/*
 * Supplies DefaultRefreshUserThreePidsTask instances to Dagger from providers of the ProfileAPI, a
 * Monarchy and the GlobalErrorReceiver. The providers are stored at construction and resolved on
 * each get.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultRefreshUserThreePidsTask_Factory implements Factory<DefaultRefreshUserThreePidsTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultRefreshUserThreePidsTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultRefreshUserThreePidsTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider, Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultRefreshUserThreePidsTask_Factory(profileAPIProvider, monarchyProvider,
        globalErrorReceiverProvider);
  }

  /**
   * Builds the task directly from resolved values in the order profile API, Monarchy, error
   * receiver, which is the order the task constructor takes.
   */
  public static DefaultRefreshUserThreePidsTask newInstance(ProfileAPI profileAPI, Monarchy monarchy,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultRefreshUserThreePidsTask(profileAPI, monarchy, globalErrorReceiver);
  }

  @Override
  public DefaultRefreshUserThreePidsTask get() {
    // Each call asks the three providers again, left to right, and returns a new task; if a
    // provider throws, no task is created.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(),
        globalErrorReceiverProvider.get());
  }
}
