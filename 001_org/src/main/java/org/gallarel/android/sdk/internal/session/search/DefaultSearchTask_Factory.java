package org.gallarel.android.sdk.internal.session.search;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultSearchTask from the search API, the global error receiver and the Realm session
 * provider.
 */
public final class DefaultSearchTask_Factory implements Factory {
  private final Provider2<SearchAPI> searchAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider2<RealmSessionProvider> realmSessionProvider;

  public DefaultSearchTask_Factory(
      Provider2<SearchAPI> searchAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider2<RealmSessionProvider> realmSessionProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public DefaultSearchTask get() {
    // All three providers are consulted on each get() rather than in the constructor, so nothing
    // is resolved until a task is requested.
    return newInstance(searchAPIProvider.get(), globalErrorReceiverProvider.get(), realmSessionProvider.get());
  }

  public static DefaultSearchTask_Factory create(
      Provider2<SearchAPI> searchAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider2<RealmSessionProvider> realmSessionProvider) {
    return new DefaultSearchTask_Factory(searchAPIProvider, globalErrorReceiverProvider, realmSessionProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the task without providers.
   */
  public static DefaultSearchTask newInstance(SearchAPI searchAPI,
      GlobalErrorReceiver globalErrorReceiver,
      RealmSessionProvider realmSessionProvider) {
    return new DefaultSearchTask(searchAPI, globalErrorReceiver, realmSessionProvider);
  }
}
