/*
 * Builds DefaultSignOutTask objects for Dagger from four providers: the sign-out API, the global
 * error receiver, the identity disconnect task and the session cleanup. create() or the
 * constructor only store the providers. get() resolves them in argument order, and newInstance
 * hands the four values to the task constructor, producing a new task on each call.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask;


public final class DefaultSignOutTask_Factory implements Factory<DefaultSignOutTask> {
  private final Provider<SignOutAPI> signOutAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Typed as IdentityDisconnectTask and reached through a provider, so the sign-out task receives
   * whatever that provider supplies for the type.
   */
  private final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  private final Provider<CleanupSession> cleanupSessionProvider;

  public DefaultSignOutTask_Factory(Provider<SignOutAPI> signOutAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  @Override
  public DefaultSignOutTask get() {
    // All four providers are resolved before the task is constructed. If any of them throws, the
    // exception propagates and no task is returned.
    return newInstance(signOutAPIProvider.get(), globalErrorReceiverProvider.get(), identityDisconnectTaskProvider.get(), cleanupSessionProvider.get());
  }

  public static DefaultSignOutTask_Factory create(Provider<SignOutAPI> signOutAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    return new DefaultSignOutTask_Factory(signOutAPIProvider, globalErrorReceiverProvider, identityDisconnectTaskProvider, cleanupSessionProvider);
  }

  public static DefaultSignOutTask newInstance(SignOutAPI signOutAPI,
      GlobalErrorReceiver globalErrorReceiver, IdentityDisconnectTask identityDisconnectTask,
      CleanupSession cleanupSession) {
    return new DefaultSignOutTask(signOutAPI, globalErrorReceiver, identityDisconnectTask, cleanupSession);
  }
}
