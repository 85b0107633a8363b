/*
 * Supplies DefaultSetDisplayNameTask instances to Dagger, holding a ProfileAPI provider and a
 * GlobalErrorReceiver provider that are resolved only inside get.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultSetDisplayNameTask_Factory implements Factory<DefaultSetDisplayNameTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetDisplayNameTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultSetDisplayNameTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Equivalent to calling the constructor. The providers are kept as passed, without null
    // checks, so problems show up only when get uses them.
    return new DefaultSetDisplayNameTask_Factory(profileAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSetDisplayNameTask newInstance(ProfileAPI profileAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSetDisplayNameTask(profileAPI, globalErrorReceiver);
  }

  @Override
  public DefaultSetDisplayNameTask get() {
    // Builds a new task on each call from the current values of both providers, via newInstance.
    return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
