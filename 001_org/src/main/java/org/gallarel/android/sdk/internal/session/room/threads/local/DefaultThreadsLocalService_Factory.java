/*
 * Builds a DefaultThreadsLocalService for a room whose id the caller passes to get. It joins that
 * id with a user id, a Monarchy and a TimelineEventMapper, all taken from providers set at
 * construction. Each get resolves the three providers and forwards four values to newInstance,
 * which calls the service constructor in the order roomId, userId, monarchy, mapper.
 */
package org.gallarel.android.sdk.internal.session.room.threads.local;

import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;


public final class DefaultThreadsLocalService_Factory {
  /**
   * The user id comes from a String provider, so it is fetched again for every service built
   * rather than captured once in the factory.
   */
  private final Provider<String> userIdProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<TimelineEventMapper> timelineEventMapperProvider;

  public DefaultThreadsLocalService_Factory(Provider<String> userIdProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider) {
    this.userIdProvider = userIdProvider;
    this.monarchyProvider = monarchyProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
  }

  public static DefaultThreadsLocalService_Factory create(Provider<String> userIdProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider) {
    return new DefaultThreadsLocalService_Factory(userIdProvider, monarchyProvider, timelineEventMapperProvider);
  }

  public static DefaultThreadsLocalService newInstance(String roomId, String userId,
      Monarchy monarchy, TimelineEventMapper timelineEventMapper) {
    return new DefaultThreadsLocalService(roomId, userId, monarchy, timelineEventMapper);
  }

  /**
   * The caller-supplied roomId and the provider-supplied userId are both plain Strings, and
   * swapping them in newInstance would still compile. Keep this order matched to the constructor.
   */
  public DefaultThreadsLocalService get(String roomId) {
    return newInstance(roomId, userIdProvider.get(), monarchyProvider.get(), timelineEventMapperProvider.get());
  }
}
