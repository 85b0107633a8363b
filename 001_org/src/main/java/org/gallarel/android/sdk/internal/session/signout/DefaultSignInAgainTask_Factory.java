/*
 * Builds DefaultSignInAgainTask objects for Dagger from four providers: the sign-out API, the
 * session parameters, the session parameter store and the global error receiver. create() and the
 * public constructor only store the providers, so nothing is resolved until get() runs. get() then
 * resolves each provider and passes the values to newInstance, which constructs a new task each
 * time.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultSignInAgainTask_Factory implements Factory<DefaultSignInAgainTask> {
  private final Provider<SignOutAPI> signOutAPIProvider;

  /**
   * The SessionParams value is read from this provider on each get(). A task built later therefore
   * receives whatever value the provider supplies at that moment.
   */
  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSignInAgainTask_Factory(Provider<SignOutAPI> signOutAPIProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSignInAgainTask get() {
    return newInstance(signOutAPIProvider.get(), sessionParamsProvider.get(), sessionParamsStoreProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSignInAgainTask_Factory create(Provider<SignOutAPI> signOutAPIProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSignInAgainTask_Factory(signOutAPIProvider, sessionParamsProvider, sessionParamsStoreProvider, globalErrorReceiverProvider);
  }

  /**
   * The session argument becomes the task's second constructor argument. This matches the order in
   * which get() resolves the providers.
   */
  public static DefaultSignInAgainTask newInstance(SignOutAPI signOutAPI, SessionParams session,
      SessionParamsStore sessionParamsStore, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSignInAgainTask(signOutAPI, session, sessionParamsStore, globalErrorReceiver);
  }
}
