package org.gallarel.android.sdk.internal.crypto.verification;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;
import org.gallarel.rustcomponents.sdk.crypto.Sas;

import unnamed.mi5;

/**
 * Does not implement li5 because each SasVerification needs a Sas from the caller. Only the
 * sender, dispatchers and listeners holder come from providers.
 */
public final class SasVerification_Factory {
  private final mi5<RequestSender> senderProvider;

  private final mi5<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final mi5<VerificationListenersHolder> verificationListenersHolderProvider;

  public SasVerification_Factory(mi5<RequestSender> senderProvider,
      mi5<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      mi5<VerificationListenersHolder> verificationListenersHolderProvider) {
    this.senderProvider = senderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.verificationListenersHolderProvider = verificationListenersHolderProvider;
  }

  /**
   * The providers are read on each call, so each SasVerification gets whatever they return at that
   * moment, paired with the given sas.
   */
  public SasVerification get(Sas sas) {
    return newInstance(sas, senderProvider.get(), coroutineDispatchersProvider.get(), verificationListenersHolderProvider.get());
  }

  public static SasVerification_Factory create(mi5<RequestSender> senderProvider,
      mi5<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      mi5<VerificationListenersHolder> verificationListenersHolderProvider) {
    return new SasVerification_Factory(senderProvider, coroutineDispatchersProvider, verificationListenersHolderProvider);
  }

  /**
   * Argument order follows the SasVerification constructor: sas first, then the provided
   * dependencies.
   */
  public static SasVerification newInstance(Sas sas, RequestSender sender,
      MatrixCoroutineDispatchers coroutineDispatchers,
      VerificationListenersHolder verificationListenersHolder) {
    return new SasVerification(sas, sender, coroutineDispatchers, verificationListenersHolder);
  }
}
