/*
 * Wraps the crypto machine's QrCode object together with the machine, request sender, dispatchers
 * and listener holder.
 */
package org.gallarel.android.sdk.internal.crypto.verification.qrcode

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.OlmMachine
import org.gallarel.android.sdk.internal.crypto.network.RequestSender
import org.gallarel.android.sdk.internal.crypto.verification.VerificationListenersHolder
import org.gallarel.rustcomponents.sdk.crypto.QrCode

/**
 * A QR code verification, as the crypto machine holds it.
 */
class QrCodeVerification(
        private val inner: QrCode,
        private val olmMachine: OlmMachine,
        private val sender: RequestSender,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val verificationListenersHolder: VerificationListenersHolder,
) {
    /**
     * Builds an instance from a QrCode alone; the factory's implementation supplies the rest.
     */
    interface Factory {
        fun create(qrCode: QrCode): QrCodeVerification
    }
}
