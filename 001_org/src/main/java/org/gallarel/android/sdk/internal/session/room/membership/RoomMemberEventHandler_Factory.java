/*
 * Builds RoomMemberEventHandler objects whose only dependency is the user ID. The ID comes as a
 * String from a provider that is stored at construction and read again on every get(), so each
 * call yields a new handler.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class RoomMemberEventHandler_Factory implements Factory<RoomMemberEventHandler> {
  private final Provider<String> myUserIdProvider;

  public RoomMemberEventHandler_Factory(Provider<String> myUserIdProvider) {
    this.myUserIdProvider = myUserIdProvider;
  }

  public static RoomMemberEventHandler_Factory create(Provider<String> myUserIdProvider) {
    return new RoomMemberEventHandler_Factory(myUserIdProvider);
  }

  public static RoomMemberEventHandler newInstance(String myUserId) {
    return new RoomMemberEventHandler(myUserId);
  }

  @Override
  public RoomMemberEventHandler get() {
    return newInstance(myUserIdProvider.get());
  }
}
