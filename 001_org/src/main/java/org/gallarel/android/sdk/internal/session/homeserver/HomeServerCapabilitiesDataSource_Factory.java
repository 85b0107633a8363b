package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


/**
 * Each get() builds a new data source over the Monarchy the provider returns. Whether sources share
 * that Monarchy depends on the provider.
 */
public final class HomeServerCapabilitiesDataSource_Factory implements Factory<HomeServerCapabilitiesDataSource> {
  private final Provider<Monarchy> monarchyProvider;

  public HomeServerCapabilitiesDataSource_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public HomeServerCapabilitiesDataSource get() {
    return newInstance(monarchyProvider.get());
  }

  public static HomeServerCapabilitiesDataSource_Factory create(
          Provider<Monarchy> monarchyProvider) {
    return new HomeServerCapabilitiesDataSource_Factory(monarchyProvider);
  }

  public static HomeServerCapabilitiesDataSource newInstance(Monarchy monarchy) {
    return new HomeServerCapabilitiesDataSource(monarchy);
  }
}
