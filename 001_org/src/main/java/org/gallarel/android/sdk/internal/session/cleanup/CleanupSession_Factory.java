/*
 * Builds CleanupSession objects for Dagger by holding twelve providers and drawing one value from
 * each whenever an instance is asked for. The constructor and create() only store the providers,
 * get() resolves them all at call time and passes the values to newInstance(), and newInstance()
 * calls the CleanupSession constructor directly. Several arguments share a type, so the position
 * of each provider and value is the only thing that matches it to the right constructor parameter.
 */
package org.gallarel.android.sdk.internal.session.cleanup;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import java.io.File;

import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask;


/**
 * Implements Dagger's Factory, so the object graph calls get() each time it needs a CleanupSession
 * rather than holding one instance here.
 */
public final class CleanupSession_Factory implements Factory<CleanupSession> {
  private final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * This provider and userMd5Provider both supply a String, so swapping their order in a call
   * still compiles but hands the session id and the userMd5 value to the wrong parameters.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  /**
   * Same type as clearCryptoDataTaskProvider; only the argument position tells the session task
   * from the crypto task.
   */
  private final Provider<ClearCacheTask> clearSessionDataTaskProvider;

  private final Provider<ClearCacheTask> clearCryptoDataTaskProvider;

  /**
   * sessionFilesProvider and sessionCacheProvider are both File providers, so their order in every
   * call must match the CleanupSession constructor.
   */
  private final Provider<File> sessionFilesProvider;

  private final Provider<File> sessionCacheProvider;

  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  /**
   * Paired with realmCryptoConfigurationProvider, which has the same RealmConfiguration type; the
   * session configuration comes first in every parameter list here.
   */
  private final Provider<RealmConfiguration> realmSessionConfigurationProvider;

  private final Provider<RealmConfiguration> realmCryptoConfigurationProvider;

  private final Provider<String> userMd5Provider;

  public CleanupSession_Factory(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<ClearCacheTask> clearSessionDataTaskProvider,
      Provider<ClearCacheTask> clearCryptoDataTaskProvider,
      Provider<File> sessionFilesProvider,
      Provider<File> sessionCacheProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmConfiguration> realmSessionConfigurationProvider,
      Provider<RealmConfiguration> realmCryptoConfigurationProvider,
      Provider<String> userMd5Provider) {
    this.workManagerProvider = workManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.clearSessionDataTaskProvider = clearSessionDataTaskProvider;
    this.clearCryptoDataTaskProvider = clearCryptoDataTaskProvider;
    this.sessionFilesProvider = sessionFilesProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.realmSessionConfigurationProvider = realmSessionConfigurationProvider;
    this.realmCryptoConfigurationProvider = realmCryptoConfigurationProvider;
    this.userMd5Provider = userMd5Provider;
  }

  @Override
  public CleanupSession get() {
    // Each call resolves all twelve providers in declaration order and constructs a new
    // CleanupSession; whether the dependencies inside it are shared with earlier calls depends on
    // how each provider was bound.
    return newInstance(workManagerProvider.get(), sessionIdProvider.get(), sessionManagerProvider.get(), sessionParamsStoreProvider.get(), clearSessionDataTaskProvider.get(), clearCryptoDataTaskProvider.get(), sessionFilesProvider.get(), sessionCacheProvider.get(), realmKeysUtilsProvider.get(), realmSessionConfigurationProvider.get(), realmCryptoConfigurationProvider.get(), userMd5Provider.get());
  }

  /**
   * Static entry point that wraps the same twelve providers in the same order as the constructor,
   * without calling any of them yet.
   */
  public static CleanupSession_Factory create(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<ClearCacheTask> clearSessionDataTaskProvider,
      Provider<ClearCacheTask> clearCryptoDataTaskProvider,
      Provider<File> sessionFilesProvider,
      Provider<File> sessionCacheProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmConfiguration> realmSessionConfigurationProvider,
      Provider<RealmConfiguration> realmCryptoConfigurationProvider,
      Provider<String> userMd5Provider) {
    return new CleanupSession_Factory(workManagerProvider, sessionIdProvider, sessionManagerProvider, sessionParamsStoreProvider, clearSessionDataTaskProvider, clearCryptoDataTaskProvider, sessionFilesProvider, sessionCacheProvider, realmKeysUtilsProvider, realmSessionConfigurationProvider, realmCryptoConfigurationProvider, userMd5Provider);
  }

  /**
   * Lets callers that already hold the concrete values build a CleanupSession without providers;
   * argument order is the same as in get().
   */
  public static CleanupSession newInstance(
      WorkManagerProvider workManagerProvider,
      String sessionId,
      SessionManager sessionManager,
      SessionParamsStore sessionParamsStore,
      ClearCacheTask clearSessionDataTask,
      ClearCacheTask clearCryptoDataTask,
      File sessionFiles,
      File sessionCache,
      RealmKeysUtils realmKeysUtils,
      RealmConfiguration realmSessionConfiguration,
      RealmConfiguration realmCryptoConfiguration,
      String userMd5) {
    return new CleanupSession(workManagerProvider, sessionId, sessionManager, sessionParamsStore, clearSessionDataTask, clearCryptoDataTask, sessionFiles, sessionCache, realmKeysUtils, realmSessionConfiguration, realmCryptoConfiguration, userMd5);
  }
}
