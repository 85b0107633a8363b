/*
 * Builds DefaultValidateSmsCodeTask objects for Dagger from four providers: ProfileAPI, Monarchy,
 * PendingThreePidMapper and GlobalErrorReceiver. create wraps the providers, get resolves all four
 * on each call, and newInstance passes the resolved values to the task's constructor in that
 * order.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultValidateSmsCodeTask_Factory implements Factory<DefaultValidateSmsCodeTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultValidateSmsCodeTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultValidateSmsCodeTask get() {
    // Java evaluates the arguments left to right, so the profile API is fetched first and the
    // error receiver last. A new task is returned on every call.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(), pendingThreePidMapperProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultValidateSmsCodeTask_Factory create(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultValidateSmsCodeTask_Factory(profileAPIProvider, monarchyProvider, pendingThreePidMapperProvider, globalErrorReceiverProvider);
  }

  /**
   * The four parameter types all differ, so a swapped argument would fail to compile rather than
   * quietly reach the wrong constructor slot.
   */
  public static DefaultValidateSmsCodeTask newInstance(ProfileAPI profileAPI, Monarchy monarchy,
      PendingThreePidMapper pendingThreePidMapper, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultValidateSmsCodeTask(profileAPI, monarchy, pendingThreePidMapper, globalErrorReceiver);
  }
}
