package org.gallarel.android.sdk.internal.session.widgets;

import android.content.Context;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds a WidgetPostMessageAPIProvider around the Context from the provider, creating a new
 * instance on each get().
 */
public final class WidgetPostMessageAPIProvider_Factory implements Factory {
  private final Provider2<Context> contextProvider;

  public WidgetPostMessageAPIProvider_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetPostMessageAPIProvider get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetPostMessageAPIProvider_Factory create(Provider2<Context> contextProvider) {
    return new WidgetPostMessageAPIProvider_Factory(contextProvider);
  }

  public static WidgetPostMessageAPIProvider newInstance(Context context) {
    return new WidgetPostMessageAPIProvider(context);
  }
}
