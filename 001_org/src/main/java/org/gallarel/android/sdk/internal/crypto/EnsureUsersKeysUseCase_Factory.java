/*
 * Builds EnsureUsersKeysUseCase from the olm machine, an outgoing requests processor, a request
 * sender and coroutine dispatchers. The olm machine is handed over as its Provider rather than as
 * a resolved value. OlmMachine_Factory in turn needs an EnsureUsersKeysUseCase to build an
 * OlmMachine, so resolving both eagerly would require each one before the other.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.network.OutgoingRequestsProcessor;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnsureUsersKeysUseCase_Factory implements Factory<EnsureUsersKeysUseCase> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public EnsureUsersKeysUseCase_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.outgoingRequestsProcessorProvider = outgoingRequestsProcessorProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public EnsureUsersKeysUseCase get() {
    // olmMachineProvider is passed on unopened, while the other three providers are resolved here.
    // The use case alone decides when, if ever, to call get on the olm machine provider.
    return newInstance(olmMachineProvider, outgoingRequestsProcessorProvider.get(), requestSenderProvider.get(), coroutineDispatchersProvider.get());
  }

  public static EnsureUsersKeysUseCase_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new EnsureUsersKeysUseCase_Factory(olmMachineProvider, outgoingRequestsProcessorProvider, requestSenderProvider, coroutineDispatchersProvider);
  }

  /**
   * Callers building directly must also supply a Provider for the olm machine, not an OlmMachine
   * instance, to match the constructor's first parameter.
   */
  public static EnsureUsersKeysUseCase newInstance(
      Provider<OlmMachine> olmMachineProvider,
      OutgoingRequestsProcessor outgoingRequestsProcessor, RequestSender requestSender,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new EnsureUsersKeysUseCase(olmMachineProvider, outgoingRequestsProcessor, requestSender, coroutineDispatchers);
  }
}
