/*
 * Creates DefaultHomeServerHistoryService objects from a Monarchy supplied by the stored provider;
 * create() wraps a provider in this factory and newInstance builds a service from a Monarchy
 * already in hand.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


/**
 * Builds a DefaultHomeServerHistoryService from the Monarchy value named monarchy. Each get() call
 * creates a new service.
 */
public final class DefaultHomeServerHistoryService_Factory implements Factory<DefaultHomeServerHistoryService> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultHomeServerHistoryService_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultHomeServerHistoryService get() {
    // monarchyProvider is asked again on each call, so the Monarchy passed in is whatever that
    // binding yields each time.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultHomeServerHistoryService_Factory create(
      Provider<Monarchy> monarchyProvider) {
    return new DefaultHomeServerHistoryService_Factory(monarchyProvider);
  }

  public static DefaultHomeServerHistoryService newInstance(Monarchy monarchy) {
    return new DefaultHomeServerHistoryService(monarchy);
  }
}
