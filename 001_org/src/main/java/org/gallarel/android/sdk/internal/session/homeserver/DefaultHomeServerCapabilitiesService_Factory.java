package org.gallarel.android.sdk.internal.session.homeserver;

import unnamed.li5;
import unnamed.mi5;

/**
 * The task dependency is typed as GetHomeServerCapabilitiesTask, not the Default class. Which
 * implementation the service receives depends on the provider.
 */
public final class DefaultHomeServerCapabilitiesService_Factory implements li5 {
  private final mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  private final mi5<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider;

  public DefaultHomeServerCapabilitiesService_Factory(
          mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
          mi5<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider) {
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
    this.getHomeServerCapabilitiesTaskProvider = getHomeServerCapabilitiesTaskProvider;
  }

  @Override
  public DefaultHomeServerCapabilitiesService get() {
    // Both providers are called on every get(), so each new service gets freshly provided
    // dependencies.
    return newInstance(homeServerCapabilitiesDataSourceProvider.get(),
            getHomeServerCapabilitiesTaskProvider.get());
  }

  public static DefaultHomeServerCapabilitiesService_Factory create(
          mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
          mi5<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider) {
    return new DefaultHomeServerCapabilitiesService_Factory(homeServerCapabilitiesDataSourceProvider, getHomeServerCapabilitiesTaskProvider);
  }

  public static DefaultHomeServerCapabilitiesService newInstance(
          HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource,
          GetHomeServerCapabilitiesTask getHomeServerCapabilitiesTask) {
    return new DefaultHomeServerCapabilitiesService(homeServerCapabilitiesDataSource,
            getHomeServerCapabilitiesTask);
  }
}
