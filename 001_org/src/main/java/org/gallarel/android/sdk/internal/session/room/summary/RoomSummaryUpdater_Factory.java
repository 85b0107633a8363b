/*
 * Assembles a RoomSummaryUpdater for Dagger from seven providers: the user id string, the display
 * name and avatar resolvers, the room account data source, the homeserver capabilities service,
 * the summary event decryptor, and a RoomSummaryEventsHelper, the type
 * RoomSummaryEventsHelper_Factory produces. The constructor and create only store these providers.
 * get resolves all seven in constructor order and passes them to newInstance, which calls the
 * RoomSummaryUpdater constructor directly.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService;
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver;
import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver;
import org.gallarel.android.sdk.internal.session.room.timeline.RoomSummaryEventDecryptor;


public final class RoomSummaryUpdater_Factory implements Factory<RoomSummaryUpdater> {
  /**
   * Yields the userId string handed to the updater as its first argument; it is read again on
   * every get, not cached here.
   */
  private final Provider<String> userIdProvider;

  private final Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider;

  private final Provider<RoomAvatarResolver> roomAvatarResolverProvider;

  private final Provider<RoomAccountDataDataSource> roomAccountDataDataSourceProvider;

  private final Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

  private final Provider<RoomSummaryEventDecryptor> roomSummaryEventDecryptorProvider;

  private final Provider<RoomSummaryEventsHelper> roomSummaryEventsHelperProvider;

  /**
   * Stores the providers without calling them, so creating any dependency is deferred until get.
   */
  public RoomSummaryUpdater_Factory(Provider<String> userIdProvider,
      Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider,
      Provider<RoomAvatarResolver> roomAvatarResolverProvider,
      Provider<RoomAccountDataDataSource> roomAccountDataDataSourceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<RoomSummaryEventDecryptor> roomSummaryEventDecryptorProvider,
      Provider<RoomSummaryEventsHelper> roomSummaryEventsHelperProvider) {
    this.userIdProvider = userIdProvider;
    this.roomDisplayNameResolverProvider = roomDisplayNameResolverProvider;
    this.roomAvatarResolverProvider = roomAvatarResolverProvider;
    this.roomAccountDataDataSourceProvider = roomAccountDataDataSourceProvider;
    this.homeServerCapabilitiesServiceProvider = homeServerCapabilitiesServiceProvider;
    this.roomSummaryEventDecryptorProvider = roomSummaryEventDecryptorProvider;
    this.roomSummaryEventsHelperProvider = roomSummaryEventsHelperProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns a factory that holds the given
   * providers.
   */
  public static RoomSummaryUpdater_Factory create(Provider<String> userIdProvider,
      Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider,
      Provider<RoomAvatarResolver> roomAvatarResolverProvider,
      Provider<RoomAccountDataDataSource> roomAccountDataDataSourceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<RoomSummaryEventDecryptor> roomSummaryEventDecryptorProvider,
      Provider<RoomSummaryEventsHelper> roomSummaryEventsHelperProvider) {
    return new RoomSummaryUpdater_Factory(userIdProvider, roomDisplayNameResolverProvider, roomAvatarResolverProvider, roomAccountDataDataSourceProvider, homeServerCapabilitiesServiceProvider, roomSummaryEventDecryptorProvider, roomSummaryEventsHelperProvider);
  }

  /**
   * Lets callers that already hold all seven values build an updater without providers. The
   * parameter order must match the updater's constructor exactly.
   */
  public static RoomSummaryUpdater newInstance(String userId,
      RoomDisplayNameResolver roomDisplayNameResolver, RoomAvatarResolver roomAvatarResolver,
      RoomAccountDataDataSource roomAccountDataDataSource,
      HomeServerCapabilitiesService homeServerCapabilitiesService,
      RoomSummaryEventDecryptor roomSummaryEventDecryptor,
      RoomSummaryEventsHelper roomSummaryEventsHelper) {
    return new RoomSummaryUpdater(userId, roomDisplayNameResolver, roomAvatarResolver, roomAccountDataDataSource, homeServerCapabilitiesService, roomSummaryEventDecryptor, roomSummaryEventsHelper);
  }

  @Override
  public RoomSummaryUpdater get() {
    return newInstance(userIdProvider.get(), roomDisplayNameResolverProvider.get(), roomAvatarResolverProvider.get(), roomAccountDataDataSourceProvider.get(), homeServerCapabilitiesServiceProvider.get(), roomSummaryEventDecryptorProvider.get(), roomSummaryEventsHelperProvider.get());
  }
}
