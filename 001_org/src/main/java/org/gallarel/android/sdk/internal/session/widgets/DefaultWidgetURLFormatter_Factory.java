/*
 * Builds DefaultWidgetURLFormatter objects from an IntegrationManager, a GetScalarTokenTask and a
 * MatrixConfiguration. The three providers are stored by create() or the public constructor. Each
 * get() resolves every one of them and forwards the values by position to newInstance, which calls
 * the formatter's constructor. No formatter is cached here, so repeated get() calls produce
 * separate formatters unless the bindings themselves are scoped.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.widgets.token.GetScalarTokenTask;


public final class DefaultWidgetURLFormatter_Factory implements Factory<DefaultWidgetURLFormatter> {
  private final Provider<IntegrationManager> integrationManagerProvider;

  private final Provider<GetScalarTokenTask> getScalarTokenTaskProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public DefaultWidgetURLFormatter_Factory(Provider<IntegrationManager> integrationManagerProvider,
      Provider<GetScalarTokenTask> getScalarTokenTaskProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.getScalarTokenTaskProvider = getScalarTokenTaskProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public DefaultWidgetURLFormatter get() {
    // Resolution follows the constructor order: integration manager, then token task, then
    // configuration. An exception from any provider stops construction before the later ones are
    // asked.
    return newInstance(integrationManagerProvider.get(), getScalarTokenTaskProvider.get(), matrixConfigurationProvider.get());
  }

  public static DefaultWidgetURLFormatter_Factory create(
      Provider<IntegrationManager> integrationManagerProvider,
      Provider<GetScalarTokenTask> getScalarTokenTaskProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new DefaultWidgetURLFormatter_Factory(integrationManagerProvider, getScalarTokenTaskProvider, matrixConfigurationProvider);
  }

  public static DefaultWidgetURLFormatter newInstance(IntegrationManager integrationManager,
      GetScalarTokenTask getScalarTokenTask, MatrixConfiguration matrixConfiguration) {
    return new DefaultWidgetURLFormatter(integrationManager, getScalarTokenTask, matrixConfiguration);
  }
}
