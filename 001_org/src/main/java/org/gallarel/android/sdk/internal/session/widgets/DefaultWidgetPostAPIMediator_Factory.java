package org.gallarel.android.sdk.internal.session.widgets;

import com.squareup.moshi.Moshi;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Creates a DefaultWidgetPostAPIMediator from a Moshi instance and a WidgetPostMessageAPIProvider.
 */
public final class DefaultWidgetPostAPIMediator_Factory implements Factory {
  private final Provider2<Moshi> moshiProvider;

  private final Provider2<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider;

  public DefaultWidgetPostAPIMediator_Factory(Provider2<Moshi> moshiProvider,
      Provider2<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider) {
    this.moshiProvider = moshiProvider;
    this.widgetPostMessageAPIProvider = widgetPostMessageAPIProvider;
  }

  @Override
  public DefaultWidgetPostAPIMediator get() {
    // Both dependencies are resolved at once, so a failure in either one is raised from this
    // get().
    return newInstance(moshiProvider.get(), widgetPostMessageAPIProvider.get());
  }

  public static DefaultWidgetPostAPIMediator_Factory create(Provider2<Moshi> moshiProvider,
      Provider2<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider) {
    return new DefaultWidgetPostAPIMediator_Factory(moshiProvider, widgetPostMessageAPIProvider);
  }

  public static DefaultWidgetPostAPIMediator newInstance(Moshi moshi,
      WidgetPostMessageAPIProvider widgetPostMessageAPIProvider) {
    return new DefaultWidgetPostAPIMediator(moshi, widgetPostMessageAPIProvider);
  }
}
