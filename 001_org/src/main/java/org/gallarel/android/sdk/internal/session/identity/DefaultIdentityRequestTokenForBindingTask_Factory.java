/*
 * Dagger factory that builds a DefaultIdentityRequestTokenForBindingTask from the identity API
 * provider, the identity store and a user ID string, all resolved when get() runs.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;


public final class DefaultIdentityRequestTokenForBindingTask_Factory implements Factory<DefaultIdentityRequestTokenForBindingTask> {
  private final Provider<IdentityApiProvider> identityApiProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  /**
   * A plain Provider<String>: nothing in the types ties it to a user ID. Passing another string
   * provider in that create() position would still compile.
   */
  private final Provider<String> userIdProvider;

  public DefaultIdentityRequestTokenForBindingTask_Factory(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider) {
    this.identityApiProvider = identityApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultIdentityRequestTokenForBindingTask get() {
    // Builds a new task per call, asking the providers in constructor order: API, store, user ID.
    return newInstance(identityApiProvider.get(), identityStoreProvider.get(), userIdProvider.get());
  }

  public static DefaultIdentityRequestTokenForBindingTask_Factory create(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider) {
    // Only stores the providers; no dependency is resolved until get().
    return new DefaultIdentityRequestTokenForBindingTask_Factory(identityApiProvider, identityStoreProvider, userIdProvider);
  }

  public static DefaultIdentityRequestTokenForBindingTask newInstance(
      IdentityApiProvider identityApiProvider, IdentityStore identityStore, String userId) {
    return new DefaultIdentityRequestTokenForBindingTask(identityApiProvider, identityStore, userId);
  }
}
