/*
 * Builds EncryptEventContentUseCase from an OlmMachine, a PrepareToEncryptUseCase and a Clock.
 * get() pulls a value from each provider on every call and passes them, in that fixed order, to
 * newInstance.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.internal.util.time.Clock;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EncryptEventContentUseCase_Factory implements Factory<EncryptEventContentUseCase> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<PrepareToEncryptUseCase> prepareToEncryptProvider;

  private final Provider<Clock> clockProvider;

  public EncryptEventContentUseCase_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<PrepareToEncryptUseCase> prepareToEncryptProvider, Provider<Clock> clockProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.prepareToEncryptProvider = prepareToEncryptProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EncryptEventContentUseCase get() {
    // Java evaluates arguments left to right, so the OlmMachine provider is read before the
    // prepare step and the clock. Any work those providers do while building their values happens
    // in that order.
    return newInstance(olmMachineProvider.get(), prepareToEncryptProvider.get(), clockProvider.get());
  }

  public static EncryptEventContentUseCase_Factory create(
      Provider<OlmMachine> olmMachineProvider,
      Provider<PrepareToEncryptUseCase> prepareToEncryptProvider, Provider<Clock> clockProvider) {
    return new EncryptEventContentUseCase_Factory(olmMachineProvider, prepareToEncryptProvider, clockProvider);
  }

  public static EncryptEventContentUseCase newInstance(OlmMachine olmMachine,
      PrepareToEncryptUseCase prepareToEncrypt, Clock clock) {
    return new EncryptEventContentUseCase(olmMachine, prepareToEncrypt, clock);
  }
}
