package org.gallarel.android.sdk.internal.session.identity;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Each get() creates a new IdentityAccessTokenProvider from the IdentityStore the provider returns
 * at that moment.
 */
public final class IdentityAccessTokenProvider_Factory implements Factory {
  private final Provider2<IdentityStore> identityStoreProvider;

  public IdentityAccessTokenProvider_Factory(Provider2<IdentityStore> identityStoreProvider) {
    this.identityStoreProvider = identityStoreProvider;
  }

  @Override
  public IdentityAccessTokenProvider get() {
    return newInstance(identityStoreProvider.get());
  }

  public static IdentityAccessTokenProvider_Factory create(Provider2<IdentityStore> identityStoreProvider) {
    return new IdentityAccessTokenProvider_Factory(identityStoreProvider);
  }

  /**
   * Builds the token provider from an IdentityStore the caller already holds.
   */
  public static IdentityAccessTokenProvider newInstance(IdentityStore identityStore) {
    return new IdentityAccessTokenProvider(identityStore);
  }
}
