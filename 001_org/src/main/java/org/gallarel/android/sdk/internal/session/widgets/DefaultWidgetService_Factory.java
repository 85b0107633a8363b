package org.gallarel.android.sdk.internal.session.widgets;

import org.gallarel.android.sdk.api.session.widgets.WidgetPostAPIMediator;
import org.gallarel.android.sdk.api.session.widgets.WidgetURLFormatter;

import unnamed.Factory;
import unnamed.Provider2;

public final class DefaultWidgetService_Factory implements Factory {
  private final Provider2<WidgetManager> widgetManagerProvider;

  private final Provider2<WidgetURLFormatter> widgetURLFormatterProvider;

  private final Provider2<WidgetPostAPIMediator> widgetPostAPIMediatorProvider;

  public DefaultWidgetService_Factory(Provider2<WidgetManager> widgetManagerProvider,
      Provider2<WidgetURLFormatter> widgetURLFormatterProvider,
      Provider2<WidgetPostAPIMediator> widgetPostAPIMediatorProvider) {
    this.widgetManagerProvider = widgetManagerProvider;
    this.widgetURLFormatterProvider = widgetURLFormatterProvider;
    this.widgetPostAPIMediatorProvider = widgetPostAPIMediatorProvider;
  }

  @Override
  public DefaultWidgetService get() {
    // Unlike the other two arguments, the mediator provider is passed through unresolved. No
    // WidgetPostAPIMediator is obtained while the service is built, and DefaultWidgetService
    // decides when to ask for one.
    return newInstance(widgetManagerProvider.get(), widgetURLFormatterProvider.get(), widgetPostAPIMediatorProvider);
  }

  public static DefaultWidgetService_Factory create(Provider2<WidgetManager> widgetManagerProvider,
      Provider2<WidgetURLFormatter> widgetURLFormatterProvider,
      Provider2<WidgetPostAPIMediator> widgetPostAPIMediatorProvider) {
    return new DefaultWidgetService_Factory(widgetManagerProvider, widgetURLFormatterProvider, widgetPostAPIMediatorProvider);
  }

  /**
   * Takes the provider itself rather than a mediator. Passing a resolved mediator instead would
   * change when that dependency is first created.
   */
  public static DefaultWidgetService newInstance(WidgetManager widgetManager,
      WidgetURLFormatter widgetURLFormatter,
      Provider2<WidgetPostAPIMediator> widgetPostAPIMediatorProvider) {
    return new DefaultWidgetService(widgetManager, widgetURLFormatter, widgetPostAPIMediatorProvider);
  }
}
