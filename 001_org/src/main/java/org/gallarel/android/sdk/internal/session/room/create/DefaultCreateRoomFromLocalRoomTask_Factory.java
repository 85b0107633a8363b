/*
 * Creates DefaultCreateRoomFromLocalRoomTask objects from a Monarchy, a CreateRoomTask and a
 * RoomSummaryDataSource. The constructor and create only store the providers. Each get() asks all
 * three providers for a value and passes them to newInstance, so every call returns a new task
 * object.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;


public final class DefaultCreateRoomFromLocalRoomTask_Factory implements Factory<DefaultCreateRoomFromLocalRoomTask> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * Holds the CreateRoomTask interface, not a concrete class, so the task built here depends on
   * whatever implementation is bound to that interface.
   */
  private final Provider<CreateRoomTask> createRoomTaskProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public DefaultCreateRoomFromLocalRoomTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    this.monarchyProvider = monarchyProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
  }

  @Override
  public DefaultCreateRoomFromLocalRoomTask get() {
    return newInstance(monarchyProvider.get(), createRoomTaskProvider.get(), roomSummaryDataSourceProvider.get());
  }

  public static DefaultCreateRoomFromLocalRoomTask_Factory create(
      Provider<Monarchy> monarchyProvider, Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    return new DefaultCreateRoomFromLocalRoomTask_Factory(monarchyProvider, createRoomTaskProvider, roomSummaryDataSourceProvider);
  }

  /**
   * Use this when the three dependencies are already built; it skips the providers entirely.
   */
  public static DefaultCreateRoomFromLocalRoomTask newInstance(Monarchy monarchy,
      CreateRoomTask createRoomTask, RoomSummaryDataSource roomSummaryDataSource) {
    return new DefaultCreateRoomFromLocalRoomTask(monarchy, createRoomTask, roomSummaryDataSource);
  }
}
