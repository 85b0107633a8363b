/*
 * Queries CryptoApi for the users whose keys changed between two tokens and returns the raw
 * answer; the tokens are passed on without checks.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Lists the users whose device keys changed between two sync tokens.
 */
interface GetKeyChangesTask : Task<GetKeyChangesTask.Params, Content> {
    /**
     * from and to are passed to getKeyChanges in that same order.
     */
    data class Params(val from: String, val to: String)
}

class DefaultGetKeyChangesTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetKeyChangesTask {

    /**
     * Any failure from executeRequest reaches the caller.
     */
    override suspend fun execute(params: GetKeyChangesTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            cryptoApi.getKeyChanges(params.from, params.to)
        }
    }
}
