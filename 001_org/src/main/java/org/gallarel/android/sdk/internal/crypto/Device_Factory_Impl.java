/*
 * Adapts Device_Factory to the Device.Factory interface: create forwards the caller's innerDevice
 * to the delegate's get.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class Device_Factory_Impl implements Device.Factory {
  private final Device_Factory delegateFactory;

  public Device_Factory_Impl(Device_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Device create(org.gallarel.rustcomponents.sdk.crypto.Device innerDevice) {
    return delegateFactory.get(innerDevice);
  }

  /**
   * Both static methods wrap one adapter instance in an InstanceFactory, so every get on the
   * returned provider hands out that same Device.Factory.
   */
  public static Provider<Device.Factory> create(Device_Factory delegateFactory) {
    return InstanceFactory.create(new Device_Factory_Impl(delegateFactory));
  }

  public static Factory<Device.Factory> createFactoryProvider(Device_Factory delegateFactory) {
    return InstanceFactory.create(new Device_Factory_Impl(delegateFactory));
  }
}
