package org.gallarel.android.sdk.internal;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.di.MatrixComponent;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds a SessionManager from a MatrixComponent and a SessionParamsStore. Every call to get()
 * makes a new instance; nothing here caches one.
 */
public final class SessionManager_Factory implements li5 {
  private final mi5<MatrixComponent> matrixComponentProvider;

  private final mi5<SessionParamsStore> sessionParamsStoreProvider;

  public SessionManager_Factory(mi5<MatrixComponent> matrixComponentProvider,
      mi5<SessionParamsStore> sessionParamsStoreProvider) {
    this.matrixComponentProvider = matrixComponentProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
  }

  @Override
  public SessionManager get() {
    return newInstance(matrixComponentProvider.get(), sessionParamsStoreProvider.get());
  }

  public static SessionManager_Factory create(
      mi5<MatrixComponent> matrixComponentProvider,
      mi5<SessionParamsStore> sessionParamsStoreProvider) {
    return new SessionManager_Factory(matrixComponentProvider, sessionParamsStoreProvider);
  }

  /**
   * Static so code already holding both dependencies can construct a SessionManager without a
   * factory or providers.
   */
  public static SessionManager newInstance(MatrixComponent matrixComponent,
      SessionParamsStore sessionParamsStore) {
    return new SessionManager(matrixComponent, sessionParamsStore);
  }
}
