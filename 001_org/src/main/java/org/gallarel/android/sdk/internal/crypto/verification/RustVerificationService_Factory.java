package org.gallarel.android.sdk.internal.crypto.verification;

import org.gallarel.android.sdk.internal.crypto.OlmMachine;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds a RustVerificationService from an OlmMachine and a VerificationListenersHolder. It needs
 * no argument per call, so it can implement li5 directly.
 */
public final class RustVerificationService_Factory implements li5<RustVerificationService> {
  private final mi5<OlmMachine> olmMachineProvider;

  private final mi5<VerificationListenersHolder> verificationListenersHolderProvider;

  public RustVerificationService_Factory(mi5<OlmMachine> olmMachineProvider,
      mi5<VerificationListenersHolder> verificationListenersHolderProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.verificationListenersHolderProvider = verificationListenersHolderProvider;
  }

  @Override
  public RustVerificationService get() {
    // Both providers are read on every get(), left to right in constructor argument order.
    return newInstance(olmMachineProvider.get(), verificationListenersHolderProvider.get());
  }

  public static RustVerificationService_Factory create(
      mi5<OlmMachine> olmMachineProvider,
      mi5<VerificationListenersHolder> verificationListenersHolderProvider) {
    return new RustVerificationService_Factory(olmMachineProvider, verificationListenersHolderProvider);
  }

  public static RustVerificationService newInstance(OlmMachine olmMachine,
      VerificationListenersHolder verificationListenersHolder) {
    return new RustVerificationService(olmMachine, verificationListenersHolder);
  }
}
