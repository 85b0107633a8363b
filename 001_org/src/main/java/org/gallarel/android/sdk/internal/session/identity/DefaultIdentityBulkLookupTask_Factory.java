package org.gallarel.android.sdk.internal.session.identity;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultIdentityBulkLookupTask. Every get() reads all four providers and returns a new
 * task, so any sharing has to come from the providers.
 */
public final class DefaultIdentityBulkLookupTask_Factory implements Factory {
  private final Provider2<IdentityApiProvider> identityApiProvider;

  private final Provider2<IdentityStore> identityStoreProvider;

  /**
   * Typed only as String, so any String provider type-checks here. Only the wiring makes it yield
   * the user id, and a swap with another String source would still compile.
   */
  private final Provider2<String> userIdProvider;

  private final Provider2<Sha256Converter> sha256ConverterProvider;

  public DefaultIdentityBulkLookupTask_Factory(Provider2<IdentityApiProvider> identityApiProvider,
      Provider2<IdentityStore> identityStoreProvider, Provider2<String> userIdProvider,
      Provider2<Sha256Converter> sha256ConverterProvider) {
    this.identityApiProvider = identityApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.userIdProvider = userIdProvider;
    this.sha256ConverterProvider = sha256ConverterProvider;
  }

  @Override
  public DefaultIdentityBulkLookupTask get() {
    return newInstance(identityApiProvider.get(), identityStoreProvider.get(), userIdProvider.get(), sha256ConverterProvider.get());
  }

  public static DefaultIdentityBulkLookupTask_Factory create(
      Provider2<IdentityApiProvider> identityApiProvider,
      Provider2<IdentityStore> identityStoreProvider, Provider2<String> userIdProvider,
      Provider2<Sha256Converter> sha256ConverterProvider) {
    return new DefaultIdentityBulkLookupTask_Factory(identityApiProvider, identityStoreProvider, userIdProvider, sha256ConverterProvider);
  }

  public static DefaultIdentityBulkLookupTask newInstance(IdentityApiProvider identityApiProvider,
      IdentityStore identityStore, String userId, Sha256Converter sha256Converter) {
    return new DefaultIdentityBulkLookupTask(identityApiProvider, identityStore, userId, sha256Converter);
  }
}
