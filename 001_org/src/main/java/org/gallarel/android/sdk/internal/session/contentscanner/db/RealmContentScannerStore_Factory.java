/*
 * Creates RealmContentScannerStore from a Realm configuration and a clock taken from two
 * providers. On each call, get reads both providers, configuration first and then clock, and hands
 * them to newInstance, so every call here yields a separate store object.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.db;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.util.time.Clock;


public final class RealmContentScannerStore_Factory implements Factory<RealmContentScannerStore> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Clock> clockProvider;

  public RealmContentScannerStore_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Clock> clockProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RealmContentScannerStore get() {
    return newInstance(realmConfigurationProvider.get(), clockProvider.get());
  }

  public static RealmContentScannerStore_Factory create(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Clock> clockProvider) {
    return new RealmContentScannerStore_Factory(realmConfigurationProvider, clockProvider);
  }

  /**
   * Usable directly with values already resolved; the arguments go straight to the constructor in
   * the same order, with no null checks.
   */
  public static RealmContentScannerStore newInstance(RealmConfiguration realmConfiguration, Clock clock) {
    return new RealmContentScannerStore(realmConfiguration, clock);
  }
}
