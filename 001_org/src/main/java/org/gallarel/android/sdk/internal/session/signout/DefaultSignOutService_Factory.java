package org.gallarel.android.sdk.internal.session.signout;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultSignOutService from both the sign-out and sign-in-again tasks plus the session
 * params store.
 */
public final class DefaultSignOutService_Factory implements Factory {
  private final Provider2<SignOutTask> signOutTaskProvider;

  private final Provider2<SignInAgainTask> signInAgainTaskProvider;

  private final Provider2<SessionParamsStore> sessionParamsStoreProvider;

  public DefaultSignOutService_Factory(Provider2<SignOutTask> signOutTaskProvider,
      Provider2<SignInAgainTask> signInAgainTaskProvider,
      Provider2<SessionParamsStore> sessionParamsStoreProvider) {
    this.signOutTaskProvider = signOutTaskProvider;
    this.signInAgainTaskProvider = signInAgainTaskProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
  }

  @Override
  public DefaultSignOutService get() {
    // Both tasks come from providers at each get(), so the service receives what those bindings
    // give at that moment rather than instances fixed at factory creation.
    return newInstance(signOutTaskProvider.get(), signInAgainTaskProvider.get(), sessionParamsStoreProvider.get());
  }

  public static DefaultSignOutService_Factory create(Provider2<SignOutTask> signOutTaskProvider,
      Provider2<SignInAgainTask> signInAgainTaskProvider,
      Provider2<SessionParamsStore> sessionParamsStoreProvider) {
    return new DefaultSignOutService_Factory(signOutTaskProvider, signInAgainTaskProvider, sessionParamsStoreProvider);
  }

  public static DefaultSignOutService newInstance(SignOutTask signOutTask,
      SignInAgainTask signInAgainTask, SessionParamsStore sessionParamsStore) {
    return new DefaultSignOutService(signOutTask, signInAgainTask, sessionParamsStore);
  }
}
