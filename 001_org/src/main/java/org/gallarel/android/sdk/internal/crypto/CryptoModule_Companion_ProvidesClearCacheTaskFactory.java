/*
 * Exposes CryptoModule.Companion.providesClearCacheTask to Dagger as a ClearCacheTask factory. get
 * resolves the RealmConfiguration and passes it to the static providesClearCacheTask, which calls
 * the module method and rejects a null result; callers already holding the configuration can use
 * that static method directly.
 */
package org.gallarel.android.sdk.internal.crypto;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoModule_Companion_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public CryptoModule_Companion_ProvidesClearCacheTaskFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CryptoModule_Companion_ProvidesClearCacheTaskFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CryptoModule_Companion_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    ClearCacheTask task = CryptoModule.Companion.providesClearCacheTask(realmConfiguration);
    // Throws NullPointerException when the module method returns null, so this binding never
    // yields a null task.
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }
}
