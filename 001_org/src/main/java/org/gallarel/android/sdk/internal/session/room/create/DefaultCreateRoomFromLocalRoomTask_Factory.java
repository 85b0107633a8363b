package org.gallarel.android.sdk.internal.session.room.create;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Each get() builds a new task. The create-room task it delegates to is fetched from its provider
 * at that moment, not when the factory is built.
 */
public final class DefaultCreateRoomFromLocalRoomTask_Factory implements li5 {
  private final mi5<lj4> monarchyProvider;

  private final mi5<CreateRoomTask> createRoomTaskProvider;

  private final mi5<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public DefaultCreateRoomFromLocalRoomTask_Factory(mi5<lj4> monarchyProvider,
      mi5<CreateRoomTask> createRoomTaskProvider,
      mi5<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    this.monarchyProvider = monarchyProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
  }

  @Override
  public DefaultCreateRoomFromLocalRoomTask get() {
    return newInstance(monarchyProvider.get(), createRoomTaskProvider.get(), roomSummaryDataSourceProvider.get());
  }

  public static DefaultCreateRoomFromLocalRoomTask_Factory create(
      mi5<lj4> monarchyProvider, mi5<CreateRoomTask> createRoomTaskProvider,
      mi5<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    return new DefaultCreateRoomFromLocalRoomTask_Factory(monarchyProvider, createRoomTaskProvider, roomSummaryDataSourceProvider);
  }

  /**
   * Bypasses the providers. The argument order must follow the DefaultCreateRoomFromLocalRoomTask
   * constructor.
   */
  public static DefaultCreateRoomFromLocalRoomTask newInstance(lj4 monarchy,
      CreateRoomTask createRoomTask, RoomSummaryDataSource roomSummaryDataSource) {
    return new DefaultCreateRoomFromLocalRoomTask(monarchy, createRoomTask, roomSummaryDataSource);
  }
}
