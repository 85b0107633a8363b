/*
 * Supplies the RequestExecutor returned by providesRequestExecutor() on the RequestModule object,
 * through a dependency-free factory that create() shares via InstanceHolder.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class RequestModule_ProvidesRequestExecutorFactory implements Factory<RequestExecutor> {
  @Override
  public RequestExecutor get() {
    return providesRequestExecutor();
  }

  public static RequestModule_ProvidesRequestExecutorFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Reaches the module through RequestModule.INSTANCE, and checkNotNull makes a null executor fail
   * here with a NullPointerException; whether repeated calls get the same executor is decided by
   * the module method.
   */
  public static RequestExecutor providesRequestExecutor() {
    RequestExecutor requestExecutor = RequestModule.INSTANCE.providesRequestExecutor();
    Preconditions.checkNotNull(requestExecutor);
    return requestExecutor;
  }

  public static final class InstanceHolder {
    private static final RequestModule_ProvidesRequestExecutorFactory INSTANCE = new RequestModule_ProvidesRequestExecutorFactory();

    private InstanceHolder() {}

    public static RequestModule_ProvidesRequestExecutorFactory getInstance() {
      return INSTANCE;
    }
  }
}
