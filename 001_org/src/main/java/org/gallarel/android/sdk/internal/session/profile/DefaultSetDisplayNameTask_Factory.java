package org.gallarel.android.sdk.internal.session.profile;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultSetDisplayNameTask from two held providers. Nothing is resolved until get() runs.
 */
public final class DefaultSetDisplayNameTask_Factory implements Factory {
  private final Provider2<ProfileAPI> profileAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetDisplayNameTask_Factory(Provider2<ProfileAPI> profileAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultSetDisplayNameTask_Factory create(
      Provider2<ProfileAPI> profileAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetDisplayNameTask_Factory(profileAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSetDisplayNameTask newInstance(ProfileAPI profileAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSetDisplayNameTask(profileAPI, globalErrorReceiver);
  }

  @Override
  public DefaultSetDisplayNameTask get() {
    // Every call constructs a new task. Both providers are asked once per call, in constructor
    // parameter order.
    return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
