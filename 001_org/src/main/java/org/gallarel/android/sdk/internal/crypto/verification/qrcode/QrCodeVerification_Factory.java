/*
 * Builds QrCodeVerification objects that need one caller-supplied QrCode plus four dependencies
 * taken from injected providers. The providers are stored at construction, either directly or
 * through the static create, and are read only when get runs. Each get call then resolves all four
 * and hands them with the QR code to newInstance, which calls the QrCodeVerification constructor.
 * Because get takes an argument, the class implements no Factory interface of its own.
 * QrCodeVerification_Factory_Impl wraps it to expose QrCodeVerification.Factory.
 */
package org.gallarel.android.sdk.internal.crypto.verification.qrcode;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.OlmMachine;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationListenersHolder;
import org.gallarel.rustcomponents.sdk.crypto.QrCode;

import javax.inject.Provider;

public final class QrCodeVerification_Factory {
    private final Provider<OlmMachine> olmMachineProvider;

    private final Provider<RequestSender> senderProvider;

    private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

    private final Provider<VerificationListenersHolder> verificationListenersHolderProvider;

    public QrCodeVerification_Factory(Provider<OlmMachine> olmMachineProvider,
            Provider<RequestSender> senderProvider,
            Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
            Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
        this.olmMachineProvider = olmMachineProvider;
        this.senderProvider = senderProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.verificationListenersHolderProvider = verificationListenersHolderProvider;
    }

    public static QrCodeVerification_Factory create(Provider<OlmMachine> olmMachineProvider,
            Provider<RequestSender> senderProvider,
            Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
            Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
        return new QrCodeVerification_Factory(olmMachineProvider, senderProvider, coroutineDispatchersProvider, verificationListenersHolderProvider);
    }

    public static QrCodeVerification newInstance(QrCode qrCode, OlmMachine olmMachine,
            RequestSender sender, MatrixCoroutineDispatchers coroutineDispatchers,
            VerificationListenersHolder verificationListenersHolder) {
        return new QrCodeVerification(qrCode, olmMachine, sender, coroutineDispatchers, verificationListenersHolder);
    }

    /**
     * Every call asks each provider anew, so whether two verifications share an OlmMachine or
     * RequestSender depends on how those providers were bound, not on this class.
     */
    public QrCodeVerification get(QrCode qrCode) {
        return newInstance(qrCode, olmMachineProvider.get(), senderProvider.get(), coroutineDispatchersProvider.get(), verificationListenersHolderProvider.get());
    }
}
