package org.gallarel.android.sdk.internal.session.user.model;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds a DefaultSearchUserTask from two providers. Nothing is cached here, so each get() returns
 * a new task.
 */
public final class DefaultSearchUserTask_Factory implements Factory {
  private final Provider2<SearchUserAPI> searchUserAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSearchUserTask_Factory(Provider2<SearchUserAPI> searchUserAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.searchUserAPIProvider = searchUserAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSearchUserTask get() {
    // Both providers are resolved on every call, in constructor order: the search API first, then
    // the error receiver.
    return newInstance(searchUserAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSearchUserTask_Factory create(Provider2<SearchUserAPI> searchUserAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSearchUserTask_Factory(searchUserAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSearchUserTask newInstance(SearchUserAPI searchUserAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSearchUserTask(searchUserAPI, globalErrorReceiver);
  }
}
