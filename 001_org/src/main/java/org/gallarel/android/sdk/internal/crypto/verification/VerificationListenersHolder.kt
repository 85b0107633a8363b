package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * Who listens to the session's verifications.
 */
class VerificationListenersHolder @Inject constructor(
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val myUserId: String,
)
