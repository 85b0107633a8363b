/*
 * Supplies GlobalErrorHandler objects built from a TaskExecutor, a SessionParamsStore and a
 * session id string. get() resolves all three providers and passes them to newInstance() in
 * constructor order.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;


public final class GlobalErrorHandler_Factory implements Factory<GlobalErrorHandler> {
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  /**
   * Read on every get(), so each handler is bound to the session id the provider yields when that
   * handler is built.
   */
  private final Provider<String> sessionIdProvider;

  public GlobalErrorHandler_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<String> sessionIdProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public GlobalErrorHandler get() {
    return newInstance(taskExecutorProvider.get(), sessionParamsStoreProvider.get(), sessionIdProvider.get());
  }

  public static GlobalErrorHandler_Factory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<String> sessionIdProvider) {
    return new GlobalErrorHandler_Factory(taskExecutorProvider, sessionParamsStoreProvider, sessionIdProvider);
  }

  /**
   * Builds a handler from values already at hand without going through any provider; the session
   * id is passed through unchanged as the last argument.
   */
  public static GlobalErrorHandler newInstance(TaskExecutor taskExecutor,
      SessionParamsStore sessionParamsStore, String sessionId) {
    return new GlobalErrorHandler(taskExecutor, sessionParamsStore, sessionId);
  }
}
