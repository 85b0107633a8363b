/*
 * Supplies DefaultBindThreePidsTask instances to Dagger from providers of the ProfileAPI, an
 * IdentityStore, an AccessTokenProvider and the GlobalErrorReceiver. Construction only records the
 * providers, and each get resolves all four and builds a task through newInstance.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;


public final class DefaultBindThreePidsTask_Factory implements Factory<DefaultBindThreePidsTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  /**
   * Holds a Provider whose value is itself an AccessTokenProvider. get unwraps one layer, so the
   * task receives the AccessTokenProvider object, not this Dagger Provider.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultBindThreePidsTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultBindThreePidsTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultBindThreePidsTask_Factory(profileAPIProvider, identityStoreProvider,
        accessTokenProvider, globalErrorReceiverProvider);
  }

  public static DefaultBindThreePidsTask newInstance(ProfileAPI profileAPI,
      IdentityStore identityStore, AccessTokenProvider accessTokenProvider,
      GlobalErrorReceiver globalErrorReceiver) {
    // Passes the values straight to the task constructor in the order profile API, identity store,
    // access-token provider, error receiver, with no provider lookups.
    return new DefaultBindThreePidsTask(profileAPI, identityStore, accessTokenProvider,
        globalErrorReceiver);
  }

  @Override
  public DefaultBindThreePidsTask get() {
    // Each call resolves fresh values and builds a new task, so the factory keeps no state between
    // calls.
    return newInstance(profileAPIProvider.get(), identityStoreProvider.get(),
        accessTokenProvider.get(), globalErrorReceiverProvider.get());
  }
}
