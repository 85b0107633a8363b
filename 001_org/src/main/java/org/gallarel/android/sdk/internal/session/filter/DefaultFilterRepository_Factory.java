package org.gallarel.android.sdk.internal.session.filter;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

public final class DefaultFilterRepository_Factory implements li5 {
  private final mi5<lj4> monarchyProvider;

  public DefaultFilterRepository_Factory(mi5<lj4> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultFilterRepository get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultFilterRepository_Factory create(mi5<lj4> monarchyProvider) {
    return new DefaultFilterRepository_Factory(monarchyProvider);
  }

  /**
   * Builds the repository from an lj4 the caller already holds, without a provider. get() routes
   * through here, so both paths construct it the same way.
   */
  public static DefaultFilterRepository newInstance(lj4 monarchy) {
    return new DefaultFilterRepository(monarchy);
  }
}
