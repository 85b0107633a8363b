package org.gallarel.android.sdk.internal.federation;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Each get() asks the provider for a FederationAPI and wraps it in a new
 * DefaultGetFederationVersionTask. No instance is kept between calls.
 */
public final class DefaultGetFederationVersionTask_Factory implements Factory<DefaultGetFederationVersionTask> {
  private final Provider2<FederationAPI> federationAPIProvider;

  public DefaultGetFederationVersionTask_Factory(
      Provider2<FederationAPI> federationAPIProvider) {
    this.federationAPIProvider = federationAPIProvider;
  }

  @Override
  public DefaultGetFederationVersionTask get() {
    return newInstance(federationAPIProvider.get());
  }

  public static DefaultGetFederationVersionTask_Factory create(
      Provider2<FederationAPI> federationAPIProvider) {
    return new DefaultGetFederationVersionTask_Factory(federationAPIProvider);
  }

  /**
   * Builds the task directly from an API that is already at hand, with no provider involved.
   */
  public static DefaultGetFederationVersionTask newInstance(FederationAPI federationAPI) {
    return new DefaultGetFederationVersionTask(federationAPI);
  }
}
