/*
 * Builds DefaultRoomCallService objects that need a room id known only at call time plus a
 * RoomGetter taken from a provider; get(roomId) pairs the two, and newInstance does the same
 * construction when both values are already in hand.
 */
package org.gallarel.android.sdk.internal.session.room.call;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.RoomGetter;


public final class DefaultRoomCallService_Factory {
  private final Provider<RoomGetter> roomGetterProvider;

  public DefaultRoomCallService_Factory(Provider<RoomGetter> roomGetterProvider) {
    this.roomGetterProvider = roomGetterProvider;
  }

  public static DefaultRoomCallService_Factory create(Provider<RoomGetter> roomGetterProvider) {
    return new DefaultRoomCallService_Factory(roomGetterProvider);
  }

  public static DefaultRoomCallService newInstance(String roomId, RoomGetter roomGetter) {
    return new DefaultRoomCallService(roomId, roomGetter);
  }

  public DefaultRoomCallService get(String roomId) {
    return newInstance(roomId, roomGetterProvider.get());
  }
}
