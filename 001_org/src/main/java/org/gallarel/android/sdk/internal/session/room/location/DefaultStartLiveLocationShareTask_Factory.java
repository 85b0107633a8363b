package org.gallarel.android.sdk.internal.session.room.location;

import org.gallarel.android.sdk.internal.session.room.state.SendStateTask;
import org.gallarel.android.sdk.internal.util.time.Clock;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds the start task from the user id, a clock and the state sending task.
 */
public final class DefaultStartLiveLocationShareTask_Factory implements Factory<DefaultStartLiveLocationShareTask> {
  private final Provider2<String> userIdProvider;

  private final Provider2<Clock> clockProvider;

  private final Provider2<SendStateTask> sendStateTaskProvider;

  public DefaultStartLiveLocationShareTask_Factory(Provider2<String> userIdProvider,
      Provider2<Clock> clockProvider, Provider2<SendStateTask> sendStateTaskProvider) {
    this.userIdProvider = userIdProvider;
    this.clockProvider = clockProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
  }

  @Override
  public DefaultStartLiveLocationShareTask get() {
    // The Clock comes from its provider rather than the system directly, so the time source is
    // whatever that provider binds. Each get() creates a new task.
    return newInstance(userIdProvider.get(), clockProvider.get(), sendStateTaskProvider.get());
  }

  public static DefaultStartLiveLocationShareTask_Factory create(
      Provider2<String> userIdProvider, Provider2<Clock> clockProvider,
      Provider2<SendStateTask> sendStateTaskProvider) {
    return new DefaultStartLiveLocationShareTask_Factory(userIdProvider, clockProvider, sendStateTaskProvider);
  }

  public static DefaultStartLiveLocationShareTask newInstance(String userId, Clock clock,
      SendStateTask sendStateTask) {
    return new DefaultStartLiveLocationShareTask(userId, clock, sendStateTask);
  }
}
