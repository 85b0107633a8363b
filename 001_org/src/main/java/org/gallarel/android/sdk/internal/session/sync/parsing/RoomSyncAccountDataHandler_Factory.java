/*
 * Creates a RoomSyncAccountDataHandler from a RoomTagHandler and a RoomFullyReadHandler. The two
 * providers are stored at construction and only queried inside get, which passes the resolved
 * handlers, tag handler first, to newInstance. newInstance calls the constructor directly, so it
 * also works with handlers obtained elsewhere.
 */
package org.gallarel.android.sdk.internal.session.sync.parsing;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler;
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomTagHandler;


public final class RoomSyncAccountDataHandler_Factory implements Factory<RoomSyncAccountDataHandler> {
  private final Provider<RoomTagHandler> roomTagHandlerProvider;

  private final Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider;

  public RoomSyncAccountDataHandler_Factory(Provider<RoomTagHandler> roomTagHandlerProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider) {
    this.roomTagHandlerProvider = roomTagHandlerProvider;
    this.roomFullyReadHandlerProvider = roomFullyReadHandlerProvider;
  }

  /**
   * Builds a new handler on each call. Whether the two inner handlers are shared between calls is
   * decided by their providers, not here.
   */
  @Override
  public RoomSyncAccountDataHandler get() {
    return newInstance(roomTagHandlerProvider.get(), roomFullyReadHandlerProvider.get());
  }

  public static RoomSyncAccountDataHandler_Factory create(
      Provider<RoomTagHandler> roomTagHandlerProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider) {
    return new RoomSyncAccountDataHandler_Factory(roomTagHandlerProvider, roomFullyReadHandlerProvider);
  }

  public static RoomSyncAccountDataHandler newInstance(RoomTagHandler roomTagHandler,
      RoomFullyReadHandler roomFullyReadHandler) {
    return new RoomSyncAccountDataHandler(roomTagHandler, roomFullyReadHandler);
  }
}
