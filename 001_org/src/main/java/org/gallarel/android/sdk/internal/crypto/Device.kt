/*
 * Holds one native device record together with the machine, request sender, dispatchers and
 * verification factories, so device-level work can reach the homeserver and start verifications
 * without fetching them again.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.network.RequestSender
import org.gallarel.android.sdk.internal.crypto.verification.SasVerification
import org.gallarel.android.sdk.internal.crypto.verification.VerificationRequest
import org.gallarel.rustcomponents.sdk.crypto.Device as InnerDevice

/**
 * A device of a user as the crypto machine knows it.
 */
class Device(
        private val innerDevice: InnerDevice,
        private val olmMachine: OlmMachine,
        private val requestSender: RequestSender,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val verificationRequestFactory: VerificationRequest.Factory,
        private val sasVerificationFactory: SasVerification.Factory
) {

    /**
     * Callers pass only the native device, so whatever implements this has to supply every other
     * constructor argument.
     */
    interface Factory {
        fun create(innerDevice: InnerDevice): Device
    }
}
