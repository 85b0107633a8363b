/*
 * Builds RealmSessionParamsStore objects for Dagger from a SessionParamsMapper and a
 * RealmConfiguration. create stores both providers, get resolves them on each call, and
 * newInstance is the plain constructor path for callers that already hold the values.
 */
package org.gallarel.android.sdk.internal.auth.db;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class RealmSessionParamsStore_Factory implements Factory<RealmSessionParamsStore> {
  private final Provider<SessionParamsMapper> mapperProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmSessionParamsStore_Factory(Provider<SessionParamsMapper> mapperProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.mapperProvider = mapperProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public RealmSessionParamsStore get() {
    // The mapper is resolved before the configuration, and a fresh store is built per get, so any
    // sharing depends on how the binding is scoped.
    return newInstance(mapperProvider.get(), realmConfigurationProvider.get());
  }

  public static RealmSessionParamsStore_Factory create(Provider<SessionParamsMapper> mapperProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmSessionParamsStore_Factory(mapperProvider, realmConfigurationProvider);
  }

  public static RealmSessionParamsStore newInstance(SessionParamsMapper mapper,
      RealmConfiguration realmConfiguration) {
    return new RealmSessionParamsStore(mapper, realmConfiguration);
  }
}
