/*
 * Wraps the crypto machine's Sas object together with the request sender, coroutine dispatchers
 * and listener holder.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.network.RequestSender
import org.gallarel.rustcomponents.sdk.crypto.Sas

/**
 * A short-authentication-string verification, as the crypto machine holds it.
 */
class SasVerification(
        private val inner: Sas,
        private val sender: RequestSender,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val verificationListenersHolder: VerificationListenersHolder,
) {
    /**
     * Builds an instance from a Sas alone; the factory's implementation supplies the other
     * arguments.
     */
    interface Factory {
        fun create(sas: Sas): SasVerification
    }
}
