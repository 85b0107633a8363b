/*
 * Builds DefaultSearchTask objects for Dagger from three providers: the search API, the global
 * error receiver and the Realm session provider. create() and the public constructor only store
 * the providers, so nothing is resolved until get() runs. get() then resolves all three and hands
 * them to newInstance, which calls the task constructor with them in that order.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultSearchTask_Factory implements Factory<DefaultSearchTask> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<RealmSessionProvider> realmSessionProvider;

  public DefaultSearchTask_Factory(
      Provider<SearchAPI> searchAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public DefaultSearchTask get() {
    // Java evaluates the arguments left to right, so the providers are resolved in argument order.
    // Each call returns a new task, even if the providers hand back shared instances.
    return newInstance(searchAPIProvider.get(), globalErrorReceiverProvider.get(), realmSessionProvider.get());
  }

  public static DefaultSearchTask_Factory create(
      Provider<SearchAPI> searchAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new DefaultSearchTask_Factory(searchAPIProvider, globalErrorReceiverProvider, realmSessionProvider);
  }

  public static DefaultSearchTask newInstance(SearchAPI searchAPI,
      GlobalErrorReceiver globalErrorReceiver,
      RealmSessionProvider realmSessionProvider) {
    return new DefaultSearchTask(searchAPI, globalErrorReceiver, realmSessionProvider);
  }
}
