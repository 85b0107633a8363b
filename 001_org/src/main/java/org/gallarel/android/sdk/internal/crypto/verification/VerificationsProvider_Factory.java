/*
 * Builds a VerificationsProvider from the OlmMachine provider and three factories: the
 * verification-request, SAS and QR-code factories. get() resolves the three factories immediately
 * but hands over the OlmMachine provider itself, so VerificationsProvider decides when to fetch
 * the machine.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import org.gallarel.android.sdk.internal.crypto.OlmMachine;
import org.gallarel.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationsProvider_Factory implements Factory<VerificationsProvider> {
  /**
   * Unlike the other three fields, this provider is passed on unresolved by get(), so it is never
   * called in this class.
   */
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<VerificationRequest.Factory> verificationRequestFactoryProvider;

  private final Provider<SasVerification.Factory> sasVerificationFactoryProvider;

  private final Provider<QrCodeVerification.Factory> qrVerificationFactoryProvider;

  public VerificationsProvider_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<VerificationRequest.Factory> verificationRequestFactoryProvider,
      Provider<SasVerification.Factory> sasVerificationFactoryProvider,
      Provider<QrCodeVerification.Factory> qrVerificationFactoryProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.verificationRequestFactoryProvider = verificationRequestFactoryProvider;
    this.sasVerificationFactoryProvider = sasVerificationFactoryProvider;
    this.qrVerificationFactoryProvider = qrVerificationFactoryProvider;
  }

  @Override
  public VerificationsProvider get() {
    // olmMachineProvider goes in without .get(), matching newInstance's Provider<OlmMachine>
    // parameter. The other three are resolved on each call, so every VerificationsProvider gets
    // the factories current at build time but may read a different OlmMachine later if the
    // provider returns one.
    return newInstance(olmMachineProvider, verificationRequestFactoryProvider.get(), sasVerificationFactoryProvider.get(), qrVerificationFactoryProvider.get());
  }

  public static VerificationsProvider_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<VerificationRequest.Factory> verificationRequestFactoryProvider,
      Provider<SasVerification.Factory> sasVerificationFactoryProvider,
      Provider<QrCodeVerification.Factory> qrVerificationFactoryProvider) {
    return new VerificationsProvider_Factory(olmMachineProvider, verificationRequestFactoryProvider, sasVerificationFactoryProvider, qrVerificationFactoryProvider);
  }

  public static VerificationsProvider newInstance(Provider<OlmMachine> olmMachineProvider,
      VerificationRequest.Factory verificationRequestFactory,
      SasVerification.Factory sasVerificationFactory,
      QrCodeVerification.Factory qrVerificationFactory) {
    return new VerificationsProvider(olmMachineProvider, verificationRequestFactory, sasVerificationFactory, qrVerificationFactory);
  }
}
