package org.gallarel.android.sdk.internal.session.widgets;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Provides WidgetsAPI through WidgetModule.Companion. A sibling factory does the same through the
 * static WidgetModule method.
 */
public final class WidgetModule_Companion_ProvidesWidgetsAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public WidgetModule_Companion_ProvidesWidgetsAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetsAPI get() {
    return providesWidgetsAPI(retrofitProvider.get());
  }

  public static WidgetModule_Companion_ProvidesWidgetsAPIFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new WidgetModule_Companion_ProvidesWidgetsAPIFactory(retrofitProvider);
  }

  public static WidgetsAPI providesWidgetsAPI(Retrofit retrofit) {
    WidgetsAPI api = WidgetModule.Companion.providesWidgetsAPI(retrofit);
    // A null returned by the module method is rejected here, before the API reaches any dependent.
    EntryPointAccessor.checkNotNull(api);
    return api;
  }
}
