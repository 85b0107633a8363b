package org.gallarel.android.sdk.internal.session.room.state;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Builds StateEventDataSource from the monarchy value of type lj4, the Realm session provider and
 * the query string value processor.
 */
public final class StateEventDataSource_Factory implements li5<StateEventDataSource> {
  private final mi5<lj4> monarchyProvider;

  private final mi5<RealmSessionProvider> realmSessionProvider;

  private final mi5<QueryStringValueProcessor> queryStringValueProcessorProvider;

  public StateEventDataSource_Factory(mi5<lj4> monarchyProvider,
      mi5<RealmSessionProvider> realmSessionProvider,
      mi5<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.queryStringValueProcessorProvider = queryStringValueProcessorProvider;
  }

  @Override
  public StateEventDataSource get() {
    // The providers are asked left to right on every call: monarchy, Realm session, query
    // processor. Each call returns a new StateEventDataSource.
    return newInstance(monarchyProvider.get(), realmSessionProvider.get(), queryStringValueProcessorProvider.get());
  }

  public static StateEventDataSource_Factory create(mi5<lj4> monarchyProvider,
      mi5<RealmSessionProvider> realmSessionProvider,
      mi5<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    return new StateEventDataSource_Factory(monarchyProvider, realmSessionProvider, queryStringValueProcessorProvider);
  }

  public static StateEventDataSource newInstance(lj4 monarchy,
      RealmSessionProvider realmSessionProvider, QueryStringValueProcessor queryStringValueProcessor) {
    return new StateEventDataSource(monarchy, realmSessionProvider, queryStringValueProcessor);
  }
}
