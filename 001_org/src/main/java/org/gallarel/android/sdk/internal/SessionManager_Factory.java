/*
 * Supplies SessionManager instances to the dependency graph: get() pulls a MatrixComponent and a
 * SessionParamsStore from the two stored providers and hands them to newInstance, which calls the
 * constructor. create() wraps provider wiring, and newInstance lets callers build a manager from
 * values they already hold.
 */
package org.gallarel.android.sdk.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.di.MatrixComponent;


public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<MatrixComponent> matrixComponentProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public SessionManager_Factory(Provider<MatrixComponent> matrixComponentProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    this.matrixComponentProvider = matrixComponentProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
  }

  @Override
  public SessionManager get() {
    // Both providers are asked on every call, so whether the two dependencies are shared or fresh
    // depends on their own bindings, not on this factory.
    return newInstance(matrixComponentProvider.get(), sessionParamsStoreProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<MatrixComponent> matrixComponentProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    return new SessionManager_Factory(matrixComponentProvider, sessionParamsStoreProvider);
  }

  public static SessionManager newInstance(MatrixComponent matrixComponent,
      SessionParamsStore sessionParamsStore) {
    return new SessionManager(matrixComponent, sessionParamsStore);
  }
}
