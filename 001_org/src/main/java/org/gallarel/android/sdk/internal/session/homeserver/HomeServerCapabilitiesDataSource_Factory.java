package org.gallarel.android.sdk.internal.session.homeserver;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Each get() builds a new data source over the lj4 the provider returns. Whether sources share
 * that lj4 depends on the provider.
 */
public final class HomeServerCapabilitiesDataSource_Factory implements li5 {
  private final mi5<lj4> monarchyProvider;

  public HomeServerCapabilitiesDataSource_Factory(mi5<lj4> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public HomeServerCapabilitiesDataSource get() {
    return newInstance(monarchyProvider.get());
  }

  public static HomeServerCapabilitiesDataSource_Factory create(
          mi5<lj4> monarchyProvider) {
    return new HomeServerCapabilitiesDataSource_Factory(monarchyProvider);
  }

  public static HomeServerCapabilitiesDataSource newInstance(lj4 monarchy) {
    return new HomeServerCapabilitiesDataSource(monarchy);
  }
}
