/*
 * Supplies DefaultSetAvatarUrlTask instances to Dagger from a ProfileAPI provider and a
 * GlobalErrorReceiver provider, asking them for values only when get runs.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultSetAvatarUrlTask_Factory implements Factory<DefaultSetAvatarUrlTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetAvatarUrlTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultSetAvatarUrlTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetAvatarUrlTask_Factory(profileAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Direct path that skips the providers and constructs the task from the two given objects in
   * constructor order.
   */
  public static DefaultSetAvatarUrlTask newInstance(ProfileAPI profileAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSetAvatarUrlTask(profileAPI, globalErrorReceiver);
  }

  @Override
  public DefaultSetAvatarUrlTask get() {
    // Resolves both providers on every call and returns a new task each time.
    return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
