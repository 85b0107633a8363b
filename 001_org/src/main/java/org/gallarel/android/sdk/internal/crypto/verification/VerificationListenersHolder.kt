package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Who listens to the session's verifications.
 */
class VerificationListenersHolder @Inject constructor(
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val myUserId: String,
) {
    fun interface Listener {
        fun verificationRequestUpdated(transactionId: String)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun dispatchRequestUpdated(transactionId: String) {
        listeners.forEach { it.verificationRequestUpdated(transactionId) }
    }
}
