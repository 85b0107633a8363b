/*
 * Exposes the static CryptoModule.providesClearCacheTask to Dagger as a ClearCacheTask factory,
 * called on CryptoModule itself rather than through its Companion. get resolves the
 * RealmConfiguration, passes it on, and rejects a null result before returning.
 */
package org.gallarel.android.sdk.internal.crypto;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoModule_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public CryptoModule_ProvidesClearCacheTaskFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CryptoModule_ProvidesClearCacheTaskFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CryptoModule_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    ClearCacheTask task = CryptoModule.providesClearCacheTask(realmConfiguration);
    // Throws NullPointerException when the module method returns null, so this binding never
    // yields a null task.
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }
}
