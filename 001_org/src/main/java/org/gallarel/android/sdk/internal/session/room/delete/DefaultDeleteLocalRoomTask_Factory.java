package org.gallarel.android.sdk.internal.session.room.delete;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Supplies a DefaultDeleteLocalRoomTask from the monarchy provider. Callers that already hold an
 * lj4 can use newInstance to skip the provider.
 */
public final class DefaultDeleteLocalRoomTask_Factory implements li5 {
  private final mi5<lj4> monarchyProvider;

  public DefaultDeleteLocalRoomTask_Factory(mi5<lj4> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  public static DefaultDeleteLocalRoomTask_Factory create(mi5<lj4> monarchyProvider) {
    return new DefaultDeleteLocalRoomTask_Factory(monarchyProvider);
  }

  public static DefaultDeleteLocalRoomTask newInstance(lj4 monarchy) {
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
