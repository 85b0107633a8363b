/*
 * Builds DefaultGetActiveBeaconInfoForUserTask objects for Dagger from two providers, one of a
 * user id String and one of a StateEventDataSource. get() reads both providers and passes the
 * values to newInstance, which calls the task's constructor, while create() only wraps the
 * providers in a new factory.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;


public final class DefaultGetActiveBeaconInfoForUserTask_Factory implements Factory<DefaultGetActiveBeaconInfoForUserTask> {
  private final Provider<String> userIdProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  public DefaultGetActiveBeaconInfoForUserTask_Factory(Provider<String> userIdProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider) {
    this.userIdProvider = userIdProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
  }

  @Override
  public DefaultGetActiveBeaconInfoForUserTask get() {
    // The user id goes first and the data source second, matching the constructor.
    return newInstance(userIdProvider.get(), stateEventDataSourceProvider.get());
  }

  public static DefaultGetActiveBeaconInfoForUserTask_Factory create(
      Provider<String> userIdProvider, Provider<StateEventDataSource> stateEventDataSourceProvider) {
    return new DefaultGetActiveBeaconInfoForUserTask_Factory(userIdProvider, stateEventDataSourceProvider);
  }

  public static DefaultGetActiveBeaconInfoForUserTask newInstance(String userId,
      StateEventDataSource stateEventDataSource) {
    return new DefaultGetActiveBeaconInfoForUserTask(userId, stateEventDataSource);
  }
}
