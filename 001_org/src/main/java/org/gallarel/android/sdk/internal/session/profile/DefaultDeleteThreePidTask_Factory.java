package org.gallarel.android.sdk.internal.session.profile;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultDeleteThreePidTask from two held providers. Nothing is resolved until get() runs.
 */
public final class DefaultDeleteThreePidTask_Factory implements Factory {
  private final Provider2<ProfileAPI> profileAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteThreePidTask_Factory(Provider2<ProfileAPI> profileAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultDeleteThreePidTask_Factory create(
      Provider2<ProfileAPI> profileAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteThreePidTask_Factory(profileAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteThreePidTask newInstance(ProfileAPI profileAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteThreePidTask(profileAPI, globalErrorReceiver);
  }

  @Override
  public DefaultDeleteThreePidTask get() {
    // Every call constructs a new task. Both providers are asked once per call, in constructor
    // parameter order.
    return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
