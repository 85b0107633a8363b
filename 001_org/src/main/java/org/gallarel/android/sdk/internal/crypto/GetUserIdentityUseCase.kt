package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.network.RequestSender
import org.gallarel.android.sdk.internal.crypto.verification.VerificationRequest
import javax.inject.Inject
import javax.inject.Provider

/**
 * The cross-signing identity the machine knows for a user.
 */
class GetUserIdentityUseCase @Inject constructor(
        private val olmMachine: Provider<OlmMachine>,
        private val requestSender: RequestSender,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val moshi: Moshi,
        private val verificationRequestFactory: VerificationRequest.Factory
)
