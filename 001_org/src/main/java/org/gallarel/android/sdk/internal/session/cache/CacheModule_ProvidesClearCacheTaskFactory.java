/*
 * Produces a ClearCacheTask from a RealmConfiguration through the static
 * CacheModule.providesClearCacheTask, rejecting a null result.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class CacheModule_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public CacheModule_ProvidesClearCacheTaskFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    // Pulls the configuration from its provider every time and calls the module anew; this factory
    // holds no task between calls.
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CacheModule_ProvidesClearCacheTaskFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CacheModule_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    ClearCacheTask clearCacheTask = CacheModule.providesClearCacheTask(realmConfiguration);
    // Stops a null return with NullPointerException before the task reaches DefaultCacheService or
    // any other consumer.
    Preconditions.checkNotNull(clearCacheTask);
    return clearCacheTask;
  }
}
