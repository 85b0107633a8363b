/*
 * Builds RealmPendingSessionStore objects for Dagger from a PendingSessionMapper and a
 * RealmConfiguration. create stores both providers, get resolves them on each call, and
 * newInstance is the plain constructor path for callers that already hold the values.
 */
package org.gallarel.android.sdk.internal.auth.db;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class RealmPendingSessionStore_Factory implements Factory<RealmPendingSessionStore> {
  private final Provider<PendingSessionMapper> mapperProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmPendingSessionStore_Factory(Provider<PendingSessionMapper> mapperProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.mapperProvider = mapperProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public RealmPendingSessionStore get() {
    // The mapper is resolved before the configuration, and a fresh store is built per get, so any
    // sharing depends on how the binding is scoped.
    return newInstance(mapperProvider.get(), realmConfigurationProvider.get());
  }

  public static RealmPendingSessionStore_Factory create(Provider<PendingSessionMapper> mapperProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmPendingSessionStore_Factory(mapperProvider, realmConfigurationProvider);
  }

  public static RealmPendingSessionStore newInstance(PendingSessionMapper mapper,
      RealmConfiguration realmConfiguration) {
    return new RealmPendingSessionStore(mapper, realmConfiguration);
  }
}
