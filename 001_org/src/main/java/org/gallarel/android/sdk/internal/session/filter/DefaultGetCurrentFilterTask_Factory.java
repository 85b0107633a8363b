package org.gallarel.android.sdk.internal.session.filter;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;

import unnamed.li5;
import unnamed.mi5;

/**
 * Each get() builds a new DefaultGetCurrentFilterTask from four freshly resolved dependencies.
 * Nothing is cached in the factory.
 */
public final class DefaultGetCurrentFilterTask_Factory implements li5 {
  private final mi5<FilterRepository> filterRepositoryProvider;

  private final mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  private final mi5<SaveFilterTask> saveFilterTaskProvider;

  private final mi5<MatrixConfiguration> matrixConfigurationProvider;

  public DefaultGetCurrentFilterTask_Factory(mi5<FilterRepository> filterRepositoryProvider,
      mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      mi5<SaveFilterTask> saveFilterTaskProvider,
      mi5<MatrixConfiguration> matrixConfigurationProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
    this.saveFilterTaskProvider = saveFilterTaskProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public DefaultGetCurrentFilterTask get() {
    // Argument order must match newInstance and the task's constructor. All four types differ, so
    // a swap fails to compile rather than passing a value to the wrong parameter.
    return newInstance(filterRepositoryProvider.get(), homeServerCapabilitiesDataSourceProvider.get(), saveFilterTaskProvider.get(), matrixConfigurationProvider.get());
  }

  public static DefaultGetCurrentFilterTask_Factory create(
      mi5<FilterRepository> filterRepositoryProvider,
      mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      mi5<SaveFilterTask> saveFilterTaskProvider,
      mi5<MatrixConfiguration> matrixConfigurationProvider) {
    return new DefaultGetCurrentFilterTask_Factory(filterRepositoryProvider, homeServerCapabilitiesDataSourceProvider, saveFilterTaskProvider, matrixConfigurationProvider);
  }

  /**
   * Entry point for callers that already hold resolved values. It does no checks of its own, so
   * null arguments go straight to the constructor.
   */
  public static DefaultGetCurrentFilterTask newInstance(FilterRepository filterRepository,
      HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource,
      SaveFilterTask saveFilterTask, MatrixConfiguration matrixConfiguration) {
    return new DefaultGetCurrentFilterTask(filterRepository, homeServerCapabilitiesDataSource, saveFilterTask, matrixConfiguration);
  }
}
