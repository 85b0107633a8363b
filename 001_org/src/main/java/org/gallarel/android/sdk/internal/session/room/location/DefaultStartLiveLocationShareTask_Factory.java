/*
 * Builds DefaultStartLiveLocationShareTask objects for Dagger from three providers: the user id
 * String, a Clock and a SendStateTask. get() reads each provider on every call and passes the
 * values to newInstance, which calls the task constructor, while create() only stores the
 * providers.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.state.SendStateTask;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultStartLiveLocationShareTask_Factory implements Factory<DefaultStartLiveLocationShareTask> {
  private final Provider<String> userIdProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SendStateTask> sendStateTaskProvider;

  public DefaultStartLiveLocationShareTask_Factory(Provider<String> userIdProvider,
      Provider<Clock> clockProvider, Provider<SendStateTask> sendStateTaskProvider) {
    this.userIdProvider = userIdProvider;
    this.clockProvider = clockProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
  }

  @Override
  public DefaultStartLiveLocationShareTask get() {
    // The arguments go in constructor order: user id, clock, then the send-state task. The String
    // user id is not validated here.
    return newInstance(userIdProvider.get(), clockProvider.get(), sendStateTaskProvider.get());
  }

  public static DefaultStartLiveLocationShareTask_Factory create(
      Provider<String> userIdProvider, Provider<Clock> clockProvider,
      Provider<SendStateTask> sendStateTaskProvider) {
    return new DefaultStartLiveLocationShareTask_Factory(userIdProvider, clockProvider, sendStateTaskProvider);
  }

  public static DefaultStartLiveLocationShareTask newInstance(String userId, Clock clock,
      SendStateTask sendStateTask) {
    return new DefaultStartLiveLocationShareTask(userId, clock, sendStateTask);
  }
}
