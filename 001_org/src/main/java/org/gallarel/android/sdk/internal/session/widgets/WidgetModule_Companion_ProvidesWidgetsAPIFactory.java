/*
 * Supplies WidgetsAPI instances by calling WidgetModule.Companion.providesWidgetsAPI with a
 * Retrofit from the injected provider. Each get() runs that module method again with a freshly
 * resolved Retrofit.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class WidgetModule_Companion_ProvidesWidgetsAPIFactory implements Factory<WidgetsAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public WidgetModule_Companion_ProvidesWidgetsAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetsAPI get() {
    return providesWidgetsAPI(retrofitProvider.get());
  }

  public static WidgetModule_Companion_ProvidesWidgetsAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WidgetModule_Companion_ProvidesWidgetsAPIFactory(retrofitProvider);
  }

  public static WidgetsAPI providesWidgetsAPI(Retrofit retrofit) {
    WidgetsAPI api = WidgetModule.Companion.providesWidgetsAPI(retrofit);
    // If the module method returns null, checkNotNull throws NullPointerException here instead of
    // handing null to a dependant.
    Preconditions.checkNotNull(api);
    return api;
  }
}
