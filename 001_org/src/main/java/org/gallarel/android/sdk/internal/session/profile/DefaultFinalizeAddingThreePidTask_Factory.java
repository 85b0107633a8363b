/*
 * Supplies DefaultFinalizeAddingThreePidTask instances to Dagger. It keeps providers for the
 * ProfileAPI, a Monarchy, a PendingThreePidMapper and the GlobalErrorReceiver, and get turns them
 * into values for newInstance. These are the same four dependencies, in the same order, as
 * DefaultAddThreePidTask_Factory uses.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultFinalizeAddingThreePidTask_Factory implements Factory<DefaultFinalizeAddingThreePidTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFinalizeAddingThreePidTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultFinalizeAddingThreePidTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider, Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultFinalizeAddingThreePidTask_Factory(profileAPIProvider, monarchyProvider,
        pendingThreePidMapperProvider, globalErrorReceiverProvider);
  }

  public static DefaultFinalizeAddingThreePidTask newInstance(ProfileAPI profileAPI,
      Monarchy monarchy, PendingThreePidMapper pendingThreePidMapper,
      GlobalErrorReceiver globalErrorReceiver) {
    // Direct construction path for dependencies that are already resolved. The order profile API,
    // Monarchy, mapper, error receiver must match the task constructor, and because the types
    // differ the compiler enforces it.
    return new DefaultFinalizeAddingThreePidTask(profileAPI, monarchy, pendingThreePidMapper,
        globalErrorReceiver);
  }

  @Override
  public DefaultFinalizeAddingThreePidTask get() {
    // Every call queries all four providers, left to right, and returns a new task; the factory
    // keeps no instance of its own.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(),
        pendingThreePidMapperProvider.get(), globalErrorReceiverProvider.get());
  }
}
