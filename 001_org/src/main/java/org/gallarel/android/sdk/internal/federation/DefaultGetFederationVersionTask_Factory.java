/*
 * Supplies DefaultGetFederationVersionTask objects: get() resolves a FederationAPI from the stored
 * provider and hands it to newInstance(), so get() and newInstance() both end at the same task
 * constructor.
 */
package org.gallarel.android.sdk.internal.federation;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultGetFederationVersionTask_Factory implements Factory<DefaultGetFederationVersionTask> {
  private final Provider<FederationAPI> federationAPIProvider;

  public DefaultGetFederationVersionTask_Factory(
      Provider<FederationAPI> federationAPIProvider) {
    this.federationAPIProvider = federationAPIProvider;
  }

  @Override
  public DefaultGetFederationVersionTask get() {
    // A new task is built on every call, around whatever API the provider returns at that moment.
    return newInstance(federationAPIProvider.get());
  }

  public static DefaultGetFederationVersionTask_Factory create(
      Provider<FederationAPI> federationAPIProvider) {
    return new DefaultGetFederationVersionTask_Factory(federationAPIProvider);
  }

  public static DefaultGetFederationVersionTask newInstance(FederationAPI federationAPI) {
    return new DefaultGetFederationVersionTask(federationAPI);
  }
}
