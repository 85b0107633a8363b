/*
 * Same shape as the Companion-based factory, but calls the static WidgetModule.providesWidgetsAPI
 * directly. Each get() resolves Retrofit and invokes that method again.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class WidgetModule_ProvidesWidgetsAPIFactory implements Factory<WidgetsAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public WidgetModule_ProvidesWidgetsAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetsAPI get() {
    return providesWidgetsAPI(retrofitProvider.get());
  }

  public static WidgetModule_ProvidesWidgetsAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new WidgetModule_ProvidesWidgetsAPIFactory(retrofitProvider);
  }

  public static WidgetsAPI providesWidgetsAPI(Retrofit retrofit) {
    WidgetsAPI api = WidgetModule.providesWidgetsAPI(retrofit);
    // A null WidgetsAPI is rejected with NullPointerException, so injection fails at this point
    // rather than later at first use.
    Preconditions.checkNotNull(api);
    return api;
  }
}
