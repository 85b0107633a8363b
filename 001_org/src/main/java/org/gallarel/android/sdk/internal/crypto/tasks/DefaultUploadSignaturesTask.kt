/*
 * Posts prepared signatures to CryptoApi through executeRequest and returns the server's answer as
 * raw Content.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Uploads signatures of devices and cross-signing keys.
 */
interface UploadSignaturesTask : Task<UploadSignaturesTask.Params, Content> {
    /**
     * The signatures content is sent as given, without being read here.
     */
    data class Params(val signatures: Content)
}

class DefaultUploadSignaturesTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UploadSignaturesTask {

    override suspend fun execute(params: UploadSignaturesTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            // The value of executeRequest is returned as it is.
            cryptoApi.uploadSignatures(params.signatures)
        }
    }
}
