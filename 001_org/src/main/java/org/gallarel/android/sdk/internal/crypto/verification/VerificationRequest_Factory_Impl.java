/*
 * Adapts VerificationRequest_Factory to the VerificationRequest.Factory interface, forwarding
 * create(request) to the delegate's get(request) with the Rust request unchanged.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class VerificationRequest_Factory_Impl implements VerificationRequest.Factory {
  private final VerificationRequest_Factory delegateFactory;

  public VerificationRequest_Factory_Impl(VerificationRequest_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationRequest create(org.gallarel.rustcomponents.sdk.crypto.VerificationRequest request) {
    return delegateFactory.get(request);
  }

  /**
   * Both static builders wrap a single adapter in InstanceFactory, so every get on the result
   * returns that one object. The static create is told apart from the instance create by its
   * parameter type.
   */
  public static Provider<VerificationRequest.Factory> create(
      VerificationRequest_Factory delegateFactory) {
    return InstanceFactory.create(new VerificationRequest_Factory_Impl(delegateFactory));
  }

  public static Factory<VerificationRequest.Factory> createFactoryProvider(
      VerificationRequest_Factory delegateFactory) {
    return InstanceFactory.create(new VerificationRequest_Factory_Impl(delegateFactory));
  }
}
