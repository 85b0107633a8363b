package org.gallarel.android.sdk.internal.session.room.read;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;

import unnamed.lj4;
import unnamed.mi5;

/**
 * Does not implement li5 because a DefaultReadService needs a roomId known only at call time. get
 * takes the room id as an argument, and the other six dependencies come from providers.
 */
public final class DefaultReadService_Factory {
  private final mi5<lj4> monarchyProvider;

  private final mi5<SetReadMarkersTask> setReadMarkersTaskProvider;

  private final mi5<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  private final mi5<String> userIdProvider;

  private final mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  private final mi5<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider;

  public DefaultReadService_Factory(
      mi5<lj4> monarchyProvider,
      mi5<SetReadMarkersTask> setReadMarkersTaskProvider,
      mi5<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      mi5<String> userIdProvider,
      mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      mi5<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    // Providers are stored without checks, so a null one only fails with a NullPointerException
    // when get is called.
    this.monarchyProvider = monarchyProvider;
    this.setReadMarkersTaskProvider = setReadMarkersTaskProvider;
    this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
    this.userIdProvider = userIdProvider;
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
    this.matrixCoroutineDispatchersProvider = matrixCoroutineDispatchersProvider;
  }

  public static DefaultReadService_Factory create(
      mi5<lj4> monarchyProvider,
      mi5<SetReadMarkersTask> setReadMarkersTaskProvider,
      mi5<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      mi5<String> userIdProvider,
      mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      mi5<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    return new DefaultReadService_Factory(
        monarchyProvider,
        setReadMarkersTaskProvider,
        readReceiptsSummaryMapperProvider,
        userIdProvider,
        homeServerCapabilitiesDataSourceProvider,
        matrixCoroutineDispatchersProvider);
  }

  /**
   * roomId and userIdProvider are both plain Strings, so swapping them still compiles. Keep this
   * order in step with DefaultReadService's constructor. Here userIdProvider is the user id
   * itself, not a provider.
   */
  public static DefaultReadService newInstance(String roomId, lj4 monarchy,
      SetReadMarkersTask setReadMarkersTask, ReadReceiptsSummaryMapper readReceiptsSummaryMapper,
      String userIdProvider, HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource,
      MatrixCoroutineDispatchers matrixCoroutineDispatchers) {
    return new DefaultReadService(roomId, monarchy, setReadMarkersTask, readReceiptsSummaryMapper,
        userIdProvider, homeServerCapabilitiesDataSource, matrixCoroutineDispatchers);
  }

  /**
   * Each call asks every provider again. Two rooms share a dependency only if its provider hands
   * back the same object.
   */
  public DefaultReadService get(String roomId) {
    return newInstance(roomId, monarchyProvider.get(), setReadMarkersTaskProvider.get(), readReceiptsSummaryMapperProvider.get(), userIdProvider.get(), homeServerCapabilitiesDataSourceProvider.get(), matrixCoroutineDispatchersProvider.get());
  }
}
