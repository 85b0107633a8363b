/*
 * Wraps the crypto machine's verification request together with the machine, request sender,
 * dispatchers, listener holder and clock. It also holds factories for SasVerification and
 * QrCodeVerification.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.OlmMachine
import org.gallarel.android.sdk.internal.crypto.network.RequestSender
import org.gallarel.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification
import org.gallarel.android.sdk.internal.util.time.Clock
import org.gallarel.rustcomponents.sdk.crypto.VerificationRequest as InnerVerificationRequest

/**
 * A request to verify a device or a user, as the crypto machine holds it.
 */
class VerificationRequest(
        private val innerVerificationRequest: InnerVerificationRequest,
        private val olmMachine: OlmMachine,
        private val requestSender: RequestSender,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val verificationListenersHolder: VerificationListenersHolder,
        private val sasVerificationFactory: SasVerification.Factory,
        private val qrCodeVerificationFactory: QrCodeVerification.Factory,
        private val clock: Clock,
) {
    /**
     * Builds an instance from the inner request alone; the factory's implementation supplies the
     * other constructor arguments.
     */
    interface Factory {
        fun create(innerVerificationRequest: InnerVerificationRequest): VerificationRequest
    }
}
