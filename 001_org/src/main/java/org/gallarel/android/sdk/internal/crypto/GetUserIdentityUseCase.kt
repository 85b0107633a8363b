package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.Moshi
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.network.RequestSender
import org.gallarel.android.sdk.internal.crypto.verification.VerificationRequest
import org.gallarel.rustcomponents.sdk.crypto.UserIdentity
import javax.inject.Inject
import javax.inject.Provider

/**
 * The cross-signing identity the machine knows for a user, if any.
 */
class GetUserIdentityUseCase @Inject constructor(
        private val olmMachine: Provider<OlmMachine>,
        private val requestSender: RequestSender,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val moshi: Moshi,
        private val verificationRequestFactory: VerificationRequest.Factory
) {

    suspend operator fun invoke(userId: String): UserIdentity? = withContext(coroutineDispatchers.io) {
        olmMachine.get().inner().getIdentity(userId, 0u)
    }
}
