package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.internal.crypto.OlmMachine
import javax.inject.Inject

/**
 * The session's verifications: who listens to them.
 */
class RustVerificationService @Inject constructor(
        private val olmMachine: OlmMachine,
        private val verificationListenersHolder: VerificationListenersHolder,
) {
    fun addListener(listener: VerificationListenersHolder.Listener) = verificationListenersHolder.addListener(listener)

    fun removeListener(listener: VerificationListenersHolder.Listener) = verificationListenersHolder.removeListener(listener)
}
