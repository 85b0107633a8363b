/*
 * Builds DefaultIntegrationManagerService objects for Dagger by wrapping an IntegrationManager
 * taken from the injected provider. Nothing is cached here, so every get() returns a new service.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultIntegrationManagerService_Factory implements Factory<DefaultIntegrationManagerService> {
  /**
   * Read only inside get(), so the IntegrationManager is not resolved until a service is actually
   * requested.
   */
  private final Provider<IntegrationManager> integrationManagerProvider;

  public DefaultIntegrationManagerService_Factory(Provider<IntegrationManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  @Override
  public DefaultIntegrationManagerService get() {
    // Each call gets the manager and then constructs a new service. Whether two services share one
    // manager depends only on how this provider is scoped.
    return newInstance(integrationManagerProvider.get());
  }

  public static DefaultIntegrationManagerService_Factory create(
      Provider<IntegrationManager> integrationManagerProvider) {
    return new DefaultIntegrationManagerService_Factory(integrationManagerProvider);
  }

  public static DefaultIntegrationManagerService newInstance(IntegrationManager integrationManager) {
    return new DefaultIntegrationManagerService(integrationManager);
  }
}
