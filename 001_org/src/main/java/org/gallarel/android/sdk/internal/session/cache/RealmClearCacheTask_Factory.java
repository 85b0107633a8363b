package org.gallarel.android.sdk.internal.session.cache;

import io.realm.RealmConfiguration;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Constructs the concrete RealmClearCacheTask directly, bypassing CacheModule, so the checkNotNull
 * step in the module factories is not applied here.
 */
public final class RealmClearCacheTask_Factory implements Factory {
  private final Provider2<RealmConfiguration> realmConfigurationProvider;

  public RealmClearCacheTask_Factory(Provider2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public RealmClearCacheTask get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static RealmClearCacheTask_Factory create(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    return new RealmClearCacheTask_Factory(realmConfigurationProvider);
  }

  public static RealmClearCacheTask newInstance(RealmConfiguration realmConfiguration) {
    return new RealmClearCacheTask(realmConfiguration);
  }
}
