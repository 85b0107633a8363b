/*
 * Builds WidgetPostMessageAPIProvider objects from an Android Context. Each get() resolves the
 * Context provider and constructs a new WidgetPostMessageAPIProvider; which Context it receives
 * depends on the binding.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class WidgetPostMessageAPIProvider_Factory implements Factory<WidgetPostMessageAPIProvider> {
  private final Provider<Context> contextProvider;

  public WidgetPostMessageAPIProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetPostMessageAPIProvider get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetPostMessageAPIProvider_Factory create(Provider<Context> contextProvider) {
    return new WidgetPostMessageAPIProvider_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static WidgetPostMessageAPIProvider newInstance(Context context) {
    return new WidgetPostMessageAPIProvider(context);
  }
}
