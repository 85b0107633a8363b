/*
 * Yields a ClearCacheTask for a given Realm configuration by calling CacheModule's companion
 * object, with a null check on the result.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class CacheModule_Companion_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public CacheModule_Companion_ProvidesClearCacheTaskFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    // The RealmConfiguration is looked up on each get, so the task follows whatever configuration
    // the provider supplies at that moment.
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CacheModule_Companion_ProvidesClearCacheTaskFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CacheModule_Companion_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    ClearCacheTask clearCacheTask = CacheModule.Companion.providesClearCacheTask(realmConfiguration);
    // Throws NullPointerException here if the companion method returns null, keeping a null task
    // out of the dependency graph.
    Preconditions.checkNotNull(clearCacheTask);
    return clearCacheTask;
  }
}
