/*
 * Builds DefaultUnbindThreePidsTask objects for Dagger. It pulls a ProfileAPI, an IdentityStore
 * and a GlobalErrorReceiver from three providers and hands them to the task's constructor. Dagger
 * obtains the factory through create and then calls get each time it needs a task.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;


public final class DefaultUnbindThreePidsTask_Factory implements Factory<DefaultUnbindThreePidsTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUnbindThreePidsTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUnbindThreePidsTask get() {
    // Each call asks every provider once, left to right, and returns a new task. Nothing is cached
    // here, so any sharing of dependencies comes from what the providers return.
    return newInstance(profileAPIProvider.get(), identityStoreProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUnbindThreePidsTask_Factory create(Provider<ProfileAPI> profileAPIProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUnbindThreePidsTask_Factory(profileAPIProvider, identityStoreProvider, globalErrorReceiverProvider);
  }

  /**
   * Takes ready values instead of providers, so code outside the graph can build a task with the
   * same argument order as the constructor.
   */
  public static DefaultUnbindThreePidsTask newInstance(ProfileAPI profileAPI,
      IdentityStore identityStore, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUnbindThreePidsTask(profileAPI, identityStore, globalErrorReceiver);
  }
}
