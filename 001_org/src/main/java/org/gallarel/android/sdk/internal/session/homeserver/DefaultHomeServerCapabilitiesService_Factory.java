/*
 * Dagger factory for DefaultHomeServerCapabilitiesService, which pairs a
 * HomeServerCapabilitiesDataSource with a GetHomeServerCapabilitiesTask. Both arrive as providers
 * and are resolved on each get(). They then go through newInstance to the service constructor,
 * data source first.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultHomeServerCapabilitiesService_Factory implements Factory<DefaultHomeServerCapabilitiesService> {
  private final Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  /**
   * Typed as GetHomeServerCapabilitiesTask rather than the DefaultGetHomeServerCapabilitiesTask
   * built in this package, so the binding decides which concrete task is supplied.
   */
  private final Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider;

  public DefaultHomeServerCapabilitiesService_Factory(
          Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
          Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider) {
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
    this.getHomeServerCapabilitiesTaskProvider = getHomeServerCapabilitiesTaskProvider;
  }

  @Override
  public DefaultHomeServerCapabilitiesService get() {
    // Java evaluates arguments left to right, so the data source is resolved before the task; each
    // call builds a new service.
    return newInstance(homeServerCapabilitiesDataSourceProvider.get(),
            getHomeServerCapabilitiesTaskProvider.get());
  }

  public static DefaultHomeServerCapabilitiesService_Factory create(
          Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
          Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider) {
    return new DefaultHomeServerCapabilitiesService_Factory(homeServerCapabilitiesDataSourceProvider, getHomeServerCapabilitiesTaskProvider);
  }

  public static DefaultHomeServerCapabilitiesService newInstance(
          HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource,
          GetHomeServerCapabilitiesTask getHomeServerCapabilitiesTask) {
    return new DefaultHomeServerCapabilitiesService(homeServerCapabilitiesDataSource,
            getHomeServerCapabilitiesTask);
  }
}
