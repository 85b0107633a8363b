/*
 * Produces DefaultCreateLocalRoomStateEventsTask objects from three providers: the current user's
 * id, a UserService and a Clock. get() asks all three providers for a value on every call and
 * passes the results to newInstance, so each call returns a new task object.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.user.UserService;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultCreateLocalRoomStateEventsTask_Factory implements Factory<DefaultCreateLocalRoomStateEventsTask> {
  /**
   * The String type alone offers no check here; any String provider passed in this position would
   * be injected as the user id.
   */
  private final Provider<String> myUserIdProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Clock> clockProvider;

  public DefaultCreateLocalRoomStateEventsTask_Factory(Provider<String> myUserIdProvider,
      Provider<UserService> userServiceProvider, Provider<Clock> clockProvider) {
    this.myUserIdProvider = myUserIdProvider;
    this.userServiceProvider = userServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultCreateLocalRoomStateEventsTask get() {
    return newInstance(myUserIdProvider.get(), userServiceProvider.get(), clockProvider.get());
  }

  public static DefaultCreateLocalRoomStateEventsTask_Factory create(
      Provider<String> myUserIdProvider, Provider<UserService> userServiceProvider,
      Provider<Clock> clockProvider) {
    return new DefaultCreateLocalRoomStateEventsTask_Factory(myUserIdProvider, userServiceProvider, clockProvider);
  }

  public static DefaultCreateLocalRoomStateEventsTask newInstance(String myUserId,
      UserService userService, Clock clock) {
    return new DefaultCreateLocalRoomStateEventsTask(myUserId, userService, clock);
  }
}
