/*
 * Posts a one-time-key claim body, built elsewhere, to CryptoApi and hands back the server's
 * answer as raw Content, reading or changing neither. The call runs inside executeRequest with the
 * GlobalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Claims one-time keys of other users' devices (the body the crypto machine wrote).
 */
interface ClaimOneTimeKeysForUsersDeviceTask : Task<ClaimOneTimeKeysForUsersDeviceTask.Params, Content> {
    /**
     * The body is passed through as given.
     */
    data class Params(val body: Content)
}

class DefaultClaimOneTimeKeysForUsersDevice @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : ClaimOneTimeKeysForUsersDeviceTask {

    override suspend fun execute(params: ClaimOneTimeKeysForUsersDeviceTask.Params): Content {
        // The value of executeRequest is returned as it is.
        return executeRequest(globalErrorReceiver) {
            cryptoApi.claimOneTimeKeysForUsersDevices(params.body)
        }
    }
}
