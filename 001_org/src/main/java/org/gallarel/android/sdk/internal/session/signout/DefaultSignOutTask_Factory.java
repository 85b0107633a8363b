package org.gallarel.android.sdk.internal.session.signout;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Wires DefaultSignOutTask with the sign-out API, the global error receiver, the identity
 * disconnect task and session cleanup.
 */
public final class DefaultSignOutTask_Factory implements Factory {
  private final Provider2<SignOutAPI> signOutAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider2<IdentityDisconnectTask> identityDisconnectTaskProvider;

  private final Provider2<CleanupSession> cleanupSessionProvider;

  public DefaultSignOutTask_Factory(Provider2<SignOutAPI> signOutAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider2<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider2<CleanupSession> cleanupSessionProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  @Override
  public DefaultSignOutTask get() {
    // All four providers are resolved on every get(). None is touched in the constructor, so no
    // dependency is built until a sign-out task is actually requested.
    return newInstance(signOutAPIProvider.get(), globalErrorReceiverProvider.get(), identityDisconnectTaskProvider.get(), cleanupSessionProvider.get());
  }

  public static DefaultSignOutTask_Factory create(Provider2<SignOutAPI> signOutAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider2<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider2<CleanupSession> cleanupSessionProvider) {
    return new DefaultSignOutTask_Factory(signOutAPIProvider, globalErrorReceiverProvider, identityDisconnectTaskProvider, cleanupSessionProvider);
  }

  /**
   * Static entry point for building the task directly from concrete dependencies. Its argument
   * order follows the DefaultSignOutTask constructor.
   */
  public static DefaultSignOutTask newInstance(SignOutAPI signOutAPI,
      GlobalErrorReceiver globalErrorReceiver, IdentityDisconnectTask identityDisconnectTask,
      CleanupSession cleanupSession) {
    return new DefaultSignOutTask(signOutAPI, globalErrorReceiver, identityDisconnectTask, cleanupSession);
  }
}
