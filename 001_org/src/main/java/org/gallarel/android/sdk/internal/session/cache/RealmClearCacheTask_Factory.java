/*
 * Constructs RealmClearCacheTask directly from a RealmConfiguration, with no module method and no
 * null check on the result, since a constructor call cannot return null.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class RealmClearCacheTask_Factory implements Factory<RealmClearCacheTask> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmClearCacheTask_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public RealmClearCacheTask get() {
    // The configuration is fetched on each get, so each call yields a fresh task bound to the
    // configuration current at that time.
    return newInstance(realmConfigurationProvider.get());
  }

  public static RealmClearCacheTask_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmClearCacheTask_Factory(realmConfigurationProvider);
  }

  public static RealmClearCacheTask newInstance(RealmConfiguration realmConfiguration) {
    return new RealmClearCacheTask(realmConfiguration);
  }
}
