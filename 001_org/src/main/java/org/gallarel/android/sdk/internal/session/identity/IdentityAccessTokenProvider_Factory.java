/*
 * Supplies IdentityAccessTokenProvider instances by reading an IdentityStore from its provider and
 * passing it to the constructor through the static newInstance().
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;


public final class IdentityAccessTokenProvider_Factory implements Factory<IdentityAccessTokenProvider> {
  private final Provider<IdentityStore> identityStoreProvider;

  public IdentityAccessTokenProvider_Factory(Provider<IdentityStore> identityStoreProvider) {
    this.identityStoreProvider = identityStoreProvider;
  }

  @Override
  public IdentityAccessTokenProvider get() {
    // The store provider is queried on every call and nothing is cached here, so each call builds
    // a new token provider around whatever store the provider returns.
    return newInstance(identityStoreProvider.get());
  }

  public static IdentityAccessTokenProvider_Factory create(Provider<IdentityStore> identityStoreProvider) {
    return new IdentityAccessTokenProvider_Factory(identityStoreProvider);
  }

  public static IdentityAccessTokenProvider newInstance(IdentityStore identityStore) {
    return new IdentityAccessTokenProvider(identityStore);
  }
}
