/*
 * Builds IntegrationManager objects for Dagger from five collaborators: the MatrixConfiguration, a
 * Monarchy instance, the task that updates user account data, the account data source and the
 * WidgetFactory. The constructor only stores the providers. Each dependency is resolved in get(),
 * so a manager can be requested before its inputs exist. The static newInstance lets callers that
 * already hold the five objects build a manager directly, without any providers.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;


public final class IntegrationManager_Factory implements Factory<IntegrationManager> {
  /**
   * All five providers are kept unresolved until get(). Storing them does not create or look up
   * any dependency.
   */
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider<UserAccountDataDataSource> accountDataDataSourceProvider;

  private final Provider<WidgetFactory> widgetFactoryProvider;

  /**
   * Parameter order must match the order create() passes and the order newInstance expects.
   * Swapping two providers of the same type would compile and wire the wrong objects.
   */
  public IntegrationManager_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<WidgetFactory> widgetFactoryProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.monarchyProvider = monarchyProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
  }

  @Override
  public IntegrationManager get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order,
    // configuration first and widget factory last. If one of them throws, the later ones are never
    // asked and no manager is built.
    return newInstance(matrixConfigurationProvider.get(), monarchyProvider.get(), updateUserAccountDataTaskProvider.get(), accountDataDataSourceProvider.get(), widgetFactoryProvider.get());
  }

  public static IntegrationManager_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<WidgetFactory> widgetFactoryProvider) {
    // Returns a new factory on each call, unlike the argument-free factories that reuse a shared
    // instance.
    return new IntegrationManager_Factory(matrixConfigurationProvider, monarchyProvider, updateUserAccountDataTaskProvider, accountDataDataSourceProvider, widgetFactoryProvider);
  }

  /**
   * Passes its arguments to the IntegrationManager constructor in the same order. The account data
   * source becomes the fourth argument.
   */
  public static IntegrationManager newInstance(MatrixConfiguration matrixConfiguration,
      Monarchy monarchy, UpdateUserAccountDataTask updateUserAccountDataTask,
      UserAccountDataDataSource accountDataDataSource, WidgetFactory widgetFactory) {
    return new IntegrationManager(matrixConfiguration, monarchy, updateUserAccountDataTask, accountDataDataSource, widgetFactory);
  }
}
