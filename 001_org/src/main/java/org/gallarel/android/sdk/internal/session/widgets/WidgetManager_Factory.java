/*
 * Builds WidgetManager objects from six dependencies: an IntegrationManager, a
 * UserAccountDataDataSource, a StateEventDataSource, a CreateWidgetTask, a WidgetFactory and a
 * user id string. create() or the constructor stores the six providers. get() resolves each one
 * and passes the values to newInstance, which forwards them in the same order to the WidgetManager
 * constructor. Nothing is cached between get() calls here.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;


public final class WidgetManager_Factory implements Factory<WidgetManager> {
  private final Provider<IntegrationManager> integrationManagerProvider;

  private final Provider<UserAccountDataDataSource> userAccountDataDataSourceProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  /**
   * Typed as CreateWidgetTask rather than a concrete class, so the implementation the manager
   * receives depends on the binding supplied to this provider.
   */
  private final Provider<CreateWidgetTask> createWidgetTaskProvider;

  private final Provider<WidgetFactory> widgetFactoryProvider;

  /**
   * Same Provider<String> kind as the user id given to DefaultCreateWidgetTask_Factory. Whichever
   * String binding is wired here becomes the manager's userId.
   */
  private final Provider<String> userIdProvider;

  public WidgetManager_Factory(Provider<IntegrationManager> integrationManagerProvider,
      Provider<UserAccountDataDataSource> userAccountDataDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<CreateWidgetTask> createWidgetTaskProvider,
      Provider<WidgetFactory> widgetFactoryProvider, Provider<String> userIdProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.userAccountDataDataSourceProvider = userAccountDataDataSourceProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.createWidgetTaskProvider = createWidgetTaskProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public WidgetManager get() {
    // All six providers are resolved on every call, left to right in constructor order. A provider
    // that throws prevents the later ones from being asked, and no manager is built.
    return newInstance(integrationManagerProvider.get(), userAccountDataDataSourceProvider.get(), stateEventDataSourceProvider.get(), createWidgetTaskProvider.get(), widgetFactoryProvider.get(), userIdProvider.get());
  }

  public static WidgetManager_Factory create(Provider<IntegrationManager> integrationManagerProvider,
      Provider<UserAccountDataDataSource> userAccountDataDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<CreateWidgetTask> createWidgetTaskProvider,
      Provider<WidgetFactory> widgetFactoryProvider, Provider<String> userIdProvider) {
    return new WidgetManager_Factory(integrationManagerProvider, userAccountDataDataSourceProvider, stateEventDataSourceProvider, createWidgetTaskProvider, widgetFactoryProvider, userIdProvider);
  }

  public static WidgetManager newInstance(IntegrationManager integrationManager,
      UserAccountDataDataSource userAccountDataDataSource,
      StateEventDataSource stateEventDataSource, CreateWidgetTask createWidgetTask,
      WidgetFactory widgetFactory, String userId) {
    return new WidgetManager(integrationManager, userAccountDataDataSource, stateEventDataSource, createWidgetTask, widgetFactory, userId);
  }
}
