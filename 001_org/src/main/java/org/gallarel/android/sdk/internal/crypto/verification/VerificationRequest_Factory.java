/*
 * Turns each Rust-side request into a VerificationRequest that also holds the OlmMachine, request
 * sender, dispatchers, listeners holder, SAS and QR factories and clock, all resolved at call
 * time. VerificationRequest_Factory_Impl calls get(request) to serve
 * VerificationRequest.Factory.create, and VerificationsProvider receives that factory. This class
 * therefore sits between the Rust crypto layer and the verification objects built on it.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.OlmMachine;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;
import org.gallarel.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification;
import org.gallarel.android.sdk.internal.util.time.Clock;

import javax.inject.Provider;

/**
 * Wraps a Rust-side VerificationRequest, given per call, in this package's VerificationRequest.
 * The other seven dependencies come from providers. Because it takes an argument at call time, it
 * does not implement Factory.
 */
public final class VerificationRequest_Factory {
  /**
   * Each provider field is read only in get() and never in the constructor, so providers may be
   * wired before their targets can be built.
   */
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<VerificationListenersHolder> verificationListenersHolderProvider;

  /**
   * Holds a provider of the SAS factory interface rather than a SasVerification. Each built
   * request therefore receives a factory it can call with a Sas, not a finished SasVerification.
   */
  private final Provider<SasVerification.Factory> sasVerificationFactoryProvider;

  private final Provider<QrCodeVerification.Factory> qrCodeVerificationFactoryProvider;

  private final Provider<Clock> clockProvider;

  public VerificationRequest_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider,
      Provider<SasVerification.Factory> sasVerificationFactoryProvider,
      Provider<QrCodeVerification.Factory> qrCodeVerificationFactoryProvider,
      Provider<Clock> clockProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.verificationListenersHolderProvider = verificationListenersHolderProvider;
    this.sasVerificationFactoryProvider = sasVerificationFactoryProvider;
    this.qrCodeVerificationFactoryProvider = qrCodeVerificationFactoryProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The parameter is the Rust type, named in full because this package's VerificationRequest
   * shares its simple name. The seven providers are called left to right on every call, so each
   * request gets whatever instances they yield at that moment.
   */
  public VerificationRequest get(org.gallarel.rustcomponents.sdk.crypto.VerificationRequest request) {
    return newInstance(request, olmMachineProvider.get(), requestSenderProvider.get(), coroutineDispatchersProvider.get(), verificationListenersHolderProvider.get(), sasVerificationFactoryProvider.get(), qrCodeVerificationFactoryProvider.get(), clockProvider.get());
  }

  public static VerificationRequest_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider,
      Provider<SasVerification.Factory> sasVerificationFactoryProvider,
      Provider<QrCodeVerification.Factory> qrCodeVerificationFactoryProvider,
      Provider<Clock> clockProvider) {
    return new VerificationRequest_Factory(olmMachineProvider, requestSenderProvider, coroutineDispatchersProvider, verificationListenersHolderProvider, sasVerificationFactoryProvider, qrCodeVerificationFactoryProvider, clockProvider);
  }

  /**
   * Parameters follow the constructor's order one for one. This method is usable directly when all
   * eight values are already in hand, bypassing the providers.
   */
  public static VerificationRequest newInstance(
      org.gallarel.rustcomponents.sdk.crypto.VerificationRequest verificationRequest,
      OlmMachine olmMachine, RequestSender requestSender,
      MatrixCoroutineDispatchers coroutineDispatchers,
      VerificationListenersHolder verificationListenersHolder,
      SasVerification.Factory sasVerificationFactory,
      QrCodeVerification.Factory qrCodeVerificationFactory, Clock clock) {
    return new VerificationRequest(verificationRequest, olmMachine, requestSender, coroutineDispatchers, verificationListenersHolder, sasVerificationFactory, qrCodeVerificationFactory, clock);
  }
}
