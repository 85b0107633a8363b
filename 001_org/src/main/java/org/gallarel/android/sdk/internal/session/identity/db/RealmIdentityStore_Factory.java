/*
 * Supplies RealmIdentityStore objects to Dagger. Each one is built from a RealmConfiguration that
 * is read from the injected provider at the moment get() runs, not when the factory is made.
 */
package org.gallarel.android.sdk.internal.session.identity.db;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class RealmIdentityStore_Factory implements Factory<RealmIdentityStore> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmIdentityStore_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public RealmIdentityStore get() {
    // Builds a new store on every call and asks the provider again each time, so the provider's
    // own scoping decides whether stores share one configuration.
    return newInstance(realmConfigurationProvider.get());
  }

  public static RealmIdentityStore_Factory create(Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmIdentityStore_Factory(realmConfigurationProvider);
  }

  public static RealmIdentityStore newInstance(RealmConfiguration realmConfiguration) {
    return new RealmIdentityStore(realmConfiguration);
  }
}
