/*
 * Builds SasVerification objects in two steps. The three providers are fixed when the factory is
 * made, and get(sas) later combines a Sas supplied by the caller with fresh values from those
 * providers. SasVerification_Factory_Impl forwards SasVerification.Factory.create calls here.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;
import org.gallarel.rustcomponents.sdk.crypto.Sas;

import javax.inject.Provider;

/**
 * Does not implement Factory because each SasVerification needs a Sas from the caller. Only the
 * sender, dispatchers and listeners holder come from providers.
 */
public final class SasVerification_Factory {
  private final Provider<RequestSender> senderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<VerificationListenersHolder> verificationListenersHolderProvider;

  public SasVerification_Factory(Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    this.senderProvider = senderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.verificationListenersHolderProvider = verificationListenersHolderProvider;
  }

  public SasVerification get(Sas sas) {
    // Each call asks all three providers again and builds a new SasVerification. The Sas is passed
    // through unchanged, so one factory can serve any number of Sas sessions.
    return newInstance(sas, senderProvider.get(), coroutineDispatchersProvider.get(), verificationListenersHolderProvider.get());
  }

  public static SasVerification_Factory create(Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    return new SasVerification_Factory(senderProvider, coroutineDispatchersProvider, verificationListenersHolderProvider);
  }

  /**
   * Argument order here must match the SasVerification constructor. get(sas) reaches the
   * constructor only through this method.
   */
  public static SasVerification newInstance(Sas sas, RequestSender sender,
      MatrixCoroutineDispatchers coroutineDispatchers,
      VerificationListenersHolder verificationListenersHolder) {
    return new SasVerification(sas, sender, coroutineDispatchers, verificationListenersHolder);
  }
}
