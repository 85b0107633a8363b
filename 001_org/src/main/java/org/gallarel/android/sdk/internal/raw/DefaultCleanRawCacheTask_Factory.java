/*
 * Creates DefaultCleanRawCacheTask objects for Dagger, passing each one the Monarchy from the
 * stored provider. A new task is built on every get(), and this factory keeps no Monarchy of its
 * own, so any sharing comes from the provider.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultCleanRawCacheTask_Factory implements Factory<DefaultCleanRawCacheTask> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultCleanRawCacheTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultCleanRawCacheTask get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultCleanRawCacheTask_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultCleanRawCacheTask_Factory(monarchyProvider);
  }

  public static DefaultCleanRawCacheTask newInstance(Monarchy monarchy) {
    return new DefaultCleanRawCacheTask(monarchy);
  }
}
