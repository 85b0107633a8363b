/*
 * Supplies DefaultUpdateQuickReactionTask objects to Dagger. On each get it reads a Monarchy and
 * the user id from their providers and passes them to newInstance, which runs the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultUpdateQuickReactionTask_Factory implements Factory<DefaultUpdateQuickReactionTask> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<String> userIdProvider;

  public DefaultUpdateQuickReactionTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultUpdateQuickReactionTask get() {
    // No instance is kept, so every get returns a new task built from whatever the providers yield
    // at that moment.
    return newInstance(monarchyProvider.get(), userIdProvider.get());
  }

  public static DefaultUpdateQuickReactionTask_Factory create(
      Provider<Monarchy> monarchyProvider, Provider<String> userIdProvider) {
    return new DefaultUpdateQuickReactionTask_Factory(monarchyProvider, userIdProvider);
  }

  public static DefaultUpdateQuickReactionTask newInstance(Monarchy monarchy, String userId) {
    return new DefaultUpdateQuickReactionTask(monarchy, userId);
  }
}
