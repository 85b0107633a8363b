/*
 * Builds DefaultSearchUserTask objects for dependency injection by pulling a SearchUserAPI and a
 * GlobalErrorReceiver from their providers. Each get() call resolves both providers afresh and
 * constructs a new task. The factory caches nothing itself, so any sharing depends on the
 * providers passed in.
 */
package org.gallarel.android.sdk.internal.session.user.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI;


public final class DefaultSearchUserTask_Factory implements Factory<DefaultSearchUserTask> {
  private final Provider<SearchUserAPI> searchUserAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSearchUserTask_Factory(Provider<SearchUserAPI> searchUserAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.searchUserAPIProvider = searchUserAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSearchUserTask get() {
    // Both providers are resolved on every call, in constructor-parameter order: search API first,
    // then error receiver.
    return newInstance(searchUserAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSearchUserTask_Factory create(Provider<SearchUserAPI> searchUserAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSearchUserTask_Factory(searchUserAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds a task directly from ready values, with no providers involved.
   */
  public static DefaultSearchUserTask newInstance(SearchUserAPI searchUserAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSearchUserTask(searchUserAPI, globalErrorReceiver);
  }
}
