/*
 * The stored token becomes since and also sets the mode: without a token this is an initial sync,
 * sent with timeout 0. The response is handled before nextBatch is saved, so if handling fails the
 * old token stays and the next call fetches the same batch again.
 */
package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse

/**
 * One `/sync` from the last token: the answer is stored, then its token becomes the last one.
 */
class DefaultSyncTask(
        private val syncAPI: SyncAPI,
        private val syncTokenStore: SyncTokenStore,
        private val syncResponseHandler: SyncResponseHandler,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SyncTask {

    override suspend fun execute(params: SyncTask.Params): SyncResponse {
        val requestParams = HashMap<String, String>()
        val token = syncTokenStore.getLastToken()
        val isInitialSync = token == null
        if (token != null) {
            requestParams["since"] = token
        }
        requestParams["timeout"] = if (isInitialSync) "0" else params.timeout.toString()
        params.presence?.let { requestParams["set_presence"] = it }
        // The read timeout must outlast the homeserver's long poll.
        val readTimeOut = (params.timeout + TIMEOUT_MARGIN).coerceAtLeast(DEFAULT_LONG_POOL_TIMEOUT)
        val syncResponse = executeRequest(globalErrorReceiver) {
            syncAPI.sync(requestParams, readTimeOut)
        }
        syncResponseHandler.handleResponse(syncResponse, token, isInitialSync)
        syncTokenStore.saveToken(syncResponse.nextBatch)
        return syncResponse
    }

    companion object {
        /**
         * Worked example: a timeout of 6000 gives 6000 + 10000 = 16000, which is raised to the
         * 30000 floor, and 30000 gives 40000. An initial sync still derives its read timeout from
         * params.timeout, even though it sends 0.
         */
        private const val TIMEOUT_MARGIN = 10_000L
        private const val DEFAULT_LONG_POOL_TIMEOUT = 30_000L
    }
}
