/*
 * Wires DefaultDeactivateAccountTask from four collaborators: the account API, the global error
 * receiver, an identity disconnect task and a session cleanup object. create stores the providers,
 * get resolves each one when called, and newInstance forwards them in the fixed order the task's
 * constructor expects. The factory keeps no other state, so every get yields a newly constructed
 * task.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask;


public final class DefaultDeactivateAccountTask_Factory implements Factory<DefaultDeactivateAccountTask> {
  private final Provider<AccountAPI> accountAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Resolved only inside get, so no identity disconnect task is requested until a deactivate task
   * is built.
   */
  private final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  private final Provider<CleanupSession> cleanupSessionProvider;

  public DefaultDeactivateAccountTask_Factory(Provider<AccountAPI> accountAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  @Override
  public DefaultDeactivateAccountTask get() {
    // Provider calls run left to right: account API, error receiver, identity disconnect task,
    // cleanup session; if an earlier one throws, the later ones are not called.
    return newInstance(accountAPIProvider.get(), globalErrorReceiverProvider.get(), identityDisconnectTaskProvider.get(), cleanupSessionProvider.get());
  }

  public static DefaultDeactivateAccountTask_Factory create(
      Provider<AccountAPI> accountAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    return new DefaultDeactivateAccountTask_Factory(accountAPIProvider, globalErrorReceiverProvider, identityDisconnectTaskProvider, cleanupSessionProvider);
  }

  public static DefaultDeactivateAccountTask newInstance(AccountAPI accountAPI,
      GlobalErrorReceiver globalErrorReceiver, IdentityDisconnectTask identityDisconnectTask,
      CleanupSession cleanupSession) {
    // Argument order must match the task constructor; swapping two of them would not compile,
    // since all four parameter types differ.
    return new DefaultDeactivateAccountTask(accountAPI, globalErrorReceiver, identityDisconnectTask, cleanupSession);
  }
}
