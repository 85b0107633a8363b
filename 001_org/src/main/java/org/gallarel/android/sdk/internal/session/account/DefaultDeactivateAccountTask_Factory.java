package org.gallarel.android.sdk.internal.session.account;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Holds four providers and fetches a fresh value from each on every get(); the factory caches none
 * of them.
 */
public final class DefaultDeactivateAccountTask_Factory implements Factory {
  private final Provider2<AccountAPI> accountAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider2<IdentityDisconnectTask> identityDisconnectTaskProvider;

  private final Provider2<CleanupSession> cleanupSessionProvider;

  public DefaultDeactivateAccountTask_Factory(Provider2<AccountAPI> accountAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider2<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider2<CleanupSession> cleanupSessionProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  @Override
  public DefaultDeactivateAccountTask get() {
    // Providers run left to right. If the second, globalErrorReceiverProvider, throws, the
    // identity-disconnect and cleanup providers are never called for that attempt.
    return newInstance(accountAPIProvider.get(), globalErrorReceiverProvider.get(), identityDisconnectTaskProvider.get(), cleanupSessionProvider.get());
  }

  public static DefaultDeactivateAccountTask_Factory create(
      Provider2<AccountAPI> accountAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider2<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider2<CleanupSession> cleanupSessionProvider) {
    return new DefaultDeactivateAccountTask_Factory(accountAPIProvider, globalErrorReceiverProvider, identityDisconnectTaskProvider, cleanupSessionProvider);
  }

  public static DefaultDeactivateAccountTask newInstance(AccountAPI accountAPI,
      GlobalErrorReceiver globalErrorReceiver, IdentityDisconnectTask identityDisconnectTask,
      CleanupSession cleanupSession) {
    return new DefaultDeactivateAccountTask(accountAPI, globalErrorReceiver, identityDisconnectTask, cleanupSession);
  }
}
