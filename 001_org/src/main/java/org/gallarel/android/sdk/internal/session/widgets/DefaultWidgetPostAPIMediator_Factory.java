/*
 * Builds DefaultWidgetPostAPIMediator objects, each holding a Moshi instance and a
 * WidgetPostMessageAPIProvider. Every get() resolves both providers and hands the values to
 * newInstance, which constructs a new mediator. The factory itself shares no state between calls.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.squareup.moshi.Moshi;


public final class DefaultWidgetPostAPIMediator_Factory implements Factory<DefaultWidgetPostAPIMediator> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Holds a javax.inject Provider whose get() yields a WidgetPostMessageAPIProvider object, not
   * that object itself.
   */
  private final Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider;

  public DefaultWidgetPostAPIMediator_Factory(Provider<Moshi> moshiProvider,
      Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider) {
    this.moshiProvider = moshiProvider;
    this.widgetPostMessageAPIProvider = widgetPostMessageAPIProvider;
  }

  @Override
  public DefaultWidgetPostAPIMediator get() {
    return newInstance(moshiProvider.get(), widgetPostMessageAPIProvider.get());
  }

  public static DefaultWidgetPostAPIMediator_Factory create(Provider<Moshi> moshiProvider,
      Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider) {
    return new DefaultWidgetPostAPIMediator_Factory(moshiProvider, widgetPostMessageAPIProvider);
  }

  public static DefaultWidgetPostAPIMediator newInstance(Moshi moshi,
      WidgetPostMessageAPIProvider widgetPostMessageAPIProvider) {
    return new DefaultWidgetPostAPIMediator(moshi, widgetPostMessageAPIProvider);
  }
}
