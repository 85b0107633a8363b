package org.gallarel.android.sdk.internal.session.integrationmanager;

import unnamed.Factory;
import unnamed.Provider2;

public final class DefaultIntegrationManagerService_Factory implements Factory {
  private final Provider2<IntegrationManager> integrationManagerProvider;

  public DefaultIntegrationManagerService_Factory(Provider2<IntegrationManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  /**
   * Queries the provider on each call. Whether services share one manager depends on that
   * provider, not on this factory.
   */
  @Override
  public DefaultIntegrationManagerService get() {
    return newInstance(integrationManagerProvider.get());
  }

  public static DefaultIntegrationManagerService_Factory create(
      Provider2<IntegrationManager> integrationManagerProvider) {
    return new DefaultIntegrationManagerService_Factory(integrationManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a manager.
   */
  public static DefaultIntegrationManagerService newInstance(IntegrationManager integrationManager) {
    return new DefaultIntegrationManagerService(integrationManager);
  }
}
