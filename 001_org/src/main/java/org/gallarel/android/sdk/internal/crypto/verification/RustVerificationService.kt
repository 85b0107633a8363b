package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.internal.crypto.OlmMachine
import javax.inject.Inject

/**
 * The session's verifications on the crypto machine.
 */
class RustVerificationService @Inject constructor(
        private val olmMachine: OlmMachine,
        private val verificationListenersHolder: VerificationListenersHolder,
)
