package org.gallarel.android.sdk.internal.session.room.create;

import org.gallarel.android.sdk.api.session.user.UserService;
import org.gallarel.android.sdk.internal.util.time.Clock;

import unnamed.li5;
import unnamed.mi5;

/**
 * Every get() returns a new task built from the user id, user service and clock the providers
 * yield at that moment.
 */
public final class DefaultCreateLocalRoomStateEventsTask_Factory implements li5 {
  private final mi5<String> myUserIdProvider;

  private final mi5<UserService> userServiceProvider;

  private final mi5<Clock> clockProvider;

  public DefaultCreateLocalRoomStateEventsTask_Factory(mi5<String> myUserIdProvider,
      mi5<UserService> userServiceProvider, mi5<Clock> clockProvider) {
    this.myUserIdProvider = myUserIdProvider;
    this.userServiceProvider = userServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultCreateLocalRoomStateEventsTask get() {
    return newInstance(myUserIdProvider.get(), userServiceProvider.get(), clockProvider.get());
  }

  public static DefaultCreateLocalRoomStateEventsTask_Factory create(
      mi5<String> myUserIdProvider, mi5<UserService> userServiceProvider,
      mi5<Clock> clockProvider) {
    return new DefaultCreateLocalRoomStateEventsTask_Factory(myUserIdProvider, userServiceProvider, clockProvider);
  }

  /**
   * Builds the task directly, without providers. The argument order must stay in step with the
   * task's constructor.
   */
  public static DefaultCreateLocalRoomStateEventsTask newInstance(String myUserId,
      UserService userService, Clock clock) {
    return new DefaultCreateLocalRoomStateEventsTask(myUserId, userService, clock);
  }
}
