/*
 * Supplies DefaultDeleteThreePidTask instances to Dagger from a ProfileAPI provider and a
 * GlobalErrorReceiver provider, resolving both only when get is called.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultDeleteThreePidTask_Factory implements Factory<DefaultDeleteThreePidTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteThreePidTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultDeleteThreePidTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Static equivalent of the constructor. The providers are stored without checks, so a null one
    // only surfaces as a NullPointerException when get later calls it.
    return new DefaultDeleteThreePidTask_Factory(profileAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteThreePidTask newInstance(ProfileAPI profileAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteThreePidTask(profileAPI, globalErrorReceiver);
  }

  @Override
  public DefaultDeleteThreePidTask get() {
    // Builds a new task on every call from whatever the two providers return at that moment.
    return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
