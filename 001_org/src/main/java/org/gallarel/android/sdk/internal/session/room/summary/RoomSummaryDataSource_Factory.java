/*
 * Builds RoomSummaryDataSource objects for Dagger from a Monarchy, the two summary mappers and a
 * QueryStringValueProcessor. The constructor and create only store the four providers. Each get
 * call reads all four and hands them to newInstance, which calls the RoomSummaryDataSource
 * constructor. newInstance can also be used directly when the caller already holds the four
 * values.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.mapper.LocalRoomSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper;
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor;


public final class RoomSummaryDataSource_Factory implements Factory<RoomSummaryDataSource> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until get runs.
   */
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RoomSummaryMapper> roomSummaryMapperProvider;

  private final Provider<LocalRoomSummaryMapper> localRoomSummaryMapperProvider;

  private final Provider<QueryStringValueProcessor> queryStringValueProcessorProvider;

  public RoomSummaryDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RoomSummaryMapper> roomSummaryMapperProvider,
      Provider<LocalRoomSummaryMapper> localRoomSummaryMapperProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomSummaryMapperProvider = roomSummaryMapperProvider;
    this.localRoomSummaryMapperProvider = localRoomSummaryMapperProvider;
    this.queryStringValueProcessorProvider = queryStringValueProcessorProvider;
  }

  public static RoomSummaryDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RoomSummaryMapper> roomSummaryMapperProvider,
      Provider<LocalRoomSummaryMapper> localRoomSummaryMapperProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    return new RoomSummaryDataSource_Factory(monarchyProvider, roomSummaryMapperProvider, localRoomSummaryMapperProvider, queryStringValueProcessorProvider);
  }

  /**
   * Passes arguments in the constructor's order, so a change to that constructor's signature must
   * be mirrored here and in get.
   */
  public static RoomSummaryDataSource newInstance(Monarchy monarchy,
      RoomSummaryMapper roomSummaryMapper, LocalRoomSummaryMapper localRoomSummaryMapper,
      QueryStringValueProcessor queryStringValueProcessor) {
    return new RoomSummaryDataSource(monarchy, roomSummaryMapper, localRoomSummaryMapper, queryStringValueProcessor);
  }

  @Override
  public RoomSummaryDataSource get() {
    return newInstance(monarchyProvider.get(), roomSummaryMapperProvider.get(), localRoomSummaryMapperProvider.get(), queryStringValueProcessorProvider.get());
  }
}
