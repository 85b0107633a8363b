package org.gallarel.android.sdk.internal.crypto

import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.network.OutgoingRequestsProcessor
import org.gallarel.android.sdk.internal.crypto.network.RequestSender
import org.gallarel.rustcomponents.sdk.crypto.Request
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes sure the machine knows the devices of these users: tracks them, and asks the homeserver for
 * their keys when they weren't tracked yet or when asked to.
 */
class EnsureUsersKeysUseCase @Inject constructor(
        private val olmMachine: Provider<OlmMachine>,
        private val outgoingRequestsProcessor: OutgoingRequestsProcessor,
        private val requestSender: RequestSender,
        private val coroutineDispatchers: MatrixCoroutineDispatchers
) {

    suspend operator fun invoke(userIds: List<String>, forceDownload: Boolean) {
        val olmMachine = olmMachine.get()
        val untracked = withContext(coroutineDispatchers.crypto) {
            userIds.filterNot { olmMachine.isUserTracked(it) }
        }
        if (untracked.isEmpty() && !forceDownload) return
        olmMachine.updateTrackedUsers(if (forceDownload) userIds else untracked)
        outgoingRequestsProcessor.processOutgoingRequests(olmMachine) { it is Request.KeysQuery }
    }
}
