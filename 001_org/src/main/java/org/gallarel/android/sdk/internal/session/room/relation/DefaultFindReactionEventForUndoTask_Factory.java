package org.gallarel.android.sdk.internal.session.room.relation;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Each get() reads the user id from its provider again. A task built after that value changes gets
 * the new id.
 */
public final class DefaultFindReactionEventForUndoTask_Factory implements li5<DefaultFindReactionEventForUndoTask> {
  private final mi5<lj4> monarchyProvider;

  private final mi5<String> userIdProvider;

  public DefaultFindReactionEventForUndoTask_Factory(mi5<lj4> monarchyProvider,
      mi5<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultFindReactionEventForUndoTask get() {
    return newInstance(monarchyProvider.get(), userIdProvider.get());
  }

  public static DefaultFindReactionEventForUndoTask_Factory create(
      mi5<lj4> monarchyProvider, mi5<String> userIdProvider) {
    return new DefaultFindReactionEventForUndoTask_Factory(monarchyProvider, userIdProvider);
  }

  /**
   * Direct construction for callers that already hold both values. Nothing here checks the user
   * id.
   */
  public static DefaultFindReactionEventForUndoTask newInstance(lj4 monarchy, String userId) {
    return new DefaultFindReactionEventForUndoTask(monarchy, userId);
  }
}
