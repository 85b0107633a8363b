/*
 * Builds per-room DefaultReadService objects. The caller supplies the room id at creation time,
 * and the other six dependencies come from Dagger providers. The factory is made once through
 * create with the six providers; after that, get(roomId) reads each provider and forwards the
 * values, together with the room id, to newInstance, which calls the constructor. It does not
 * implement Dagger's Factory, because its get needs an argument. DefaultReadService_Factory_Impl
 * adapts it to DefaultReadService.Factory.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;


public final class DefaultReadService_Factory {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<SetReadMarkersTask> setReadMarkersTaskProvider;

  private final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  /**
   * This provider yields a plain String, and every get reads it again, so each service receives
   * the user id current at the moment it is built.
   */
  private final Provider<String> userIdProvider;

  private final Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  private final Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider;

  public DefaultReadService_Factory(
      Provider<Monarchy> monarchyProvider,
      Provider<SetReadMarkersTask> setReadMarkersTaskProvider,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      Provider<String> userIdProvider,
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    this.monarchyProvider = monarchyProvider;
    this.setReadMarkersTaskProvider = setReadMarkersTaskProvider;
    this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
    this.userIdProvider = userIdProvider;
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
    this.matrixCoroutineDispatchersProvider = matrixCoroutineDispatchersProvider;
  }

  public static DefaultReadService_Factory create(
      Provider<Monarchy> monarchyProvider,
      Provider<SetReadMarkersTask> setReadMarkersTaskProvider,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      Provider<String> userIdProvider,
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    return new DefaultReadService_Factory(
        monarchyProvider,
        setReadMarkersTaskProvider,
        readReceiptsSummaryMapperProvider,
        userIdProvider,
        homeServerCapabilitiesDataSourceProvider,
        matrixCoroutineDispatchersProvider);
  }

  /**
   * Arguments reach the constructor by position. roomId and the parameter named userIdProvider are
   * both String, so swapping them would still compile and would give a service with the two ids
   * crossed.
   */
  public static DefaultReadService newInstance(String roomId, Monarchy monarchy,
      SetReadMarkersTask setReadMarkersTask, ReadReceiptsSummaryMapper readReceiptsSummaryMapper,
      String userIdProvider, HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource,
      MatrixCoroutineDispatchers matrixCoroutineDispatchers) {
    return new DefaultReadService(roomId, monarchy, setReadMarkersTask, readReceiptsSummaryMapper,
        userIdProvider, homeServerCapabilitiesDataSource, matrixCoroutineDispatchers);
  }

  public DefaultReadService get(String roomId) {
    // The providers are read in the same order as newInstance's parameters. Each call to
    // get(roomId) asks all six providers again, so two rooms share a dependency only where the
    // binding behind that provider is scoped.
    return newInstance(roomId, monarchyProvider.get(), setReadMarkersTaskProvider.get(), readReceiptsSummaryMapperProvider.get(), userIdProvider.get(), homeServerCapabilitiesDataSourceProvider.get(), matrixCoroutineDispatchersProvider.get());
  }
}
