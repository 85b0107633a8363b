/*
 * Builds DefaultJoinSpaceTask objects for Dagger. The constructor only stores the three providers.
 * Each get() call pulls one value from each provider and hands them to newInstance, which calls
 * the task's constructor. create is the static way to wire the factory, and newInstance lets a
 * caller that already holds the three dependencies skip the providers.
 */
package org.gallarel.android.sdk.internal.session.space;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;


public final class DefaultJoinSpaceTask_Factory implements Factory<DefaultJoinSpaceTask> {
  private final Provider<JoinRoomTask> joinRoomTaskProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public DefaultJoinSpaceTask_Factory(Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    this.joinRoomTaskProvider = joinRoomTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
  }

  @Override
  public DefaultJoinSpaceTask get() {
    // The providers are read on every call rather than once in the constructor, so each get()
    // returns a new task built from whatever each provider returns at that moment. The argument
    // order must match the task constructor's order.
    return newInstance(joinRoomTaskProvider.get(), realmConfigurationProvider.get(), roomSummaryDataSourceProvider.get());
  }

  public static DefaultJoinSpaceTask_Factory create(Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    return new DefaultJoinSpaceTask_Factory(joinRoomTaskProvider, realmConfigurationProvider, roomSummaryDataSourceProvider);
  }

  public static DefaultJoinSpaceTask newInstance(JoinRoomTask joinRoomTask,
      RealmConfiguration realmConfiguration, RoomSummaryDataSource roomSummaryDataSource) {
    return new DefaultJoinSpaceTask(joinRoomTask, realmConfiguration, roomSummaryDataSource);
  }
}
