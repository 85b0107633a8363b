package org.gallarel.android.sdk.internal.session.profile;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultSetAvatarUrlTask from two held providers. Nothing is resolved until get() runs.
 */
public final class DefaultSetAvatarUrlTask_Factory implements Factory {
  private final Provider2<ProfileAPI> profileAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetAvatarUrlTask_Factory(Provider2<ProfileAPI> profileAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultSetAvatarUrlTask_Factory create(
      Provider2<ProfileAPI> profileAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetAvatarUrlTask_Factory(profileAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSetAvatarUrlTask newInstance(ProfileAPI profileAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSetAvatarUrlTask(profileAPI, globalErrorReceiver);
  }

  @Override
  public DefaultSetAvatarUrlTask get() {
    // Every call constructs a new task. Both providers are asked once per call, in constructor
    // parameter order.
    return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
