/*
 * Supplies RoomSummaryEventsHelper instances to Dagger from a single MatrixConfiguration provider.
 * get reads that provider and passes the value through newInstance to the helper's constructor.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;


public final class RoomSummaryEventsHelper_Factory implements Factory<RoomSummaryEventsHelper> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public RoomSummaryEventsHelper_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  public static RoomSummaryEventsHelper_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new RoomSummaryEventsHelper_Factory(matrixConfigurationProvider);
  }

  public static RoomSummaryEventsHelper newInstance(MatrixConfiguration matrixConfiguration) {
    return new RoomSummaryEventsHelper(matrixConfiguration);
  }

  @Override
  public RoomSummaryEventsHelper get() {
    return newInstance(matrixConfigurationProvider.get());
  }
}
