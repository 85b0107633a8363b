/*
 * Supplies RustVerificationService instances on demand: get() pulls an OlmMachine and a
 * VerificationListenersHolder from their providers and passes them to newInstance, which calls the
 * constructor. create() and the constructor both just store the two providers, and newInstance can
 * also be used on its own when both dependencies are already at hand.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import org.gallarel.android.sdk.internal.crypto.OlmMachine;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RustVerificationService from an OlmMachine and a VerificationListenersHolder. It needs
 * no argument per call, so it can implement Factory directly.
 */
public final class RustVerificationService_Factory implements Factory<RustVerificationService> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<VerificationListenersHolder> verificationListenersHolderProvider;

  public RustVerificationService_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.verificationListenersHolderProvider = verificationListenersHolderProvider;
  }

  @Override
  public RustVerificationService get() {
    // Both providers are queried on every call, so each get() builds a new service. Whether the
    // two dependencies are shared across services depends on what the providers return.
    return newInstance(olmMachineProvider.get(), verificationListenersHolderProvider.get());
  }

  public static RustVerificationService_Factory create(
      Provider<OlmMachine> olmMachineProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    return new RustVerificationService_Factory(olmMachineProvider, verificationListenersHolderProvider);
  }

  public static RustVerificationService newInstance(OlmMachine olmMachine,
      VerificationListenersHolder verificationListenersHolder) {
    return new RustVerificationService(olmMachine, verificationListenersHolder);
  }
}
