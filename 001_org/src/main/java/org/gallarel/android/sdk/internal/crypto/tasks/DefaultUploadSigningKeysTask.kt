/*
 * Posts a prepared cross-signing key body to CryptoApi through executeRequest and returns the raw
 * answer.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Uploads the cross-signing keys.
 */
interface UploadSigningKeysTask : Task<UploadSigningKeysTask.Params, Content> {
    /**
     * The body is sent as given, without being read here.
     */
    data class Params(val body: Content)
}

class DefaultUploadSigningKeysTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UploadSigningKeysTask {

    override suspend fun execute(params: UploadSigningKeysTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            // Any failure from executeRequest reaches the caller.
            cryptoApi.uploadSigningKeys(params.body)
        }
    }
}
