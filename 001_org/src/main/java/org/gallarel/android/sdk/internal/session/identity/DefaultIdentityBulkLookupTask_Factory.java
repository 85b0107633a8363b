/*
 * Dagger factory that builds a DefaultIdentityBulkLookupTask from an identity API provider, the
 * identity store, a user ID string and a SHA-256 converter. All four providers are resolved each
 * time get() is called.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;


public final class DefaultIdentityBulkLookupTask_Factory implements Factory<DefaultIdentityBulkLookupTask> {
  private final Provider<IdentityApiProvider> identityApiProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  /**
   * Typed only as String, so the compiler cannot check that the right string provider is passed.
   * Its position in the constructor and create() is all that ties it to the user ID.
   */
  private final Provider<String> userIdProvider;

  private final Provider<Sha256Converter> sha256ConverterProvider;

  public DefaultIdentityBulkLookupTask_Factory(Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider,
      Provider<Sha256Converter> sha256ConverterProvider) {
    this.identityApiProvider = identityApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.userIdProvider = userIdProvider;
    this.sha256ConverterProvider = sha256ConverterProvider;
  }

  @Override
  public DefaultIdentityBulkLookupTask get() {
    // Builds a new task on every call; this factory caches nothing.
    return newInstance(identityApiProvider.get(), identityStoreProvider.get(), userIdProvider.get(), sha256ConverterProvider.get());
  }

  public static DefaultIdentityBulkLookupTask_Factory create(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider,
      Provider<Sha256Converter> sha256ConverterProvider) {
    return new DefaultIdentityBulkLookupTask_Factory(identityApiProvider, identityStoreProvider, userIdProvider, sha256ConverterProvider);
  }

  public static DefaultIdentityBulkLookupTask newInstance(IdentityApiProvider identityApiProvider,
      IdentityStore identityStore, String userId, Sha256Converter sha256Converter) {
    // Argument order follows the task constructor: API provider, store, user ID, converter.
    return new DefaultIdentityBulkLookupTask(identityApiProvider, identityStore, userId, sha256Converter);
  }
}
