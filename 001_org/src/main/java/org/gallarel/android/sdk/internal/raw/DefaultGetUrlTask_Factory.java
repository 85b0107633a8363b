package org.gallarel.android.sdk.internal.raw;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

public final class DefaultGetUrlTask_Factory implements Factory<DefaultGetUrlTask> {
  private final Provider2<RawAPI> rawAPIProvider;

  private final Provider2<Monarchy> monarchyProvider;

  public DefaultGetUrlTask_Factory(Provider2<RawAPI> rawAPIProvider,
      Provider2<Monarchy> monarchyProvider) {
    this.rawAPIProvider = rawAPIProvider;
    this.monarchyProvider = monarchyProvider;
  }

  /**
   * RawAPI is requested before Monarchy. If the first provider throws, the second is never asked.
   * A new task is returned each call.
   */
  @Override
  public DefaultGetUrlTask get() {
    return newInstance(rawAPIProvider.get(), monarchyProvider.get());
  }

  public static DefaultGetUrlTask_Factory create(Provider2<RawAPI> rawAPIProvider,
      Provider2<Monarchy> monarchyProvider) {
    return new DefaultGetUrlTask_Factory(rawAPIProvider, monarchyProvider);
  }

  public static DefaultGetUrlTask newInstance(RawAPI rawAPI, Monarchy monarchy) {
    return new DefaultGetUrlTask(rawAPI, monarchy);
  }
}
