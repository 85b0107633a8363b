package org.gallarel.android.sdk.internal.session.room.summary;

import org.gallarel.android.sdk.api.MatrixConfiguration;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds a RoomSummaryEventsHelper from a single MatrixConfiguration provider.
 */
public final class RoomSummaryEventsHelper_Factory implements Factory<RoomSummaryEventsHelper> {
  private final Provider2<MatrixConfiguration> matrixConfigurationProvider;

  public RoomSummaryEventsHelper_Factory(Provider2<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  public static RoomSummaryEventsHelper_Factory create(
      Provider2<MatrixConfiguration> matrixConfigurationProvider) {
    return new RoomSummaryEventsHelper_Factory(matrixConfigurationProvider);
  }

  public static RoomSummaryEventsHelper newInstance(MatrixConfiguration matrixConfiguration) {
    return new RoomSummaryEventsHelper(matrixConfiguration);
  }

  /**
   * The provider is resolved on every call, so each call yields a new helper, even if the
   * configuration is shared.
   */
  @Override
  public RoomSummaryEventsHelper get() {
    return newInstance(matrixConfigurationProvider.get());
  }
}
