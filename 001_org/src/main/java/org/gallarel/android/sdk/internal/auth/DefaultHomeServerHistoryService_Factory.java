package org.gallarel.android.sdk.internal.auth;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Builds a DefaultHomeServerHistoryService from the lj4 value named monarchy. Each get() call
 * creates a new service.
 */
public final class DefaultHomeServerHistoryService_Factory implements li5 {
  private final mi5<lj4> monarchyProvider;

  public DefaultHomeServerHistoryService_Factory(mi5<lj4> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultHomeServerHistoryService get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultHomeServerHistoryService_Factory create(
      mi5<lj4> monarchyProvider) {
    return new DefaultHomeServerHistoryService_Factory(monarchyProvider);
  }

  public static DefaultHomeServerHistoryService newInstance(lj4 monarchy) {
    return new DefaultHomeServerHistoryService(monarchy);
  }
}
