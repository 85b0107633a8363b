/*
 * Supplies NetworkInfoReceiver objects, which need no dependencies: create() returns the one
 * factory held in InstanceHolder, but get() still constructs a new receiver each time, so sharing
 * the factory does not share the receiver.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;


public final class NetworkInfoReceiver_Factory implements Factory<NetworkInfoReceiver> {
  @Override
  public NetworkInfoReceiver get() {
    return newInstance();
  }

  public static NetworkInfoReceiver_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NetworkInfoReceiver newInstance() {
    return new NetworkInfoReceiver();
  }

  public static final class InstanceHolder {
    private static final NetworkInfoReceiver_Factory INSTANCE = new NetworkInfoReceiver_Factory();

    private InstanceHolder() {}

    public static NetworkInfoReceiver_Factory getInstance() {
      return INSTANCE;
    }
  }
}
