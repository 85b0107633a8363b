package org.gallarel.android.sdk.internal.session.identity.db;

import io.realm.RealmConfiguration;

import unnamed.Factory;
import unnamed.Provider2;

public final class RealmIdentityStore_Factory implements Factory {
  private final Provider2<RealmConfiguration> realmConfigurationProvider;

  public RealmIdentityStore_Factory(Provider2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * The configuration provider is queried on every call, so each store is built with whatever
   * configuration the provider returns at that moment.
   */
  @Override
  public RealmIdentityStore get() {
    return newInstance(realmConfigurationProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static RealmIdentityStore_Factory create(Provider2<RealmConfiguration> realmConfigurationProvider) {
    return new RealmIdentityStore_Factory(realmConfigurationProvider);
  }

  public static RealmIdentityStore newInstance(RealmConfiguration realmConfiguration) {
    return new RealmIdentityStore(realmConfiguration);
  }
}
