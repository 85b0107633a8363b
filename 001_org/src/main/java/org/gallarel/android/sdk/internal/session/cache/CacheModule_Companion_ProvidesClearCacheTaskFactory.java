package org.gallarel.android.sdk.internal.session.cache;

import io.realm.RealmConfiguration;

import unnamed.Factory;
import unnamed.EntryPointAccessor;
import unnamed.Provider2;

/**
 * Each get() asks the provider for the current RealmConfiguration and passes it to the Companion's
 * providesClearCacheTask; no task is reused between calls.
 */
public final class CacheModule_Companion_ProvidesClearCacheTaskFactory implements Factory {
  private final Provider2<RealmConfiguration> realmConfigurationProvider;

  public CacheModule_Companion_ProvidesClearCacheTaskFactory(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CacheModule_Companion_ProvidesClearCacheTaskFactory create(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    return new CacheModule_Companion_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    // This goes through CacheModule.Companion, while CacheModule_ProvidesClearCacheTaskFactory
    // calls the static CacheModule method instead.
    ClearCacheTask clearCacheTask = CacheModule.Companion.providesClearCacheTask(realmConfiguration);
    EntryPointAccessor.checkNotNull(clearCacheTask);
    return clearCacheTask;
  }
}
