/*
 * Supplies DefaultAddThreePidTask instances to Dagger from four providers: the ProfileAPI, a
 * Monarchy, a PendingThreePidMapper and the GlobalErrorReceiver. The providers are kept as given
 * and are only resolved inside get, which passes the four values to newInstance. newInstance can
 * also be called on its own when the dependencies already exist.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultAddThreePidTask_Factory implements Factory<DefaultAddThreePidTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddThreePidTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultAddThreePidTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider, Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddThreePidTask_Factory(profileAPIProvider, monarchyProvider,
        pendingThreePidMapperProvider, globalErrorReceiverProvider);
  }

  /**
   * The argument order here mirrors the DefaultAddThreePidTask constructor. Because all four types
   * differ, a reordering would fail to compile rather than wire the wrong object.
   */
  public static DefaultAddThreePidTask newInstance(ProfileAPI profileAPI, Monarchy monarchy,
      PendingThreePidMapper pendingThreePidMapper, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddThreePidTask(profileAPI, monarchy, pendingThreePidMapper,
        globalErrorReceiver);
  }

  @Override
  public DefaultAddThreePidTask get() {
    // Java evaluates the four provider calls left to right. If one throws, the later providers are
    // not asked and no task is built.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(),
        pendingThreePidMapperProvider.get(), globalErrorReceiverProvider.get());
  }
}
