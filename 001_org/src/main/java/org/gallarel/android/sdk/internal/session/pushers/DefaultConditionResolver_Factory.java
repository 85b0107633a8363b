/*
 * Builds DefaultConditionResolver objects from a RoomGetter provider and a String provider. get
 * resolves both and passes them to the resolver's constructor.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.RoomGetter;


public final class DefaultConditionResolver_Factory implements Factory<DefaultConditionResolver> {
  private final Provider<RoomGetter> roomGetterProvider;

  /**
   * The type alone is String, so the value it yields depends on which String binding the component
   * wires into this factory.
   */
  private final Provider<String> userIdProvider;

  public DefaultConditionResolver_Factory(Provider<RoomGetter> roomGetterProvider,
      Provider<String> userIdProvider) {
    this.roomGetterProvider = roomGetterProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultConditionResolver get() {
    // Fetched fresh on each call and not cached, so a new resolver is made every time.
    return newInstance(roomGetterProvider.get(), userIdProvider.get());
  }

  public static DefaultConditionResolver_Factory create(Provider<RoomGetter> roomGetterProvider,
      Provider<String> userIdProvider) {
    return new DefaultConditionResolver_Factory(roomGetterProvider, userIdProvider);
  }

  public static DefaultConditionResolver newInstance(RoomGetter roomGetter, String userId) {
    return new DefaultConditionResolver(roomGetter, userId);
  }
}
