/*
 * Creates WorkManagerProvider objects for injection from four providers: an Android Context, a
 * session identifier string, the coroutine dispatchers and a session CoroutineScope. The
 * constructor and create only store the providers. Each get() resolves all four and passes them to
 * newInstance, which calls the WorkManagerProvider constructor directly. No null check is applied
 * to the built object, since a constructor call cannot return null.
 */
package org.gallarel.android.sdk.internal.di;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;


public final class WorkManagerProvider_Factory implements Factory<WorkManagerProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<String> sessionIdProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CoroutineScope> sessionScopeProvider;

  public WorkManagerProvider_Factory(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.sessionScopeProvider = sessionScopeProvider;
  }

  @Override
  public WorkManagerProvider get() {
    // The string from sessionIdProvider is passed where newInstance names its parameter userId, so
    // both names refer to the same value.
    return newInstance(contextProvider.get(), sessionIdProvider.get(), coroutineDispatchersProvider.get(), sessionScopeProvider.get());
  }

  public static WorkManagerProvider_Factory create(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    return new WorkManagerProvider_Factory(contextProvider, sessionIdProvider, coroutineDispatchersProvider, sessionScopeProvider);
  }

  public static WorkManagerProvider newInstance(Context context, String userId,
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope sessionScope) {
    return new WorkManagerProvider(context, userId, coroutineDispatchers, sessionScope);
  }
}
