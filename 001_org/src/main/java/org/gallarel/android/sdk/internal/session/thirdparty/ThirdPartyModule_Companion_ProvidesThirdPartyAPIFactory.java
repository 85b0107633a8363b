/*
 * Exposes the ThirdPartyAPI that ThirdPartyModule.Companion builds from a Retrofit instance. get()
 * resolves Retrofit through the stored provider and then calls the static providesThirdPartyAPI,
 * which delegates to the companion.
 */
package org.gallarel.android.sdk.internal.session.thirdparty;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ThirdPartyModule_Companion_ProvidesThirdPartyAPIFactory implements Factory<ThirdPartyAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_Companion_ProvidesThirdPartyAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdPartyAPI get() {
    return providesThirdPartyAPI(retrofitProvider.get());
  }

  public static ThirdPartyModule_Companion_ProvidesThirdPartyAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ThirdPartyModule_Companion_ProvidesThirdPartyAPIFactory(retrofitProvider);
  }

  public static ThirdPartyAPI providesThirdPartyAPI(Retrofit retrofit) {
    ThirdPartyAPI api = ThirdPartyModule.Companion.providesThirdPartyAPI(retrofit);
    // checkNotNull throws a NullPointerException when the module returns null. That makes a
    // missing API fail at injection time instead of at first use.
    Preconditions.checkNotNull(api);
    return api;
  }
}
