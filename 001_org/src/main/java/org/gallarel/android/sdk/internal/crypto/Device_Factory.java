/*
 * Creates Device wrappers around a device object from the rust components package, combining one
 * value the caller supplies with five dependencies fetched from providers. Its get needs an
 * argument, so it does not implement a Factory interface. Device_Factory_Impl exposes it as
 * Device.Factory, which is the form OlmMachine_Factory consumes.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;
import org.gallarel.android.sdk.internal.crypto.verification.SasVerification;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationRequest;

import javax.inject.Provider;

public final class Device_Factory {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<VerificationRequest.Factory> verificationRequestFactoryProvider;

  private final Provider<SasVerification.Factory> sasVerificationFactoryProvider;

  public Device_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationRequest.Factory> verificationRequestFactoryProvider,
      Provider<SasVerification.Factory> sasVerificationFactoryProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.verificationRequestFactoryProvider = verificationRequestFactoryProvider;
    this.sasVerificationFactoryProvider = sasVerificationFactoryProvider;
  }

  /**
   * Each call reads all five providers again, so the returned Device holds whatever those
   * providers yield at that moment. innerDevice is passed through unchanged as the first
   * constructor argument.
   */
  public Device get(org.gallarel.rustcomponents.sdk.crypto.Device innerDevice) {
    return newInstance(innerDevice, olmMachineProvider.get(), requestSenderProvider.get(), coroutineDispatchersProvider.get(), verificationRequestFactoryProvider.get(), sasVerificationFactoryProvider.get());
  }

  public static Device_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationRequest.Factory> verificationRequestFactoryProvider,
      Provider<SasVerification.Factory> sasVerificationFactoryProvider) {
    return new Device_Factory(olmMachineProvider, requestSenderProvider, coroutineDispatchersProvider, verificationRequestFactoryProvider, sasVerificationFactoryProvider);
  }

  /**
   * Argument order must match the Device constructor: innerDevice first, then the olm machine,
   * request sender, dispatchers and the two verification factories. Swapping the two factory
   * parameters would not compile, because their types differ.
   */
  public static Device newInstance(org.gallarel.rustcomponents.sdk.crypto.Device innerDevice,
      OlmMachine olmMachine, RequestSender requestSender,
      MatrixCoroutineDispatchers coroutineDispatchers,
      VerificationRequest.Factory verificationRequestFactory,
      SasVerification.Factory sasVerificationFactory) {
    return new Device(innerDevice, olmMachine, requestSender, coroutineDispatchers, verificationRequestFactory, sasVerificationFactory);
  }
}
