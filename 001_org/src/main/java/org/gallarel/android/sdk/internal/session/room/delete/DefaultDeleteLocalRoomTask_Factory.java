package org.gallarel.android.sdk.internal.session.room.delete;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


/**
 * Supplies a DefaultDeleteLocalRoomTask from the monarchy provider. Callers that already hold an
 * Monarchy can use newInstance to skip the provider.
 */
public final class DefaultDeleteLocalRoomTask_Factory implements Factory<DefaultDeleteLocalRoomTask> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultDeleteLocalRoomTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  public static DefaultDeleteLocalRoomTask_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultDeleteLocalRoomTask_Factory(monarchyProvider);
  }

  public static DefaultDeleteLocalRoomTask newInstance(Monarchy monarchy) {
    return new DefaultDeleteLocalRoomTask(monarchy);
  }

  /**
   * Each call asks the provider again and builds a new task. No task is kept between calls.
   */
  @Override
  public DefaultDeleteLocalRoomTask get() {
    return newInstance(monarchyProvider.get());
  }
}
