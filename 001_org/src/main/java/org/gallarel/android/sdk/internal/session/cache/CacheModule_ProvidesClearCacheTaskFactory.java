package org.gallarel.android.sdk.internal.session.cache;

import io.realm.RealmConfiguration;

import unnamed.Factory;
import unnamed.EntryPointAccessor;
import unnamed.Provider2;

/**
 * Unlike RealmClearCacheTask_Factory, this returns whatever CacheModule.providesClearCacheTask
 * builds, typed only as ClearCacheTask.
 */
public final class CacheModule_ProvidesClearCacheTaskFactory implements Factory {
  private final Provider2<RealmConfiguration> realmConfigurationProvider;

  public CacheModule_ProvidesClearCacheTaskFactory(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  /**
   * create() stores the provider unchecked; a null one fails only once get() dereferences it.
   */
  public static CacheModule_ProvidesClearCacheTaskFactory create(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    return new CacheModule_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    ClearCacheTask clearCacheTask = CacheModule.providesClearCacheTask(realmConfiguration);
    EntryPointAccessor.checkNotNull(clearCacheTask);
    return clearCacheTask;
  }
}
