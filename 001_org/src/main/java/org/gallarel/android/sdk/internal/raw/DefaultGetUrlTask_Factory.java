/*
 * Creates DefaultGetUrlTask objects for Dagger from a RawAPI and a Monarchy, each read from its
 * stored provider. Every get() resolves both providers in that order and constructs a new task;
 * create() always allocates a new factory.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultGetUrlTask_Factory implements Factory<DefaultGetUrlTask> {
  private final Provider<RawAPI> rawAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultGetUrlTask_Factory(Provider<RawAPI> rawAPIProvider,
      Provider<Monarchy> monarchyProvider) {
    this.rawAPIProvider = rawAPIProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultGetUrlTask get() {
    return newInstance(rawAPIProvider.get(), monarchyProvider.get());
  }

  public static DefaultGetUrlTask_Factory create(Provider<RawAPI> rawAPIProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultGetUrlTask_Factory(rawAPIProvider, monarchyProvider);
  }

  /**
   * Bypasses the providers when the caller already holds a RawAPI and a Monarchy.
   */
  public static DefaultGetUrlTask newInstance(RawAPI rawAPI, Monarchy monarchy) {
    return new DefaultGetUrlTask(rawAPI, monarchy);
  }
}
