/*
 * Dagger factory for DefaultGetCurrentFilterTask, which needs a FilterRepository, a
 * HomeServerCapabilitiesDataSource, a SaveFilterTask and the MatrixConfiguration. The constructor
 * or create() captures the four providers, and each get() resolves all of them together. They are
 * passed in the same order to newInstance, which callers with ready instances can also use
 * directly.
 */
package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;


public final class DefaultGetCurrentFilterTask_Factory implements Factory<DefaultGetCurrentFilterTask> {
  /**
   * Typed as FilterRepository rather than DefaultFilterRepository, so the concrete type that
   * arrives is decided by the binding behind this provider.
   */
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  /**
   * Typed as SaveFilterTask, not the DefaultSaveFilterTask built in this package, so the binding
   * decides which implementation is supplied.
   */
  private final Provider<SaveFilterTask> saveFilterTaskProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public DefaultGetCurrentFilterTask_Factory(Provider<FilterRepository> filterRepositoryProvider,
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      Provider<SaveFilterTask> saveFilterTaskProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
    this.saveFilterTaskProvider = saveFilterTaskProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public DefaultGetCurrentFilterTask get() {
    // Each call pulls all four dependencies again and builds a new task; the factory keeps no task
    // instance between calls.
    return newInstance(filterRepositoryProvider.get(), homeServerCapabilitiesDataSourceProvider.get(), saveFilterTaskProvider.get(), matrixConfigurationProvider.get());
  }

  public static DefaultGetCurrentFilterTask_Factory create(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      Provider<SaveFilterTask> saveFilterTaskProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new DefaultGetCurrentFilterTask_Factory(filterRepositoryProvider, homeServerCapabilitiesDataSourceProvider, saveFilterTaskProvider, matrixConfigurationProvider);
  }

  public static DefaultGetCurrentFilterTask newInstance(FilterRepository filterRepository,
      HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource,
      SaveFilterTask saveFilterTask, MatrixConfiguration matrixConfiguration) {
    return new DefaultGetCurrentFilterTask(filterRepository, homeServerCapabilitiesDataSource, saveFilterTask, matrixConfiguration);
  }
}
