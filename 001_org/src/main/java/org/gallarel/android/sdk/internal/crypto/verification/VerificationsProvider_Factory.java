package org.gallarel.android.sdk.internal.crypto.verification;

import org.gallarel.android.sdk.internal.crypto.OlmMachine;
import org.gallarel.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds a VerificationsProvider from an OlmMachine source and the three verification factories.
 */
public final class VerificationsProvider_Factory implements li5<VerificationsProvider> {
  private final mi5<OlmMachine> olmMachineProvider;

  private final mi5<VerificationRequest.Factory> verificationRequestFactoryProvider;

  private final mi5<SasVerification.Factory> sasVerificationFactoryProvider;

  private final mi5<QrCodeVerification.Factory> qrVerificationFactoryProvider;

  public VerificationsProvider_Factory(mi5<OlmMachine> olmMachineProvider,
      mi5<VerificationRequest.Factory> verificationRequestFactoryProvider,
      mi5<SasVerification.Factory> sasVerificationFactoryProvider,
      mi5<QrCodeVerification.Factory> qrVerificationFactoryProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.verificationRequestFactoryProvider = verificationRequestFactoryProvider;
    this.sasVerificationFactoryProvider = sasVerificationFactoryProvider;
    this.qrVerificationFactoryProvider = qrVerificationFactoryProvider;
  }

  @Override
  public VerificationsProvider get() {
    // olmMachineProvider is passed on without calling get(), so building a VerificationsProvider
    // does not obtain an OlmMachine. The three factory providers are read here.
    return newInstance(olmMachineProvider, verificationRequestFactoryProvider.get(), sasVerificationFactoryProvider.get(), qrVerificationFactoryProvider.get());
  }

  public static VerificationsProvider_Factory create(mi5<OlmMachine> olmMachineProvider,
      mi5<VerificationRequest.Factory> verificationRequestFactoryProvider,
      mi5<SasVerification.Factory> sasVerificationFactoryProvider,
      mi5<QrCodeVerification.Factory> qrVerificationFactoryProvider) {
    return new VerificationsProvider_Factory(olmMachineProvider, verificationRequestFactoryProvider, sasVerificationFactoryProvider, qrVerificationFactoryProvider);
  }

  /**
   * Takes the OlmMachine provider rather than an instance. Switching to an OlmMachine parameter
   * would move that lookup to construction time.
   */
  public static VerificationsProvider newInstance(mi5<OlmMachine> olmMachineProvider,
      VerificationRequest.Factory verificationRequestFactory,
      SasVerification.Factory sasVerificationFactory,
      QrCodeVerification.Factory qrVerificationFactory) {
    return new VerificationsProvider(olmMachineProvider, verificationRequestFactory, sasVerificationFactory, qrVerificationFactory);
  }
}
