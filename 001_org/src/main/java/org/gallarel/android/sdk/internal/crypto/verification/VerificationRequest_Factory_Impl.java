package org.gallarel.android.sdk.internal.crypto.verification;

import unnamed.li5;
import unnamed.mi5;
import unnamed.sd3;

/**
 * Adapts the delegate to VerificationRequest.Factory so callers supply only the Rust request
 * object.
 */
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
   * Built the same way as createFactoryProvider; only the declared return type differs.
   */
  public static mi5<VerificationRequest.Factory> create(
      VerificationRequest_Factory delegateFactory) {
    return sd3.a(new VerificationRequest_Factory_Impl(delegateFactory));
  }

  public static li5<VerificationRequest.Factory> createFactoryProvider(
      VerificationRequest_Factory delegateFactory) {
    return sd3.a(new VerificationRequest_Factory_Impl(delegateFactory));
  }
}
