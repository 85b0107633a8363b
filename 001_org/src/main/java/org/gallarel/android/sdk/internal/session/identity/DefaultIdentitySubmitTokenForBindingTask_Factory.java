package org.gallarel.android.sdk.internal.session.identity;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Same three providers, in the same order, as the request-token factory. Every get() builds a new
 * DefaultIdentitySubmitTokenForBindingTask.
 */
public final class DefaultIdentitySubmitTokenForBindingTask_Factory implements Factory {
  private final Provider2<IdentityApiProvider> identityApiProvider;

  private final Provider2<IdentityStore> identityStoreProvider;

  private final Provider2<String> userIdProvider;

  public DefaultIdentitySubmitTokenForBindingTask_Factory(
      Provider2<IdentityApiProvider> identityApiProvider,
      Provider2<IdentityStore> identityStoreProvider, Provider2<String> userIdProvider) {
    this.identityApiProvider = identityApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    // Nothing is resolved here. Providers are only read later, in get().
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultIdentitySubmitTokenForBindingTask get() {
    // Providers are read left to right. If one throws, no task is built and the remaining
    // providers are not read.
    return newInstance(identityApiProvider.get(), identityStoreProvider.get(), userIdProvider.get());
  }

  public static DefaultIdentitySubmitTokenForBindingTask_Factory create(
      Provider2<IdentityApiProvider> identityApiProvider,
      Provider2<IdentityStore> identityStoreProvider, Provider2<String> userIdProvider) {
    return new DefaultIdentitySubmitTokenForBindingTask_Factory(identityApiProvider, identityStoreProvider, userIdProvider);
  }

  public static DefaultIdentitySubmitTokenForBindingTask newInstance(
      IdentityApiProvider identityApiProvider, IdentityStore identityStore, String userId) {
    return new DefaultIdentitySubmitTokenForBindingTask(identityApiProvider, identityStore, userId);
  }
}
