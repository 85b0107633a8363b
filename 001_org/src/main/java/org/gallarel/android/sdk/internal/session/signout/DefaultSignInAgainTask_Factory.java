package org.gallarel.android.sdk.internal.session.signout;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Supplies DefaultSignInAgainTask with the sign-out API, the current SessionParams, the params
 * store and the global error receiver.
 */
public final class DefaultSignInAgainTask_Factory implements Factory {
  private final Provider2<SignOutAPI> signOutAPIProvider;

  private final Provider2<SessionParams> sessionParamsProvider;

  private final Provider2<SessionParamsStore> sessionParamsStoreProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSignInAgainTask_Factory(Provider2<SignOutAPI> signOutAPIProvider,
      Provider2<SessionParams> sessionParamsProvider,
      Provider2<SessionParamsStore> sessionParamsStoreProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSignInAgainTask get() {
    // SessionParams is resolved on each get(), like the other dependencies. A task built later
    // gets whatever the provider yields then, not a value captured when the factory was made.
    return newInstance(signOutAPIProvider.get(), sessionParamsProvider.get(), sessionParamsStoreProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSignInAgainTask_Factory create(Provider2<SignOutAPI> signOutAPIProvider,
      Provider2<SessionParams> sessionParamsProvider,
      Provider2<SessionParamsStore> sessionParamsStoreProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSignInAgainTask_Factory(signOutAPIProvider, sessionParamsProvider, sessionParamsStoreProvider, globalErrorReceiverProvider);
  }

  /**
   * The parameter is named session but carries SessionParams; it is passed straight through as the
   * second constructor argument.
   */
  public static DefaultSignInAgainTask newInstance(SignOutAPI signOutAPI, SessionParams session,
      SessionParamsStore sessionParamsStore, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSignInAgainTask(signOutAPI, session, sessionParamsStore, globalErrorReceiver);
  }
}
