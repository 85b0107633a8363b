/*
 * Supplies DefaultFindReactionEventForUndoTask objects to Dagger. get reads a Monarchy and the
 * current user id from their providers and passes them to newInstance, which runs the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultFindReactionEventForUndoTask_Factory implements Factory<DefaultFindReactionEventForUndoTask> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<String> userIdProvider;

  public DefaultFindReactionEventForUndoTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultFindReactionEventForUndoTask get() {
    // Monarchy is read before the user id, matching the constructor's order, and each get builds a
    // new task.
    return newInstance(monarchyProvider.get(), userIdProvider.get());
  }

  public static DefaultFindReactionEventForUndoTask_Factory create(
      Provider<Monarchy> monarchyProvider, Provider<String> userIdProvider) {
    return new DefaultFindReactionEventForUndoTask_Factory(monarchyProvider, userIdProvider);
  }

  /**
   * Usable directly when the Monarchy and user id are already at hand, which bypasses the
   * providers.
   */
  public static DefaultFindReactionEventForUndoTask newInstance(Monarchy monarchy, String userId) {
    return new DefaultFindReactionEventForUndoTask(monarchy, userId);
  }
}
