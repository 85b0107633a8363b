/*
 * Builds StateEventDataSource for Dagger from three providers that are kept by the constructor and
 * read only when get() is called. Every call creates a new data source, with the Monarchy value,
 * Realm session provider and query string value processor requested afresh each time, so any
 * sharing between results comes from how those providers are scoped. The static create and
 * newInstance methods match the other factories here, taking providers or ready values.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor;


/**
 * Builds StateEventDataSource from the monarchy value of type Monarchy, the Realm session provider and
 * the query string value processor.
 */
public final class StateEventDataSource_Factory implements Factory<StateEventDataSource> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * Named without the Provider suffix the other fields use, but it is still a Provider and is read
   * through get().
   */
  private final Provider<RealmSessionProvider> realmSessionProvider;

  private final Provider<QueryStringValueProcessor> queryStringValueProcessorProvider;

  public StateEventDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.queryStringValueProcessorProvider = queryStringValueProcessorProvider;
  }

  @Override
  public StateEventDataSource get() {
    // Dependencies are fetched in the data source constructor's order on each call.
    return newInstance(monarchyProvider.get(), realmSessionProvider.get(), queryStringValueProcessorProvider.get());
  }

  public static StateEventDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    return new StateEventDataSource_Factory(monarchyProvider, realmSessionProvider, queryStringValueProcessorProvider);
  }

  /**
   * Direct construction path that skips the providers and checks nothing.
   */
  public static StateEventDataSource newInstance(Monarchy monarchy,
      RealmSessionProvider realmSessionProvider, QueryStringValueProcessor queryStringValueProcessor) {
    return new StateEventDataSource(monarchy, realmSessionProvider, queryStringValueProcessor);
  }
}
