package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultFilterRepository_Factory implements Factory<DefaultFilterRepository> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultFilterRepository_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultFilterRepository get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultFilterRepository_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultFilterRepository_Factory(monarchyProvider);
  }

  /**
   * Builds the repository from an Monarchy the caller already holds, without a provider. get() routes
   * through here, so both paths construct it the same way.
   */
  public static DefaultFilterRepository newInstance(Monarchy monarchy) {
    return new DefaultFilterRepository(monarchy);
  }
}
