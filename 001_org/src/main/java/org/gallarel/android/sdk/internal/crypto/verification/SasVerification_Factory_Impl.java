/*
 * Adapts SasVerification_Factory to the SasVerification.Factory interface: create(sas) forwards to
 * the delegate's get(sas).
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import org.gallarel.rustcomponents.sdk.crypto.Sas;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class SasVerification_Factory_Impl implements SasVerification.Factory {
  private final SasVerification_Factory delegateFactory;

  public SasVerification_Factory_Impl(SasVerification_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SasVerification create(Sas sas) {
    return delegateFactory.get(sas);
  }

  /**
   * Both static methods wrap one new Impl in InstanceFactory, so the returned provider hands out
   * that same adapter every time. They differ only in the declared return type.
   */
  public static Provider<SasVerification.Factory> create(SasVerification_Factory delegateFactory) {
    return InstanceFactory.create(new SasVerification_Factory_Impl(delegateFactory));
  }

  public static Factory<SasVerification.Factory> createFactoryProvider(SasVerification_Factory delegateFactory) {
    return InstanceFactory.create(new SasVerification_Factory_Impl(delegateFactory));
  }
}
