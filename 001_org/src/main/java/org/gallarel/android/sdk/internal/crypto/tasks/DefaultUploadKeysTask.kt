package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Uploads the device's identity keys and one-time keys (the body the crypto machine wrote); the answer holds the one-time key counts.
 */
interface UploadKeysTask : Task<UploadKeysTask.Params, Content> {
    data class Params(val body: Content)
}

class DefaultUploadKeysTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UploadKeysTask {

    override suspend fun execute(params: UploadKeysTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            cryptoApi.uploadKeys(params.body)
        }
    }
}
