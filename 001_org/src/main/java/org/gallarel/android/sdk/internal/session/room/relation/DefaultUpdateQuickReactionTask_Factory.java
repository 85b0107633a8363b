package org.gallarel.android.sdk.internal.session.room.relation;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Each get() builds a new task and resolves both the monarchy and the user id again at that point.
 */
public final class DefaultUpdateQuickReactionTask_Factory implements li5<DefaultUpdateQuickReactionTask> {
  private final mi5<lj4> monarchyProvider;

  private final mi5<String> userIdProvider;

  public DefaultUpdateQuickReactionTask_Factory(mi5<lj4> monarchyProvider,
      mi5<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultUpdateQuickReactionTask get() {
    return newInstance(monarchyProvider.get(), userIdProvider.get());
  }

  public static DefaultUpdateQuickReactionTask_Factory create(
      mi5<lj4> monarchyProvider, mi5<String> userIdProvider) {
    return new DefaultUpdateQuickReactionTask_Factory(monarchyProvider, userIdProvider);
  }

  /**
   * For callers holding both values already. The userId string is passed through as given.
   */
  public static DefaultUpdateQuickReactionTask newInstance(lj4 monarchy, String userId) {
    return new DefaultUpdateQuickReactionTask(monarchy, userId);
  }
}
