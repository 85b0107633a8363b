/*
 * Builds DefaultSignOutService objects for Dagger by combining a sign-out task, a sign-in-again
 * task and the session parameter store. get() resolves the three providers when it is called.
 * newInstance then passes them, in that order, to the service constructor, so every get() returns
 * a new service.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;


public final class DefaultSignOutService_Factory implements Factory<DefaultSignOutService> {
  private final Provider<SignOutTask> signOutTaskProvider;

  /**
   * Typed as SignInAgainTask rather than DefaultSignInAgainTask, so the service receives whatever
   * the provider supplies for that type.
   */
  private final Provider<SignInAgainTask> signInAgainTaskProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public DefaultSignOutService_Factory(Provider<SignOutTask> signOutTaskProvider,
      Provider<SignInAgainTask> signInAgainTaskProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    this.signOutTaskProvider = signOutTaskProvider;
    this.signInAgainTaskProvider = signInAgainTaskProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
  }

  @Override
  public DefaultSignOutService get() {
    // The two task providers are resolved before the store provider, following argument order.
    return newInstance(signOutTaskProvider.get(), signInAgainTaskProvider.get(), sessionParamsStoreProvider.get());
  }

  public static DefaultSignOutService_Factory create(Provider<SignOutTask> signOutTaskProvider,
      Provider<SignInAgainTask> signInAgainTaskProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    return new DefaultSignOutService_Factory(signOutTaskProvider, signInAgainTaskProvider, sessionParamsStoreProvider);
  }

  public static DefaultSignOutService newInstance(SignOutTask signOutTask,
      SignInAgainTask signInAgainTask, SessionParamsStore sessionParamsStore) {
    return new DefaultSignOutService(signOutTask, signInAgainTask, sessionParamsStore);
  }
}
