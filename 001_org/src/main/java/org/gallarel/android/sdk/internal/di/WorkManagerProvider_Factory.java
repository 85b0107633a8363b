package org.gallarel.android.sdk.internal.di;

import android.content.Context;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;

import unnamed.MultiPurposeObserver;
import unnamed.Factory;
import unnamed.Provider2;

/**
 * Keeps four providers and, unlike the singleton factories, builds a new WorkManagerProvider on
 * every get(). create() also returns a new factory each time.
 */
public final class WorkManagerProvider_Factory implements Factory {
  private final Provider2<Context> contextProvider;

  private final Provider2<String> sessionIdProvider;

  private final Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider2<MultiPurposeObserver> sessionScopeProvider;

  public WorkManagerProvider_Factory(Provider2<Context> contextProvider,
      Provider2<String> sessionIdProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<MultiPurposeObserver> sessionScopeProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.sessionScopeProvider = sessionScopeProvider;
  }

  @Override
  public WorkManagerProvider get() {
    // The value from sessionIdProvider is passed in the userId position of newInstance.
    return newInstance(contextProvider.get(), sessionIdProvider.get(), coroutineDispatchersProvider.get(), sessionScopeProvider.get());
  }

  public static WorkManagerProvider_Factory create(Provider2<Context> contextProvider,
      Provider2<String> sessionIdProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<MultiPurposeObserver> sessionScopeProvider) {
    return new WorkManagerProvider_Factory(contextProvider, sessionIdProvider, coroutineDispatchersProvider, sessionScopeProvider);
  }

  /**
   * Lets callers construct with values already in hand. The arguments go to the constructor
   * unchanged and in the same order.
   */
  public static WorkManagerProvider newInstance(Context context, String userId,
      MatrixCoroutineDispatchers coroutineDispatchers, MultiPurposeObserver sessionScope) {
    return new WorkManagerProvider(context, userId, coroutineDispatchers, sessionScope);
  }
}
