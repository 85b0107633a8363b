/*
 * Supplies DefaultFederationService objects for injection: get() asks the stored provider for a
 * GetFederationVersionTask and passes it to newInstance(), which calls the service constructor.
 */
package org.gallarel.android.sdk.internal.federation;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultFederationService_Factory implements Factory<DefaultFederationService> {
  private final Provider<GetFederationVersionTask> getFederationVersionTaskProvider;

  public DefaultFederationService_Factory(
      Provider<GetFederationVersionTask> getFederationVersionTaskProvider) {
    this.getFederationVersionTaskProvider = getFederationVersionTaskProvider;
  }

  @Override
  public DefaultFederationService get() {
    // Each call builds a new service; whether services share one task depends only on how the
    // task's provider is bound.
    return newInstance(getFederationVersionTaskProvider.get());
  }

  public static DefaultFederationService_Factory create(
      Provider<GetFederationVersionTask> getFederationVersionTaskProvider) {
    return new DefaultFederationService_Factory(getFederationVersionTaskProvider);
  }

  public static DefaultFederationService newInstance(
      GetFederationVersionTask getFederationVersionTask) {
    return new DefaultFederationService(getFederationVersionTask);
  }
}
