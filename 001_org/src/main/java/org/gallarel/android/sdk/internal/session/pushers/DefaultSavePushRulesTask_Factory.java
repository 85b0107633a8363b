/*
 * Builds DefaultSavePushRulesTask objects whose single dependency, a Monarchy, comes from one
 * provider.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultSavePushRulesTask_Factory implements Factory<DefaultSavePushRulesTask> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultSavePushRulesTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultSavePushRulesTask get() {
    // The provider is asked on every call, and a new task is returned each time.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultSavePushRulesTask_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultSavePushRulesTask_Factory(monarchyProvider);
  }

  /**
   * Builds a task directly from a Monarchy the caller already has.
   */
  public static DefaultSavePushRulesTask newInstance(Monarchy monarchy) {
    return new DefaultSavePushRulesTask(monarchy);
  }
}
