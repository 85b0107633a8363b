package org.gallarel.android.sdk.internal.session.widgets;

import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Supplies WidgetManager with six dependencies, including a CreateWidgetTask and the user id as a
 * String.
 */
public final class WidgetManager_Factory implements Factory {
  private final Provider2<IntegrationManager> integrationManagerProvider;

  private final Provider2<UserAccountDataDataSource> userAccountDataDataSourceProvider;

  private final Provider2<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider2<CreateWidgetTask> createWidgetTaskProvider;

  private final Provider2<WidgetFactory> widgetFactoryProvider;

  private final Provider2<String> userIdProvider;

  public WidgetManager_Factory(Provider2<IntegrationManager> integrationManagerProvider,
      Provider2<UserAccountDataDataSource> userAccountDataDataSourceProvider,
      Provider2<StateEventDataSource> stateEventDataSourceProvider,
      Provider2<CreateWidgetTask> createWidgetTaskProvider,
      Provider2<WidgetFactory> widgetFactoryProvider, Provider2<String> userIdProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.userAccountDataDataSourceProvider = userAccountDataDataSourceProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.createWidgetTaskProvider = createWidgetTaskProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public WidgetManager get() {
    // Providers are resolved left to right in constructor order. If any one fails, construction
    // stops before a WidgetManager exists. Each get() returns a separate WidgetManager.
    return newInstance(integrationManagerProvider.get(), userAccountDataDataSourceProvider.get(), stateEventDataSourceProvider.get(), createWidgetTaskProvider.get(), widgetFactoryProvider.get(), userIdProvider.get());
  }

  public static WidgetManager_Factory create(Provider2<IntegrationManager> integrationManagerProvider,
      Provider2<UserAccountDataDataSource> userAccountDataDataSourceProvider,
      Provider2<StateEventDataSource> stateEventDataSourceProvider,
      Provider2<CreateWidgetTask> createWidgetTaskProvider,
      Provider2<WidgetFactory> widgetFactoryProvider, Provider2<String> userIdProvider) {
    return new WidgetManager_Factory(integrationManagerProvider, userAccountDataDataSourceProvider, stateEventDataSourceProvider, createWidgetTaskProvider, widgetFactoryProvider, userIdProvider);
  }

  /**
   * Parameter order mirrors the WidgetManager constructor. Because every other argument has a
   * distinct type, reordering them would not compile. The userId String is not checked for what it
   * holds.
   */
  public static WidgetManager newInstance(IntegrationManager integrationManager,
      UserAccountDataDataSource userAccountDataDataSource,
      StateEventDataSource stateEventDataSource, CreateWidgetTask createWidgetTask,
      WidgetFactory widgetFactory, String userId) {
    return new WidgetManager(integrationManager, userAccountDataDataSource, stateEventDataSource, createWidgetTask, widgetFactory, userId);
  }
}
