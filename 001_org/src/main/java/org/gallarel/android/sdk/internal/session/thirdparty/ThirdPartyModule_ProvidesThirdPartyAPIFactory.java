/*
 * Supplies a ThirdPartyAPI by passing the Retrofit from its provider to
 * ThirdPartyModule.providesThirdPartyAPI on each get(). create and the static
 * providesThirdPartyAPI let callers work with either a provider or a concrete Retrofit.
 */
package org.gallarel.android.sdk.internal.session.thirdparty;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ThirdPartyModule_ProvidesThirdPartyAPIFactory implements Factory<ThirdPartyAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvidesThirdPartyAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdPartyAPI get() {
    return providesThirdPartyAPI(retrofitProvider.get());
  }

  public static ThirdPartyModule_ProvidesThirdPartyAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ThirdPartyModule_ProvidesThirdPartyAPIFactory(retrofitProvider);
  }

  public static ThirdPartyAPI providesThirdPartyAPI(Retrofit retrofit) {
    ThirdPartyAPI api = ThirdPartyModule.providesThirdPartyAPI(retrofit);
    // A null return from the module becomes a NullPointerException right here rather than a later
    // failure inside a task.
    Preconditions.checkNotNull(api);
    return api;
  }
}
