/*
 * Builds DefaultWidgetService objects from a WidgetManager, a WidgetURLFormatter and a
 * WidgetPostAPIMediator source. get() resolves the first two providers immediately. The mediator's
 * Provider itself is passed through newInstance to the service constructor, so the mediator is
 * obtained only when the service calls get() on it, not when the service is built.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.widgets.WidgetPostAPIMediator;
import org.gallarel.android.sdk.api.session.widgets.WidgetURLFormatter;


public final class DefaultWidgetService_Factory implements Factory<DefaultWidgetService> {
  private final Provider<WidgetManager> widgetManagerProvider;

  private final Provider<WidgetURLFormatter> widgetURLFormatterProvider;

  private final Provider<WidgetPostAPIMediator> widgetPostAPIMediatorProvider;

  public DefaultWidgetService_Factory(Provider<WidgetManager> widgetManagerProvider,
      Provider<WidgetURLFormatter> widgetURLFormatterProvider,
      Provider<WidgetPostAPIMediator> widgetPostAPIMediatorProvider) {
    this.widgetManagerProvider = widgetManagerProvider;
    this.widgetURLFormatterProvider = widgetURLFormatterProvider;
    this.widgetPostAPIMediatorProvider = widgetPostAPIMediatorProvider;
  }

  @Override
  public DefaultWidgetService get() {
    // The third argument stays an unresolved Provider: the service constructor takes a
    // Provider<WidgetPostAPIMediator>, so passing widgetPostAPIMediatorProvider.get() here would
    // not compile.
    return newInstance(widgetManagerProvider.get(), widgetURLFormatterProvider.get(), widgetPostAPIMediatorProvider);
  }

  public static DefaultWidgetService_Factory create(Provider<WidgetManager> widgetManagerProvider,
      Provider<WidgetURLFormatter> widgetURLFormatterProvider,
      Provider<WidgetPostAPIMediator> widgetPostAPIMediatorProvider) {
    return new DefaultWidgetService_Factory(widgetManagerProvider, widgetURLFormatterProvider, widgetPostAPIMediatorProvider);
  }

  /**
   * Callers building a service directly must still supply a Provider for the mediator, not a
   * mediator instance.
   */
  public static DefaultWidgetService newInstance(WidgetManager widgetManager,
      WidgetURLFormatter widgetURLFormatter,
      Provider<WidgetPostAPIMediator> widgetPostAPIMediatorProvider) {
    return new DefaultWidgetService(widgetManager, widgetURLFormatter, widgetPostAPIMediatorProvider);
  }
}
