package org.gallarel.android.sdk.internal.session.widgets;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Provides WidgetsAPI by calling the static WidgetModule.providesWidgetsAPI with the supplied
 * Retrofit.
 */
public final class WidgetModule_ProvidesWidgetsAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public WidgetModule_ProvidesWidgetsAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetsAPI get() {
    return providesWidgetsAPI(retrofitProvider.get());
  }

  public static WidgetModule_ProvidesWidgetsAPIFactory create(Provider2<Retrofit> retrofitProvider) {
    return new WidgetModule_ProvidesWidgetsAPIFactory(retrofitProvider);
  }

  public static WidgetsAPI providesWidgetsAPI(Retrofit retrofit) {
    WidgetsAPI api = WidgetModule.providesWidgetsAPI(retrofit);
    // This null check makes a null module result fail at provision time rather than later at a
    // call site.
    EntryPointAccessor.checkNotNull(api);
    return api;
  }
}
